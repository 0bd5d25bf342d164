/*
 * Shows one month's days as a grid of tappable cells and lets the user pick a start and an end
 * date. setCalenders loads the day list and pads its front with null cells so the first day sits
 * under its weekday. Each bind then hides padding, records which positions hold the start and end,
 * colours them, and shades the days in between. The start date is a static field shared by every
 * instance and by a receiver for the local "my_action" broadcast, while the end date belongs to
 * each instance. Taps move through no selection, start only, and full range, reporting through
 * OnDateSelected.
 */
package com.obnelio.component.calendar.datepicker.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.component.R;
import com.obnelio.component.calendar.datepicker.interfaces.OnDateSelected;
import com.obnelio.component.calendar.datepicker.model.MyCalender;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.ViewHolder> {

    private static final String TAG = "Exception";
    private List<MyCalender> calenders;
    private OnDateSelected onDateSelected;
    private Runnable runnableClose;
    /**
     * Static, so every CalenderAdapter instance and the static receiver read and write the same
     * start date; toDate below is kept per instance.
     */
    private static MyCalender fromDate;
    private MyCalender toDate;
    /**
     * Adapter positions of the start and end cells, or -1 until found; a bind sets them when a
     * matching cell is bound, and hightLightItem reads them to pick colours.
     */
    private int fromDateSelectedPosition = -1;
    private int toDateSelectedPosition = -1;
    /**
     * Holds a colour resource id rather than an ARGB value, because it is passed through
     * ContextCompat.getColor.
     */
    private int color;
    private Context context;

    public CalenderAdapter(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter("my_action");
        // Every instance registers the one static receiver, so a start date broadcast from
        // anywhere lands in the shared fromDate.
        LocalBroadcastManager.getInstance(this.context).registerReceiver(mReceiver, filter);

    }

    /**
     * Must run before the adapter is counted or bound, since calenders is null until then. The
     * list passed in is changed in place and needs at least one element, because the padding is
     * worked out from get(0).
     */
    public void setCalenders(List<MyCalender> calenders, MyCalender fromDate, MyCalender toDate, OnDateSelected onDateSelected, Runnable runnableClose) {
        this.calenders = calenders;
        this.runnableClose = runnableClose;
        this.onDateSelected = onDateSelected;
        this.toDate = toDate;
        CalenderAdapter.fromDate = fromDate;
        int location = fixLocation(calenders.get(0));
        // Inserts null padding at the front, e.g. a month whose first day is "Wed" gets 2 nulls,
        // so day 1 sits at index 2, the third column of a 7-wide grid.
        for (int j = 0; j < location; j++)
            this.calenders.add(j, null);
        // The list has shifted, so old positions are dropped; the next bind finds the start and
        // end cells again.
        fromDateSelectedPosition = -1;
        toDateSelectedPosition = -1;
        notifyDataSetChanged();
    }
    public void setColor(int color){
        this.color = color;

    }

    // Number of empty leading cells before the first day, with Monday in the first column
    public int fixLocation(MyCalender calender) {
        switch (calender.getDayName()) {
            case "Sun":
                return 6;
            case "Mon":
                return 0;
            case "Tue":
                return 1;
            case "Wed":
                return 2;
            case "Thu":
                return 3;
            case "Fri":
                return 4;
            case "Sat":
                return 5;
        }
        // Any day name other than these seven English abbreviations gets no padding.
        return 0;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, and that context is then used for
        // every colour lookup.
        context = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nexcomponent_calendar_single_row_for_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Null entries are the padding cells, which are hidden.
        if (calenders.get(position) == null)
            holder.rootLayout.setVisibility(View.GONE);
        else {
            holder.rootLayout.setVisibility(View.VISIBLE);
            holder.dateTxt.setText(String.valueOf(calenders.get(position).getDay()));
        }
        // Matches on day, month and year rather than on the object, so a MyCalender built
        // elsewhere, such as one from the broadcast, still finds its cell. The position is set
        // here but never cleared here.
        if (calenders.get(position) != null && (fromDate != null && fromDate.getDay() == calenders.get(position).getDay()
                && fromDate.getMonth() == calenders.get(position).getMonth()
                && fromDate.getYear() == calenders.get(position).getYear()))
            fromDateSelectedPosition = position;
        if (calenders.get(position) != null && (toDate != null && toDate.getDay() == calenders.get(position).getDay()
                && toDate.getMonth() == calenders.get(position).getMonth()
                && toDate.getYear() == calenders.get(position).getYear()))
            toDateSelectedPosition = position;

        // Colours start and end cells first; the shading below then overrides only cells strictly
        // between the two dates.
        hightLightItem(holder, position, calenders);
        if (fromDate != null && toDate != null && calenders.get(position) != null)
            try {
                Date date = calenders.get(position).getDate();
                // Both comparisons are strict, so the start and end cells keep the selection
                // colour set by hightLightItem.
                if (date.after(fromDate.getDate()) && date.before(toDate.getDate())) {
                    holder.dateTxt.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_help_info));
                    if (calenders.get(position) != null && calenders.get(position).getDayName().equals("Sun"))
                        holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.red));
                    else holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.blue_1));
                }
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        holder.rootLayout.setOnClickListener(view -> {
            // Nothing selected: the tapped day becomes the start, with no callback.
            if (fromDate == null && toDate == null) {
                fromDateSelectedPosition = position;
                fromDate = calenders.get(position);
            } else if (fromDate != null && toDate == null) {
                toDate = calenders.get(position);
                try {
                    // A day earlier than the start cannot end the range, so it becomes the new
                    // start, the end is dropped and only fromDate is reported.
                    if (fromDate.getDate().after(toDate.getDate())) {
                        fromDateSelectedPosition = position;
                        fromDate = calenders.get(position);
                        toDate = null;
                        toDateSelectedPosition = -1;
                        onDateSelected.fromDate(getFromDate());
                    } else {
                        // Same day or later: the range is reported, then the close callback runs
                        // if one was given.
                        toDateSelectedPosition = position;
                        try {
                            onDateSelected.dateSelectedIs(getFromDate().getDate(), getToDate().getDate());
                            if (runnableClose != null)
                                runnableClose.run();
                        } catch (ParseException e) {
                            Log.d(TAG, e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
            } else {
                // Start and end both set: the tapped day begins a new selection. With only an end
                // set, the tap changes nothing.
                if (fromDate != null) {
                    fromDateSelectedPosition = position;
                    fromDate = calenders.get(position);
                    toDate = null;
                    toDateSelectedPosition = -1;
                    onDateSelected.fromDate(getFromDate());
                }
            }
            // Rebinds every cell so the highlight and shading follow the new selection.
            notifyDataSetChanged();

        });
    }


    /**
     * Start and end cells get the configured colour with white text; all other cells get a white
     * background, with red text on Sundays and blue_1 otherwise.
     */
    private void hightLightItem(ViewHolder holder, int position, List<MyCalender> calenders) {
        if (fromDateSelectedPosition == position || toDateSelectedPosition == position) {
            holder.dateTxt.setBackgroundColor(ContextCompat.getColor(context, color));
            holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.dateTxt.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            if (calenders.get(position) != null && calenders.get(position).getDayName().equals("Sun"))
                holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.red));
            else holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.blue_1));
        }
    }

    /**
     * Copies the Serializable stored under "fromDate" in the "BUNDLE" extra into the shared start.
     * It does not refresh any adapter, so grids show the change on their next bind.
     */
    private static final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle args = intent.getBundleExtra("BUNDLE");
            fromDate = (MyCalender) args.getSerializable("fromDate");

        }
    };
    public MyCalender getFromDate() {
        return fromDate;
    }

    public MyCalender getToDate() {
        return toDate;
    }

    public void setFromDate(MyCalender fromDate) {
        // Writes the static field, so the new start applies to every instance, though only this
        // adapter is refreshed.
        CalenderAdapter.fromDate = fromDate;
        notifyDataSetChanged();
    }

    public void setToDate(MyCalender toDate) {
        this.toDate = toDate;
        notifyDataSetChanged();
    }

    public void swapDate(MyCalender fromDate, MyCalender toDate) {
        // The start goes to the shared static field and the end only to this instance.
        CalenderAdapter.fromDate = fromDate;
        this.toDate = toDate;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts padding cells too, and needs setCalenders to have run first.
        return calenders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout rootLayout;
        private final TextView dateTxt;

        public ViewHolder(View root) {
            super(root);
            rootLayout = root.findViewById(R.id.rootlayout);
            dateTxt = root.findViewById(R.id.date);
        }
    }
}
