/*
 * Shows a label, a `RadioGroup` of generated radio buttons and an information or error line below
 * it. Construction reads attributes, inflates the layout, builds the color list, styles the text
 * views and then creates `itemSize` default buttons named "Radio 1", "Radio 2" and so on.
 * `setRadioList` replaces those buttons with ones built from `RadioItemModel` entries. The text of
 * the checked button is kept in `chosenOption`: each button's listener writes it, and
 * `getChosenOption` and the group callback read it. `showError` switches the bottom line between
 * information and error text.
 */
package com.obnelio.component.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

import java.util.List;

public class RadioComponent extends LinearLayout {

    /**
     * Receives the text of the newly checked button, or "" when the group has no checked button.
     */
    public interface OnRadioCheckedListener {
        void onRadioChecked(String text);
    }

    private int componentColor;
    /**
     * 1 = small, 2 = medium, 3 = large; it selects text sizes, button images, padding and group
     * margins.
     */
    private int componentSize;
    /**
     * Number of buttons to create; `initRadioButton` replaces it with the list size whenever a
     * list is given.
     */
    private int itemSize;

    private String labelText = "";
    private String informationText = "";
    private String errorText = "";
    /**
     * Text of the last button that became checked; "" until one is checked.
     */
    private String chosenOption = "";

    /**
     * Kept for creating buttons, drawables, fonts and colors after construction.
     */
    private final Context context;
    private LinearLayout linearLayout;
    private RadioGroup radioGroup;
    private TextView tvLabel;
    private TextView tvInformation;
    private TextView tvError;
    private Typeface typeface;
    private ColorStateList colorStateList;

    public RadioComponent(Context context) {
        super(context);
        this.context = context;
        // Only the color is set here, so `componentSize` stays 0 and every size switch takes its
        // default or no-op branch.
        componentColor = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary);
        initViews();
    }

    public RadioComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The single-argument constructor skips attributes, so the size fields stay 0.
        // With itemSize 0, no placeholder buttons are created.
        getAttrsValue(context, attrs);
        initViews();
    }

    private void getAttrsValue(Context context, @Nullable AttributeSet attrs) {
        // Passing 0 for both default style arguments means only XML attributes and theme defaults
        // supply values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioComponent, 0, 0);
        componentColor = a.getColor(R.styleable.RadioComponent_componentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        componentSize = a.getInt(R.styleable.RadioComponent_componentSize, 1);
        // Defaults to 1, so an XML-declared component starts with one "Radio 1" button.
        itemSize = a.getInt(R.styleable.RadioComponent_itemSize, 1);

        labelText = a.getString(R.styleable.RadioComponent_labelText);
        if (labelText == null) {
            labelText = "";
        }

        informationText = a.getString(R.styleable.RadioComponent_informationText);
        if (informationText == null) {
            informationText = "";
        }

        errorText = a.getString(R.styleable.RadioComponent_errorText);
        if (errorText == null) {
            errorText = "";
        }

        a.recycle();
    }

    private void initViews() {
        // Inflating with this view as root returns this view, so the cast and the lookups below
        // are on this component.
        linearLayout = (LinearLayout) inflate(getContext(), R.layout.radio_component, this);
        radioGroup = linearLayout.findViewById(R.id.radio_group);
        tvLabel = linearLayout.findViewById(R.id.tv_label);
        tvInformation = linearLayout.findViewById(R.id.tv_information);
        tvError = linearLayout.findViewById(R.id.tv_error);

        // `initTextViews` must run before `initRadioButton`, because each new button takes the
        // typeface it loads.
        initColor();
        initTextViews();
        initRadioButton(null);
    }

    private void initTextViews() {
        // API 26 and above load the font from an asset file; older versions load it as a font
        // resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            typeface = Typeface.createFromAsset(getContext().getAssets(), "roboto_regular.ttf");
        else
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);

        tvLabel.setTypeface(typeface);
        if (!labelText.isEmpty()) {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(labelText);
        }

        tvInformation.setTypeface(typeface);
        if (!informationText.isEmpty()) {
            tvInformation.setVisibility(View.VISIBLE);
            tvInformation.setText(informationText);
        }

        tvError.setTypeface(typeface);
        // With information text present, the information line is shown and the error hidden.
        // Otherwise the error stays INVISIBLE, keeping its space so `showError(true)` does not
        // shift the layout.
        if (!errorText.isEmpty()) {
            tvError.setText(errorText);
            if (!informationText.isEmpty()) {
                tvInformation.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            } else {
                tvError.setVisibility(View.INVISIBLE);
            }
        }

        setTextSize();
    }

    private void setTextSize() {
        // 1 = small, 2 = medium, 3 = large
        switch (componentSize) {
            case 1:
                // Small keeps the sizes defined in the layout.
                break;
            case 2:
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_large_component));
                tvInformation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));
                tvError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));
                break;
            case 3:
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_large_component));
                tvInformation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_large_component));
                tvError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_large_component));
                break;
        }
    }

    /**
     * With a null list, `itemSize` default buttons are created. With a list, one button per model
     * is built. If several models are checked, the last one wins for both the check and
     * `chosenOption`. For example, A(checked), B, C(checked) leaves C checked and `chosenOption`
     * "C".
     */
    private void initRadioButton(List<RadioItemModel> radioItemModelList) {
        if (radioItemModelList != null) {
            itemSize = radioItemModelList.size();
        }
        // -1 is the id `RadioGroup.check` treats as "clear selection", so a list with no checked
        // model leaves nothing selected.
        int defaultChecked = -1;

        for (int i = 0; i < itemSize; i++) {
            RadioButton radioButton = new RadioButton(context);
            // Each button needs a unique id because the group tracks and checks its buttons by id.
            radioButton.setId(View.generateViewId());
            radioButton.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f));

            if (radioItemModelList == null) {
                radioButton.setText("Radio " + (i + 1));
            } else {
                RadioItemModel radioItemModel = radioItemModelList.get(i);
                radioButton.setText(radioItemModel.getText());

                if (radioItemModel.isChecked()) {
                    chosenOption = radioItemModel.getText();
                    defaultChecked = radioButton.getId();
                }

                radioButton.setEnabled(radioItemModel.isEnabled());
            }

            setDrawableSize(radioButton);
            radioButton.setBackgroundColor(Color.TRANSPARENT);
            // Only a check is recorded; unchecking leaves `chosenOption` as it is, since the newly
            // checked button overwrites it.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    chosenOption = buttonView.getText().toString();
                }
            });
            setRadioTextSize(radioButton);
            radioGroup.addView(radioButton);
        }
        // Runs after all buttons are added, because the group can only check an id that belongs to
        // one of its children.
        radioGroup.check(defaultChecked);
    }

    private void setRadioTextSize(RadioButton radioButton) {

        radioButton.setTypeface(typeface);

        // Any size other than 2 or 3, including 0 and 1, uses the medium caption size.
        switch (componentSize) {
            default:
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));
                break;
            case 2:
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_large_component));
                break;
            case 3:
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_large_component));
                break;
        }
    }

    /**
     * The wrapped drawable is returned because the tint is set on it; callers must store the
     * returned drawable, not the original.
     */
    private Drawable setDrawableColor(int colorInt, Drawable drawable) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colorInt);
        return wrappedDrawable;
    }

    /**
     * Builds a checked/unchecked image pair for the size and sets the button's start padding.
     * Sizes 2 and 3 also reset the group's top and bottom margins. For example, size 2 gives 8 dp
     * padding and 12 dp / 14 dp margins. The size 3 images are added without the component color
     * tint.
     */
    private void setDrawableSize(RadioButton radioButton) {
        StateListDrawable states = new StateListDrawable();
        Drawable imgChecked, imgUnchecked;

        // `LayoutParams` here resolves to `LinearLayout.LayoutParams`, so the cast needs the group
        // to sit directly in a `LinearLayout`.
        LinearLayout.LayoutParams params = (LayoutParams) radioGroup.getLayoutParams();

        switch (componentSize) {
            case 3:
                imgChecked = ContextCompat.getDrawable(context, R.drawable.ic_radio_check_lg_component);
                states.addState(new int[]{android.R.attr.state_checked}, imgChecked);

                imgUnchecked = ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck_lg_component);
                // A negated state attribute matches when that state is absent, so this entry
                // covers the unchecked button.
                states.addState(new int[]{-android.R.attr.state_checked}, imgUnchecked);

                radioButton.setPadding(SizeConverter.dpToPx(context, 12), 0, 0, 0);

                params.setMargins(
                        params.getMarginStart(),
                        SizeConverter.dpToPx(context, 16),
                        params.getMarginEnd(),
                        SizeConverter.dpToPx(context, 18)
                );
                radioGroup.setLayoutParams(params);

                break;
            case 2:
                imgChecked = ContextCompat.getDrawable(context, R.drawable.ic_radio_check_md_component);
                states.addState(new int[]{android.R.attr.state_checked}, setDrawableColor(componentColor, imgChecked));

                imgUnchecked = ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck_md_component);
                states.addState(new int[]{-android.R.attr.state_checked}, imgUnchecked);

                radioButton.setPadding(SizeConverter.dpToPx(context, 8), 0, 0, 0);

                params.setMargins(
                        params.getMarginStart(),
                        SizeConverter.dpToPx(context, 12),
                        params.getMarginEnd(),
                        SizeConverter.dpToPx(context, 14)
                );
                radioGroup.setLayoutParams(params);

                break;
            default:
                imgChecked = ContextCompat.getDrawable(context, R.drawable.ic_radio_check_sm_component);
                states.addState(new int[]{android.R.attr.state_checked}, setDrawableColor(componentColor, imgChecked));

                imgUnchecked = ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck_sm_component);
                states.addState(new int[]{-android.R.attr.state_checked}, imgUnchecked);

                radioButton.setPadding(SizeConverter.dpToPx(context, 4), 0, 0, 0);

                break;
        }
        // The state list replaces the platform's default radio circle for this button.
        radioButton.setButtonDrawable(states);


    }

    private void initColor() {
        // The first matching row wins, so the disabled row is last. Any disabled button, checked
        // or not, fails the enabled rows and falls through to the grayscale color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                componentColor,
                ContextCompat.getColor(context, R.color.neutral_disable_component),
                ContextCompat.getColor(context, R.color.grayscale_10_component)
        };

        colorStateList = new ColorStateList(states, colors);
    }

    /**
     * Old buttons are removed so the new list is not appended to them. chosenOption is cleared,
     * and set again only when a model in the new list is checked.
     */
    public void setRadioList(List<RadioItemModel> radioItemModelList) {
        radioGroup.removeAllViews();
        chosenOption = "";
        initRadioButton(radioItemModelList);
    }

    // (CallBack Method For Select Radio)
    public void setOnCheckedChangeListener(@Nullable OnRadioCheckedListener listener) {
        // The group listener replaces any previous one and reports chosenOption, or "" when nothing
        // is checked. The per-button listener must therefore have run first so the text is current. A null
        // listener turns the callback into a no-op.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (listener != null) {
                listener.onRadioChecked(checkedId == -1 ? "" : chosenOption);
            }
        });
    }

    /**
     * Returns "" before any check and after `setRadioList` with no checked model.
     */
    public String getChosenOption() {
        return chosenOption;
    }

    /**
     * Does nothing when no error text was configured. `true` hides the information line and shows
     * the error. `false` restores the same layout `initTextViews` sets up.
     */
    public void showError(boolean showError) {
        if (showError && !errorText.isEmpty()) {
            tvInformation.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
        } else if (!showError && !errorText.isEmpty()) {
            if (!informationText.isEmpty()) {
                tvInformation.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            } else {
                tvError.setVisibility(View.INVISIBLE);
            }
        }
    }
}
