/*
 * Drives the date and time picker dialog fragments through their wheels, as a user would. Each
 * test configures a picker and registers a listener that collects reported Dates. It then shows
 * the picker on a themed screen and idles the looper until the view exists. After turning wheels
 * with ComponentTestSupport.turn, it checks the tv_date header text. Pressing btn_ok should
 * deliver exactly the date the header showed.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.calendar.dateandtimepicker.datepickerver.DatesPickerDialogFragment;
import com.obnelio.component.calendar.dateandtimepicker.timespicker.TimesPickerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The date and the time picker sheets: turning their wheels, the bounds they keep, OK's report. */
@RunWith(RobolectricTestRunner.class)
public class DateAndTimePickerTest {

    @Test
    public void dateWheelsMoveTheHeaderStayWithinTheMinimumAndOkReportsTheDate() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        DatesPickerDialogFragment picker = new DatesPickerDialogFragment();
        // Every display flag, bound and default is set before show(), since the wheels are built
        // from them when the view is created.
        picker.setDisplayDaysOfMonth(true);
        picker.setDisplayMonths(true);
        picker.setDisplayYears(true);
        picker.setMinDate(date(2024, Calendar.JANUARY, 10, 0, 0));
        picker.setMaxDate(date(2024, Calendar.DECEMBER, 31, 0, 0));
        picker.setDefaultDate(date(2024, Calendar.MARCH, 15, 0, 0));
        List<Date> chosen = new ArrayList<>();
        // Each OK press appends one Date, so chosen.get(0) is the first report.
        picker.setListener(chosen::add);
        picker.show(screen.getSupportFragmentManager(), "date");
        // show() only commits the fragment transaction; idling runs it so requireView() below has
        // a view.
        ShadowLooper.idleMainLooper();

        View sheet = picker.requireView();
        TextView header = sheet.findViewById(R.id.tv_date);
        // The header is compared against the same pattern in the default locale, so the test holds
        // whatever language the device uses.
        SimpleDateFormat shown = new SimpleDateFormat("EEE dd MMMM yyyy", Locale.getDefault());
        assertEquals(shown.format(date(2024, Calendar.MARCH, 15, 0, 0)), header.getText().toString());
        // The day wheel counts from 0, so value 19 selects the 20th, and the header moves from 15
        // to 20 March.
        ComponentTestSupport.turn(sheet.findViewById(R.id.daysOfMonthPicker), 19);
        assertEquals(shown.format(date(2024, Calendar.MARCH, 20, 0, 0)), header.getText().toString());

        // 5 January lies before the minimum date, so the picker stops at 10 January.
        ComponentTestSupport.turn(sheet.findViewById(R.id.monthPicker), 0);
        // Month value 0 is January and day value 4 is the 5th, which is before the 10 January
        // minimum, so the header shows 10 January instead.
        ComponentTestSupport.turn(sheet.findViewById(R.id.daysOfMonthPicker), 4);
        assertEquals(shown.format(date(2024, Calendar.JANUARY, 10, 0, 0)), header.getText().toString());

        // performClick bypasses touch dispatch; the idle that follows lets the dismissal and the
        // listener call finish.
        sheet.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(date(2024, Calendar.JANUARY, 10, 0, 0), chosen.get(0));
        // OK also removes the dialog, not only reports.
        assertFalse(picker.isAdded());
    }

    @Test
    public void timeWheelsStepTheMinutesAndOkReportsTheTime() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        TimesPickerDialogFragment picker = new TimesPickerDialogFragment();
        picker.setDisplayHours(true);
        picker.setDisplayMinutes(true);
        // With a 15-minute step the minute wheel lists 00, 15, 30, 45, so each wheel value is a
        // multiple of 15.
        picker.setStepSizeMinutes(15);
        picker.setDefaultDate(date(2024, Calendar.MAY, 2, 8, 0));
        List<Date> chosen = new ArrayList<>();
        picker.setListener(chosen::add);
        picker.show(screen.getSupportFragmentManager(), "time");
        ShadowLooper.idleMainLooper();

        View sheet = picker.requireView();
        ComponentTestSupport.turn(sheet.findViewById(R.id.hoursPicker), 9);
        // Value 2 is 2 × 15 = 30 minutes, which with hour 9 gives the 09:30 header.
        ComponentTestSupport.turn(sheet.findViewById(R.id.minutesPicker), 2);
        assertEquals("09:30", ((TextView) sheet.findViewById(R.id.tv_date)).getText().toString());
        // The AM/PM wheel is hidden, so the header and the hour wheel use the 24-hour clock.
        assertEquals(View.GONE, sheet.findViewById(R.id.amPmPicker).getVisibility());

        sheet.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The reported time keeps the default date's day, 2 May, and only hour and minute change.
        assertEquals(date(2024, Calendar.MAY, 2, 9, 30), chosen.get(0));
    }

    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, which Calendar.getInstance() would otherwise
        // carry from now; Date.equals would then fail against the picker's result.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }
}
