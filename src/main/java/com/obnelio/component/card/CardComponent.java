/*
 * A card view that reads its variant, base color and background style from XML attributes while it
 * is being built, and inflates one of eleven layouts based on the variant. It then keeps
 * references to the child views of that layout. Callers then hand a model object to the setter for
 * that variant. The setter stores the model, fills the kept views with text and Glide-loaded
 * images, and binds click listeners that forward to the model's callbacks. View fields of layouts
 * that were not inflated stay null. So a setter for the wrong variant either throws or, for the
 * catalog, feed and rate setters, catches the exception and logs it.
 */
package com.obnelio.component.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.obnelio.component.R;
import com.obnelio.component.buttons.ButtonComponent;

import java.util.ArrayList;

/**
 * The layout is inflated inside every constructor, so a card's variant is settled before any model
 * setter can run. Each setter fills only the views of the variant that was inflated.
 */
public class CardComponent extends RelativeLayout {
    /**
     * Variant codes are matched against the cardStyleVariant attribute in validateView. When the
     * attribute is absent, getAttrsValue falls back to INFORMATION_VARIANT.
     */
    public final static int INFORMATION_VARIANT = 1;
    public final static int RATE_VARIANT = 2;
    public final static int SUPPORT_VARIANT = 3;
    public final static int LIST_VARIANT = 4;
    public final static int HORIZONTAL_CATALOG_VARIANT = 5;
    public final static int VERTICAL_CATALOG_VARIANT = 6;
    public final static int MENU_VARIANT = 7;
    public final static int POST_IMAGE_VARIANT = 8;
    public final static int FEED_VARIANT = 9;
    public final static int REPOST_VARIANT = 10;
    public final static int POST_VARIANT = 11;

    /**
     * View references are set only by the setup method of the inflated variant. For example, a
     * FEED card leaves userNamePostTV null, and a POST card leaves the feed fields null.
     */
    private TextView captionFeedTV, shareToTV, userNameFeedTV, dateFeedTV,
            userNamePostTV, totalLiveTV, captionPostTV, datePostTV, commentViewerTV;
    /**
     * postImageIV is bound only by the POST_IMAGE setup, so it stays null on POST and REPOST
     * cards. setPostCardModel relies on that null to skip loading the post image.
     */
    private ImageView contentFeedIV, listImageIV, sharePostIV, likePostIV, postImageIV, commentPostIV, iconMorePostIV, menuIconIV;
    private ShapeableImageView vcatalogIV, hcatalogIV, imageUserIV, imageUserFeedTV;
    private TextView headerInformationTV;
    private TextView listTextTV, hcatalogPrimaryTV, hcatalogSecondaryTV, hcatalogTertiaryTV, vcatalogPrimaryTV, vcatalogSecondaryTV, vcatalogTertiaryTV, menuPrimaryTextTV;
    private TextView rateHeaderTV, rateheaderDetailTV;
    private ImageView rateIconPrimaryIV, rateIconSecondaryIV;
    private TextView supportPrimaryDetailTV, supportSecondaryDetailTV;
    private ImageView supportIconIV;
    /**
     * Holds the detail rows from the most recent InfoHeaderCardModel, which are used to build the
     * key and value rows.
     */
    private ArrayList<InfoDetailCardModel> listInfo;
    private ButtonComponent supportButton;
    /**
     * Loaded once during construction and applied to each key and value text in the information
     * rows.
     */
    private Typeface typeface;
    private LinearLayout linearImageView, linearPostView;
    private String url;

    /**
     * Holds the variant code read in getAttrsValue. It is read only in validateView, right after
     * construction.
     */
    private int cardVariant;
    private int cardBaseColor;
    private int cardBackgroundStyle;

    /**
     * Background style codes. OUTLINE_BACKGROUND is the default when baseCardBackgroundStyle is
     * absent.
     */
    public final static int OUTLINE_BACKGROUND = 1;
    public final static int SHADOWED_BACKGROUND = 2;
    public final static int COLORED_BACKGROUND = 3;

    /**
     * Each model field holds the last value passed to its setter, and its getter returns null
     * until that setter has run.
     */
    @Nullable
    InfoHeaderCardModel infoHeaderCardModel;
    @Nullable
    RateCardModel rateCardModel;
    @Nullable
    SupportCardModel supportCardModel;
    @Nullable
    ListCardModel listCardModel;
    @Nullable
    MenuCardModel menuCardModel;
    @Nullable
    PostCardModel postCardModel;
    @Nullable
    FeedCardModel feedCardModel;
    @Nullable
    CatalogCardModel catalogCardModel;
    @Nullable
    RepostCardModel repostCardModel;

    /**
     * Every constructor passes the AttributeSet to getAttrsValue. The layout is built from the
     * attributes at this point, before the caller gets the view back.
     */
    public CardComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getAttrsValue(attrs);
    }

    public CardComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrsValue(attrs);
    }

    public CardComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrsValue(attrs);
    }

    /**
     * Reads the three styled attributes with fallbacks: the theme's colorPrimary for the color,
     * OUTLINE_BACKGROUND for the style and INFORMATION_VARIANT for the variant. It loads the
     * typeface and then inflates the chosen layout.
     */
    private void getAttrsValue(AttributeSet attrs) {
        TypedArray typedArray =
                getContext()
                        .getTheme()
                        .obtainStyledAttributes(attrs, R.styleable.CardComponent, 0, 0);

        try {
            cardBaseColor = typedArray.getColor(R.styleable.CardComponent_baseCardColor,
                    MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
            cardBackgroundStyle = typedArray.getInt(R.styleable.CardComponent_baseCardBackgroundStyle,
                    OUTLINE_BACKGROUND);
            cardVariant = typedArray.getInt(R.styleable.CardComponent_cardStyleVariant, INFORMATION_VARIANT);

            // On API 26 and above the typeface comes from the roboto_regular.ttf asset. Below that
            // it comes from the R.font.roboto_regular resource through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "roboto_regular.ttf");
            } else {
                typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
            }
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute or loading the font throws. validateView runs afterwards because it needs
            // only the stored fields.
            typedArray.recycle();
        }
        validateView();
    }

    /**
     * Dispatches on cardVariant to one setup method. There is no default branch, so a code outside
     * 1 to 11 inflates nothing, and every view field stays null.
     */
    private void validateView() {
        switch (cardVariant) {
            case INFORMATION_VARIANT:
                setInformationVariantView();
                break;
            case RATE_VARIANT:
                setRateVariantView();
                break;
            case SUPPORT_VARIANT:
                setSupportVariantView();
                break;
            case LIST_VARIANT:
                setListVariantView();
                break;
            case HORIZONTAL_CATALOG_VARIANT:
                setHorizontalCatalogVariantView();
                break;
            case VERTICAL_CATALOG_VARIANT:
                setVerticalCatalogVariantView();
                break;
            case MENU_VARIANT:
                setMenuVariantView();
                break;
            case POST_IMAGE_VARIANT:
                setPostImageVariantView();
                break;
            case FEED_VARIANT:
                setFeedVariantView();
                break;
            case REPOST_VARIANT:
                setRepostVariantView();
                break;
            case POST_VARIANT:
                setPostVariantView();
                break;
        }
    }

    /**
     * The repost layout carries both a feed section and a post section, so this binds the union of
     * the FEED and POST_IMAGE view sets. Both the outer container and the top header container get
     * the line background drawable.
     */
    private void setRepostVariantView() {
        inflate(getContext(), R.layout.card_repost_component, this);
        RelativeLayout repostContainer = findViewById(R.id.headerInnerRL);
        repostContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.line_background_component, null));

        RelativeLayout headerRepostContainerTop = findViewById(R.id.headerTopInnerRL);
        setBackgroundVariant(headerRepostContainerTop);

        imageUserFeedTV = findViewById(R.id.imageUserFeed);
        userNameFeedTV = findViewById(R.id.userNameFeedTv);
        dateFeedTV = findViewById(R.id.dateFeedTV);
        contentFeedIV = findViewById(R.id.contentFeed);
        captionFeedTV = findViewById(R.id.captionFeed);

        userNamePostTV = findViewById(R.id.userNameTv);
        shareToTV = findViewById(R.id.shareToTv);
        imageUserIV = findViewById(R.id.imageUser);
        iconMorePostIV = findViewById(R.id.iconMorePost);
        commentPostIV = findViewById(R.id.commentButton);
        sharePostIV = findViewById(R.id.shareButton);
        totalLiveTV = findViewById(R.id.totalLikeTv);
        likePostIV = findViewById(R.id.likeButton);
        captionPostTV = findViewById(R.id.captionTv);
        commentViewerTV = findViewById(R.id.commentViewer);
        datePostTV = findViewById(R.id.datePost);
    }

    /**
     * Binds only the five feed views. The post fields stay null, so setPostCardModel would throw
     * on this card, while setFeedCardModel catches its own failures.
     */
    private void setFeedVariantView() {
        inflate(getContext(), R.layout.card_feed_component, this);
        RelativeLayout feedContainer = findViewById(R.id.headerInnerRL);
        feedContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.line_background_component, null));

        imageUserFeedTV = findViewById(R.id.imageUserFeed);
        userNameFeedTV = findViewById(R.id.userNameFeedTv);
        dateFeedTV = findViewById(R.id.dateFeedTV);
        contentFeedIV = findViewById(R.id.contentFeed);
        captionFeedTV = findViewById(R.id.captionFeed);
    }

    /**
     * Shares card_post_component with POST_IMAGE_VARIANT but hides llImageView and shows
     * llPostView. It binds the action views whose ids end in Post instead of the ones POST_IMAGE
     * uses, and never binds postImageIV.
     */
    private void setPostVariantView() {
        inflate(getContext(), R.layout.card_post_component, this);
        RelativeLayout feedContainer = findViewById(R.id.headerInnerRL);
        feedContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.line_background_component, null));

        linearImageView = findViewById(R.id.llImageView);
        // Visibility is set in code because the same layout serves both post variants, and only
        // this variant switches the two sections.
        linearImageView.setVisibility(View.GONE);
        linearPostView = findViewById(R.id.llPostView);
        linearPostView.setVisibility(View.VISIBLE);
        userNamePostTV = findViewById(R.id.userNameTv);
        shareToTV = findViewById(R.id.shareToTv);
        imageUserIV = findViewById(R.id.imageUser);
        commentPostIV = findViewById(R.id.commentButtonPost);
        iconMorePostIV = findViewById(R.id.iconMorePost);
        sharePostIV = findViewById(R.id.shareButtonPost);
        totalLiveTV = findViewById(R.id.totalLikeTvPost);
        likePostIV = findViewById(R.id.likeButtonPost);
        captionPostTV = findViewById(R.id.captionTv);
        commentViewerTV = findViewById(R.id.commentViewer);
        datePostTV = findViewById(R.id.datePost);
    }

    /**
     * Uses the same layout as POST_VARIANT without touching llImageView or llPostView visibility,
     * so those keep what the layout declares. This is the only variant that binds postImageIV.
     */
    private void setPostImageVariantView() {
        inflate(getContext(), R.layout.card_post_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        infoContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.line_background_component, null));

        userNamePostTV = findViewById(R.id.userNameTv);
        shareToTV = findViewById(R.id.shareToTv);
        imageUserIV = findViewById(R.id.imageUser);
        postImageIV = findViewById(R.id.phostImageView);
        commentPostIV = findViewById(R.id.commentButton);
        iconMorePostIV = findViewById(R.id.iconMorePost);
        sharePostIV = findViewById(R.id.shareButton);
        totalLiveTV = findViewById(R.id.totalLikeTv);
        likePostIV = findViewById(R.id.likeButton);
        captionPostTV = findViewById(R.id.captionTv);
        commentViewerTV = findViewById(R.id.commentViewer);
        datePostTV = findViewById(R.id.datePost);
    }

    private void setMenuVariantView() {
        inflate(getContext(), R.layout.card_menu_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        menuIconIV = findViewById(R.id.iconMenuIV);
        menuPrimaryTextTV = findViewById(R.id.menuPrimaryText);
    }

    private void setVerticalCatalogVariantView() {
        inflate(getContext(), R.layout.card_vertical_catalog_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        vcatalogIV = findViewById(R.id.vcatalogImageIV);
        vcatalogPrimaryTV = findViewById(R.id.vcatalogPrimaryText);
        vcatalogSecondaryTV = findViewById(R.id.vcatalogSecondaryText);
        vcatalogTertiaryTV = findViewById(R.id.vcatalogTertiaryText);
    }

    private void setHorizontalCatalogVariantView() {
        inflate(getContext(), R.layout.card_horizontal_catalog_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        hcatalogIV = findViewById(R.id.hcatalogIV);
        hcatalogPrimaryTV = findViewById(R.id.hcatalogPrimaryText);
        hcatalogSecondaryTV = findViewById(R.id.hcatalogSecondaryText);
        hcatalogTertiaryTV = findViewById(R.id.hcatalogTertiaryText);
    }

    private void setListVariantView() {
        inflate(getContext(), R.layout.card_list_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        listTextTV = findViewById(R.id.listTextTV);
        listImageIV = findViewById(R.id.listImageIV);
    }

    private void setSupportVariantView() {
        inflate(getContext(), R.layout.card_support_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        supportIconIV = findViewById(R.id.iconSupport);
        supportPrimaryDetailTV = findViewById(R.id.primarySupportDetail);
        supportSecondaryDetailTV = findViewById(R.id.secondarySupportDetail);
        supportButton = findViewById(R.id.supportButton);
    }

    private void setRateVariantView() {
        inflate(getContext(), R.layout.card_rate_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        rateHeaderTV = findViewById(R.id.rateHeaderTxt);
        rateheaderDetailTV = findViewById(R.id.rateDetailTxt);
        rateIconPrimaryIV = findViewById(R.id.iconRatePrimary);
        rateIconSecondaryIV = findViewById(R.id.iconRateSecondary);
    }

    /**
     * Gives the container the line_background_component drawable. This is the same drawable the
     * feed, post and post image setups set directly.
     */
    private void setBackgroundVariant(RelativeLayout set) {
        set.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.line_background_component, null));
    }

    private void setInformationVariantView() {
        inflate(getContext(), R.layout.card_information_component, this);

        RelativeLayout infoContainer = findViewById(R.id.headerInnerRL);
        setBackgroundVariant(infoContainer);

        headerInformationTV = findViewById(R.id.headerInformation);
    }

    /**
     * Returns the last model passed to setCatalogCardModel, or null.
     */
    public CatalogCardModel getCatalogCardModel() {
        return catalogCardModel;
    }

    /**
     * Runs the vertical and horizontal bindings in two separate try blocks. On a vertical card the
     * horizontal image view is null, so Glide throws in the second block, and the reverse holds on
     * a horizontal card. The separate blocks let the matching block finish, and the failing one is
     * caught and logged. A null model also throws inside each block and is logged rather than
     * propagated.
     */
    public void setCatalogCardModel(@Nullable CatalogCardModel catalogCardModel) {
        this.catalogCardModel = catalogCardModel;

        try {
            Glide.with(this)
                    .load(catalogCardModel.getCatalogProductImageUrl())
                    .placeholder(R.drawable.image_placeholder_component)
                    .into(vcatalogIV);
            vcatalogPrimaryTV.setText(catalogCardModel.getCatalogProductName());
            vcatalogSecondaryTV.setText(catalogCardModel.getCatalogProductCode());
            vcatalogTertiaryTV.setText(catalogCardModel.getCatalogProductPrice());

            RelativeLayout clicked = findViewById(R.id.clickedRL);
            // The click listener is reached only when the image and text binding above succeeded.
            // The model's listener is fetched at click time, so changes to it after this call are
            // seen.
            clicked.setOnClickListener(view -> catalogCardModel.getOnComponentClickedListener().onComponentClicked());
        } catch (Exception e) {
            Log.e("View Not Found", e.getMessage());
        }

        try {
            Glide.with(this)
                    .load(catalogCardModel.getCatalogProductImageUrl())
                    .placeholder(R.drawable.image_placeholder_component)
                    .into(hcatalogIV);
            hcatalogPrimaryTV.setText(catalogCardModel.getCatalogProductName());
            hcatalogSecondaryTV.setText(catalogCardModel.getCatalogProductCode());
            hcatalogTertiaryTV.setText(catalogCardModel.getCatalogProductPrice());

            RelativeLayout clicked = findViewById(R.id.clickedRL);
            // On a vertical card, Glide throws on the null hcatalogIV before this line, so
            // clickedRL receives a single listener from the first block.
            clicked.setOnClickListener(view -> catalogCardModel.getOnComponentClickedListener().onComponentClicked());
        } catch (Exception e) {
            Log.e("View Not Found", e.getMessage());
        }
    }

    /**
     * Returns the last model passed to setFeedCardModel, or null.
     */
    public FeedCardModel getFeedCardModel() {
        return feedCardModel;
    }

    /**
     * Loads the avatar and content image with placeholders, then sets name and date. Any failure
     * is logged, including a null model or calling this on a card without the feed views.
     */
    public void setFeedCardModel(@Nullable FeedCardModel feedCardModel) {
        this.feedCardModel = feedCardModel;
        try {
            Glide.with(this)
                    .load(feedCardModel.getFeedUserPhotoUrl())
                    .placeholder(R.drawable.avatar_placeholder_component)
                    .into(imageUserFeedTV);
            Glide.with(this)
                    .load(feedCardModel.getFeedImageUrl())
                    .placeholder(R.drawable.image_placeholder_component)
                    .into(contentFeedIV);
            userNameFeedTV.setText(feedCardModel.getFeedUserName());
            dateFeedTV.setText(feedCardModel.getFeedDate());

            RelativeLayout clicked = findViewById(R.id.clickedRL);
            // The container click goes to onContainerClicked on the model's listener, which is
            // looked up when the click happens.
            clicked.setOnClickListener(view -> feedCardModel.getOnComponentClickedListener().onContainerClicked());
        } catch (Exception e) {
            Log.e("No Views", e.getMessage());
        }
    }

    /**
     * Returns the last model passed to setInfoHeaderCardModel, or null.
     */
    public InfoHeaderCardModel getInfoHeaderCardModel() {
        return infoHeaderCardModel;
    }

    /**
     * Has no try block, so on a card that is not an information card headerInformationTV is null
     * and this throws. A null input or a null data list also throws.
     */
    public void setInfoHeaderCardModel(@Nullable InfoHeaderCardModel input) {
        this.infoHeaderCardModel = input;
        headerInformationTV.setText(input.getHeaderTitle());
        listInfo = input.getData();

        LinearLayout data = findViewById(R.id.LLData);
        data.removeAllViews();

        // LLData is cleared first, so each call shows only the current list. An empty list leaves
        // only the header.
        for (InfoDetailCardModel model : listInfo) {
            // Builds one row per entry: a RelativeLayout filling the width with a 15 pixel bottom
            // margin. setMargins takes pixels, not dp.
            RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            RelativeLayout rl = new RelativeLayout(getContext());
            lparam.setMargins(0, 0, 0, 15);
            rl.setLayoutParams(lparam);

            TextView keyTV = new TextView(getContext());
            keyTV.setText(model.getKey());
            // The key is pinned to the start edge and the value to the end edge of the same
            // full-width row, so they sit on opposite sides.
            RelativeLayout.LayoutParams k = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // setTextSize with a plain float uses scaled pixels, so this is 14sp.
            keyTV.setTextSize(14);
            keyTV.setTextColor(ResourcesCompat.getColor(getResources(), R.color.neutral_tertiary_component, null));
            keyTV.setTypeface(typeface);
            // The second setTypeface call sets a bold style derived from the loaded typeface.
            keyTV.setTypeface(typeface, Typeface.BOLD);
            k.addRule(RelativeLayout.ALIGN_PARENT_START);
            keyTV.setLayoutParams(k);

            TextView valueTV = new TextView(getContext());
            valueTV.setText(model.getValue());
            RelativeLayout.LayoutParams v = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            valueTV.setTextSize(14);
            valueTV.setTypeface(typeface);
            valueTV.setTypeface(typeface, Typeface.BOLD);
            valueTV.setTextColor(ResourcesCompat.getColor(getResources(), R.color.neutral_secondary_component, null));
            v.addRule(RelativeLayout.ALIGN_PARENT_END);
            valueTV.setLayoutParams(v);

            rl.addView(keyTV);
            rl.addView(valueTV);
            data.addView(rl);
        }
    }

    /**
     * Returns the last model passed to setPostCardModel, or null.
     */
    public PostCardModel getPostCardModel() {
        return postCardModel;
    }

    /**
     * Serves POST, POST_IMAGE and REPOST cards, since all three bind the post text and action
     * views. On other variants it throws at userNamePostTV.
     */
    public void setPostCardModel(@Nullable PostCardModel input) {
        this.postCardModel = input;
        userNamePostTV.setText(input.getPostUserName());
        // Null-checked because the share-to text is looked up by id and may not be present in the
        // inflated layout.
        if (shareToTV != null)
            shareToTV.setText(input.getPostShareTo());

        totalLiveTV.setText(input.getPostLikeCount());
        captionPostTV.setText(input.getPostCaption());
        commentViewerTV.setText(input.getPostCommentCount());
        datePostTV.setText(input.getPostDate());

        // The avatar load and its click listener are skipped when imageUserIV was not found.
        if (imageUserIV != null) {
            Glide.with(this)
                    .load(input.getPostUserPhotoUrl())
                    .placeholder(R.drawable.avatar_placeholder_component)
                    .into(imageUserIV);
            imageUserIV.setOnClickListener(view -> input.getOnComponentClickedListener().onImageUserClicked());
        }

        // Only POST_IMAGE cards bind postImageIV, so on POST and REPOST cards no post image is
        // loaded here.
        if (postImageIV != null) {
            Glide.with(this)
                    .load(input.getPostImageUrl())
                    .placeholder(R.drawable.image_placeholder_component)
                    .into(postImageIV);
        }

        // Each listener fetches the model's click listener when the click happens.
        userNamePostTV.setOnClickListener(view -> input.getOnComponentClickedListener().onUserNameClicked());
        iconMorePostIV.setOnClickListener(view -> input.getOnComponentClickedListener().onIconMoreClicked());
        commentPostIV.setOnClickListener(view -> input.getOnComponentClickedListener().onCommentImageClicked());
        sharePostIV.setOnClickListener(view -> input.getOnComponentClickedListener().onShareImageClicked());
        likePostIV.setOnClickListener(view -> input.getOnComponentClickedListener().onLikeImageClicked());
        commentViewerTV.setOnClickListener(view -> input.getOnComponentClickedListener().onCommentCountClicked());
    }

    /**
     * Returns the last model passed to setRateCardModel, or null.
     */
    public RateCardModel getRateCardModel() {
        return rateCardModel;
    }

    /**
     * The titles come from the model, but both icons are fixed drawables. Any failure, such as
     * calling this on another variant or passing null, is caught and logged.
     */
    public void setRateCardModel(@Nullable RateCardModel input) {
        this.rateCardModel = input;
        try {
            rateHeaderTV.setText(input.getTitle());
            rateheaderDetailTV.setText(input.getDetail());
            rateIconPrimaryIV.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_love_component, null));
            rateIconSecondaryIV.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_share_component, null));

            rateIconPrimaryIV.setOnClickListener(view -> input.getOnButtonClick().onLoveButtonClick());
            rateIconSecondaryIV.setOnClickListener(view -> input.getOnButtonClick().onShareButtonClick());
        } catch (Exception e) {
            Log.e("View Not Found", e.getMessage());
        }
    }

    /**
     * Returns the last model passed to setRepostCardModel, or null.
     */
    public RepostCardModel getRepostCardModel() {
        return repostCardModel;
    }

    /**
     * Fills the feed section from the repost's FeedCardModel and the post section from its
     * PostCardModel, so both must be non-null. Unlike setPostCardModel, it has no try block and
     * does not null-check imageUserIV, so it throws on any card that is not a repost card.
     */
    public void setRepostCardModel(@Nullable RepostCardModel input) {
        this.repostCardModel = input;
        Glide.with(this)
                .load(input.getFeedCardModel().getFeedUserPhotoUrl())
                .placeholder(R.drawable.avatar_placeholder_component)
                .into(imageUserFeedTV);
        Glide.with(this)
                .load(input.getFeedCardModel().getFeedImageUrl())
                .placeholder(R.drawable.image_placeholder_component)
                .into(contentFeedIV);
        userNameFeedTV.setText(input.getFeedCardModel().getFeedUserName());
        dateFeedTV.setText(input.getFeedCardModel().getFeedDate());
        if (shareToTV != null)
            shareToTV.setText(input.getPostCardModel().getPostShareTo());
        userNamePostTV.setText(input.getPostCardModel().getPostUserName());
        totalLiveTV.setText(input.getPostCardModel().getPostLikeCount());
        captionPostTV.setText(input.getPostCardModel().getPostCaption());
        commentViewerTV.setText(input.getPostCardModel().getPostCommentCount());
        datePostTV.setText(input.getPostCardModel().getPostDate());

        Glide.with(this)
                .load(input.getPostCardModel().getPostUserPhotoUrl())
                .placeholder(R.drawable.avatar_placeholder_component)
                .into(imageUserIV);
        imageUserIV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onImageUserClicked());
        userNamePostTV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onUserNameClicked());
        iconMorePostIV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onIconMoreClicked());
        commentPostIV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onCommentImageClicked());
        sharePostIV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onShareImageClicked());
        likePostIV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onLikeImageClicked());
        commentViewerTV.setOnClickListener(view -> input.getPostCardModel().getOnComponentClickedListener()
                .onCommentCountClicked());

        // The whole card's click goes to the feed model's onContainerClicked, while the post
        // section's own views report to the post model's listener.
        RelativeLayout clicked = findViewById(R.id.clickedRL);
        clicked.setOnClickListener(view -> input.getFeedCardModel().getOnComponentClickedListener()
                .onContainerClicked());
    }

    /**
     * Returns the last model passed to setSupportCardModel, or null.
     */
    public SupportCardModel getSupportCardModel() {
        return supportCardModel;
    }

    /**
     * The icon is a fixed drawable, and the texts and button label come from the model. There is
     * no try block, so this throws on a card that is not a support card or with a null input.
     */
    public void setSupportCardModel(@Nullable SupportCardModel input) {
        this.supportCardModel = input;
        supportIconIV.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_smile_component, null));
        supportPrimaryDetailTV.setText(input.getTitle());
        supportSecondaryDetailTV.setText(input.getDetail());
        supportButton.setText(input.getButtonText());

        supportButton.setOnClickListener(view -> input.getOnButtonClick().onButtonClick());
    }

    /**
     * Returns the last model passed to setListCardModel, or null.
     */
    public ListCardModel getListCardModel() {
        return listCardModel;
    }

    /**
     * Binds the click listener before the text, and the trailing arrow icon is a fixed drawable.
     */
    public void setListCardModel(@Nullable ListCardModel input) {
        this.listCardModel = input;
        RelativeLayout clicked = findViewById(R.id.clickedRL);
        clicked.setOnClickListener(view -> input.getOnComponentClick().onComponentClick());
        listTextTV.setText(input.getTitle());
        listImageIV.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_arrow_right_default_component, null));
    }

    /**
     * Returns the last model passed to setMenuCardModel, or null.
     */
    public MenuCardModel getMenuCardModel() {
        return menuCardModel;
    }

    /**
     * Unlike the other setters, the icon drawable comes from the model. The container click
     * forwards to onComponentClicked on the model's listener.
     */
    public void setMenuCardModel(@Nullable MenuCardModel input) {
        this.menuCardModel = input;
        menuIconIV.setImageDrawable(input.getIcon());
        menuPrimaryTextTV.setText(input.getTitle());

        RelativeLayout clicked = findViewById(R.id.clickedRL);
        clicked.setOnClickListener(view -> input.getOnComponentClickedListener().onComponentClicked());
    }
}
