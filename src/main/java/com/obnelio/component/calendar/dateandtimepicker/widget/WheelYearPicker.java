/*
 * Lists every year from the range's minimum to its maximum, and turns an index back into a year by
 * adding it to the first year.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * The wheel of the years from the earliest to the latest allowed date.
 */
public class WheelYearPicker extends WheelPicker {

    private int firstYear;

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        // Kept for write, so write depends on the range of the last show.
        firstYear = min.get(Calendar.YEAR);
        String[] labels = new String[max.get(Calendar.YEAR) - firstYear + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(firstYear + i);
        }
        // With min in 1990, max in 2010 and the date in 2000, there are 21 labels and index 10 is
        // selected.
        setItems(labels, date.get(Calendar.YEAR) - firstYear);
    }

    @Override
    public void write(Calendar date) {
        // Via setKeepingDay, 29 February moved to a non-leap year becomes 28 February.
        setKeepingDay(date, Calendar.YEAR, firstYear + getValue());
    }
}
