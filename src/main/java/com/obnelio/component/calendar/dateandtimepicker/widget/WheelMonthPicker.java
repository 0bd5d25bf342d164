/*
 * Shows the locale's month names with the date's month selected, and writes the chosen month while
 * keeping the day valid for it.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The wheel of the twelve months, named in the picker's language.
 */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        // getMonths may return more than twelve entries; copyOf keeps the first twelve so indexes
        // 0 to 11 match Calendar.MONTH.
        setItems(Arrays.copyOf(new DateFormatSymbols(locale).getMonths(), 12), date.get(Calendar.MONTH));
    }

    @Override
    public void write(Calendar date) {
        // Going through setKeepingDay, choosing February while on the 31st gives the last day of
        // February instead of rolling into March.
        setKeepingDay(date, Calendar.MONTH, getValue());
    }
}
