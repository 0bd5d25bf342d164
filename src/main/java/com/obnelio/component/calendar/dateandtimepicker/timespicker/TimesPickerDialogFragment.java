/*
 * Shows a time wheel picker inside a bottom sheet and reports the chosen value to a listener as a
 * Date. The setters only record settings in fields. When the view is created, onViewCreated runs
 * init, which copies those fields onto the picker, and then onClick, which wires the buttons and
 * the header updates, so settings given after the view exists have no effect. The header shows the
 * picked time in 24-hour form, and OK passes the picker's current date to the listener before the
 * sheet is dismissed.
 */
package com.obnelio.component.calendar.dateandtimepicker.timespicker;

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
import com.obnelio.component.databinding.FragmentTimesPickerDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimesPickerDialogFragment extends BottomSheetDialogFragment {

    boolean curve;
    /**
     * View binding created in onCreateView; it stays null until then, so init and onClick run only
     * from onViewCreated.
     */
    FragmentTimesPickerDialogBinding binding;
    private int itemCount;
    private Locale setCustomLocale;
    private boolean mustBeOnFuture;
    private int setSelectedTextColor;
    private DateHelper dateHelper;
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
    private SingleDateAndTimePickerDialog.Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root to the
        // container itself.
        binding = FragmentTimesPickerDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are applied before any listener exists, so the change listener only sees
        // changes made after init has finished.
        init();
        onClick();
    }

    private void init() {
        binding.llPickdate.setCurved(curve);
        binding.llPickdate.setVisibleItemCount(5);
        binding.llPickdate.setMustBeOnFuture(mustBeOnFuture);
        binding.llPickdate.setStepSizeMinutes(setStepSizeMinutes);

        // A null field leaves the picker's existing value as it is instead of clearing it.
        if (setDayFormatter != null) {
            binding.llPickdate.setDayFormatter(setDayFormatter);
        }
        if (setCustomLocale != null) {
            binding.llPickdate.setCustomLocale(setCustomLocale);
        }
        // Zero means no colour was chosen, so a colour whose int value is 0 is never forwarded.
        if (setSelectedTextColor != 0) {
            binding.llPickdate.setSelectedTextColor(setSelectedTextColor);
        }
        // Display flags are always pushed, so any flag whose setter was never called reaches the
        // picker as false.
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
        // AM/PM is forwarded in both states here, so a value never set sends false to the picker.
        binding.llPickdate.setIsAmPm(setIsAmPm);

        binding.llPickdate.setDisplayDays(setDisplayDays);

        binding.llPickdate.setDisplayMonths(setDisplayMonths);

        binding.llPickdate.setDisplayDaysOfMonth(setDisplayDaysOfMonth);

        binding.llPickdate.setDisplayMinutes(setDisplayMinutes);

        binding.llPickdate.setDisplayHours(setDisplayHours);

    }

    /**
     * Wires the cancel, close and OK buttons and keeps tvDate in step with the picker through one
     * formatter shared by both lambdas.
     */
    private void onClick() {
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        binding.componentIvClose.setOnClickListener(view -> {
            dismiss();
        });

        // Uses a 24-hour pattern in the default locale whatever setIsAmPm says; for example, 9:05
        // in the evening shows as "21:05".
        SimpleDateFormat displayFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

        binding.btnOk.setOnClickListener(view -> {
            // setListener must have been called before OK is tapped; a null listener throws here
            // and the sheet is not dismissed.
            listener.onDateSelected(binding.llPickdate.getDate());

            binding.tvDate.setText(displayFormatter.format(binding.llPickdate.getDate()));

            dismiss();
        });

        // Each change reported by the picker rewrites the header; the displayed argument is not
        // used.
        binding.llPickdate.addOnDateChangedListener((displayed, date) -> binding.tvDate.setText(displayFormatter.format(date)));

        // The header starts at the current time rather than the default date and changes only when
        // the picker reports a change.
        binding.tvDate.setText(displayFormatter.format(new Date()));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // BottomSheetDialogFragment supplies a BottomSheetDialog here; any other Dialog type would
        // throw ClassCastException.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.fragment_times_picker_dialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // A non-cancelable fragment ignores the back button, leaving the cancel, close and OK
        // buttons to close it.
        setCancelable(false);
        // The sheet is measured only after it is shown, which is why its height is read inside the
        // show callback.
        bottomSheetDialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                // A peek height matching the sheet's full height opens it completely, and turning
                // off hiding stops a drag down from closing it.
                behavior.setPeekHeight(bottomSheet.getHeight());
                behavior.setHideable(false);
            }
        });
    }

    /**
     * The setters below only record values for init, which reads them once when the view is
     * created; later calls do not update the picker.
     */
    public void setDateHelper(DateHelper setDateHelper) {
        this.dateHelper = setDateHelper;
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
