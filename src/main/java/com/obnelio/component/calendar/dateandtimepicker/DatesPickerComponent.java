/*
 * Keeps one Calendar as the only copy of the chosen date, with a fixed list of seven wheels taken
 * from the inflated layout. When the user turns a wheel, only that wheel writes its field into the
 * calendar. update then clamps the date, refills every wheel around it with the allowed range and
 * notifies listeners. Setters change settings and call update without notifying, so listeners hear
 * only of user changes and of setDefaultDate.
 */
package com.obnelio.component.calendar.dateandtimepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obnelio.component.calendar.dateandtimepicker.widget.WheelPicker;
import com.obnelio.component.databinding.DatesAndTimePickerBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time picker made of wheels (days, month, day of month, year, hours, minutes, AM/PM),
 * each shown or hidden by its setDisplay setter. The chosen date stays between the minimum (or
 * now, when it must be in the future) and the maximum date; every change the user makes is
 * reported to the date-changed listeners.
 */
public class DatesPickerComponent extends FrameLayout {

    /**
     * With no minimum or maximum, the wheels' range spans this many years before and after the
     * current date; a date in year Y gives a year wheel from Y-100 to Y+100.
     */
    private static final int YEARS_AROUND = 100;

    private final DatesAndTimePickerBinding binding;
    private final List<WheelPicker> wheels;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    /**
     * Shared by all wheels, which write into it and are refilled from it. getDate hands out a new
     * Date from getTime, so callers cannot change this calendar through it.
     */
    private final Calendar date = new DateHelper().getCalendarOfDate(new Date());
    private Date minDate;
    private Date maxDate;
    private boolean mustBeOnFuture;
    private boolean isAmPm;
    private boolean displayDays = true;
    private boolean displayMonths;
    private boolean displayDaysOfMonth;
    private boolean displayYears;
    private boolean displayHours = true;
    private boolean displayMinutes = true;

    public DatesPickerComponent(Context context) {
        this(context, null);
    }

    public DatesPickerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DatesAndTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        // Order matters: update pairs each wheel with the flag at the same index of its shown
        // array.
        wheels = Arrays.asList(binding.daysPicker, binding.monthPicker, binding.daysOfMonthPicker,
                binding.yearPicker, binding.hoursPicker, binding.minutesPicker, binding.amPmPicker);
        for (WheelPicker wheel : wheels) {
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                ((WheelPicker) picker).write(date);
                update(true);
            });
        }
        // Fills the wheels once with the current date and the default range, without telling
        // listeners, who cannot have been added yet.
        update(false);
    }

    /** Receives the text the wheels show and the date they make after each change. */
    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        // Duplicates are not filtered, so a listener added twice is called twice for each change.
        listeners.add(listener);
    }

    public Date getDate() {
        return date.getTime();
    }

    /** Shows the date (kept within the allowed dates) and reports it to the listeners. */
    public void setDefaultDate(Date defaultDate) {
        date.setTime(defaultDate);
        update(true);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        update(false);
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        update(false);
    }

    /** With true, no date before now can be chosen. */
    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        update(false);
    }

    public void setStepSizeMinutes(int stepSizeMinutes) {
        binding.minutesPicker.setStepSize(stepSizeMinutes);
        update(false);
    }

    public void setDayFormatter(SimpleDateFormat dayFormatter) {
        binding.daysPicker.setDayFormatter(dayFormatter);
        update(false);
    }

    public void setCustomLocale(Locale locale) {
        for (WheelPicker wheel : wheels) {
            wheel.setLocale(locale);
        }
        update(false);
    }

    /** The colour of the wheels' text (from Android 10; older wheels keep the theme's). */
    public void setSelectedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (WheelPicker wheel : wheels) {
                wheel.setTextColor(color);
            }
        }
    }

    /** The wheels are flat NumberPickers; their shape does not change. */
    public void setCurved(boolean curved) {
    }

    /** The wheels always show three rows: the chosen value and one on either side. */
    public void setVisibleItemCount(int visibleItemCount) {
    }

    /** With true the hours run 12, 1 to 11 and an AM/PM wheel is shown beside them. */
    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        binding.hoursPicker.setIsAmPm(isAmPm);
        update(false);
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
        update(false);
    }

    public void setDisplayMonths(boolean displayMonths) {
        this.displayMonths = displayMonths;
        update(false);
    }

    public void setDisplayDaysOfMonth(boolean displayDaysOfMonth) {
        this.displayDaysOfMonth = displayDaysOfMonth;
        update(false);
    }

    public void setDisplayYears(boolean displayYears) {
        this.displayYears = displayYears;
        update(false);
    }

    public void setDisplayHours(boolean displayHours) {
        this.displayHours = displayHours;
        update(false);
    }

    public void setDisplayMinutes(boolean displayMinutes) {
        this.displayMinutes = displayMinutes;
        update(false);
    }

    /** Keeps the date within its bounds, refills the wheels around it and tells the listeners. */
    private void update(boolean notify) {
        Date lowest = minDate;
        Date now = new Date();
        // When the date must be in the future, the lower bound is the later of minDate and now.
        // now is read again on every update, so the bound moves forward over time.
        if (mustBeOnFuture && (lowest == null || lowest.before(now))) {
            lowest = now;
        }
        // The lower bound is applied before the upper one, so if minDate lies after maxDate the
        // date ends up at maxDate.
        if (lowest != null && date.getTime().before(lowest)) {
            date.setTime(lowest);
        }
        if (maxDate != null && date.getTime().after(maxDate)) {
            date.setTime(maxDate);
        }
        // min and max start as copies of the date, so their fallback values keep its time fields
        // and are then moved by YEARS_AROUND years or replaced by the bounds.
        Calendar min = (Calendar) date.clone();
        Calendar max = (Calendar) date.clone();
        if (lowest != null) {
            min.setTime(lowest);
        } else {
            min.add(Calendar.YEAR, -YEARS_AROUND);
        }
        if (maxDate != null) {
            max.setTime(maxDate);
        } else {
            max.add(Calendar.YEAR, YEARS_AROUND);
        }
        // Indexes follow the wheels list. The AM/PM wheel is shown only along with the hours, and
        // only in 12-hour mode.
        boolean[] shown = {displayDays, displayMonths, displayDaysOfMonth, displayYears,
                displayHours, displayMinutes, displayHours && isAmPm};
        StringBuilder displayed = new StringBuilder();
        for (int i = 0; i < wheels.size(); i++) {
            WheelPicker wheel = wheels.get(i);
            // Every wheel is refilled, hidden or not, so its items stay in step with the date
            // whatever the display flags are.
            wheel.show(date, min, max);
            wheel.setVisibility(shown[i] ? VISIBLE : GONE);
            if (shown[i]) {
                // The text joins the labels of the shown wheels with single spaces in wheel order,
                // for example "Mon 12 Apr 09 30" for days, hours and minutes.
                displayed.append(displayed.length() == 0 ? "" : " ").append(wheel.getSelectedLabel());
            }
        }
        if (notify) {
            for (OnDateChangedListener listener : listeners) {
                listener.onDateChanged(displayed.toString(), date.getTime());
            }
        }
    }
}
