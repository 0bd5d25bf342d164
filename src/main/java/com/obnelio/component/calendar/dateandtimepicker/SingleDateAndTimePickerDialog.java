/*
 * Serves only as a home for the Listener interface; the private constructor stops instances from
 * being created.
 */
package com.obnelio.component.calendar.dateandtimepicker;

import java.util.Date;

/**
 * Holder of the callback that the date and the time picker sheets report the confirmed date to.
 */
public class SingleDateAndTimePickerDialog {

    private SingleDateAndTimePickerDialog() {
    }

    /** Receives the date shown by the picker when the user taps OK. */
    public interface Listener {
        void onDateSelected(Date date);
    }
}
