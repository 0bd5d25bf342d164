/*
 * Holds one chip's text and a checked flag that defaults to false; the chip components read
 * getChipText when labelling each chip built from a list.
 */
package com.obnelio.component.chip;

public class ChipItemModel {
  private String chipText;
  private boolean isChecked = false;

  public ChipItemModel(String chipText) {
    this.chipText = chipText;
  }

  public ChipItemModel(String chipText, boolean isChecked) {
    this.chipText = chipText;
    this.isChecked = isChecked;
  }

  public String getChipText() {
    return chipText;
  }

  public void setChipText(String chipText) {
    this.chipText = chipText;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }
}
