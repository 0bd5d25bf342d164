/*
 * Shows the locale's two AM/PM strings with the date's half of the day selected. On write it moves
 * the hour into the chosen half while keeping its place within that half.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The wheel of the two halves of the day, AM and PM, in the picker's language.
 */
public class WheelAmPmPicker extends WheelPicker {

    public WheelAmPmPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        setItems(new DateFormatSymbols(locale).getAmPmStrings(), date.get(Calendar.AM_PM));
    }

    @Override
    public void write(Calendar date) {
        // hour % 12 keeps the hour's place within its half and 12 * value picks the half, so 14:00
        // with AM chosen becomes 02:00 and 09:00 with PM chosen becomes 21:00.
        date.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY) % 12 + 12 * getValue());
    }
}
