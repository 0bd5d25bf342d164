/*
 * Static helpers for the range calendar. Two of them return a month's first or last day as
 * formatted text. The third expands a date range into a list of day models with English short
 * weekday names.
 */
package com.obnelio.component.calendar.datepicker;

import com.obnelio.component.calendar.datepicker.model.MyCalender;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month bounds and day lists for the range calendar. Dates are written as "dd-MMM-yyyy" in the
 * default locale, the form the month adapter parses them back in.
 */
public class DateUtils {

    private static final String FORMAT = "dd-MMM-yyyy";

    private DateUtils() {
    }

    /** The first day of a month given from 0 (January) to 11. */
    public static String getFirstDateOfCurrentMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so the result is midnight and no field of the present
        // moment carries over.
        calendar.clear();
        calendar.set(year, month, 1);
        return new SimpleDateFormat(FORMAT, Locale.getDefault()).format(calendar.getTime());
    }

    /** The last day of a month given from 1 (January) to 12. */
    public static String getLastDateOfCurrentMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives 28 or 29 for February and 30 or 31 otherwise; with month 2 in a
        // leap year the result is day 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(FORMAT, Locale.getDefault()).format(calendar.getTime());
    }

    /** Every day from one date to the other, both included; a missing end stands for the other. */
    public static List<MyCalender> getDaysBetweenDates(Date fromDate, Date toDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate != null ? fromDate : toDate);
        Calendar end = Calendar.getInstance();
        end.setTime(toDate != null ? toDate : fromDate);
        // Locale.ENGLISH keeps the short day names as "Mon" to "Sun" whatever the device language,
        // since each day is placed in its weekday column by this name.
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.ENGLISH);
        List<MyCalender> days = new ArrayList<>();
        // If toDate is before fromDate the loop never runs and the list is empty.
        while (!calendar.after(end)) {
            days.add(new MyCalender(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR), dayName.format(calendar.getTime())));
            // add rolls over months and years, so a range across a year's end continues into
            // January of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
