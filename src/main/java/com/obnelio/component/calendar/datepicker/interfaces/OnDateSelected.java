/*
 * Callback contract a date picker uses to report a chosen range, or its start and end separately.
 */
package com.obnelio.component.calendar.datepicker.interfaces;

import com.obnelio.component.calendar.datepicker.model.MyCalender;

import java.util.Date;

public interface OnDateSelected {
    void dateSelectedIs(Date startDate, Date endDate);
    void fromDate(MyCalender fromDate);
    void toDate(Date toDate);
}
