/*
 * A ChipGroup of non-checkable input chips, where tapping a chip removes it. chosenList tracks the
 * texts of chips added from a list or through addChip. Placeholder chips built by the constructor
 * are not recorded. The listener receives the live list after every addChip and after every
 * removal by click.
 */
package com.obnelio.component.chip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.obnelio.component.R;

import java.util.ArrayList;
import java.util.List;

public class ChipInputComponent extends ChipBaseComponent {
  private final List<String> chosenList = new ArrayList<>();

  public ChipInputComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Animates chips as they are added and removed.
    setLayoutTransition(new LayoutTransition());

    initViews(null);
    setChipGroupCheckListener();
  }

  public ChipInputComponent(@NonNull Context context) {
    this(context, null);
  }

  private void initViews(List<ChipItemModel> list) {
    if (list != null) chipCount = list.size();

    for (int i = 0; i < chipCount; i++) {
      Chip chip = setChip();

      if (list != null) {
        String chipText =  list.get(i).getChipText();
        chip.setText(chipText);
        chip.setTextAlignment(TEXT_ALIGNMENT_CENTER);

        // Only list texts are recorded; placeholders labelled "Chip n" are not.
        chosenList.add(chipText);
      } else chip.setText("Chip " + (i + 1));

      addView(chip);
    }
  }

  public void addChip(String string) {
    // Empty strings are ignored; a null string throws on isEmpty.
    if (string.isEmpty()) return;

    Chip chip = setChip();

    chip.setText(string);
    chip.setTextAlignment(TEXT_ALIGNMENT_CENTER);
    chosenList.add(string);

    // The listener is told before the chip is added to the view.
    if (listener != null) listener.onChecked(chosenList);

    addView(chip);
  }

  private Chip setChip() {
    Chip chip = (Chip) inflate(getContext(), R.layout.chip_item_input_component, null);

    chip.setId(View.generateViewId());
    setType(chip);
    setSize(chip);

    // Without checking, a tap is only a click, and the click handler below removes the chip.
    chip.setCheckable(false);
    chip.setOnClickListener(v -> {
      removeChip(chip);
      if (listener != null) listener.onChecked(chosenList);
    });

    return chip;
  }

  private void removeChip(Chip chip) {
    if (chip == null) return;
    // Removes by text, so with duplicate texts only the first equal entry goes.
    chosenList.remove(chip.getText().toString());
    removeView(chip);
  }

  private void setChipGroupCheckListener() {
    setOnCheckedChangeListener((group, checkedId) -> {
      // Intentionally nothing
    });
  }

  public void setChipList(List<ChipItemModel> list) {
    // Old chips and their texts go; chosenList then holds the new list's texts.
    removeAllViews();
    chosenList.clear();
    initViews(list);
  }

  public List<String> getChosenList() {
    return chosenList;
  }
}
