/*
 * Shows a date wheel picker inside a bottom sheet and reports the chosen date to a listener. A
 * caller configures it through the setters, which only store values in fields. When the view is
 * created, onViewCreated first wires the buttons and the change listener, then init copies the
 * stored fields onto the picker view once, so every setting must be given before the fragment's
 * view exists. While the sheet is open, each wheel change rewrites the header text, and OK passes
 * the picker's current date to the listener before dismissing.
 */
package com.obnelio.component.calendar.dateandtimepicker.datepickerver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.component.R;
import com.obnelio.component.calendar.dateandtimepicker.DateHelper;
import com.obnelio.component.calendar.dateandtimepicker.SingleDateAndTimePickerDialog;
import com.obnelio.component.databinding.FragmentDatesPickerDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatesPickerDialogFragment extends BottomSheetDialogFragment {

    /**
     * View binding created in onCreateView; it is null before that, so init and onClick run only
     * from onViewCreated.
     */
    FragmentDatesPickerDialogBinding binding;
    boolean curve;
    private int itemCount;
    private Locale setCustomLocale;
    private boolean mustBeOnFuture;
    private int setSelectedTextColor;
    private DateHelper dateHelper;
    private SingleDateAndTimePickerDialog.Listener listener;
    private int setStepSizeMinutes;
    private SimpleDateFormat setDayFormatter;
    private boolean setDisplayYears;
    private Date setMinDate;
    private Date setMaxDate;
    private Date setDefaultDate;
    private boolean setIsAmPm;
    private boolean setDisplayDays;
    private boolean setDisplayMonths;
    private boolean setDisplayDaysOfMonth;
    private boolean setDisplayMinutes;
    private boolean setDisplayHours;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root view to the
        // container itself.
        binding = FragmentDatesPickerDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before init pushes the stored settings, so the change listener is
        // already registered while the min, max and default dates are applied to the picker.
        onClick();
        init();
    }

    void init() {
        binding.llPickdate.setCurved(curve);
        binding.llPickdate.setVisibleItemCount(5);
        binding.llPickdate.setMustBeOnFuture(mustBeOnFuture);
        binding.llPickdate.setStepSizeMinutes(setStepSizeMinutes);

        // A null field leaves the picker's own value in place rather than clearing it.
        if (setDayFormatter != null) {
            binding.llPickdate.setDayFormatter(setDayFormatter);
        }
        if (setCustomLocale != null) {
            binding.llPickdate.setCustomLocale(setCustomLocale);
        }
        // Zero counts as no colour chosen, so a colour whose int value is 0 is never passed on.
        if (setSelectedTextColor != 0) {
            binding.llPickdate.setSelectedTextColor(setSelectedTextColor);
        }
        // Unlike the optional values, the display flags are pushed unconditionally, so any flag
        // whose setter was never called arrives as Java's default false.
        binding.llPickdate.setDisplayYears(setDisplayYears);
        if (setMinDate != null) {
            binding.llPickdate.setMinDate(setMinDate);
        }
        if (setMaxDate != null) {
            binding.llPickdate.setMaxDate(setMaxDate);
        }
        if (setDefaultDate != null) {
            binding.llPickdate.setDefaultDate(setDefaultDate);
        }
        // AM/PM is forwarded only when true; false leaves the picker's own setting untouched.
        if (setIsAmPm) {
            binding.llPickdate.setIsAmPm(setIsAmPm);
        }

        binding.llPickdate.setDisplayDays(setDisplayDays);

        binding.llPickdate.setDisplayMonths(setDisplayMonths);

        binding.llPickdate.setDisplayDaysOfMonth(setDisplayDaysOfMonth);

        binding.llPickdate.setDisplayMinutes(setDisplayMinutes);

        binding.llPickdate.setDisplayHours(setDisplayHours);

    }

    /**
     * Wires the cancel, close and OK buttons and keeps tvDate in step with the picker, using one
     * formatter shared by both lambdas.
     */
    void onClick() {
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.componentIvClose.setOnClickListener(view -> {
            dismiss();
        });

        // Uses the device's default locale, not setCustomLocale; for example, a date on the 3rd
        // shows its day as "03", followed by the full month name and the four-digit year.
        SimpleDateFormat displayFormatter = new SimpleDateFormat("EEE dd MMMM yyyy", Locale.getDefault());

        binding.btnOk.setOnClickListener(view -> {
            // setListener must have been called before OK is tapped; with a null listener this
            // call throws and the sheet is not dismissed.
            listener.onDateSelected(binding.llPickdate.getDate());

            binding.tvDate.setText(displayFormatter.format(binding.llPickdate.getDate()));

            dismiss();
        });


        // Each date change reported by the picker rewrites the header; the displayed argument is
        // not used.
        binding.llPickdate.addOnDateChangedListener((displayed, date) -> binding.tvDate.setText(displayFormatter.format(date)));

        // The header starts from the current time rather than the default date and changes only
        // when the picker reports a change.
        binding.tvDate.setText(displayFormatter.format(new Date()));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // BottomSheetDialogFragment supplies a BottomSheetDialog here; any other Dialog type would
        // throw ClassCastException.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.fragment_dates_picker_dialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // A non-cancelable fragment ignores the back button, leaving the cancel, close and OK
        // buttons as the ways to close it.
        setCancelable(false);
        // The sheet has a measured height only once it is shown, so the behaviour is adjusted in
        // the show callback.
        bottomSheetDialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                // A peek height equal to the sheet's full height opens it fully expanded, and
                // turning off hiding stops a downward drag from closing it.
                behavior.setPeekHeight(bottomSheet.getHeight());
                behavior.setHideable(false);
            }
        });
    }

    /**
     * The setters below only store values; init reads them once when the view is created, so calls
     * made after that never reach the picker.
     */
    public void setDateHelper(DateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    public void setListener(SingleDateAndTimePickerDialog.Listener listener) {
        this.listener = listener;
    }

    public void setCurved(boolean curved) {
        this.curve = curved;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.itemCount = visibleItemCount;
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
    }

    public void setStepSizeMinutes(int stepSizeMinutes) {
        this.setStepSizeMinutes = stepSizeMinutes;
    }

    public void setDayFormatter(SimpleDateFormat formatter) {
        this.setDayFormatter = formatter;
    }

    public void setCustomLocale(Locale locale) {
        this.setCustomLocale = locale;
    }

    /**
     * The Integer is unboxed into an int field, so null throws NullPointerException; init treats 0
     * as no colour.
     */
    public void setSelectedTextColor(Integer integer) {
        this.setSelectedTextColor = integer;
    }

    public void setDisplayYears(boolean displayYears) {
        this.setDisplayYears = displayYears;
    }

    public void setMinDate(Date minDate) {
        this.setMinDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.setMaxDate = maxDate;
    }

    public void setDefaultDate(Date defaulDate) {
        this.setDefaultDate = defaulDate;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setIsAmPm(Boolean isAmPm) {
        this.setIsAmPm = isAmPm;
    }

    public void setDisplayDays(boolean displayDays) {
        this.setDisplayDays = displayDays;
    }

    public void setDisplayMonths(boolean displayMonths) {
        this.setDisplayMonths = displayMonths;
    }

    public void setDisplayDaysOfMonth(boolean displayDaysOfMonth) {
        this.setDisplayDaysOfMonth = displayDaysOfMonth;
    }

    public void setDisplayMinutes(boolean displayMinutes) {
        this.setDisplayMinutes = displayMinutes;
    }

    public void setDisplayHours(boolean displayHours) {
        this.setDisplayHours = displayHours;
    }
}
