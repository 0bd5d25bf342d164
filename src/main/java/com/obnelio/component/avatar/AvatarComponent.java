/*
 * Builds avatar views in code inside a RelativeLayout, choosing the layout from the avatar_type
 * attribute read when the view is constructed. Single-avatar types get one round image, optionally
 * inside a black ring and optionally with a check badge at the bottom end. Group types build
 * nothing at construction; setListImage later fills them with overlapping round avatars loaded
 * through Glide from names or URIs. The avatarView field always holds the image view created last,
 * which is the one setImageAvatar loads into. The type chosen once also decides which public
 * methods act and which show a Toast or throw.
 */
package com.obnelio.component.avatar;

import static com.obnelio.component.util.SizeConverter.dpToPx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.obnelio.component.R;

import java.util.List;

public class AvatarComponent extends RelativeLayout{

    /**
     * Type codes compared against the integer read from the avatar_type attribute; 2 (small,
     * single) is the default when the attribute is absent.
     */
    public static final int IMG_AVATAR_MD = 1;
    public static final int IMG_AVATAR_SM = 2;
    public static final int IMG_AVATAR_MD_GROUP = 3;
    public static final int IMG_AVATAR_SM_GROUP = 4;
    public static final int IMG_AVATAR_LG_STATUS = 5;
    public static final int IMG_AVATAR_SM_STATUS = 6;
    public static final int IMG_AVATAR_SM_OUTLINE = 7;
    public static final int IMG_AVATAR_LG_OUTLINE = 8;
    /**
     * Ring container created only by the status and outline types; it stays null for the other
     * types, so setOutlineColor does nothing for them.
     */
    private LinearLayout llContactPhoto;
    /**
     * Image view built last: the single avatar, or for a group the last avatar of the list.
     */
    private ShapeableImageView avatarView;
    private final Context context;
    /**
     * Fixed at construction; it selects the layout in setType and gates setListImage,
     * setOutlineColor and setImageAvatar.
     */
    private int type;

    public AvatarComponent(Context context){
        this(context, null);
    }

    public AvatarComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is kept because every child view is created in code from it.
     */
    public AvatarComponent(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        this.context = context;
        init(context, attrs);

    }

    /**
     * Reads avatar_type twice with the same default, once for the field and once to build the
     * layout. Group types and values outside 1 to 8 build no view here.
     */
    private void init(Context ctx, AttributeSet attrs){
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.AvatarComponent);
        type = a.getInt(R.styleable.AvatarComponent_avatar_type,
                IMG_AVATAR_SM);

        setType(a.getInt(R.styleable.AvatarComponent_avatar_type,
                IMG_AVATAR_SM));



    }

    /**
     * Has no case for the two group types and no default, so those types leave the layout empty
     * until setListImage is called.
     */
    private void setType(int type){
        switch (type){
            case IMG_AVATAR_SM:
                setImgSm();
                break;
            case IMG_AVATAR_MD:
                setImgMd();
                break;
            case IMG_AVATAR_LG_STATUS:
                setImgLgStatus();
                break;
            case IMG_AVATAR_SM_STATUS:
                setImgSmStatus();
                break;
            case IMG_AVATAR_SM_OUTLINE:
                setImgSmOutline();
                break;
            case IMG_AVATAR_LG_OUTLINE:
                setImgLgOutline();
                break;
        }
    }
    /**
     * Lays out one 44 dp avatar per entry, each shifted 10 dp along the start edge. The start
     * offset is count × 10 and is reduced by 10 before each use, so 3 names give start margins of
     * 20, 10 and 0 dp. Children added later are drawn above earlier ones, so the last entry, at
     * margin 0, ends up on top at the start edge. A null or empty list gives size 0 and adds
     * nothing.
     */
    private void setImgMdGroup(List<Uri> uriList, List<String> listName){
        // The avatars of an earlier list go, so a list given again is not laid over them.
        removeAllViews();
        int left;
        if (listName == null){
            if (uriList != null && !uriList.isEmpty()){
                left = uriList.size() * 10;
            }else {
                left = 10;
            }
        }else{
            if (!listName.isEmpty()){
                left = listName.size() * 10;
            }else {
                left = 10;
            }
        }


        int size;
        if (listName == null){
            if (uriList != null && !uriList.isEmpty()){
                size = uriList.size();
            }
            else {
                size = 0;
            }
        }else{
            if (!listName.isEmpty()){
                size = listName.size();
            }
            else {
                size = 0;
            }
        }


        for (int i = 0; i < size; i++){
            // Each avatar sits in its own white-bordered container that is vertically centred and
            // aligned to the start edge; only its start margin differs.
            LayoutParams list = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            list.addRule(CENTER_VERTICAL);
            list.addRule(ALIGN_PARENT_START);
            left = left - 10;
            list.setMargins(dpToPx(this.context, left),
                    0, 0, 0);

            LinearLayout llContainerAvatar = new LinearLayout(this.context);
            llContainerAvatar.setLayoutParams(list);
            llContainerAvatar.setBackground(ContextCompat.getDrawable(this.context,
                    R.drawable.border_radius_avatar_white));
            llContainerAvatar.setGravity(Gravity.CENTER);

            avatarView = new ShapeableImageView(this.context);
            // 44 dp image with 1 dp margins and a 2 dp end margin inside the white border.
            LayoutParams params = new LayoutParams(dpToPx(getContext(), 44),
                    dpToPx(getContext(), 44));
            params.setMargins(dpToPx(getContext(), 1), dpToPx(getContext(), 1),
                    dpToPx(getContext(), 2), dpToPx(getContext(), 1));
            avatarView.setLayoutParams(params);
            // A corner radius of half the width in pixels turns the square image into a circle.
            avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, params.width / 2f)
                    .build());
            avatarView.setImageResource(R.drawable.avatar_placeholder_component);

            // setListImage passes exactly one non-null list, so only one of these is filled for
            // each index.
            String listOpr = null;
            Uri listImg = null;

            if (listName != null && !listName.isEmpty())
                listOpr = listName.get(i);

            if (uriList != null && !uriList.isEmpty())
                listImg = uriList.get(i);

            // Glide get image \\
            Glide.with(this.context)
                    .load(listImg != null ? listImg : listOpr)
                    .placeholder(R.drawable.avatar_placeholder_component)
                    .error(R.drawable.avatar_placeholder_component)
                    .into(avatarView);

            llContainerAvatar.addView(avatarView);
            addView(llContainerAvatar);
        }
    }

    /**
     * Same stacking as the 44 dp group but with 24 dp avatars and a 5 dp step: 4 URIs give a start
     * offset of 20, then margins of 15, 10, 5 and 0 dp.
     */
    private void setImgSmGroup(List<Uri> uriList, List<String> listName){
        removeAllViews();
        int left;
        if (listName == null){
            if (uriList != null && !uriList.isEmpty()){
                left = uriList.size() * 5;
            }else {
                left = 5;
            }
        }else{
            if (!listName.isEmpty()){
                left = listName.size() * 5;
            }else {
                left = 5;
            }
        }


        int size;
        if (listName == null){
            if (uriList != null && !uriList.isEmpty()){
                size = uriList.size();
            }
            else {
                size = 0;
            }
        }else{
            if (!listName.isEmpty()){
                size = listName.size();
            }
            else {
                size = 0;
            }
        }


        for (int i = 0; i < size; i++){
            LayoutParams list = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            list.addRule(CENTER_VERTICAL);
            list.addRule(ALIGN_PARENT_START);
            left = left - 5;
            list.setMargins(dpToPx(this.context, left),
                    0, 0, 0);

            LinearLayout llContainerAvatar = new LinearLayout(this.context);
            llContainerAvatar.setLayoutParams(list);
            llContainerAvatar.setBackground(ContextCompat.getDrawable(this.context,
                    R.drawable.border_radius_avatar_white));
            llContainerAvatar.setGravity(Gravity.CENTER);

            avatarView = new ShapeableImageView(this.context);
            LayoutParams params = new LayoutParams(dpToPx(getContext(), 24),
                    dpToPx(getContext(), 24));
            // Unlike the 44 dp group, the margins are 1 dp on all four sides.
            params.setMargins(dpToPx(getContext(), 1), dpToPx(getContext(), 1),
                    dpToPx(getContext(), 1), dpToPx(getContext(), 1));
            avatarView.setLayoutParams(params);
            avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, params.width / 2f)
                    .build());
            avatarView.setImageResource(R.drawable.avatar_placeholder_component);

            String listOpr = null;
            Uri listImg = null;

            if (listName != null && !listName.isEmpty())
                listOpr = listName.get(i);

            if (uriList != null && !uriList.isEmpty())
                listImg = uriList.get(i);

            // Glide get image \\
            Glide.with(this.context)
                    .load(listImg != null ? listImg : listOpr)
                    .placeholder(R.drawable.avatar_placeholder_component)
                    .error(R.drawable.avatar_placeholder_component)
                    .into(avatarView);

            llContainerAvatar.addView(avatarView);
            addView(llContainerAvatar);
        }
    }

    /**
     * An 84 dp frame holds a black-backed ring that fills it, with an 80 dp image centred in it,
     * which leaves 2 dp of ring on each side. A white-backed container with a 24 dp check icon is
     * aligned to the frame's bottom-end corner; it is added after the photo so it is drawn on top.
     */
    private void setImgLgStatus(){
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 84),
                dpToPx(getContext(), 84));
        RelativeLayout rl = new RelativeLayout(this.context);
        rl.setLayoutParams(params);

        LayoutParams contactSrc = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contactSrc.addRule(CENTER_IN_PARENT);
        llContactPhoto = new LinearLayout(this.context);
        llContactPhoto.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_radius_avatar_black));
        llContactPhoto.setLayoutParams(contactSrc);
        llContactPhoto.setGravity(Gravity.CENTER);

        avatarView = new ShapeableImageView(this.context);
        LayoutParams paramAvatar = new LayoutParams(dpToPx(getContext(), 80),
                dpToPx(getContext(), 80));
        avatarView.setLayoutParams(paramAvatar);
        avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, paramAvatar.width / 2f)
                .build());
        avatarView.setImageResource(R.drawable.avatar_placeholder_component);

        llContactPhoto.addView(avatarView);


        LayoutParams statusSrc = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        statusSrc.addRule(ALIGN_PARENT_BOTTOM);
        statusSrc.addRule(ALIGN_PARENT_END);
        LinearLayout llStatusSrc = new LinearLayout(this.context);
        llStatusSrc.setLayoutParams(statusSrc);
        llStatusSrc.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_radius_avatar_white));
        llStatusSrc.setGravity(Gravity.CENTER);

        LayoutParams paramsStatus = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        paramsStatus.setMargins(dpToPx(context,1), dpToPx(context,1),
                dpToPx(context,1), dpToPx(context,1));

        ImageView fTips = new ImageView(this.context);
        fTips.setLayoutParams(paramsStatus);
        fTips.setImageResource(R.drawable.icon_check_black_24dp);

        llStatusSrc.addView(fTips);

        rl.addView(llContactPhoto);
        rl.addView(llStatusSrc);
        addView(rl);

    }

    /**
     * Same structure as the large status avatar, scaled down: a 48 dp frame, a 44 dp image and an
     * 18 dp check icon.
     */
    private void setImgSmStatus(){
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 48),
                dpToPx(getContext(), 48));
        RelativeLayout rl = new RelativeLayout(this.context);
        rl.setLayoutParams(params);

        LayoutParams contactSrc = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contactSrc.addRule(CENTER_IN_PARENT);
        llContactPhoto = new LinearLayout(this.context);
        llContactPhoto.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_radius_avatar_black));
        llContactPhoto.setLayoutParams(contactSrc);
        llContactPhoto.setGravity(Gravity.CENTER);

        avatarView = new ShapeableImageView(this.context);
        LayoutParams paramAvatar = new LayoutParams(dpToPx(getContext(), 44),
                dpToPx(getContext(), 44));
        avatarView.setLayoutParams(paramAvatar);
        avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, paramAvatar.width / 2f)
                .build());
        avatarView.setImageResource(R.drawable.avatar_placeholder_component);

        llContactPhoto.addView(avatarView);


        LayoutParams statusSrc = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusSrc.addRule(ALIGN_PARENT_BOTTOM);
        statusSrc.addRule(ALIGN_PARENT_END);
        LinearLayout llStatusSrc = new LinearLayout(this.context);
        llStatusSrc.setLayoutParams(statusSrc);
        llStatusSrc.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_radius_avatar_white));
        llStatusSrc.setGravity(Gravity.CENTER);

        LayoutParams paramsStatus = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        paramsStatus.setMargins(dpToPx(context,1), dpToPx(context,1),
                dpToPx(context,1), dpToPx(context,1));

        ImageView fTips = new ImageView(this.context);
        fTips.setLayoutParams(paramsStatus);
        fTips.setImageResource(R.drawable.icon_check_black_18dp);

        llStatusSrc.addView(fTips);

        rl.addView(llContactPhoto);
        rl.addView(llStatusSrc);
        addView(rl);

    }

    /**
     * Builds the same 48 dp ring and 44 dp image as the small status avatar but with no badge, so
     * setOutlineColor can restyle the ring.
     */
    private void setImgSmOutline(){
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 48),
                dpToPx(getContext(), 48));
        RelativeLayout rl = new RelativeLayout(this.context);
        rl.setLayoutParams(params);

        LayoutParams contactSrc = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contactSrc.addRule(CENTER_IN_PARENT);
        llContactPhoto = new LinearLayout(this.context);
        llContactPhoto.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_radius_avatar_black));
        llContactPhoto.setLayoutParams(contactSrc);
        llContactPhoto.setGravity(Gravity.CENTER);

        avatarView = new ShapeableImageView(this.context);
        LayoutParams paramAvatar = new LayoutParams(dpToPx(getContext(), 44),
                dpToPx(getContext(), 44));
        avatarView.setLayoutParams(paramAvatar);
        avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, paramAvatar.width / 2f)
                .build());
        avatarView.setImageResource(R.drawable.avatar_placeholder_component);

        llContactPhoto.addView(avatarView);


        LayoutParams statusSrc = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusSrc.addRule(ALIGN_PARENT_BOTTOM);
        statusSrc.addRule(ALIGN_PARENT_END);

        rl.addView(llContactPhoto);
        addView(rl);

    }

    /**
     * 84 dp frame and 80 dp image, like the large status avatar but with no badge.
     */
    private void setImgLgOutline(){
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 84),
                dpToPx(getContext(), 84));
        RelativeLayout rl = new RelativeLayout(this.context);
        rl.setLayoutParams(params);

        LayoutParams contactSrc = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contactSrc.addRule(CENTER_IN_PARENT);
        llContactPhoto = new LinearLayout(this.context);
        llContactPhoto.setBackground(ContextCompat.getDrawable(this.context, R.drawable.border_radius_avatar_black));
        llContactPhoto.setLayoutParams(contactSrc);
        llContactPhoto.setGravity(Gravity.CENTER);

        avatarView = new ShapeableImageView(this.context);
        LayoutParams paramAvatar = new LayoutParams(dpToPx(getContext(), 80),
                dpToPx(getContext(), 80));
        avatarView.setLayoutParams(paramAvatar);
        avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, paramAvatar.width / 2f)
                .build());
        avatarView.setImageResource(R.drawable.avatar_placeholder_component);

        llContactPhoto.addView(avatarView);


        LayoutParams statusSrc = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusSrc.addRule(ALIGN_PARENT_BOTTOM);
        statusSrc.addRule(ALIGN_PARENT_END);

        rl.addView(llContactPhoto);
        addView(rl);

    }

    /**
     * 24 dp round image with no ring, vertically centred; llContactPhoto stays null for this type.
     */
    private void setImgSm(){
        avatarView = new ShapeableImageView(this.context);
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 24),
                dpToPx(getContext(), 24));
        params.addRule(CENTER_VERTICAL);
        avatarView.setLayoutParams(params);
        avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, params.width / 2f)
                .build());
        avatarView.setImageResource(R.drawable.avatar_placeholder_component);

        addView(avatarView);

    }

    /**
     * 44 dp round image with no ring, vertically centred; llContactPhoto stays null for this type.
     */
    private void setImgMd(){
        avatarView = new ShapeableImageView(this.context);
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 44),
                dpToPx(getContext(), 44));
        params.addRule(CENTER_VERTICAL);
        avatarView.setLayoutParams(params);
        avatarView.setShapeAppearanceModel(avatarView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, params.width / 2f)
                .build());
        avatarView.setImageResource(R.drawable.avatar_placeholder_component);
        addView(avatarView);

    }

    /**
     * The three if blocks test mutually exclusive null combinations, so at most one of them runs.
     * When both lists are given, names win unless the name list is empty, in which case the URIs
     * are used; if both are empty a Toast is shown and nothing changes. A single empty list, or
     * two null lists, does nothing. For a non-group type, the single-list branches throw
     * IllegalStateException, while the both-lists branch has no default and so does nothing.
     */
    public void setListImage(List<String> listName, List<Uri> uriList){

        if (listName != null && uriList == null){
            if (listName.size() != 0){
                switch (type){
                    case IMG_AVATAR_MD_GROUP:
                        setImgMdGroup(null, listName);
                        break;
                    case IMG_AVATAR_SM_GROUP:
                        setImgSmGroup(null, listName);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }

        }if (uriList != null && listName == null){
            if (uriList.size() != 0){
                switch (type){
                    case IMG_AVATAR_MD_GROUP:
                        setImgMdGroup(uriList, null);
                        break;
                    case IMG_AVATAR_SM_GROUP:
                        setImgSmGroup(uriList, null);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        }if (listName != null && uriList != null){
            if (listName.isEmpty() && uriList.isEmpty()){
                Toast.makeText(this.context, "listCannot be Empty", Toast.LENGTH_SHORT).show();
            }else if (!listName.isEmpty()){
                switch (type){
                    case IMG_AVATAR_MD_GROUP:
                        setImgMdGroup(null, listName);
                        break;
                    case IMG_AVATAR_SM_GROUP:
                        setImgSmGroup(null, listName);
                        break;
                }
            }else {
                switch (type){
                    case IMG_AVATAR_MD_GROUP:
                        setImgMdGroup(uriList, null);
                        break;
                    case IMG_AVATAR_SM_GROUP:
                        setImgSmGroup(uriList, null);
                        break;
                }
            }
        }

    }

    /**
     * Acts only for the two outline types and only once their ring exists; strokeWidth is given in
     * dp and converted to pixels. The cast requires the ring background to inflate to a
     * GradientDrawable.
     */
    public void setOutlineColor(int strokeWidth, @ColorInt int color){

        if (type == IMG_AVATAR_SM_OUTLINE || type == IMG_AVATAR_LG_OUTLINE){
            if (llContactPhoto != null){
                // Mutated first, so the stroke changes this avatar's background only and not the
                // state it shares with every other background of the same drawable.
                GradientDrawable shape = (GradientDrawable)llContactPhoto.getBackground().mutate();
                shape.setStroke(dpToPx(getContext(), strokeWidth), color);
            }

        }

    }

    /**
     * Group types have no single image to load into, so they get a Toast instead. For the other
     * types Glide loads the string into avatarView with the placeholder shown while loading.
     */
    public void setImageAvatar(String src){

        if (type == IMG_AVATAR_SM_GROUP || type == IMG_AVATAR_MD_GROUP){
            Toast.makeText(this.context, "Avatar function cannot be applied", Toast.LENGTH_SHORT).show();
        }else{
            Glide.with(this.context)
                    .load(src)
                    .placeholder(R.drawable.avatar_placeholder_component)
                    .into(avatarView);
        }

    }

    /**
     * Same as the String overload, with Glide loading from a Uri.
     */
    public void setImageAvatar(Uri src){

        if (type == IMG_AVATAR_SM_GROUP || type == IMG_AVATAR_MD_GROUP){
            Toast.makeText(this.context, "Avatar function cannot be applied", Toast.LENGTH_SHORT).show();
        }else{
            Glide.with(this.context)
                    .load(src)
                    .placeholder(R.drawable.avatar_placeholder_component)
                    .into(avatarView);
        }

    }

    /**
     * Sets the drawable directly on avatarView without going through Glide; group types get the
     * same Toast as the other overloads.
     */
    public void setImageAvatar(Drawable src){

        if (type == IMG_AVATAR_SM_GROUP || type == IMG_AVATAR_MD_GROUP){
            Toast.makeText(this.context, "Avatar function cannot be applied", Toast.LENGTH_SHORT).show();
        }else{

            avatarView.setImageDrawable(src);
        }

    }


}
