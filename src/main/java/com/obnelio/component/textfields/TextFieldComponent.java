/*
 * Builds a labelled Material text input as a vertical LinearLayout whose children depend on the
 * textFormat attribute. The two- and three-argument constructors copy the styleable attributes
 * into fields through getAttrsValue. Then validationType picks one builder, which stacks a label,
 * the input box, an optional helper row and a hidden error row, in that order. The builders share
 * setLabel, setComponentSize, setMaxLength, setHelperLayout and setErrorLayout, which read the
 * same fields and the inputEditText, textInputLayout and tvPrefix references, so those must be
 * assigned before the helpers run. Public methods then read the text, show or clear errors and
 * pass listeners on to the built child views.
 */
package com.obnelio.component.textfields;

import static com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_OUTLINE;
import static com.obnelio.component.util.SizeConverter.dpToPx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnelio.component.R;
import com.obnelio.component.util.NullEmptyChecker;

/**
 * Holds the parsed attribute values in fields so the builders can still read them after the
 * TypedArray has been recycled.
 */
public class TextFieldComponent extends LinearLayout {
    /**
     * Kept for creating child views and for resolving dp sizes, colors and drawables in every
     * builder and helper.
     */
    private final Context context;

    /**
     * Values of the textFormat attribute, compared by validationType. CHAT has no branch there, so
     * a CHAT field gets no child views, and neither does any value outside this list.
     */
    public static final int NORMAL = 1;
    public static final int HELPER = 2;
    public static final int PASSWORD = 3;
    public static final int PHONE = 4;
    public static final int TEXT_BUTTON = 5;
    public static final int PREFIX = 6;
    public static final int SEARCH = 7;
    public static final int DROPDOWN = 8;
    public static final int TEXT_AREA = 9;
    public static final int CHAT = 10;

    /**
     * Values of componentSize. setComponentSize and inputTextButton act only on these three, so
     * any other value leaves text appearance, padding and button height at their defaults.
     */
    public static final int SMALL_SIZE = 1;
    public static final int MEDIUM_SIZE = 2;
    public static final int LARGE_SIZE = 3;

    private int componentSize;
    private int type;
    /**
     * From android:inputType, default TYPE_CLASS_TEXT. PASSWORD, PHONE and DROPDOWN ignore it and
     * set their own type, and TEXT_AREA adds the multi-line flag to it.
     */
    private int inputType;
    /**
     * -1 means no length limit; any other value is passed to setMaxLength by the builders that
     * accept typing.
     */
    private int maxLength;
    private String header;
    private ColorStateList headerColor;
    private ColorStateList textInputColor;
    /**
     * Typeface style for the label, default Typeface.BOLD, applied with a null family so only the
     * style changes.
     */
    private int headerStyle;
    private String helper;
    private String hint;
    private int textStyle;
    private String text;
    /**
     * Applied once, at the end of validationType, through setEnable.
     */
    private boolean isEnable;
    private String buttonText;
    private int passwordToggle;
    private String prefix;

    private TextView tvLabel;

    /**
     * The box that setError, unsetError, setEnable and isPasswordMatch act on. In PHONE it ends up
     * pointing to the second box, the one that holds the number.
     */
    private TextInputLayout textInputLayout;
    /**
     * The field read by getText and padded by setComponentSize; it stays null until a builder
     * runs.
     */
    private TextInputEditText inputEditText;
    private EditText editText;
    /**
     * Country-code field, assigned only by inputTextPhoneNumber.
     */
    private TextInputEditText inputDropDown;
    private MaterialButton materialButton;

    /**
     * clError is built by every builder except SEARCH. clHelper is built only by PASSWORD and
     * HELPER, and only when the helper text passes the check. clTextButton exists only for
     * TEXT_BUTTON.
     */
    private ConstraintLayout clError, clHelper, clTextButton;
    /**
     * tvPrefix is the Material prefix TextView, kept so setComponentSize can give it the same text
     * appearance as the input.
     */
    private TextView textError, tvPrefix;
    private TextView textViewHelper;

    /**
     * True while the password is masked; the touch listener flips it on each tap on the end icon.
     */
    boolean isPasswordEnable = true;

    /**
     * Builds no child views, because only the attribute constructors call getAttrsValue and
     * validationType. Here inputEditText, textInputLayout and the other child fields stay null,
     * getText returns an empty string and the null-guarded setters do nothing.
     */
    public TextFieldComponent(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TextFieldComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read first, because validationType and every builder read the fields
        // this call fills.
        getAttrsValue(attrs);
        validationType();

        this.requestLayout();
        this.onFinishInflate();
        this.onFinishTemporaryDetach();
    }

    public TextFieldComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Same order as the two-argument constructor. defStyleAttr goes only to the superclass,
        // because getAttrsValue reads with zero default style.
        getAttrsValue(attrs);
        validationType();

        this.requestLayout();
        this.onFinishInflate();
        this.onFinishTemporaryDetach();
    }

    private void getAttrsValue(AttributeSet attrs){
        // Children are stacked top to bottom: label, input, then the helper and error rows.
        this.setOrientation(VERTICAL);
        // Both default style arguments are 0, so values come only from the XML attributes and the
        // theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextFieldComponent, 0, 0);

        // A view with no textFormat builds a plain NORMAL field.
        type = typedArray.getInt(R.styleable.TextFieldComponent_textFormat, NORMAL);
        inputType = typedArray.getInt(R.styleable.TextFieldComponent_android_inputType, EditorInfo.TYPE_CLASS_TEXT);
        header = typedArray.getString(R.styleable.TextFieldComponent_header);
        headerColor = typedArray.getColorStateList(R.styleable.TextFieldComponent_headerColor);
        textInputColor = typedArray.getColorStateList(R.styleable.TextFieldComponent_backgroundColorTextInput);
        headerStyle = typedArray.getInt(R.styleable.TextFieldComponent_headerStyle, Typeface.BOLD);
        hint = typedArray.getString(R.styleable.TextFieldComponent_hint);
        componentSize = typedArray.getInt(R.styleable.TextFieldComponent_componentSize, SMALL_SIZE);
        textStyle = typedArray.getInt(R.styleable.TextFieldComponent_android_textStyle, Typeface.NORMAL);
        isEnable = typedArray.getBoolean(R.styleable.TextFieldComponent_enable, true);
        text = typedArray.getString(R.styleable.TextFieldComponent_text);
        helper = typedArray.getString(R.styleable.TextFieldComponent_helper);
        prefix = typedArray.getString(R.styleable.TextFieldComponent_prefix);
        buttonText = typedArray.getString(R.styleable.TextFieldComponent_button);
        passwordToggle = typedArray.getResourceId(R.styleable.TextFieldComponent_passwordDrawable, -1);

        maxLength = typedArray.getInt(R.styleable.TextFieldComponent_android_maxLength, -1);
        // Recycled once every value has been copied into a field; the TypedArray must not be read
        // after this.
        typedArray.recycle();
    }


    /**
     * Builds the plain field: a label, an outlined single-line box with 5dp corners and a 1dp
     * stroke, then a hidden error row. The Material floating hint is turned off, so the hint shows
     * as placeholder text inside the field instead.
     */
    private void inputTextNormal(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        // The ContextThemeWrapper applies TextInputLayoutStyle to the box, and the edit text is
        // created from the box's context so that it inherits the same theme.
        textInputLayout = new TextInputLayout(new ContextThemeWrapper(context,R.style.TextInputLayoutStyle));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);

        // A backgroundColorTextInput attribute wins; without one the box fill is white.
        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }
        inputEditText = new TextInputEditText(textInputLayout.getContext());
        inputEditText.setInputType(inputType);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);

        // setMaxLength writes to inputEditText, so it has to come after that field is assigned.
        if(maxLength != -1){
            setMaxLength(maxLength);
        }

        // The edit text goes into the box before the box joins this layout. setLabel runs
        // afterwards, so it styles the label that is already added.
        textInputLayout.addView(inputEditText);
        addView(textInputLayout);
        setLabel();
        setComponentSize(inputEditText);

        setErrorLayout();
    }

    /**
     * Builds a masked field with a show or hide icon at the end, plus a helper row above the error
     * row when helper text is set. The inputType attribute is ignored here.
     */
    private void inputTextPassword(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        textInputLayout = new TextInputLayout(new ContextThemeWrapper(context,R.style.TextInputLayoutStyle));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setBoxStrokeWidthFocused(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }
        inputEditText = new TextInputEditText(textInputLayout.getContext());
        // The drawable is set with intrinsic bounds so the touch check below can read the icon
        // width from getBounds.
        inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_hide_password_component), null);
        inputEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 is the right drawable. A release counts as a tap on the icon when its x
                // lies within the icon's width of the right edge. For a 300px field and a 24px
                // icon, x of 276 or more toggles; anything smaller falls through to normal
                // editing.
                if (event.getX() >= (inputEditText.getWidth() - inputEditText.getCompoundDrawables()[2].getBounds().width())) {
                    if (isPasswordEnable) {
                        // Mengubah visibilitas password menjadi terlihat
                        inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_show_password_component), null);
                        inputEditText.setTransformationMethod(null);
                        isPasswordEnable = false;
                    } else {
                        // Mengubah visibilitas password menjadi tersembunyi
                        inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_hide_password_component), null);
                        inputEditText.setTransformationMethod(new PasswordTransformationMethod());
                        isPasswordEnable = true;
                    }
                    return true; // Mengembalikan nilai true untuk menunjukkan bahwa event telah ditangani
                }
            }
            return false; // Mengembalikan nilai false untuk memungkinkan event disampaikan ke komponen lain
        });

        // Text class with the password variation, so the field starts masked, which matches
        // isPasswordEnable starting as true.
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);

        if(maxLength != -1){
            setMaxLength(maxLength);
        }

        // Sizing runs here before the views are attached. It only sets text appearance and
        // padding, so its place relative to addView does not change the result.
        setComponentSize(inputEditText);

        textInputLayout.addView(inputEditText);
        addView(textInputLayout);
        setLabel();
        // The helper row goes in before the error row; setError and unsetError show one of them
        // and hide the other.
        setHelperLayout();
        setErrorLayout();
    }

    /**
     * Builds a read-only picker look. TYPE_NULL keeps the field from taking typed input, and a
     * drop-down arrow sits at the end. The text attribute is not applied, so only the hint shows
     * until setText is called.
     */
    private void inputTextDropDown(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        // Uses the Material dense outlined style instead of the library's own
        // TextInputLayoutStyle.
        textInputLayout = new TextInputLayout(new ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
        ));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        // This transparent fill is replaced just below by the attribute color or by white.
        textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(
                context,
                android.R.color.transparent
        ));

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setBoxStrokeWidthFocused(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);
        textInputLayout.setGravity(Gravity.CENTER);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        inputEditText = new TextInputEditText(textInputLayout.getContext());
        LayoutParams layoutParamsInput = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        inputEditText.setLayoutParams(layoutParamsInput);
        inputEditText.setInputType(InputType.TYPE_NULL);
        inputEditText.setHint(hint);
        inputEditText.setMaxLines(1);
        inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down_component), null);

        textInputLayout.addView(inputEditText);
        addView(textInputLayout);
        setLabel();
        setComponentSize(inputEditText);

        setErrorLayout();
    }

    /**
     * Registers the listener on the inner edit text rather than on this view, so focus events come
     * from the field the user interacts with. If no edit text was built, the listener is dropped.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if(inputEditText != null){
            inputEditText.setOnFocusChangeListener(l);
        }
    }

    /**
     * Builds one bordered row holding a fixed country-code box and a phone-number box. Only the
     * number box gets the hint, the text attribute and the length limit.
     */
    private void inputTextPhoneNumber(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setPadding(
                dpToPx(context, 2),
                dpToPx(context, 2),
                dpToPx(context, 2),
                dpToPx(context, 2)
        );
        linearLayout.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        linearLayout.setBackground(getResources().getDrawable(R.drawable.border_text_field_search_component));
        // Both boxes are MATCH_PARENT wide, so LinearLayout first gives each the full inner width
        // and then shares out the negative remainder by weight. With 400px inside, the remainder
        // is -400, so the 1.5 box ends at 400-300=100px and the 0.5 box at 400-100=300px.
        linearLayout.setWeightSum(2f);

        textInputLayout = new TextInputLayout(new ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox
        ));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.5f
        );

        textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(
                context,
                android.R.color.transparent
        ));

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        // The inner boxes draw no stroke; the outer row's border drawable frames both of them.
        textInputLayout.setBoxStrokeWidth(0);
        textInputLayout.setBoxStrokeWidthFocused(0);
        textInputLayout.setHintEnabled(false);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        inputDropDown = new TextInputEditText(textInputLayout.getContext());
        LayoutParams layoutParamsInput = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        inputDropDown.setLayoutParams(layoutParamsInput);
        inputDropDown.setInputType(InputType.TYPE_NULL);
        inputDropDown.setHint(null);
        // The country-code text is fixed, and TYPE_NULL above keeps it from being edited by
        // typing.
        inputDropDown.setText("+62");
        inputDropDown.setMaxLines(1);
        inputDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down_component), null);

        textInputLayout.addView(inputDropDown);
        linearLayout.addView(textInputLayout);

        // Reassigning textInputLayout leaves only the number box reachable through that field.
        // setError, unsetError, setEnable and getTextInputLayout therefore act on the number box
        // and not on the country-code box.
        textInputLayout = new TextInputLayout(new ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
        ));
        LayoutParams layoutParamsTextInputLayout1 = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                0.5f
        );

        textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(
                context,
                android.R.color.transparent
        ));

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout1);
        textInputLayout.setBoxStrokeWidth(0);
        textInputLayout.setBoxStrokeWidthFocused(0);
        textInputLayout.setHintEnabled(false);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }
        inputEditText = new TextInputEditText(textInputLayout.getContext());
        inputEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);

        // inputEditText is now the number field, so the length limit applies only to it.
        if(maxLength != -1){
            setMaxLength(maxLength);
        }

        textInputLayout.addView(inputEditText);

        linearLayout.addView(textInputLayout);
        addView(linearLayout);

        setLabel();
        setErrorLayout();

        // The call for inputDropDown sets its text appearance but pads inputEditText again,
        // because setComponentSize always pads inputEditText; the country-code box keeps its
        // themed padding.
        setComponentSize(inputEditText);
        setComponentSize(inputDropDown);
    }

    /**
     * Valid only on a PHONE field: inputDropDown is assigned nowhere else and is not null-checked
     * here.
     */
    public void setOnDropDown(View.OnFocusChangeListener onFocusChangeListener){
        inputDropDown.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Builds a field with Material prefix text fixed in front of the input. The prefix lives in
     * its own TextView, so it is not part of what getText returns.
     */
    private void inputTextPrefix(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        textInputLayout = new TextInputLayout(new ContextThemeWrapper(context,R.style.TextInputLayoutStyle));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setBoxStrokeWidthFocused(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);
        textInputLayout.setExpandedHintEnabled(false);

        textInputLayout.setPrefixText(prefix);
        // tvPrefix must be set before setComponentSize runs so the prefix gets the same text
        // appearance as the input.
        tvPrefix = textInputLayout.getPrefixTextView();

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        // Unlike NORMAL, the edit text is wrapped in TextInputLayoutStyle again on top of the
        // box's context.
        inputEditText = new TextInputEditText(new ContextThemeWrapper(textInputLayout.getContext(),R.style.TextInputLayoutStyle));
        inputEditText.setInputType(inputType);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);

        if(maxLength != -1){
            setMaxLength(maxLength);
        }

        textInputLayout.addView(inputEditText);
        addView(textInputLayout);

        setLabel();
        setComponentSize(inputEditText);
        setErrorLayout();
    }

    /**
     * Builds a multi-line box. The multi-line flag is ORed into the attribute input type, lines
     * are unlimited, text starts at the top and wraps instead of scrolling sideways.
     */
    private void inputTextArea(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        textInputLayout = new TextInputLayout(new ContextThemeWrapper(context,R.style.TextInputLayoutStyle));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setBoxStrokeWidthFocused(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        inputEditText = new TextInputEditText(new ContextThemeWrapper(textInputLayout.getContext(),R.style.TextInputLayoutStyle));
        inputEditText.setInputType(inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        // With no line cap and a WRAP_CONTENT box, the box grows taller as lines are added.
        inputEditText.setMaxLines(Integer.MAX_VALUE);
        inputEditText.setGravity(Gravity.TOP);
        inputEditText.setHorizontallyScrolling(false);
        inputEditText.setVerticalScrollBarEnabled(true);

        if(maxLength != -1){
            setMaxLength(maxLength);
        }
        textInputLayout.addView(inputEditText);

        addView(textInputLayout);
        setLabel();
        setComponentSize(inputEditText);
        setErrorLayout();
    }

    /**
     * Same box as PREFIX's styling without a prefix, plus setHelperLayout between the box and the
     * error row.
     */
    private void inputTextHelper(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        textInputLayout = new TextInputLayout(new ContextThemeWrapper(context,R.style.TextInputLayoutStyle));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setBoxStrokeWidthFocused(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        inputEditText = new TextInputEditText(new ContextThemeWrapper(textInputLayout.getContext(),R.style.TextInputLayoutStyle));

        inputEditText.setInputType(inputType);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);

        if(maxLength != -1){
            setMaxLength(maxLength);
        }

        textInputLayout.addView(inputEditText);
        addView(textInputLayout);
        setLabel();
        setComponentSize(inputEditText);
        setHelperLayout();
        setErrorLayout();

    }

    /**
     * Builds a bare search box with no label, helper or error row. setError and unsetError
     * therefore do nothing on it, and the hint attribute is not shown.
     */
    private void inputTextSearch() {
        textInputLayout = new TextInputLayout(new ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox
        ));
        LayoutParams layoutParamsTextInputLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.5f
        );

        textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(
                context,
                android.R.color.transparent
        ));
        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        // Stroke widths here are given directly as 1px, not passed through dpToPx as in the other
        // builders.
        textInputLayout.setBoxStrokeWidth(1);
        textInputLayout.setBoxStrokeWidthFocused(1);
        textInputLayout.setHintEnabled(false);
        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        inputEditText = new TextInputEditText(textInputLayout.getContext());
        LayoutParams layoutParamsInput = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        inputEditText.setLayoutParams(layoutParamsInput);
        inputEditText.setHint(null);
        // The field starts with the text attribute. The hint is cleared,
        // and the search icon sits at the start.
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);
        inputEditText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_search_component), null, null, null);

        textInputLayout.addView(inputEditText);
        setComponentSize(inputEditText);
        addView(textInputLayout);
    }

    /**
     * Builds the box and a button side by side in a ConstraintLayout. The box takes all the width
     * the button leaves, less a 10dp gap.
     */
    private void inputTextButton(){
        tvLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,dpToPx(context,10));
        tvLabel.setLayoutParams(layoutParams);
        addView(tvLabel);

        clTextButton = new ConstraintLayout(context);
        LayoutParams paramsConstraint = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        clTextButton.setLayoutParams(paramsConstraint);

        textInputLayout = new TextInputLayout(new ContextThemeWrapper(context,R.style.TextInputLayoutStyle));
        // Ids are generated because ConstraintSet addresses views by id.
        textInputLayout.setId(View.generateViewId());
        // Width 0 is match-constraint, so the box stretches between the parent start and the
        // button start.
        ConstraintLayout.LayoutParams layoutParamsTextInputLayout = new ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParamsTextInputLayout.setMarginEnd(dpToPx(context,10));

        textInputLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        textInputLayout.setLayoutParams(layoutParamsTextInputLayout);
        textInputLayout.setBoxCornerRadii(dpToPx(context,5),dpToPx(context,5),dpToPx(context,5),dpToPx(context,5));
        textInputLayout.setBoxStrokeWidth(dpToPx(context,1));
        textInputLayout.setBoxStrokeWidthFocused(dpToPx(context,1));
        textInputLayout.setHintEnabled(false);

        if(textInputColor != null){
            textInputLayout.setBoxBackgroundColorStateList(textInputColor);
        }else{
            textInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.white));
        }

        inputEditText = new TextInputEditText(new ContextThemeWrapper(textInputLayout.getContext(),R.style.TextInputLayoutStyle));

        inputEditText.setInputType(inputType);
        inputEditText.setHint(hint);
        inputEditText.setText(text);
        inputEditText.setMaxLines(1);

        if(maxLength != -1){
            setMaxLength(maxLength);
        }

        textInputLayout.addView(inputEditText);
        clTextButton.addView(textInputLayout);

        materialButton = new MaterialButton(context);
        materialButton.setId(View.generateViewId());
        // Height 0 with top and bottom tied to the box would make the button span the box. The
        // size branches below replace it with a fixed 42, 45 or 47dp, centred on the box, so 0
        // survives only for an unknown componentSize.
        ConstraintLayout.LayoutParams btnLp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                0
        );
        materialButton.setLayoutParams(btnLp);
        materialButton.setText(buttonText);
        // Zero insets make the drawn button fill its whole height, so its edges line up with the
        // box.
        materialButton.setInsetBottom(0);
        materialButton.setInsetTop(0);

        ViewGroup.LayoutParams params = materialButton.getLayoutParams();
        if(componentSize == SMALL_SIZE){
            params.height = dpToPx(context,42);
        }else if(componentSize == MEDIUM_SIZE){
            params.height = dpToPx(context,45);
            materialButton.setLayoutParams(params);
        }else if(componentSize  == LARGE_SIZE){
            params.height = dpToPx(context,47);
        }

        materialButton.setLayoutParams(params);
        clTextButton.addView(materialButton);

        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the layout params of the children already added, so both views must be
        // added first; applyTo then writes the new constraints back.
        constraintSet.clone(clTextButton);

        constraintSet.connect(textInputLayout.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(textInputLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(textInputLayout.getId(), ConstraintSet.END, materialButton.getId(), ConstraintSet.START);

        constraintSet.connect(materialButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(materialButton.getId(), ConstraintSet.TOP, textInputLayout.getId(), ConstraintSet.TOP);
        constraintSet.connect(materialButton.getId(), ConstraintSet.BOTTOM, textInputLayout.getId(), ConstraintSet.BOTTOM);

        constraintSet.applyTo(clTextButton);

        addView(clTextButton);
        setLabel();
        setComponentSize(inputEditText);
        setErrorLayout();

    }

    /**
     * Styles the label and sets it GONE when the header check fails, so a field without a header
     * leaves no gap above the box. headerColor is applied only when the attribute was given;
     * otherwise the label keeps its themed color.
     */
    private void setLabel(){
        if(NullEmptyChecker.isNotNullOrNotEmpty(tvLabel)){
            if(headerColor != null){
                tvLabel.setTextColor(headerColor); // ColorStateList
            }
            tvLabel.setTypeface(null,headerStyle);
            setComponentSize(tvLabel);
            if(NullEmptyChecker.isNotNullOrNotEmpty(header)){
                tvLabel.setText(header);
            }else{
                tvLabel.setVisibility(GONE);
            }
        }
    }

    /**
     * Applies the text appearance for componentSize to the given view. Whatever view is passed, it
     * also resets the inputEditText padding, its drawable padding and the prefix appearance.
     * MEDIUM gives 16dp left and right, 10dp top and bottom and 10dp between text and icon. SMALL,
     * MEDIUM and LARGE use 8, 10 and 12dp vertical padding against 12, 10 and 8dp icon spacing.
     */
    private void setComponentSize(TextView textView){
        if(componentSize == SMALL_SIZE){
            textView.setTextAppearance(context,R.style.BodySmallMediumComponent);
            if(inputEditText != null){
                inputEditText.setPadding(
                        dpToPx(context, 16),
                        dpToPx(context, 8),
                        dpToPx(context, 16),
                        dpToPx(context, 8)
                );
                inputEditText.setCompoundDrawablePadding(dpToPx(context, 12));
            }
            if(tvPrefix != null){
                tvPrefix.setTextAppearance(context,R.style.BodySmallMediumComponent);
            }
        }else if(componentSize == MEDIUM_SIZE){
            textView.setTextAppearance(context,R.style.BodyMediumMediumComponent);
            if(inputEditText != null){
                inputEditText.setPadding(
                        dpToPx(context, 16),
                        dpToPx(context, 10),
                        dpToPx(context, 16),
                        dpToPx(context, 10)
                );
                inputEditText.setCompoundDrawablePadding(dpToPx(context, 10));
            }
            if(tvPrefix != null){
                tvPrefix.setTextAppearance(context,R.style.BodyMediumMediumComponent);
            }
        }else if(componentSize == LARGE_SIZE){
            textView.setTextAppearance(context,R.style.BodyLargeMediumComponent);
            if(inputEditText != null){
                inputEditText.setPadding(
                        dpToPx(context, 16),
                        dpToPx(context, 12),
                        dpToPx(context, 16),
                        dpToPx(context, 12)
                );
                inputEditText.setCompoundDrawablePadding(dpToPx(context, 8));
            }
            if(tvPrefix != null){
                tvPrefix.setTextAppearance(context,R.style.BodyLargeMediumComponent);
            }
        }
    }

    /**
     * Changes only the placeholder inside the edit text; nothing happens when no edit text was
     * built.
     */
    public void setHint(@Nullable String text){
        if(NullEmptyChecker.isNotNullOrNotEmpty(inputEditText)) inputEditText.setHint(text);
    }

    /**
     * Builds a grey helper row with an info icon at the start and the helper text filling the
     * rest. Nothing is built when helper fails the check, which leaves clHelper and textViewHelper
     * null.
     */
    private void setHelperLayout(){
        if(NullEmptyChecker.isNotNullOrNotEmpty(helper)){
            clHelper = new ConstraintLayout(context);

            clHelper.setVisibility(VISIBLE);

            ImageView imgHelper = new ImageView(clHelper.getContext());
            imgHelper.setId(View.generateViewId());

            imgHelper.setImageDrawable(getResources().getDrawable(R.drawable.ic_information_component));
            clHelper.addView(imgHelper);

            textViewHelper = new TextView(clHelper.getContext());
            textViewHelper.setId(View.generateViewId());
            // Width 0 is match-constraint, so the text takes the width between the icon's end and
            // the parent's end and wraps inside it.
            Constraints.LayoutParams layoutParamsTv = new Constraints.LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT
            );
            layoutParamsTv.setMarginStart(dpToPx(context,5));
            textViewHelper.setLayoutParams(layoutParamsTv);
            textViewHelper.setText(helper);
            textViewHelper.setTextColor(getResources().getColor(R.color.neutral_secondary_component));

            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                // The call is guarded because the method exists only from API 26.
                textViewHelper.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD); //desc ini untuk memberi justfying ketika layout wrap content
            }

            clHelper.addView(textViewHelper);

            ConstraintSet set = new ConstraintSet();
            set.clone(clHelper);

            set.constrainWidth(imgHelper.getId(), LayoutParams.WRAP_CONTENT);
            set.constrainHeight(imgHelper.getId(), LayoutParams.WRAP_CONTENT);

            // MATCH_CONSTRAINT_SPREAD lets the text fill the space between its constraints instead
            // of sizing to its content.
            set.constrainDefaultHeight(textViewHelper.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);
            set.constrainDefaultWidth(textViewHelper.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);

            set.connect(imgHelper.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(imgHelper.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(context, 4));

            set.connect(textViewHelper.getId(), ConstraintSet.START, imgHelper.getId(), ConstraintSet.END);
            set.connect(textViewHelper.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

            set.applyTo(clHelper);

            addView(clHelper);
        }
    }

    /**
     * Builds the error row as GONE, so it takes no space, and keeps textError for setError to
     * fill. Each builder calls this once, so clError points at the single row of the current
     * field.
     */
    private void setErrorLayout(){
        clError = new ConstraintLayout(context);

        clError.setVisibility(GONE);

        ImageView imgError = new ImageView(clError.getContext());
        imgError.setId(View.generateViewId());
        imgError.setImageDrawable(getResources().getDrawable(R.drawable.ic_information_red_component));

        clError.addView(imgError);

        textError = new TextView(clError.getContext());
        Constraints.LayoutParams layoutParamsTv = new Constraints.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        layoutParamsTv.setMarginStart(dpToPx(context,5));
        textError.setLayoutParams(layoutParamsTv);
        textError.setTextColor(getResources().getColor(R.color.red_100_component));

        // ConstraintSet.clone needs every child of the layout to have an id, so this must be set
        // before the clone below.
        textError.setId(View.generateViewId());

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            textError.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD); //desc ini untuk memberi justfying ketika layout wrap content
        }

        clError.addView(textError);

        ConstraintSet set = new ConstraintSet();
        set.clone(clError);

        set.constrainWidth(imgError.getId(), LayoutParams.WRAP_CONTENT);
        set.constrainHeight(imgError.getId(), LayoutParams.WRAP_CONTENT);

        set.constrainDefaultHeight(textError.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);
        set.constrainDefaultWidth(textError.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD);

        set.connect(imgError.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(imgError.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(context, 4));

        set.connect(textError.getId(), ConstraintSet.START, imgError.getId(), ConstraintSet.END);
        set.connect(textError.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        set.applyTo(clError);

        addView(clError);
    }

    /**
     * Replaces all input filters with one LengthFilter. With 10, typed or pasted text is cut off
     * at 10 characters.
     */
    private void setMaxLength(int maxLength){
        if(inputEditText != null){
            inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Enables or disables the box; for PHONE that is only the number box. Nothing happens if no
     * box was built.
     */
    public void setEnable(boolean isEnable){
        if(NullEmptyChecker.isNotNullOrNotEmpty(textInputLayout)) textInputLayout.setEnabled(isEnable);
    }

    /**
     * Returns the current text, or an empty string when no edit text exists, so callers never get
     * null from here.
     */
    public String getText() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(inputEditText)){
            return inputEditText.getText().toString();
        }
        return "";
    }

    public void setText(String text) {
        if(inputEditText != null) inputEditText.setText(text);
    }

    /**
     * Same result as getText: the current edit text content, or an empty string.
     */
    public String getQuery() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(inputEditText)){
            return inputEditText.getText().toString();
        }
        return "";
    }

    /**
     * Valid only on a TEXT_BUTTON field; materialButton is null for every other type.
     */
    public void setOnClickTextButton(OnClickListener onClickListener){
        materialButton.setOnClickListener(onClickListener);
    }

    /**
     * Builds and returns a new ColorStateList without applying it. States are matched first to
     * last, and the empty array is the fallback; every entry is red, so the stroke is red in any
     * state.
     */
    public ColorStateList setColorError(){
        int color = ContextCompat.getColor(context, R.color.red_100_component);
        int defaultColor = ContextCompat.getColor(context, R.color.red_100_component);
        int[][] states = {
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_hovered},
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = {
                color,
                color,
                color,
                defaultColor
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Same shape as setColorError, with every state using the neutral disable color.
     */
    public ColorStateList setColorNotError(){
        int color = ContextCompat.getColor(context, R.color.neutral_disable_component);
        int defaultColor = ContextCompat.getColor(context, R.color.neutral_disable_component);
        int[][] states = {
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_hovered},
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = {
                color,
                color,
                color,
                defaultColor
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Shows the error row with the message, hides the helper row and paints the box stroke red. A
     * non-null clError means a builder ran and set textInputLayout, which the stroke call depends
     * on.
     */
    public void setError(@Nullable String errorMessage){
        if(clError != null){
            clError.setVisibility(VISIBLE);
            textError.setText(errorMessage);

            if(clHelper != null){
                clHelper.setVisibility(GONE);
            }

            textInputLayout.setBoxStrokeColorStateList(setColorError());
            this.requestLayout();
        }
    }

    /**
     * Reverses setError: hides the error row, shows the helper row again if one was built, and
     * resets the stroke to the neutral color.
     */
    public void unsetError(){
        if(clError != null){
            clError.setVisibility(GONE);
            if(clHelper != null){
                clHelper.setVisibility(VISIBLE);
            }
            textInputLayout.setBoxStrokeColorStateList(setColorNotError());
        }
    }

    /**
     * Calls TextView.setError on the helper text view, which shows the platform error indicator on
     * it rather than changing the helper text; null clears it. Does nothing when no helper row
     * exists.
     */
    public void setHelper(@Nullable String errorMessage){
        if(textViewHelper != null){
           textViewHelper.setError(errorMessage);
        }
    }

    /**
     * Null when no builder assigned an edit text, as with CHAT or the one-argument constructor.
     */
    public TextInputEditText getInputEditText() {
        return inputEditText;
    }

    public TextInputLayout getTextInputLayout(){
        return textInputLayout;
    }

    /**
     * Uses the Material helper text of the box, which is separate from the clHelper row, and swaps
     * the edit text background for a match or mismatch border. It needs a built box and edit text,
     * and neither is null-checked.
     */
    public void isPasswordMatch(boolean isMatch){
        if(isMatch) {
            textInputLayout.setHelperText("Password is match!");
            inputEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.password_match_border_component));
            textInputLayout.setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
        } else {
            inputEditText.setBackground(ContextCompat.getDrawable(context, R.drawable.password_not_match_border_component));
            textInputLayout.setHelperText("Password not match!");
            textInputLayout.setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
        }
    }

    /**
     * Calls one builder for the parsed type and then applies the enable flag. CHAT and unknown
     * types build nothing, and setEnable then finds no box to act on.
     */
    private void validationType(){
        if(type == NORMAL){
            inputTextNormal();
        }else if(type == PASSWORD){
            inputTextPassword();
        }else if(type == DROPDOWN){
            inputTextDropDown();
        }else if(type == PHONE){
            inputTextPhoneNumber();
        }else if(type == PREFIX){
            inputTextPrefix();
        }else if(type == TEXT_AREA){
            inputTextArea();
        }else if(type == HELPER){
            inputTextHelper();
        }else if(type == SEARCH){
            inputTextSearch();
        }else if(type == TEXT_BUTTON){
            inputTextButton();
        }
        // Must run after the builder so that textInputLayout already exists.
        setEnable(isEnable);
    }
}
