/*
 * Lists the minutes at a fixed step and turns the wheel index back into a minute by multiplying it
 * by the step.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

/**
 * The wheel of the minutes in steps (every minute, or 00, 15, 30, 45 for a step of 15).
 */
public class WheelMinutePicker extends WheelPicker {

    private int stepSize = 1;

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A step below 1 keeps every minute. */
    public void setStepSize(int stepSize) {
        this.stepSize = Math.max(1, stepSize);
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        // Has 59 / stepSize + 1 items: a step of 15 gives 4 (00 to 45) and a step of 7 gives 9 (00
        // to 56).
        String[] labels = new String[(59 / stepSize) + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.format(Locale.US, "%02d", i * stepSize);
        }
        // A minute between steps rounds down, so 37 with a step of 15 selects index 2, shown as
        // 30.
        setItems(labels, date.get(Calendar.MINUTE) / stepSize);
    }

    @Override
    public void write(Calendar date) {
        // Writes the minute at the selected step, so index 2 with a step of 15 sets minute 30 even
        // if the date held 37.
        date.set(Calendar.MINUTE, getValue() * stepSize);
    }
}
