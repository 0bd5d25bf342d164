/*
 * Lists the days of the date's month and converts between the 0-based wheel index and the 1-based
 * day of month.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * The wheel of the days of the chosen month, 1 to 28, 29, 30 or 31.
 */
public class WheelDayOfMonthPicker extends WheelPicker {

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        // The length follows the month of the date passed in, so it changes when update refills
        // after a month or year change: 30 for April, 28 or 29 for February.
        String[] labels = new String[date.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(i + 1);
        }
        setItems(labels, date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void write(Calendar date) {
        // Index 0 is day 1, so index 14 writes day 15.
        date.set(Calendar.DAY_OF_MONTH, getValue() + 1);
    }
}
