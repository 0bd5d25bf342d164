/*
 * Provides an integer stepper: a minus button and a plus button around a numeric
 * TextInputEditText. getAttrsValue reads XML attributes into fields, and init then inflates the
 * layout, colours the buttons (filled or outlined) with enabled and disabled ColorStateLists,
 * sizes them by componentSize and wires the click listeners. Each click calls calculate, which
 * parses the current text into value, adds or subtracts one and writes the result back. The edit
 * text is the source of truth: setValue changes only the text, and the field catches up on the
 * next click. getAttrsValue must run before init, as every constructor does.
 */
package com.obnelio.component.inputstepper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textfield.TextInputEditText;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

public class InputStepperComponent extends ConstraintLayout {

    /**
     * Size codes matching the componentSize attribute; SMALL keeps the layout's own dimensions.
     */
    private static final int SMALL_SIZE = 1;
    private static final int MEDIUM_SIZE = 2;
    private static final int LARGE_SIZE = 3;
    private static final int DEFAULT_INPUT_VALUE = 0;
    private final Context context;

    private MaterialButton buttonMin;
    private MaterialButton buttonPlus;
    private TextInputEditText editText;
    private boolean isOutlined;
    private boolean isButtonOutlined;
    private boolean isEnabled;
    private int componentSize;
    private int componentColor;
    /**
     * Last parsed or stepped number; it can lag behind the text until the next button click.
     */
    private int value;

    private enum Action {
        PLUS, MINUS
    }

    public InputStepperComponent(Context context) {
        super(context);
        // This constructor has no attribute set, so the declared attribute defaults apply.
        this.context = context;
        getAttrsValue(context, null);
        init(context);
    }

    public InputStepperComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getAttrsValue(context, attrs);
        init(context);
    }

    public InputStepperComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getAttrsValue(context, attrs);
        init(context);
    }

    private void getAttrsValue(Context context, AttributeSet attrs) {
        @SuppressLint("Recycle")
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputStepperComponent, 0, 0);
        isOutlined = typedArray.getBoolean(R.styleable.InputStepperComponent_isOutlined, false);
        isButtonOutlined = typedArray.getBoolean(R.styleable.InputStepperComponent_isButtonOutlined, false);
        isEnabled = typedArray.getBoolean(R.styleable.InputStepperComponent_isEnabled, true);
        componentSize = typedArray.getInt(R.styleable.InputStepperComponent_componentSize, SMALL_SIZE);
        // When the attribute is absent, the colour falls back to the theme's colorPrimary,
        // resolved through this view.
        componentColor = typedArray.getColor(R.styleable.InputStepperComponent_componentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        value = typedArray.getInt(R.styleable.InputStepperComponent_value, DEFAULT_INPUT_VALUE);
        typedArray.recycle();
    }

    private void init(Context context) {
        // With a non-null root, inflate returns that root, so constraintLayout is this component,
        // and an outlined background is applied to the whole stepper.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate(getContext(), R.layout.input_stepper_component, this);

        if (isOutlined) {
            constraintLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.input_stepper_background_component));
        }

        buttonMin = constraintLayout.findViewById(R.id.btn_min);
        buttonPlus = constraintLayout.findViewById(R.id.btn_plus);
        if (isButtonOutlined) {
            initButtonOutlined();
        } else {
            initButtonNonOutlined();
        }
        // Only the buttons are disabled; the edit text remains editable.
        if (!isEnabled) {
            buttonMin.setEnabled(false);
            buttonPlus.setEnabled(false);
        }
        editText = constraintLayout.findViewById(R.id.input_number);
        editText.setText(String.valueOf(value));
        // Runs after editText is found, because setSize changes its font and margins.
        setSize();
        addEventListener();
    }

    /**
     * Filled style: the background and border use componentColor when enabled and neutral_white_4
     * when disabled, and the icon is white.
     */
    private void initButtonNonOutlined() {
        setBackgroundButtonColor(componentColor, ContextCompat.getColor(context, R.color.neutral_white_4_component));
        setBorderButtonColor(componentColor, ContextCompat.getColor(context, R.color.neutral_white_4_component));
        setIconButtonColor(ContextCompat.getColor(context, R.color.neutral_white_0_component), ContextCompat.getColor(context, R.color.neutral_disable_component));
    }

    /**
     * Outlined style: transparent background, with the border and icon in componentColor, or the
     * disabled colour when disabled.
     */
    private void initButtonOutlined() {
        setBackgroundButtonColor(ContextCompat.getColor(context, android.R.color.transparent), ContextCompat.getColor(context, android.R.color.transparent));
        setBorderButtonColor(componentColor, ContextCompat.getColor(context, R.color.neutral_disable_component));
        setIconButtonColor(componentColor, ContextCompat.getColor(context, R.color.neutral_disable_component));
    }

    /**
     * ColorStateList picks the first entry that matches, so an enabled button takes enabledColor
     * and any other takes disabledColor; the negative attribute means the state is absent.
     */
    private void setBackgroundButtonColor(int enabledColor, int disabledColor) {
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_enabled},
        };

        int[] colors = new int[] {
                enabledColor,
                disabledColor,
        };

        ColorStateList tintList = new ColorStateList(states, colors);
        buttonMin.setBackgroundTintList(tintList);
        buttonPlus.setBackgroundTintList(tintList);
    }

    private void setBorderButtonColor(int enabledColor, int disabledColor) {
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_enabled},
        };

        int[] colors = new int[] {
                enabledColor,
                disabledColor,
        };

        ColorStateList tintList = new ColorStateList(states, colors);

        // Widths are in pixels: 2 for small, 3 for medium, 5 for large.
        buttonMin.setStrokeWidth(2);
        buttonPlus.setStrokeWidth(2);
        if (componentSize == MEDIUM_SIZE) {
            buttonMin.setStrokeWidth(3);
            buttonPlus.setStrokeWidth(3);
        } else if (componentSize == LARGE_SIZE) {
            buttonMin.setStrokeWidth(5);
            buttonPlus.setStrokeWidth(5);
        }
        buttonMin.setStrokeColor(tintList);
        buttonPlus.setStrokeColor(tintList);
    }

    private void setIconButtonColor(int enabledColor, int disabledColor) {
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_enabled},
        };

        int[] colors = new int[] {
                enabledColor,
                disabledColor,
        };

        ColorStateList tintList = new ColorStateList(states, colors);
        // On medium and large only the plus icon is set to 15dp; the minus icon keeps its layout
        // size.
        if (componentSize == MEDIUM_SIZE || componentSize == LARGE_SIZE) {
            buttonPlus.setIconSize(SizeConverter.dpToPx(context, 15));
        }
        buttonMin.setIconTint(tintList);
        buttonPlus.setIconTint(tintList);

    }

    private void setSize() {
        // From API 26 the font is loaded from the asset file; on older versions it comes from the
        // font resource.
        Typeface typeface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Typeface.createFromAsset(getContext().getAssets(), "roboto_regular.ttf")
                : ResourcesCompat.getFont(context, R.font.roboto_regular);
        editText.setTypeface(typeface);
        // Body-medium text is the base size, and the large branch below overrides it with
        // body-large.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_medium_component));
        if (componentSize == MEDIUM_SIZE) {
            // Medium makes both buttons 29dp square with 4dp side margins on the text; large uses
            // 32dp and 6dp.
            ViewGroup.LayoutParams layoutParams = buttonMin.getLayoutParams();
            layoutParams.height = SizeConverter.dpToPx(context, 29);
            layoutParams.width = SizeConverter.dpToPx(context, 29);
            buttonMin.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParamsEditText = (LayoutParams) editText.getLayoutParams();
            layoutParamsEditText.setMargins(SizeConverter.dpToPx(context, 4), 0, SizeConverter.dpToPx(context, 4), 0);

            ViewGroup.LayoutParams layoutParamsBtnPlus = buttonPlus.getLayoutParams();
            layoutParamsBtnPlus.height = SizeConverter.dpToPx(context, 29);
            layoutParamsBtnPlus.width = SizeConverter.dpToPx(context, 29);
            buttonPlus.setLayoutParams(layoutParamsBtnPlus);

        } else if (componentSize == LARGE_SIZE) {
            ViewGroup.LayoutParams layoutParams = buttonMin.getLayoutParams();
            layoutParams.height = SizeConverter.dpToPx(context, 32);
            layoutParams.width = SizeConverter.dpToPx(context, 32);
            buttonMin.setLayoutParams(layoutParams);

            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_large_component));

            ConstraintLayout.LayoutParams layoutParamsEditText = (LayoutParams) editText.getLayoutParams();
            layoutParamsEditText.setMargins(SizeConverter.dpToPx(context, 6), 0, SizeConverter.dpToPx(context, 6), 0);

            ViewGroup.LayoutParams layoutParamsBtnPlus = buttonPlus.getLayoutParams();
            layoutParamsBtnPlus.height = SizeConverter.dpToPx(context, 32);
            layoutParamsBtnPlus.width = SizeConverter.dpToPx(context, 32);
            buttonPlus.setLayoutParams(layoutParamsBtnPlus);
        }
    }

    private void addEventListener() {
        buttonMin.setOnClickListener(view -> {
            calculate(Action.MINUS);
            // Focus is cleared after each step so the field stops editing once the value changes.
            editText.clearFocus();
        });

        buttonPlus.setOnClickListener(view -> {
            calculate(Action.PLUS);
            editText.clearFocus();
        });
    }

    /**
     * Reads the text before stepping, so typed input and setValue both count. For example, text
     * "7" with PLUS gives 8; empty text is treated as "0", so MINUS gives -1; text "abc" with a
     * stored value of 5 and PLUS gives 6. There are no bounds, so the value can go negative, and
     * Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE.
     */
    private void calculate(Action action) {
        Editable value = editText.getText();
        if (value != null) {
            String inputNumberValueString = value.toString();
            if (inputNumberValueString.isEmpty()) inputNumberValueString = "0";
            // Non-numeric or out-of-range text keeps the last stored value.
            try {
                this.value = Integer.parseInt(inputNumberValueString);
            } catch (NumberFormatException ignored) {
                // Keep the last stored value.
            }
        }

        if (action == Action.PLUS) {
            this.value = this.value + 1;
        } else {
            this.value = this.value - 1;
        }

        // Writing the text triggers any watchers added through setTextWatcher.
        editText.setText(String.valueOf(this.value));
    }

    /**
     * Watchers see typed changes, stepped changes and setValue, because all of them change the
     * text.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Only the text changes here; the field is refreshed on the next click. For example,
     * setValue(10) followed by plus gives 11.
     */
    public void setValue(int value) {
        editText.setText(String.valueOf(value));
    }

    /**
     * A disabled button switches to the disabled colours of its background, border and icon lists.
     */
    public void setEnabledButtonMin(boolean isEnabled) {
        buttonMin.setEnabled(isEnabled);
    }

    public void setEnabledButtonPlus(boolean isEnabled) {
        buttonPlus.setEnabled(isEnabled);
    }
}
