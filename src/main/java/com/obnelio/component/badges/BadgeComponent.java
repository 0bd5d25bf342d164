/*
 * Builds a circular badge, optionally with a caption, inside a ConstraintLayout from XML
 * attributes. The attribute constructors read size, colours and text in getAttrsValue, then
 * initializer picks one of four builders: a plain dot of 8 or 12 dp, or a 16 or 20 dp circle with
 * a TextView centred over it. Each builder makes a ShapeableImageView whose corner radius is half
 * its width, and the two text builders tie the label to the circle with a ConstraintSet. After
 * construction only the caption can change, through setText.
 */
package com.obnelio.component.badges;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class BadgeComponent extends ConstraintLayout {

    /**
     * Read once from the componentSize attribute; 2 means medium, anything else small.
     */
    private int componentSize;
    private int componentColor;
    private int textColor;
    /**
     * Created only when the text attribute is present, so it stays null for plain dots and setText
     * then does nothing.
     */
    private TextView tvText;
    private ShapeableImageView ivBadges;
    private String text;
    private final Context context;

    /**
     * Reads no attributes and calls no builder, so a badge created this way has no children and
     * setText changes nothing.
     */
    public BadgeComponent(Context context) {
        super(context);
        this.context = context;
    }

    public BadgeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getAttrsValue(attrs);
    }

    public BadgeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getAttrsValue(attrs);
    }


    /**
     * componentSize 2 selects the medium sizes and any other value, including the default 1, the
     * small ones; the badge colour falls back to the theme's colorPrimary and the text colour to
     * its colorOnPrimary.
     */
    private void getAttrsValue(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.obnelio.component.R.styleable.BadgeComponent, 0, 0);
        componentSize = typedArray.getInt(com.obnelio.component.R.styleable.BadgeComponent_componentSize, 1);
        componentColor = typedArray.getColor(com.obnelio.component.R.styleable.BadgeComponent_componentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        textColor = typedArray.getColor(com.obnelio.component.R.styleable.BadgeComponent_textColor, MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnPrimary));
        text = typedArray.getString(com.obnelio.component.R.styleable.BadgeComponent_text);
        typedArray.recycle();

        // Runs after every field is read, because the builders use text, componentSize and both
        // colours.
        initializer();
    }

    private void initializer() {
        // A non-null text, even an empty one, selects a text badge; a missing text attribute gives
        // a plain dot.
        if (text != null) {
            tvText = new TextView(context);
            tvText.setId(generateViewId());
            LayoutParams layoutParamsTv = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            tvText.setLayoutParams(layoutParamsTv);
            // setTextAppearance below applies the style's attributes, so a text size defined in
            // that style replaces these 11 sp.
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvText.setText(text);

            if (componentSize == 2) {
                tvText.setTextAppearance(context, com.obnelio.component.R.style.CaptionSmallMediumComponent);
                // Colour is set after the text appearance so a colour in the style cannot override
                // the attribute value or the theme's colorOnPrimary fallback.
                tvText.setTextColor(textColor);
                badgesTextMedium();
            } else {
                tvText.setTextAppearance(context, com.obnelio.component.R.style.CaptionSmallRegularComponent);
                tvText.setTextColor(textColor);
                badgesTextSmall();
            }
        } else {
            if (componentSize == 2) {
                badgesMediumOnly();
            } else {
                badgesSmallOnly();
            }
        }
    }

    private void badgesSmallOnly() {
        ivBadges = new ShapeableImageView(context);
        ivBadges.setId(generateViewId());
        LayoutParams layoutParamsIv = new LayoutParams(
                SizeConverter.dpToPx(getContext(), 8),
                SizeConverter.dpToPx(getContext(), 8)
        );
        ivBadges.setLayoutParams(layoutParamsIv);
        // Corner radius is half the width, which turns the square into a circle; if dpToPx gives
        // 24 px for 8 dp, the radius is 12 px.
        ivBadges.setShapeAppearanceModel(ivBadges.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float) layoutParamsIv.width / 2)
                .build());
        ivBadges.setBackgroundColor(componentColor);
        addView(ivBadges);
    }

    private void badgesMediumOnly() {
        ivBadges = new ShapeableImageView(context);
        ivBadges.setId(generateViewId());
        LayoutParams layoutParamsIv = new LayoutParams(
                SizeConverter.dpToPx(getContext(), 12),
                SizeConverter.dpToPx(getContext(), 12)
        );
        ivBadges.setLayoutParams(layoutParamsIv);
        // Same circle rule as the small dot, at 12 dp.
        ivBadges.setShapeAppearanceModel(ivBadges.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float) layoutParamsIv.width / 2)
                .build());
        ivBadges.setBackgroundColor(componentColor);
        addView(ivBadges);
    }

    private void badgesTextSmall() {
        ivBadges = new ShapeableImageView(context);
        // The id is required because ConstraintSet.clone rejects children without ids, and the
        // constraints below refer to views by id.
        ivBadges.setId(generateViewId());

        LayoutParams layoutParamsIv = new LayoutParams(
                SizeConverter.dpToPx(getContext(), 16),
                SizeConverter.dpToPx(getContext(), 16)
        );

        ivBadges.setLayoutParams(layoutParamsIv);
        ivBadges.setShapeAppearanceModel(ivBadges.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float) layoutParamsIv.width / 2)
                .build());
        ivBadges.setBackgroundColor(componentColor);
        addView(ivBadges);

        // The label is added after the circle, so it is drawn on top of it.
        addView(tvText);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning must follow both addView calls so the set includes the two children; applyTo
        // then rewrites their layout params.
        constraintSet.clone(this);
        // Pinning all four sides to the parent centres the circle in the badge.
        constraintSet.connect(ivBadges.getId(), ConstraintSet.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);
        // Pinning the label's four sides to the circle's four sides centres the text over it.
        constraintSet.connect(tvText.getId(), ConstraintSet.START, ivBadges.getId(), ConstraintSet.START);
        constraintSet.connect(tvText.getId(), ConstraintSet.TOP, ivBadges.getId(), ConstraintSet.TOP);
        constraintSet.connect(tvText.getId(), ConstraintSet.BOTTOM, ivBadges.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(tvText.getId(), ConstraintSet.END, ivBadges.getId(), ConstraintSet.END);
        constraintSet.applyTo(this);
    }

    private void badgesTextMedium() {
        ivBadges = new ShapeableImageView(context);
        ivBadges.setId(generateViewId());

        // Same layout as badgesTextSmall, with a 20 dp circle.
        LayoutParams layoutParamsIv = new LayoutParams(
                SizeConverter.dpToPx(getContext(), 20),
                SizeConverter.dpToPx(getContext(), 20)
        );
        ivBadges.setLayoutParams(layoutParamsIv);
        ivBadges.setShapeAppearanceModel(ivBadges.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float) layoutParamsIv.width / 2)
                .build());
        ivBadges.setBackgroundColor(componentColor);
        addView(ivBadges);

        addView(tvText);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(ivBadges.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(tvText.getId(), ConstraintSet.START, ivBadges.getId(), ConstraintSet.START);
        constraintSet.connect(tvText.getId(), ConstraintSet.TOP, ivBadges.getId(), ConstraintSet.TOP);
        constraintSet.connect(tvText.getId(), ConstraintSet.BOTTOM, ivBadges.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(tvText.getId(), ConstraintSet.END, ivBadges.getId(), ConstraintSet.END);
        constraintSet.applyTo(this);
    }

    /**
     * Returns this so calls can be chained; for a badge built without a text attribute the label
     * does not exist and the text is ignored.
     */
    public BadgeComponent setText(String text) {
        if (tvText != null) {
            tvText.setText(text);
            requestFocus();
        }
        return this;
    }
}
