/*
 * Serializable value for one calendar day and its weekday name; getDate turns the fields back into
 * a Date at midnight in the default time zone.
 */
package com.obnelio.component.calendar.datepicker.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day of the range calendar: day of month, month (0 for January), year and the English short
 * day name ("Mon" to "Sun") that places it in its weekday column.
 */
public class MyCalender implements Serializable {

    private final int day;
    private final int month;
    private final int year;
    private final String dayName;

    public MyCalender(int day, int month, int year, String dayName) {
        this.day = day;
        // 0-based like Calendar.MONTH, which is why getDate adds 1 before parsing.
        this.month = month;
        this.year = year;
        this.dayName = dayName;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getDayName() {
        return dayName;
    }

    /** This day at midnight. */
    public Date getDate() throws ParseException {
        // Builds text such as 5-3-2024 for day 5, month 2 and year 2024, and parses it with a
        // numeric US-locale pattern so the device language cannot change the result.
        return new SimpleDateFormat("d-M-yyyy", Locale.US).parse(day + "-" + (month + 1) + "-" + year);
    }
}
