/*
 * Callback that receives the year a user picks, as an int.
 */
package com.obnelio.component.calendar.datepicker.interfaces;

public interface YearPicker {
    void onYearSelected(int year);
}
