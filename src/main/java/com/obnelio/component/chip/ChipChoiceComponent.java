/*
 * A ChipGroup of checkable chips, where chosenList records the text of each chip as it is checked
 * and drops it when unchecked. The listener is told after every toggle. The constructor reads the
 * icon attributes and then builds chipCount placeholders labelled "Chip 1", "Chip 2", and so on.
 * setChipList replaces them with one chip per ChipItemModel. With enableIcon set, chips come from
 * the filter layout and get a tinted check icon and background.
 */
package com.obnelio.component.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.chip.Chip;
import com.obnelio.component.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChipChoiceComponent extends ChipBaseComponent {
  /**
   * Texts appear in the order they were checked; duplicate texts add one entry each.
   */
  private final List<String> chosenList = new ArrayList<>();

  private boolean isIconEnabled;
  private int iconDrawable;

  public ChipChoiceComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    getAttrs(context, attrs);
    // Must follow getAttrs, because initViews branches on isIconEnabled.
    initViews(null);
  }

  public ChipChoiceComponent(@NonNull Context context) {
    this(context, null);
  }

  private void getAttrs(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChipChoiceComponent);
    isIconEnabled = ta.getBoolean(R.styleable.ChipChoiceComponent_enableIcon, false);
    iconDrawable = ta.getResourceId(R.styleable.ChipChoiceComponent_checkedIcon, R.drawable.ic_check_component);
    ta.recycle();
  }
  private void initViews(List<ChipItemModel> list) {
    // A given list overrides the chipCount attribute; an empty list builds no chips.
    if (list != null) chipCount = list.size();

    for (int i=0; i<chipCount; i++) {
      Chip chip;
      if (isIconEnabled) {
        chip = (Chip) inflate(getContext(), R.layout.chip_item_filter_component, null);

        setIcon(chip);
        setColor(chip);
      } else {
        chip = (Chip) inflate(getContext(), R.layout.chip_item_choice_component, null);
      }

      // A generated id keeps each chip distinct inside the group.
      chip.setId(View.generateViewId());
      setType(chip);
      setSize(chip);

      if (list != null) {
        ChipItemModel item =  list.get(i);
        chip.setText(item.getChipText());
        chip.setTextAlignment(TEXT_ALIGNMENT_CENTER);
      } else {
        chip.setText("Chip " + (i + 1));
      }

      // Comes after setText because setOnChipChecked captures the chip's text at the moment it is
      // called.
      setOnChipChecked(chip);
      addView(chip);
    }
  }

  private void setColor(Chip chip) {
    ColorStateList listText = createColorStateList(ContextCompat.getColor(getContext(), R.color.neutral_primary_component), checkedColor);
    chip.setTextColor(listText);

    // The unchecked background reuses the default ripple colour of the inflated chip;
    // requireNonNull throws if the layout sets no ripple colour.
    @ColorInt int uncheckedColor = Objects.requireNonNull(chip.getRippleColor()).getDefaultColor();

    // Integer math gives 255 * 12 / 100 = 30, about 12% opacity of checkedColor.
    @ColorInt int checkedBackground = ColorUtils.setAlphaComponent(checkedColor, 255 * 12 / 100);

    ColorStateList listColor = createColorStateList(uncheckedColor, checkedBackground);
    chip.setChipBackgroundColor(listColor);
  }

  private void setIcon(Chip chip) {
    chip.setCheckedIconResource(iconDrawable);

    ColorStateList list = createColorStateList(ContextCompat.getColor(getContext(), R.color.neutral_primary_component), checkedColor);
    chip.setCheckedIconTint(list);

  }

  private void setOnChipChecked(Chip chip) {
    String chipText = chip.getText().toString();

    chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onChecked(isChecked, chipText);
      // The listener receives the live chosenList, not a copy.
      if (listener != null) listener.onChecked(chosenList);
    });
  }

  private void onChecked(boolean isChecked, String chipText) {
    // remove drops only the first equal text, so unchecking one of two same-named chips removes
    // one entry.
    if (isChecked) chosenList.add(chipText);
    else chosenList.remove(chipText);
  }

  public void setChipList(List<ChipItemModel> list) {
    // Existing chips are removed and chosenList is cleared, so earlier selections do not remain.
    removeAllViews();
    chosenList.clear();
    initViews(list);
  }

  /**
   * Returns the live list, so changes made by the caller alter the component's record.
   */
  public List<String> getChosenList() {
    return chosenList;
  }
}
