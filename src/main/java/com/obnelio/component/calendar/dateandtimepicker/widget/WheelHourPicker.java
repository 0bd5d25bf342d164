/*
 * Lists the hours either as 00 to 23 or, in 12-hour mode, as 12 followed by 01 to 11, and converts
 * between the wheel index and HOUR_OF_DAY.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

/**
 * The wheel of the hours: 00 to 23, or 12, 1 to 11 beside an AM/PM wheel.
 */
public class WheelHourPicker extends WheelPicker {

    private boolean isAmPm;

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        String[] labels = new String[isAmPm ? 12 : 24];
        for (int i = 0; i < labels.length; i++) {
            // Index 0 reads 12 in 12-hour mode, so midnight and noon both show as 12. Locale.US
            // keeps the digits Western whatever the device language.
            labels[i] = String.format(Locale.US, "%02d", isAmPm && i == 0 ? 12 : i);
        }
        int hour = date.get(Calendar.HOUR_OF_DAY);
        // In 12-hour mode, 15:00 selects index 3, whose label is 03.
        setItems(labels, isAmPm ? hour % 12 : hour);
    }

    @Override
    public void write(Calendar date) {
        // The half of the day comes from the date as it stands, so picking index 4 at 15:00 gives
        // 16:00 and at 03:00 gives 04:00; only the AM/PM wheel changes the half.
        int afternoon = isAmPm && date.get(Calendar.HOUR_OF_DAY) >= 12 ? 12 : 0;
        date.set(Calendar.HOUR_OF_DAY, afternoon + getValue());
    }
}
