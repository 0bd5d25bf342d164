/*
 * Base class of all date wheels. Subclasses turn a Calendar into labels in show and turn the
 * selected index back into a field in write. This class fits NumberPicker to a list of labels
 * picked by index. Subclasses read the shared locale when they build labels, so setLocale takes
 * effect at the next show.
 */
package com.obnelio.component.calendar.dateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A wheel for one field of a date (day, month, year, hour...), drawn by NumberPicker: it shows the
 * labels of the field's values and the user turns it to choose one.
 */
public abstract class WheelPicker extends NumberPicker {

    protected Locale locale = Locale.getDefault();

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stops the picker's inner children from taking focus, so the wheel is turned rather than
        // typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** Fills the wheel with the values allowed between min and max and selects the date's one. */
    public abstract void show(Calendar date, Calendar min, Calendar max);

    /** Writes the chosen value into the date. */
    public abstract void write(Calendar date);

    /** The label of the chosen value. */
    public String getSelectedLabel() {
        String[] labels = getDisplayedValues();
        // Falls back to the numeric index when no labels are set.
        return labels == null ? String.valueOf(getValue()) : labels[getValue()];
    }

    protected void setItems(String[] labels, int selected) {
        // Labels are cleared before the range changes and set again after it, because NumberPicker
        // checks the label array against the range, and a new list shorter than the old one would
        // be rejected.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        // The selection is clamped into the list, so an index out of range selects the nearest
        // end.
        setValue(Math.max(0, Math.min(labels.length - 1, selected)));
        // Wrapping is off, so the wheel stops at the first and last items instead of cycling.
        setWrapSelectorWheel(false);
    }

    /** Sets a field and keeps the day inside the month (31 January + 1 month is 28 or 29 February). */
    protected static void setKeepingDay(Calendar date, int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 first stops the change of field from spilling over: on the 31st, setting
        // April would otherwise land on 1 May.
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }
}
