/*
 * Gives typed access to the dates_and_time_picker layout: its FrameLayout root, seven wheel picker
 * views, a selector view and two divider views. The inflate methods build the view tree from that
 * layout and pass it to bind, and bind can also be called on a tree the caller already inflated.
 * bind resolves all ten children before the private constructor runs, so a binding exists only
 * when every view was found. Its fields never change afterwards.
 */
package com.obnelio.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.component.R;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelAmPmPicker;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelDayOfMonthPicker;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelDayPicker;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelHourPicker;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelMinutePicker;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelMonthPicker;
import com.obnelio.component.calendar.dateandtimepicker.widget.WheelYearPicker;

public final class DatesAndTimePickerBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot returns the concrete type; it is the very view handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelAmPmPicker amPmPicker;

  @NonNull
  public final WheelDayOfMonthPicker daysOfMonthPicker;

  @NonNull
  public final WheelDayPicker daysPicker;

  @NonNull
  public final View dtSelector;

  @NonNull
  public final WheelHourPicker hoursPicker;

  @NonNull
  public final WheelMinutePicker minutesPicker;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final View pickerDivider1;

  @NonNull
  public final View pickerDivider2;

  @NonNull
  public final WheelYearPicker yearPicker;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked each
   * argument for null.
   */
  private DatesAndTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull WheelAmPmPicker amPmPicker, @NonNull WheelDayOfMonthPicker daysOfMonthPicker,
      @NonNull WheelDayPicker daysPicker, @NonNull View dtSelector,
      @NonNull WheelHourPicker hoursPicker, @NonNull WheelMinutePicker minutesPicker,
      @NonNull WheelMonthPicker monthPicker, @NonNull View pickerDivider1,
      @NonNull View pickerDivider2, @NonNull WheelYearPicker yearPicker) {
    this.rootView = rootView;
    this.amPmPicker = amPmPicker;
    this.daysOfMonthPicker = daysOfMonthPicker;
    this.daysPicker = daysPicker;
    this.dtSelector = dtSelector;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.monthPicker = monthPicker;
    this.pickerDivider1 = pickerDivider1;
    this.pickerDivider2 = pickerDivider2;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.dates_and_time_picker, parent, false);
    // A true attachToParent requires a non-null parent, as parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesAndTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amPmPicker;
      // The lookup searches only the views beneath rootView, and the assignment casts to
      // WheelAmPmPicker, so a view of another class under this ID throws ClassCastException.
      WheelAmPmPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.daysOfMonthPicker;
      WheelDayOfMonthPicker daysOfMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysOfMonthPicker == null) {
        break missingId;
      }

      id = R.id.daysPicker;
      WheelDayPicker daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.dtSelector;
      View dtSelector = ViewBindings.findChildViewById(rootView, id);
      if (dtSelector == null) {
        break missingId;
      }

      id = R.id.hoursPicker;
      WheelHourPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      WheelMinutePicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.picker_divider_1;
      View pickerDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider1 == null) {
        break missingId;
      }

      id = R.id.picker_divider_2;
      View pickerDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider2 == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type fails here, after all ten lookups
      // have succeeded.
      return new DatesAndTimePickerBinding((FrameLayout) rootView, amPmPicker, daysOfMonthPicker,
          daysPicker, dtSelector, hoursPicker, minutesPicker, monthPicker, pickerDivider1,
          pickerDivider2, yearPicker);
    }
    // Reached only by a break. Example: amPmPicker and daysOfMonthPicker are found and daysPicker
    // is absent, so id still holds R.id.daysPicker. The message then ends with its full name in
    // the form package:id/daysPicker, and the seven later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
