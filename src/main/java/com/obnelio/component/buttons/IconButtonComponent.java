/*
 * Icon-only button built as a LinearLayout holding a single MaterialButton created in code. The
 * constructors read XML attributes for the icon, enabled state, type, size, shape variant and
 * color. init then creates the button, gives it square layout params for the size plus the corner
 * radius and colors for the variant and type, and adds it. Click listeners and the enabled flag go
 * to the inner button, which is the view the user touches.
 */
package com.obnelio.component.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class IconButtonComponent extends LinearLayout {

    /**
     * Attribute values for componentVariant; the circle variant is the default.
     */
    private static final int ROUNDED_VARIANT = 2;
    private static final int CIRCLE_VARIANT = 1;
    private static final int DEFAULT_ROUNDED_RADIUS = 8;
    /**
     * Circle corner radius before conversion. Every size here is 32, 40 or 48, so 40 is at least
     * half of each side.
     */
    private static final int DEFAULT_CIRCLE_RADIUS = 40;
    private static final int DEFAULT_STROKE_DP = 1;

    private final Context context;
    private MaterialButton button;
    /**
     * Initial enabled state from XML. setEnabled later changes only the inner button, not this
     * field.
     */
    private boolean isEnabled;
    private int icon;
    private int componentType;
    private int componentSize;
    private int componentVariant;
    private int componentColor;
    private ColorStateList colorStateList;

    public IconButtonComponent(Context context) {
        super(context);
        this.context = context;
        // With null attrs, obtainStyledAttributes yields no values, so every default in
        // getAttrsValue applies.
        getAttrsValue(null);
        init();
    }

    public IconButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getAttrsValue(attrs);
        init();
    }

    public IconButtonComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getAttrsValue(attrs);
        init();
    }

    private void getAttrsValue(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButtonComponent, 0, 0);

        isEnabled = typedArray.getBoolean(R.styleable.IconButtonComponent_isEnabled, true);
        // Defaults: enabled, the plus icon, type 1, size 1, the circle variant, and colorPrimary
        // from the theme.
        icon = typedArray.getResourceId(R.styleable.IconButtonComponent_icon, R.drawable.ic_plus_component);
        componentType = typedArray.getInt(R.styleable.IconButtonComponent_componentType, 1);
        componentColor = typedArray.getInt(R.styleable.IconButtonComponent_componentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        componentSize = typedArray.getInt(R.styleable.IconButtonComponent_componentSize, 1);
        componentVariant = typedArray.getInt(R.styleable.IconButtonComponent_componentVariant, CIRCLE_VARIANT);

        typedArray.recycle();
    }

    private void init() {
        // The button must exist before setSize and setType, because both write to it.
        button = new MaterialButton(context);

        setSize();
        setType();
        button.setIcon(ContextCompat.getDrawable(context, icon));
        button.setIconPadding(SizeConverter.dpToPx(context, 0));
        button.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
        // Zero top and bottom insets let the background fill the square layout params from
        // setSize.
        button.setInsetBottom(0);
        button.setInsetTop(0);
        button.setClickable(true);
        button.setFocusable(true);
        // The XML enabled state goes to the inner button; the LinearLayout keeps its own state.
        button.setEnabled(isEnabled);
        button.setStateListAnimator(null);
        addView(button);
    }

    private void setType() {
        // Variant 1 uses the circle radius; any other value, not only 2, gets the 8 radius.
        if (componentVariant == CIRCLE_VARIANT) button.setCornerRadius(SizeConverter.dpToPx(context, DEFAULT_CIRCLE_RADIUS));
        else button.setCornerRadius(SizeConverter.dpToPx(context, DEFAULT_ROUNDED_RADIUS));
        // Type 1 fills with componentColor; any other value gets the outlined look.
        if (componentType == 1) initPrimaryType();
        else initSecondary();
    }

    private void initPrimaryType() {
        // First matching state set wins: both enabled states get componentColor, and disabled gets
        // grey.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
        };

        int[] colors = new int[]{
                componentColor,
                componentColor,
                ContextCompat.getColor(context, R.color.grayscale_10_component),
        };

        colorStateList = new ColorStateList(states, colors);
        button.setBackgroundTintList(colorStateList);

        ColorStateList colorStateListRiple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayscale_10_component));
        button.setRippleColor(colorStateListRiple);
    }

    /**
     * White fill in every state with a componentColor outline. There is no text, so only the icon
     * tint shares the stroke's list.
     */
    private void initSecondary() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
        };

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
        };

        colorStateList = new ColorStateList(states, colors);
        button.setBackgroundTintList(colorStateList);

        states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
        };

        colors = new int[]{
                componentColor,
                componentColor,
                ContextCompat.getColor(context, R.color.grayscale_10_component),
        };

        colorStateList = new ColorStateList(states, colors);
        button.setStrokeColor(colorStateList);
        button.setStrokeWidth(SizeConverter.dpToPx(context, DEFAULT_STROKE_DP));

        ColorStateList colorStateListRiple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayscale_10_component));
        button.setRippleColor(colorStateListRiple);
        // Icon and outline share one list, so they turn grey together when disabled.
        button.setIconTint(colorStateList);
    }

    /**
     * Size 1 gives a 32 by 32 button, size 2 gives 40 by 40, and any other value gives 48 by 48,
     * each through SizeConverter.dpToPx. These params size the inner button only; the LinearLayout
     * keeps its own params from XML.
     */
    private void setSize() {
        LinearLayout.LayoutParams layoutParams;
        if (componentSize == 1)
            layoutParams = new LinearLayout.LayoutParams(SizeConverter.dpToPx(context, 32),
                    SizeConverter.dpToPx(context, 32));
        else if (componentSize == 2)
            layoutParams = new LinearLayout.LayoutParams(SizeConverter.dpToPx(context, 40),
                    SizeConverter.dpToPx(context, 40));
        else
            layoutParams = new LinearLayout.LayoutParams(SizeConverter.dpToPx(context, 48),
                    SizeConverter.dpToPx(context, 48));
        button.setLayoutParams(layoutParams);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // A null listener is ignored, so a listener set earlier stays on the button rather than
        // being cleared.
        if (l != null) button.setOnClickListener(l);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button changes. super is not called, so this layout's own enabled state
        // and the isEnabled field keep their values.
        button.setEnabled(enabled);
    }
}
