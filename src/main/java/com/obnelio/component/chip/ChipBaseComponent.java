/*
 * A ChipGroup base that reads its styled attributes once, during construction, and gives
 * subclasses helpers to apply to each Chip they build. setType gives the secondary look. setSize
 * sets text size, minimum height and icon metrics. createColorStateList builds colours that follow
 * the checked state. The attribute values are stored in fields, so subclasses can call the helpers
 * for every chip they inflate later. chipCount, checkedColor and listener are protected and are
 * read or overwritten directly by subclasses.
 */
package com.obnelio.component.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

import java.util.List;

class ChipBaseComponent extends ChipGroup {
  /**
   * Maps the integer chipType attribute to a style: 1 is DEFAULT and 2 is SECONDARY.
   */
  public enum ChipType {
    DEFAULT(1),
    SECONDARY(2);

    private final int type;

    ChipType(int type) {
      this.type = type;
    }

    /**
     * Linear search over the values; any unmatched number, such as 0 or 7, falls back to DEFAULT
     * rather than failing.
     */
    public static ChipType getChipType(int type) {
      for (ChipType chipType : ChipType.values()) {
        if (chipType.type == type) {
          return chipType;
        }
      }
      return DEFAULT;
    }
  }

  private final Context context;

  protected OnCheckedChipListener listener;

  private int componentSize;
  private ChipType chipType;

  /**
   * Without the attribute, this falls back to the colorPrimary resolved from this view's theme.
   */
  protected int checkedColor;
  /**
   * Gives the number of placeholder chips a subclass builds when it has no list; it defaults to 1,
   * and subclasses replace it with the size of a given list.
   */
  protected int chipCount;

  public ChipBaseComponent(Context context) {
    this(context, null);
  }

  public ChipBaseComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Runs right after super, so every field is set before a subclass constructor builds any
    // chips.
    getAttrsValue(context, attrs);
  }

  private void getAttrsValue(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChipBaseComponent);

    componentSize = ta.getInt(R.styleable.ChipBaseComponent_componentSize, 1);
    chipType = ChipType.getChipType(ta.getInt(R.styleable.ChipBaseComponent_chipType, ChipType.DEFAULT.type));
    chipCount = ta.getInt(R.styleable.ChipBaseComponent_chipCount, 1);
    checkedColor = ta.getColor(R.styleable.ChipBaseComponent_checkedColor,
        MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));

    // Releases the TypedArray; ta must not be read after this.
    ta.recycle();
  }
  /**
   * Only SECONDARY changes the chip: white background, 1dp stroke, and stroke, text and check-icon
   * colours that switch between the neutral colour and checkedColor. DEFAULT keeps whatever the
   * inflated layout set.
   */
  protected void setType(Chip chip) {
    switch (chipType){
      case SECONDARY:
        chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutral_white_0_component)));
        int uncheckedColor = ContextCompat.getColor(context, R.color.neutral_primary_component);
        chip.setChipStrokeWidth(SizeConverter.dpToPx(context, 1));
        chip.setChipStrokeColor(createColorStateList(uncheckedColor, this.checkedColor));
        chip.setTextColor(createColorStateList(uncheckedColor, this.checkedColor));
        chip.setCheckedIconTint(createColorStateList(uncheckedColor, this.checkedColor));
        break;
      default:
    }
  }

  /**
   * Rows are matched in order, so an enabled checked chip gets checkedColor and an enabled
   * unchecked one gets uncheckedColor.
   */
  protected ColorStateList createColorStateList(int uncheckedColor, int checkedColor) {
    int[][] states = new int[][] {
      new int[] { android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked},
    };

    int[] colors = new int[] {
      checkedColor,
      uncheckedColor,
      ContextCompat.getColor(context, R.color.grayscale_10_component)
    };

    return new ColorStateList(states, colors);
  }

  /**
   * The text size set first is overridden in every branch below; the switch then picks the height
   * and icon metrics from componentSize.
   */
  protected void setSize(Chip chip) {
    chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));

    switch (this.componentSize) {
      // Size 2 gives a 28dp minimum height, 13dp chip and close icons, and 6dp paddings.
      case 2:
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_large_component));
        chip.setChipMinHeight(SizeConverter.dpToPx(context, 28));
        chip.setChipIconSize(SizeConverter.dpToPx(context, 13));
        chip.setIconStartPadding(SizeConverter.dpToPx(context, 6));

        chip.setCloseIconSize(SizeConverter.dpToPx(context, 13));
        chip.setCloseIconEndPadding(SizeConverter.dpToPx(context, 6));
        break;
      // Size 3 gives 36dp, 13dp icons, and 10dp start / 8dp end padding with body text.
      case 3:
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_medium_component));
        chip.setChipMinHeight(SizeConverter.dpToPx(context, 36));
        chip.setChipIconSize(SizeConverter.dpToPx(context, 13));
        chip.setIconStartPadding(SizeConverter.dpToPx(context, 10));

        chip.setCloseIconSize(SizeConverter.dpToPx(context, 13));
        chip.setCloseIconEndPadding(SizeConverter.dpToPx(context, 8));
        break;
      // Size 1 and any other value, such as 0, give 20dp height and 10dp icons; close-icon size
      // and padding stay as inflated.
      case 1:
      default:
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.caption_medium_component));
        chip.setChipMinHeight(SizeConverter.dpToPx(context, 20));
        chip.setChipIconSize(SizeConverter.dpToPx(context, 10));
        chip.setIconStartPadding(SizeConverter.dpToPx(context, 6));
    }
  }

  public void setOnCheckedChipListener (OnCheckedChipListener listener) {
    this.listener = listener;
  }

  /**
   * Called with the subclass's current list of chosen texts after each change.
   */
  public interface OnCheckedChipListener {
    void onChecked(List<String> chosenList);
  }
}
