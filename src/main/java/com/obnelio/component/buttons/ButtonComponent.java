/*
 * Material button styled from XML attributes: size, type, icon side and a main color. The primary
 * type fills with the color, the secondary type has a white fill with a colored outline, and the
 * tertiary type has a white fill with colored text and icon only. The constructors read the
 * attributes, then init applies fixed shape, font and icon settings and calls setType to build the
 * type's color state lists. Height and text size are set later, in onMeasure, and only while the
 * layout height is still wrap_content. The one-argument constructor reads no attributes, so every
 * int setting stays 0.
 */
package com.obnelio.component.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class ButtonComponent extends MaterialButton {

    /**
     * Attribute values for the icon side; init turns them into MaterialButton icon gravities.
     */
    private static final int ICON_POSITION_LEFT = 1;
    private static final int ICON_POSITION_RIGHT = 2;
    /**
     * Corner radius and stroke width, each passed through SizeConverter.dpToPx.
     */
    private static final int DEFAULT_CORNER_RADIUS = 8;
    private static final int DEFAULT_STROKE_DP = 1;

    private final Context context;
    private int componentSize;
    private int componentType;
    private int iconPosition;
    private int componentColor;
    /**
     * Holds the last list setType built. In the secondary type, the text and icon tint share the
     * stroke's list object.
     */
    private ColorStateList colorStateList;

    /**
     * Attributes are not read here, so componentType, componentSize and iconPosition stay 0.
     * setType and setSize then match no case, and the icon goes to the end gravity.
     */
    public ButtonComponent(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getAttrsValue(attrs);
        init();
    }

    public ButtonComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getAttrsValue(attrs);
        init();
    }

    private void getAttrsValue(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonComponent, 0, 0);

        // Defaults when an attribute is absent: size 1, type 1, icon on the left.
        componentSize = typedArray.getInt(R.styleable.ButtonComponent_componentSize, 1);
        componentType = typedArray.getInt(R.styleable.ButtonComponent_componentType, 1);
        iconPosition = typedArray.getInt(R.styleable.ButtonComponent_iconPosition, ICON_POSITION_LEFT);
        // Read with getInt, so the attribute value is taken as a raw color int. The default is
        // colorPrimary resolved from this view's theme.
        componentColor = typedArray.getInt(R.styleable.ButtonComponent_componentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));

        // Recycling hands the TypedArray back, so it must not be read after this.
        typedArray.recycle();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        setCornerRadius(SizeConverter.dpToPx(context, DEFAULT_CORNER_RADIUS));
        // MaterialButton adds top and bottom insets by default. Zero insets let the background
        // fill the height that setSize sets.
        setInsetBottom(0);
        setInsetTop(0);
        setAllCaps(false);
        // From API 26 the font is loaded from the assets file; below that it comes from the font
        // resource through ResourcesCompat.
        setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                Typeface.createFromAsset(getContext().getAssets(), "open_sans_bold.ttf") :
                ResourcesCompat.getFont(context, R.font.open_sans_bold));

        // Maps the attribute to a MaterialButton icon gravity. 1 (left) becomes 2, text start. Any
        // other value, including 0 from the one-argument constructor, becomes 4, text end.
        if (iconPosition != ICON_POSITION_LEFT ) {
            iconPosition = ICON_POSITION_RIGHT+2;
        } else {
            iconPosition = ICON_POSITION_RIGHT;
        }
        setIconPadding(SizeConverter.dpToPx(context, 11));
        setIconGravity(iconPosition);

        setType();
        // A null state list animator removes the elevation change on press.
        setStateListAnimator(null);
    }

    private void setType() {
        // Type values other than 1, 2 or 3 leave the MaterialButton theme colors unchanged.
        switch (componentType) {
            case 1:
                initPrimaryButton();
                break;
            case 2:
                initSecondaryButton();
                break;
            case 3:
                initTertiaryButton();
                break;
        }
    }

    private void initPrimaryButton() {
        // ColorStateList uses the first state set that matches. Enabled and pressed, and enabled
        // and not pressed, both get componentColor, and any disabled state gets grey.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                componentColor,
                componentColor,
                ContextCompat.getColor(context, R.color.grayscale_10_component),
        };

        colorStateList = new ColorStateList(states, colors);
        setBackgroundTintList(colorStateList);

        // The press ripple is grey for every state.
        ColorStateList colorStateListRiple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayscale_10_component));
        setRippleColor(colorStateListRiple);
    }

    /**
     * White fill in every state, with outline, text and icon in componentColor that turn grey when
     * disabled.
     */
    private void initSecondaryButton() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
                ContextCompat.getColor(context, R.color.neutral_white_0_component)
        };

        colorStateList = new ColorStateList(states, colors);
        setBackgroundTintList(colorStateList);


        states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };

        colors = new int[]{
                componentColor,
                componentColor,
                ContextCompat.getColor(context, R.color.grayscale_10_component),
        };

        colorStateList = new ColorStateList(states, colors);
        setStrokeColor(colorStateList);
        // The outline is DEFAULT_STROKE_DP wide after conversion.
        setStrokeWidth(SizeConverter.dpToPx(context, DEFAULT_STROKE_DP));

        ColorStateList colorStateListRiple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayscale_10_component));
        setRippleColor(colorStateListRiple);
        // Text and icon reuse the stroke's list, so all three turn grey together when disabled.
        setTextColor(colorStateList);
        setIconTint(colorStateList);
    }

    /**
     * White fill and no outline; only the text and icon take componentColor, and they turn grey
     * when disabled.
     */
    private void initTertiaryButton() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
                ContextCompat.getColor(context, R.color.neutral_white_0_component),
                ContextCompat.getColor(context, R.color.neutral_white_0_component)
        };

        colorStateList = new ColorStateList(states, colors);
        setBackgroundTintList(colorStateList);
        // A transparent stroke of width 0 clears any outline the theme would draw.
        setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
        setStrokeWidth(0);

        ColorStateList colorStateListRiple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grayscale_10_component));
        setRippleColor(colorStateListRiple);

        states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };

        colors = new int[]{
                componentColor,
                componentColor,
                ContextCompat.getColor(context, R.color.grayscale_10_component),
        };

        colorStateList = new ColorStateList(states, colors);
        setTextColor(colorStateList);
        setIconTint(colorStateList);
    }

    /**
     * Only a wrap_content height is replaced: size 1 gives 32, size 2 gives 40 and size 3 gives
     * 48, each through SizeConverter.dpToPx, together with the matching text size. Once set, the
     * height is no longer wrap_content, so later calls return at once. A fixed or match_parent
     * height from the layout is kept.
     */
    private void setSize() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) return;
        switch (componentSize) {
            case 1:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_small_component));
                layoutParams.height = SizeConverter.dpToPx(context, 32);
                break;
            case 2:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_medium_component));
                layoutParams.height = SizeConverter.dpToPx(context, 40);
                break;
            case 3:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_large_component));
                layoutParams.height = SizeConverter.dpToPx(context, 48);
                break;
        }
        // setLayoutParams requests a new layout with the changed height.
        setLayoutParams(layoutParams);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Done in onMeasure because layout params are only assigned once the view has a parent,
        // which happens after the constructors run.
        setSize();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
