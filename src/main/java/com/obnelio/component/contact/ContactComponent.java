package com.obnelio.component.contact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class ContactComponent extends RelativeLayout {

    // Main layouts
    private RelativeLayout baseContactRelative;
    private ShapeableImageView contactPhoto;
    private LinearLayout linearLayout;

    // Contact component views
    private TextView contactName;
    private TextView iconDetail;
    private ImageView iconMore;
    private TextView caption;

    // Message Component Views
    private ImageView muteImage;
    private TextView timeInfo;
    private TextView messageCountInfo;
    private ImageView sentIndicator;
    private TextView message;

    // More
    private View outline;

    // Fields
    private final boolean IS_COMPONENT_OUTLINED = false;
    private boolean isMute = false;
    private boolean isOutlined;
    private int componentVariants;
    private int contactPictureSize;
    private int baseColor;
    private String url;
    private int contactComponentVariant;
    private int messageComponentVariant;
    private String contactNameTxt;
    private String captionTxt;
    private String messageTxt;
    private int messageCountInfoTxt;
    private String timeInfoTxt;
    private Typeface typeface;

    // Component constants
    public static final int SMALL = 1;
    public static final int BIG = 2;

    /**
     * These contact variant values overlap the message variant values and the size values, so each
     * one only has meaning together with the field it is stored in.
     */
    public static final int DEFAULT = 1;
    public static final int ICON_MORE = 2;
    public static final int CAPTION = 3;
    public static final int ICON_MORE_AND_CAPTION = 4;
    public static final int DETAIL = 5;
    public static final int DETAIL_AND_CAPTION = 6;

    public static final int MESSAGES = 2;
    public static final int NEW_MESSAGE = 1;
    public static final int READ_MESSAGE = 4;
    public static final int CHECKLIST_MESSAGE = 3;

    /**
     * These must match the enum values of the componentVariants XML attribute.
     */
    private static final int CONTACT = 1;
    private static final int MESSAGE = 2;

    ///////////////////////////// Constructors //////////////////////////////////
    public ContactComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrValues(attrs);
    }
    public ContactComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrValues(attrs);
    }
    public ContactComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrValues(attrs);
    }

    ///////// XML values attached to the component /////////
    private void getAttrValues(AttributeSet attrs) {
        // The theme lookup passes 0 for both default style and default style resource, so only the
        // XML attributes and the theme supply values. The TypedArray is recycled in the finally
        // block, so it is released even if a read throws.
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ContactComponent,0,0);
        try {
            isOutlined = typedArray.getBoolean(R.styleable.ContactComponent_isComponentOutlined, IS_COMPONENT_OUTLINED);
            componentVariants = typedArray.getInt(R.styleable.ContactComponent_componentVariants, DEFAULT);
            contactPictureSize = typedArray.getInt(R.styleable.ContactComponent_contactPictureSize, SMALL);
            baseColor = typedArray.getColor(R.styleable.ContactComponent_baseContactComponentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
            contactComponentVariant = typedArray.getInt(R.styleable.ContactComponent_contactComponentVariant, DEFAULT);
            messageComponentVariant = typedArray.getInt(R.styleable.ContactComponent_messageComponentVariant, DEFAULT);

            // On API 26 and above the font is read from the assets file. Below that it comes from
            // the font resource through the compat loader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                typeface = Typeface.createFromAsset(getContext().getAssets(), "roboto_regular.ttf");
            }else{
                typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
            }
        } finally {
            typedArray.recycle();
        }
        // The view tree is built only after every attribute field is set, because the builders
        // read those fields directly. Setters called later work on views that already exist.
        validate();
    }
    private void validate(){
        // The value 1 builds the contact layout and 2 builds the message layout. Any other value
        // builds nothing, so later setters that touch child views find them null.
        switch (componentVariants){
            case CONTACT:
                setContactComponent();
                break;
            case MESSAGE:
                setMessageComponent();
                break;
            default:
                break;
        }
    }
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////// Component Variants ////////////////////////////////
    private void setContactComponent(){
        RelativeLayout.LayoutParams baseContactCLParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        baseContactRelative = new RelativeLayout(getContext());
        baseContactRelative.setId(View.generateViewId());
        baseContactRelative.setPadding(
                SizeConverter.dpToPx(getContext(), 15),
                SizeConverter.dpToPx(getContext(), 15),
                SizeConverter.dpToPx(getContext(), 15),
                SizeConverter.dpToPx(getContext(), 15)
        );

        setContactPhotoView();
        setContactNameView();

        LayoutParams linearsParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // The text column is placed to the right of the photo by id, so the photo must get its id
        // before this rule is added.
        linearsParams.addRule(RIGHT_OF, contactPhoto.getId());
        linearsParams.addRule(CENTER_VERTICAL);
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearsParams);
        linearLayout.addView(contactName);

        // The values 1 to 6 each add a different set of extras. Any other value leaves only the
        // name inside the text column.
        switch (contactComponentVariant){
            case DEFAULT:
                break;
            case ICON_MORE:
                setIconMoreView();
                break;
            case CAPTION:
                setCaptionView();
                break;
            case ICON_MORE_AND_CAPTION:
                setIconMoreView();
                setCaptionView();
                break;
            case DETAIL:
                setDetailView();
                break;
            case DETAIL_AND_CAPTION:
                setDetailView();
                setCaptionView();
                break;
        }

        setOutlineView();

        if (isOutlined){
            outline.setVisibility(VISIBLE);
        }else{
            outline.setVisibility(GONE);
        }

        baseContactRelative.setLayoutParams(baseContactCLParams);
        baseContactRelative.addView(contactPhoto);
        baseContactRelative.addView(linearLayout);

        baseContactRelative.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_click_animation_component, null));
        baseContactRelative.setOnClickListener(view -> {
            // With no listener set, the null call is caught and logged, so a tap with no handler
            // does nothing else.
            try {
                onBaseViewClickListener.onComponentClick();
            }catch (Exception error){
                Log.e("No Action", error.getMessage());
            }
        });
        addView(baseContactRelative);
    }
    private void setMessageComponent(){
        RelativeLayout.LayoutParams baseContactCLParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        baseContactRelative = new RelativeLayout(getContext());
        baseContactRelative.setId(View.generateViewId());
        baseContactRelative.setPadding(
                SizeConverter.dpToPx(getContext(), 15),
                SizeConverter.dpToPx(getContext(), 15),
                SizeConverter.dpToPx(getContext(), 15),
                SizeConverter.dpToPx(getContext(), 15)
        );

        setContactPhotoView();
        setContactNameView();

        LayoutParams linearsParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        linearsParams.addRule(RIGHT_OF, contactPhoto.getId());
        linearsParams.addRule(CENTER_VERTICAL);
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearsParams);
        linearLayout.addView(contactName);

        // Children Views Messages
        switch (messageComponentVariant){
            case NEW_MESSAGE:
                setNewMessageView();
                break;
            case READ_MESSAGE:
            case MESSAGES:
                setMessageView();
                break;
            case CHECKLIST_MESSAGE:
                setCheckListedMessage();
                break;
        }

        setOutlineView();

        if (isOutlined){
            outline.setVisibility(VISIBLE);
        }else{
            outline.setVisibility(GONE);
        }

        LayoutParams infoBaseParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        infoBaseParams.addRule(ALIGN_PARENT_END);
        infoBaseParams.addRule(CENTER_VERTICAL);

        RelativeLayout infoLayout = new RelativeLayout(getContext());
        infoLayout.setLayoutParams(infoBaseParams);

        // Info View section: time, message count and mute icon
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        infoParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        timeInfo = new TextView(getContext());
        // timeInfo needs an id, because the row holding the badge and the mute icon is placed
        // BELOW it further down.
        timeInfo.setId(View.generateViewId());
        timeInfo.setTypeface(typeface);
        timeInfo.setGravity(Gravity.END);
        timeInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_small_component));
        // This padding is in raw pixels, unlike the 15dp padding on the base row.
        timeInfo.setPadding(0, 0, 0, 10);
        timeInfo.setText(timeInfoTxt);
        timeInfo.setLayoutParams(infoParams);

        LinearLayout infoViewsLayout = new LinearLayout(getContext());
        infoViewsLayout.setOrientation(LinearLayout.HORIZONTAL);

        messageCountInfo = new TextView(getContext());
        messageCountInfo.setTypeface(typeface);
        messageCountInfo.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        messageCountInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_small_component));
        messageCountInfo.setBackgroundResource(R.drawable.tags_rounded_corners);
        messageCountInfo.setBackgroundTintList(ColorStateList.valueOf(baseColor));
        messageCountInfo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // The badge is made INVISIBLE rather than GONE, so it still takes its space and the mute
        // icon and time keep the same place across variants.
        if (messageComponentVariant != NEW_MESSAGE){
            messageCountInfo.setVisibility(INVISIBLE);
        }
        LinearLayout.LayoutParams infoMessageCountParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        infoMessageCountParams.gravity = Gravity.CENTER;
        messageCountInfo.setLayoutParams(infoMessageCountParams);

        muteImage = new ImageView(getContext());
        muteImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mute_component, null));
        LinearLayout.LayoutParams infoMuteImageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        infoMuteImageParams.gravity = Gravity.CENTER;
        // The left padding is in raw pixels and separates the mute icon from the badge.
        muteImage.setPadding(15, 0, 0, 0);
        muteImage.setVisibility(GONE);
        muteImage.setLayoutParams(infoMuteImageParams);

        RelativeLayout.LayoutParams infoViewsLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        infoViewsLayoutParams.addRule(RelativeLayout.BELOW, timeInfo.getId());
        infoViewsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        infoViewsLayout.setLayoutParams(infoViewsLayoutParams);
        infoViewsLayout.addView(messageCountInfo);
        infoViewsLayout.addView(muteImage);

        // Both children sit in a RelativeLayout and are positioned by rules, so the order they are
        // added in only changes drawing order, not placement.
        infoLayout.addView(infoViewsLayout);
        infoLayout.addView(timeInfo);

        baseContactRelative.setLayoutParams(baseContactCLParams);
        baseContactRelative.addView(contactPhoto);
        baseContactRelative.addView(linearLayout);
        baseContactRelative.addView(infoLayout);

        baseContactRelative.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_click_animation_component, null));
        // The empty listener keeps the row clickable, so the ripple background still reacts to
        // taps.
        baseContactRelative.setOnClickListener(view -> {
        });
        addView(baseContactRelative);
    }
    //////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// Message Component //////////////////////////////
    private void setCheckListedMessage(){
        LinearLayout checkListMessages = new LinearLayout(getContext());
        checkListMessages.setOrientation(LinearLayout.HORIZONTAL);

        sentIndicator = new ImageView(getContext());
        sentIndicator.setId(View.generateViewId());
        sentIndicator.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_component, null));
        LinearLayout.LayoutParams sentIndicatorParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        sentIndicatorParams.gravity = Gravity.CENTER;
        sentIndicator.setPadding(0, 0, 10, 0);
        sentIndicator.setLayoutParams(sentIndicatorParams);

        message = new TextView(getContext());
        message.setTypeface(typeface);
        message.setText(messageTxt);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        messageParams.gravity = Gravity.CENTER;
        message.setLayoutParams(messageParams);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));

        checkListMessages.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        checkListMessages.addView(sentIndicator);
        checkListMessages.addView(message);

        linearLayout.addView(checkListMessages);
    }
    private void setMessageView(){
        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        message = new TextView(getContext());
        message.setTypeface(typeface);
        message.setText(messageTxt);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));

        message.setLayoutParams(messageParams);
        linearLayout.addView(message);
    }
    private void setNewMessageView(){
        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        message = new TextView(getContext());
        message.setTypeface(typeface);
        message.setText(messageTxt);
        message.setTypeface(message.getTypeface(), Typeface.BOLD);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));

        message.setLayoutParams(messageParams);
        linearLayout.addView(message);
    }
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    private void setOutlineView(){
        // A fixed 3px height gives a thin divider whose thickness does not scale with density.
        RelativeLayout.LayoutParams outlineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 3);
        // This rule refers to baseContactRelative by its generated id. The outline is added to
        // this view before the base row is, but RelativeLayout resolves the rule at layout time,
        // so the order is fine as long as both are children of this view.
        outlineParams.addRule(BELOW, baseContactRelative.getId());

        outline = new View(getContext());
        outline.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.grayscale_10_component, null));
        outline.setLayoutParams(outlineParams);
        // Each rebuild adds a new outline, and the field then points to the new one. The old one
        // is dropped only because the public setters call removeAllViews first.
        addView(outline);
    }
    private void setDetailView(){
        RelativeLayout.LayoutParams iconDetailParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Aligned to the end of the base row, so it shares the right edge with the icon-more view
        // when both variants are used.
        iconDetailParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        iconDetailParams.addRule(RelativeLayout.CENTER_VERTICAL);

        iconDetail = new TextView(getContext());
        iconDetail.setText("Detail");
        iconDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_small_component));
        // Raw pixel padding makes the tap target larger than the text itself.
        iconDetail.setPadding(30,30,30,30);
        iconDetail.setLayoutParams(iconDetailParams);
        iconDetail.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_click_animation_component, null));
        iconDetail.setOnClickListener(view -> {
            try {
                onDetailClickListener.onComponentClick();
            }catch (Exception error){
                Log.e("No Action", error.getMessage());
            }
        });

        baseContactRelative.addView(iconDetail);
    }
    private void setIconMoreView(){
        RelativeLayout.LayoutParams iconMoreParamas = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        iconMoreParamas.addRule(RelativeLayout.ALIGN_PARENT_END);
        iconMoreParamas.addRule(RelativeLayout.CENTER_VERTICAL);

        iconMore = new ImageView(getContext());
        iconMore.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_more_vertical_component, null));
        // Raw pixel padding makes the tap target larger than the icon itself.
        iconMore.setPadding(30,30,30,30);
        iconMore.setLayoutParams(iconMoreParamas);
        iconMore.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_click_animation_component, null));
        iconMore.setOnClickListener(view -> {
            try {
                onIconMoreClickListener.onComponentClick();
            }catch (Exception error){
                Log.e("No Action", error.getMessage());
            }
        });

        baseContactRelative.addView(iconMore);
    }
    private void setCaptionView(){
        RelativeLayout.LayoutParams captionParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        caption = new TextView(getContext());
        caption.setTypeface(typeface);
        caption.setText(captionTxt);
        caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));

        caption.setLayoutParams(captionParams);
        linearLayout.addView(caption);
    }
    private void setContactNameView(){
        RelativeLayout.LayoutParams contactNameParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        contactName = new TextView(getContext());
        contactName.setId(View.generateViewId());
        contactName.setText(contactNameTxt);
        contactName.setTypeface(typeface);
        contactName.setTypeface(contactName.getTypeface(), Typeface.BOLD);
        contactName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_medium_component));

        contactName.setLayoutParams(contactNameParams);
    }
    private void setContactPhotoView(){

        RelativeLayout.LayoutParams contactPhotoParams;

        if (contactPictureSize == BIG){
            contactPhotoParams = new RelativeLayout.LayoutParams(
                    SizeConverter.dpToPx(getContext(), 40),
                    SizeConverter.dpToPx(getContext(), 40)
            );
        }else{
            contactPhotoParams = new RelativeLayout.LayoutParams(
                    SizeConverter.dpToPx(getContext(), 24),
                    SizeConverter.dpToPx(getContext(), 24)
            );
        }
        contactPhotoParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        contactPhotoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The 40 here is raw pixels, not dp, so the gap between the photo and the text changes
        // with screen density.
        contactPhotoParams.setMargins(0, 0, 40, 0);

        contactPhoto = new ShapeableImageView(getContext());
        // Half the width as the corner radius turns the square into a circle. For example, 40dp at
        // density 2 is 80px wide, which gives a 40px radius.
        contactPhoto.setShapeAppearanceModel(contactPhoto.getShapeAppearanceModel().toBuilder().setAllCorners( CornerFamily.ROUNDED, contactPhotoParams.width / 2 ).build());

        contactPhoto.setId(View.generateViewId());
        // url is still null when this runs from the constructor unless a rebuild happens after
        // setContactPhoto, so the first load starts from a null model.
        Glide.with(this).load(this.url).placeholder(R.drawable.avatar_placeholder_component).into(contactPhoto);

        contactPhoto.setLayoutParams(contactPhotoParams);
        contactPhoto.setBackground(
                ResourcesCompat.getDrawable(getResources(),
                        R.drawable.custom_click_animation_component,
                                    null
                )
        );

        // setForegroundGravity exists on View only from API 23, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            contactPhoto.setForegroundGravity(Gravity.CENTER);
        }
        contactPhoto.setOnClickListener(view -> {
            try {
                onContactPhotoClickListener.onComponentClick();
            }catch (Exception error){
                Log.e("No Action", error.getMessage());
            }
        });
    }
    //////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// Interface Listener /////////////////////////////
    private onIconMoreClickListener onIconMoreClickListener;
    public interface onIconMoreClickListener{
        void onComponentClick();
    }
    public void setOnIconMoreClickListener(onIconMoreClickListener listener) {
        this.onIconMoreClickListener = listener;
    }

    private onContactPhotoClickListener onContactPhotoClickListener;
    public interface onContactPhotoClickListener{
        void onComponentClick();
    }
    public void setOnContactPhotoClickListener(onContactPhotoClickListener listener) {
        this.onContactPhotoClickListener = listener;
    }

    private onBaseViewClickListener onBaseViewClickListener;
    public interface onBaseViewClickListener{
        void onComponentClick();
    }
    public void setOnBaseViewClickListener(onBaseViewClickListener listener) {
        this.onBaseViewClickListener = listener;
    }

    private onDetailClickListener onDetailClickListener;
    public interface onDetailClickListener{
        void onComponentClick();
    }
    public void setOnDetailClickListener(onDetailClickListener listener) {
        this.onDetailClickListener = listener;
    }
    ///////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// Utils /////////////////////////////////////
    public void setContactPhoto(String url){
        this.url = url;
        Glide.with(this).load(this.url).placeholder(R.drawable.avatar_placeholder_component).into(contactPhoto);
    }
    public void setContactName(String contactNameTxt){
        this.contactNameTxt = contactNameTxt;
        // If no name view exists yet, the exception is logged and the value is still stored for
        // the next rebuild.
        try {
            contactName.setText(contactNameTxt);
        }catch (Exception errorViews){
            Log.e("No Views", errorViews.getMessage());
        }

    }
    public void setCaption(String captionTxt){
        this.captionTxt = captionTxt;
        try {
            caption.setText(captionTxt);
        }catch (Exception errorViews){
            Log.e("No Views", errorViews.getMessage());
        }
    }
    /**
     * This only replaces the field. It does not attach the given view or remove the one already in
     * the layout.
     */
    public void setIconDetail(TextView iconDetail){
        this.iconDetail = iconDetail;
    }
    public void setMessageTxt(String messageTxt){
        this.messageTxt = messageTxt;
        try {
            message.setText(messageTxt);
        }catch (Exception errorViews){
            Log.e("No Views", errorViews.getMessage());
        }
    }
    /**
     * A rebuild reapplies the stored name, caption, message and time text, because the builders
     * read those fields. The message count and the mute state are not reapplied after it.
     */
    public void setContactComponentVariant(int contactComponentVariant) {
        this.contactComponentVariant = contactComponentVariant;

        this.removeAllViews();
        setContactComponent();
    }
    public void setMessageComponentVariant(int messageComponentVariant){
        this.messageComponentVariant = messageComponentVariant;

        this.removeAllViews();
        setMessageComponent();
    }
    /**
     * Unlike the constructor path, any value other than CONTACT builds the message layout here.
     */
    public void setComponentVariants(int componentVariants) {
        this.componentVariants = componentVariants;

        this.removeAllViews();
        if (componentVariants == CONTACT){
            setContactComponent();
        }else{
            setMessageComponent();
        }
    }
    /**
     * This resizes the existing photo in place instead of rebuilding the whole tree. contactPhoto
     * must already exist, which is only true once a variant has been built.
     */
    public void setContactPictureSize(int contactPictureSize) {
        this.contactPictureSize = contactPictureSize;

        RelativeLayout.LayoutParams newPhotoParams;

        // Any value other than BIG falls back to the 24dp size, the same as during construction.
        if (contactPictureSize == BIG){
            newPhotoParams = new RelativeLayout.LayoutParams(
                    SizeConverter.dpToPx(getContext(), 40),
                    SizeConverter.dpToPx(getContext(), 40)
            );
        }else{
            newPhotoParams = new RelativeLayout.LayoutParams(
                    SizeConverter.dpToPx(getContext(), 24),
                    SizeConverter.dpToPx(getContext(), 24)
            );
        }
        newPhotoParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        newPhotoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        newPhotoParams.setMargins(0, 0, 40, 0);

        contactPhoto.setLayoutParams(newPhotoParams);
        // The radius is recomputed from the new width so the photo stays circular after a size
        // change.
        contactPhoto.setShapeAppearanceModel(contactPhoto.getShapeAppearanceModel().toBuilder().setAllCorners( CornerFamily.ROUNDED, newPhotoParams.width / 2 ).build());
    }
    public void setOutlineComponent(boolean isOutlined){
        this.isOutlined = isOutlined;
        if (isOutlined){
            outline.setVisibility(VISIBLE);
        }else{
            outline.setVisibility(GONE);
        }
    }
    /**
     * muteImage is created only by the message layout, so this needs componentVariants to be
     * MESSAGE. The call is not wrapped in a catch like the text setters are.
     */
    public void setMuteIcon(boolean isMute){
        this.isMute = isMute;
        if (isMute){
            muteImage.setVisibility(VISIBLE);
        }else{
            muteImage.setVisibility(GONE);
        }
    }
    /**
     * sentIndicator is created only by the checklist variant, so this needs CHECKLIST_MESSAGE to
     * have been built.
     */
    public void setMessageRead(){
        sentIndicator.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_read_message_component, null));
    }
    public void setCountMessageNumber(int messageCountInfoTxt){
        this.messageCountInfoTxt = messageCountInfoTxt;
        try {
            // The count is converted to its decimal text. For example, 12 shows as "12", and zero
            // and negative numbers are shown as they are.
            messageCountInfo.setText(String.valueOf(messageCountInfoTxt));
        }catch (Exception errorViews){
            Log.e("No Views", errorViews.getMessage());
        }
    }
    public void setTimeInfo(String timeInfoTxt){
        this.timeInfoTxt = timeInfoTxt;
        try {
            // Because a String argument selects valueOf(Object), a null time shows the literal
            // text "null" rather than an empty label.
            timeInfo.setText(String.valueOf(timeInfoTxt));
        }catch (Exception errorViews){
            Log.e("No Views", errorViews.getMessage());
        }
    }
    //////////////////////////////////////////////////////////////////////////////
}
