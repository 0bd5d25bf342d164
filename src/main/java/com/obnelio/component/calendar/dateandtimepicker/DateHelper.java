/*
 * Makes Calendar objects fixed to one time zone chosen at construction, so every date read through
 * the same helper is split into fields the same way.
 */
package com.obnelio.component.calendar.dateandtimepicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The time zone the date and time wheels work in (the device's unless given).
 */
public class DateHelper {

    private final TimeZone timeZone;

    public DateHelper() {
        this(TimeZone.getDefault());
    }

    public DateHelper(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /** A calendar in this helper's time zone set to the given date. */
    public Calendar getCalendarOfDate(Date date) {
        // A new calendar on each call, so a caller may change it without affecting any other
        // caller.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar;
    }
}
