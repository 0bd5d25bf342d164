/*
 * Custom LinearLayout that shows a label, a RecyclerView of checkboxes, and an information or
 * error line. Construction reads the XML attributes first, then inflates the layout and runs
 * initViews in a fixed order: the tint ColorStateList and the typeface must exist before
 * setCheckBoxAdapter passes them to the CheckBoxAdapter. The adapter's check callback maintains
 * chosenList, a running record of checked item texts that getChosenList exposes. setCheckBoxList
 * swaps in new items and rebuilds that record from their checked flags. showError switches the
 * bottom line between information and error text.
 */
package com.obnelio.component.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckBoxComponent extends LinearLayout {

    /**
     * Assigned only after getAttrsValue runs, so that method uses its parameter instead of this
     * field.
     */
    private final Context context;

    private RecyclerView rvCheckbox;
    private TextView tvLabel;
    private TextView tvInformation;
    private TextView tvError;

    private List<CheckBoxItemModel> initialList;
    /**
     * Final and returned directly by getChosenList, so callers see later changes. It can hold
     * several entries with the same text if several such boxes are checked.
     */
    private final List<CheckBoxItemModel> chosenList = new ArrayList<>();
    private CheckBoxAdapter checkBoxAdapter;

    private int componentColor;
    private ColorStateList colorStateList;
    private int componentSize;
    private String labelText = "";
    private String informationText = "";
    private String errorText = "";
    /**
     * Number of placeholder items initItemsToShow creates at construction; the default is 1.
     */
    private int itemSize;
    private boolean enableOptionText;
    private Typeface typeface;

    public CheckBoxComponent(Context context) {
        super(context);
        // Attributes are read before the context field is set. With a null AttributeSet,
        // obtainStyledAttributes still returns the defaults given below.
        getAttrsValue(context, null);
        this.context = context;
        initViews();
    }

    public CheckBoxComponent(Context context, AttributeSet attr) {
        super(context, attr);
        getAttrsValue(context, attr);
        this.context = context;
        initViews();
    }

    private void getAttrsValue(Context context, AttributeSet attr) {
        TypedArray attributes =
                context.obtainStyledAttributes(attr, R.styleable.CheckBoxComponent, 0, 0);

        // When componentColor is not set, the fallback is colorPrimary, resolved against this
        // view's theme.
        componentColor = attributes.getInt(
                R.styleable.CheckBoxComponent_componentColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        // Level 1 is the default; only levels 2 and 3 change sizes, both in setSize and in the
        // adapter.
        componentSize = attributes.getInt(
                R.styleable.CheckBoxComponent_componentSize, 1);
        labelText = attributes.getString(R.styleable.CheckBoxComponent_labelText);
        // Null texts become empty strings, so the later isEmpty checks can use them directly.
        if (labelText == null) labelText = "";
        informationText = attributes.getString(R.styleable.CheckBoxComponent_informationText);
        if (informationText == null) informationText = "";
        errorText = attributes.getString(R.styleable.CheckBoxComponent_errorText);
        if (errorText == null) errorText = "";
        itemSize = attributes.getInt(
                R.styleable.CheckBoxComponent_itemSize, 1);
        // When true (the default), placeholder items get numbered text; when false, they are
        // created without text.
        enableOptionText = attributes.getBoolean(R.styleable.CheckBoxComponent_enableOptionText
                , true);

        attributes.recycle();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's views to this component and
        // returns this view, hence the cast.
        LinearLayout mView = (LinearLayout) inflate(getContext(), R.layout.checkbox_component, this);
        rvCheckbox = mView.findViewById(R.id.rv_checkbox);
        tvLabel = mView.findViewById(R.id.tv_label);
        tvInformation = mView.findViewById(R.id.tv_information);
        tvError = mView.findViewById(R.id.tv_error);
        // Order matters: initColor and initTextViews fill colorStateList and typeface, and
        // initItemsToShow fills initialList, all before setCheckBoxAdapter hands them to the
        // adapter.
        initColor();
        initTextViews();
        initItemsToShow();
        setSize();
        setCheckBoxAdapter();
    }

    /**
     * Levels 2 and 3 use larger text and more spacing. Bottom padding on the label, and top
     * padding on the information and error text, set them apart from the list.
     */
    private void setSize() {
        switch (componentSize) {
            case 2:
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.caption_large_component));
                tvLabel.setPadding(tvLabel.getPaddingLeft(), tvLabel.getPaddingTop(), tvLabel.getPaddingRight(), SizeConverter.dpToPx(context, 5));
                tvInformation.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.caption_large_component));
                tvInformation.setPadding(tvInformation.getPaddingLeft(), SizeConverter.dpToPx(context, 5), tvInformation.getPaddingRight(), tvInformation.getPaddingTop());
                tvError.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.caption_large_component));
                tvError.setPadding(tvError.getPaddingLeft(), SizeConverter.dpToPx(context, 5), tvError.getPaddingRight(), tvError.getPaddingTop());
                break;
            case 3:
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.body_large_component));
                tvLabel.setPadding(tvLabel.getPaddingLeft(), tvLabel.getPaddingTop(), tvLabel.getPaddingRight(), SizeConverter.dpToPx(context, 6));
                tvInformation.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.body_large_component));
                tvInformation.setPadding(tvInformation.getPaddingLeft(), SizeConverter.dpToPx(context, 6), tvInformation.getPaddingRight(), tvInformation.getPaddingTop());
                tvError.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.body_large_component));
                tvError.setPadding(tvError.getPaddingLeft(), SizeConverter.dpToPx(context, 8), tvError.getPaddingRight(), tvError.getPaddingTop());
                break;
        }
    }

    private void initItemsToShow() {
        // The argument is only a capacity hint; the loop adds the items. Example: itemSize 3 with
        // option text on gives "Check Box 1", "Check Box 2", "Check Box 3".
        initialList = new ArrayList<>(itemSize);
        for (int i = 0; i < itemSize; i++) {
            if (!enableOptionText) {
                initialList.add(new CheckBoxItemModel());
            } else {
                initialList.add(new CheckBoxItemModel("Check Box " + (i + 1)));
            }
        }
    }

    private void setCheckBoxAdapter() {
        // A check adds an entry and an uncheck removes one entry with the same text.
        checkBoxAdapter = new CheckBoxAdapter(typeface, componentSize, initialList, colorStateList, ((text, value) -> {
            if (value) {
                // Stores a fresh model holding the text and a checked flag, not the row's own
                // model.
                chosenList.add(new CheckBoxItemModel(text, true));
            } else {
                removeList(text);
            }
        }));

        rvCheckbox.setAdapter(checkBoxAdapter);
    }

    private void removeList(String text) {
        // Items without text match each other, and only one entry goes, as only one box was
        // unchecked.
        for (int i = chosenList.size() - 1; i >= 0; i--) {
            if (Objects.equals(chosenList.get(i).getText(), text)) {
                chosenList.remove(i);
                break;
            }
        }
    }

    private void initTextViews() {
        // On API 26 and up, the font comes from the assets folder; older versions load the bundled
        // font resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "roboto_regular.ttf");
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        }
        tvLabel.setTypeface(typeface);
        // Only a non-empty label is filled and shown; otherwise the layout's own visibility
        // stands. The information text follows the same rule.
        if (!labelText.isEmpty()) {
            tvLabel.setVisibility(VISIBLE);
            tvLabel.setText(labelText);
        }

        tvInformation.setTypeface(typeface);
        if (!informationText.isEmpty()) {
            tvInformation.setVisibility(VISIBLE);
            tvInformation.setText(informationText);
        }

        tvError.setTypeface(typeface);
        // With both information and error text, information is shown and the error is hidden. With
        // error text only, the error is INVISIBLE, so its space is kept and showing it later does
        // not shift the layout.
        if (!errorText.isEmpty()) {
            tvError.setText(errorText);
            if (!informationText.isEmpty()) {
                tvInformation.setVisibility(VISIBLE);
                tvError.setVisibility(GONE);
            } else {
                tvError.setVisibility(INVISIBLE);
            }
        }
    }

    private void initColor() {
        // States are matched top to bottom and the first match wins: enabled and checked gets
        // componentColor, enabled and unchecked gets the neutral color, and any disabled box gets
        // the grayscale color.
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
     * Returns the live list, not a copy.
     */
    public List<CheckBoxItemModel> getChosenList() {
        return chosenList;
    }

    /**
     * The chosen list is cleared first, so it then holds the new list's checked items only.
     */
    public void setCheckBoxList(List<CheckBoxItemModel> checkBoxList) {
        // The adapter stores this list as given and redraws. Rows bound from it report to the same
        // callback, so chosenList keeps tracking toggles.
        checkBoxAdapter.setCheckBoxesList(checkBoxList);
        chosenList.clear();

        for (CheckBoxItemModel model : checkBoxList) {
            if (model.isChecked()) {
                // Example: items A checked, B unchecked and C checked leave chosenList as [A, C].
                chosenList.add(new CheckBoxItemModel(model.getText(), true));
            }
        }
    }

    /**
     * Does nothing when errorText is empty. True hides the information text and shows the error;
     * false restores the arrangement initTextViews sets up.
     */
    public void showError(boolean show) {
        if (show) {
            if (!errorText.isEmpty()) {
                tvInformation.setVisibility(GONE);
                tvError.setVisibility(VISIBLE);
            }
        } else {
            if (!errorText.isEmpty()) {
                if (!informationText.isEmpty()) {
                    tvInformation.setVisibility(VISIBLE);
                    tvError.setVisibility(GONE);
                } else {
                    tvError.setVisibility(INVISIBLE);
                }
            }
        }
    }
}
