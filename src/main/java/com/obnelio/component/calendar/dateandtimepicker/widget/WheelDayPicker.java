/*
 * Builds a list of consecutive days around the date, cut to the allowed range, and remembers the
 * first day so a wheel index can be turned back into a calendar day. show must run before write,
 * because write adds the index to firstDay.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The wheel of whole days ("Mon 12 Apr") from a month before to a month after the chosen day,
 * within the allowed dates.
 */
public class WheelDayPicker extends WheelPicker {

    /**
     * Days listed on each side of the chosen day before the range cuts them, so the wheel holds at
     * most 63 items.
     */
    private static final int DAYS_AROUND = 31;

    private SimpleDateFormat dayFormatter;
    private Calendar firstDay;

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDayFormatter(SimpleDateFormat dayFormatter) {
        this.dayFormatter = dayFormatter;
    }

    @Override
    public void show(Calendar date, Calendar min, Calendar max) {
        // The formatter given through setDayFormatter takes priority; otherwise a default one is
        // made in the wheel's locale on each show.
        SimpleDateFormat formatter = dayFormatter != null ? dayFormatter : new SimpleDateFormat("EEE d MMM", locale);
        Calendar first = startOfDay(date);
        first.add(Calendar.DAY_OF_MONTH, -DAYS_AROUND);
        // Compares at midnight, so a minimum later in the same day still keeps that day in the
        // list.
        if (first.before(startOfDay(min))) {
            first = startOfDay(min);
        }
        Calendar last = startOfDay(date);
        last.add(Calendar.DAY_OF_MONTH, DAYS_AROUND);
        if (last.after(max)) {
            last = startOfDay(max);
        }
        // Counts the days from first to last, both included, by stepping one day at a time: a
        // first and last three days apart give 4.
        int count = 1;
        Calendar day = (Calendar) first.clone();
        while (day.before(last)) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            count++;
        }
        String[] labels = new String[count];
        int selected = 0;
        day = (Calendar) first.clone();
        for (int i = 0; i < count; i++) {
            labels[i] = formatter.format(day.getTime());
            // The selection is matched by year and day of year, ignoring the time. If the date is
            // not in the list, index 0 stays selected.
            if (day.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
                selected = i;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        firstDay = first;
        setItems(labels, selected);
    }

    @Override
    public void write(Calendar date) {
        Calendar day = (Calendar) firstDay.clone();
        day.add(Calendar.DAY_OF_MONTH, getValue());
        // Only year, month and day are set, so the hour and minute chosen on other wheels are
        // kept.
        date.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
