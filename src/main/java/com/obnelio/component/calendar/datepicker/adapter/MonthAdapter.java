/*
 * Lists months, each row holding a 7-column day grid backed by a fresh CalenderAdapter built in
 * generateCalender. generateCalender gets the month's first and last dates from DateUtils, parses
 * them, builds the day list, and sets the start and end markers. It wraps OnDateSelected so a
 * start picked in one month can pair with an end picked in another. fromDateCallback keeps that
 * start across grids, and a "my_action" local broadcast pushes it into CalenderAdapter's shared
 * start field.
 */
package com.obnelio.component.calendar.datepicker.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.component.R;
import com.obnelio.component.calendar.datepicker.DateUtils;
import com.obnelio.component.calendar.datepicker.interfaces.OnDateSelected;
import com.obnelio.component.calendar.datepicker.model.MyCalender;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {

    Context context;
    List<MyCalender> myCalenders;
    private final OnDateSelected onDateSelected;
    int color;
    /**
     * The start date picked in any month's grid, kept so that a later tap in any grid can close
     * the range; null until a first start is chosen.
     */
    private MyCalender fromDateCallback;
    private final Runnable close;

    public MonthAdapter(Context context, List<MyCalender> myCalenders, int color, Runnable close, OnDateSelected onDateSelected) {
        this.context = context;
        this.myCalenders = myCalenders;
        this.color = color;
        this.close = close;
        this.onDateSelected = onDateSelected;
    }

    @NonNull
    @Override
    public MonthAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.nexcomponent_calendar_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthAdapter.ViewHolder holder, int position) {
        MyCalender myCalender = myCalenders.get(position);
        // Seven columns, one per weekday, matching the Monday-first padding CalenderAdapter adds.
        holder.recyclerDate.setLayoutManager(new GridLayoutManager(context, 7));
        // A new grid adapter is built on each bind, so it picks up the current fromDateCallback.
        CalenderAdapter calenderAdapter = generateCalender(myCalender.getMonth(), myCalender.getYear());
        holder.recyclerDate.setAdapter(calenderAdapter);

        // getMonths is indexed from January as 0, so the stored month is used as the index
        // directly; names come out in Indonesian whatever the device locale.
        String[] months = new DateFormatSymbols(new Locale("id", "ID")).getMonths();
        holder.monthYear.setText(months[myCalender.getMonth()] + " " + myCalender.getYear());
        // Rows are never recycled, so each keeps the grid adapter made for its own month.
        holder.setIsRecyclable(false);
    }

    private CalenderAdapter generateCalender(int month, int year) {

        try {
            // Logs the current start, or today when none is set. A ParseException from getDate is
            // rethrown unchecked and leaves the method, bypassing the catch below.
            Log.d("MonthAdapterLogger", "generateCalender: " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(fromDateCallback == null ? new Date() : fromDateCallback.getDate()));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        try {
            Runnable myRun = this.close;
            Date fromDate, toDate;
            // The two helpers get the month differently: the first gets it as stored, the last
            // gets month + 1. Both results must parse as dd-MMM-yyyy in the default locale.
            String firstDate = DateUtils.getFirstDateOfCurrentMonth(month, year);
            String lastDate = DateUtils.getLastDateOfCurrentMonth(month + 1, year);
            fromDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(firstDate);
            toDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(lastDate);
            CalenderAdapter calenderAdapter = new CalenderAdapter(context);
            calenderAdapter.setColor(color);
            if (fromDate != null && toDate != null) {
                // Date.getDate() gives the day of the month, while getMonth() is 0-based and
                // getYear() is years since 1900, so 1900 is added back.
                MyCalender from = fromDateCallback != null ? new MyCalender(fromDateCallback.getDay(), fromDateCallback.getMonth(), fromDateCallback.getYear(), "") : new MyCalender(fromDate.getDate(), fromDate.getMonth(), fromDate.getYear() + 1900, "");
                MyCalender to = new MyCalender(toDate.getDate(), toDate.getMonth(), toDate.getYear() + 1900, "");
                List<MyCalender> calenders = DateUtils.getDaysBetweenDates(fromDate, toDate);
                // When a start is stored, that object itself is passed rather than its copy. The
                // end marker is the month's last day, so until a start exists each grid shows its
                // whole month as the range, and a first tap goes through CalenderAdapter's restart
                // branch, reaching fromDate below.
                calenderAdapter.setCalenders(calenders, fromDateCallback == null ? from : fromDateCallback, to, new OnDateSelected() {
                    @Override
                    public void dateSelectedIs(Date fromDate, Date toDate) {
                        // A range finished inside one grid is passed straight to the caller's
                        // listener.
                        onDateSelected.dateSelectedIs(fromDate, toDate);
                    }

                    @Override
                    public void fromDate(MyCalender fromDate) {
                        // First start: remember it and broadcast it so every CalenderAdapter's
                        // shared start is updated.
                        if (fromDateCallback == null) {
                            fromDateCallback = fromDate;
                            Intent intent = new Intent("my_action");
                            Bundle args = new Bundle();
                            args.putSerializable("fromDate", fromDate);
                            intent.putExtra("BUNDLE", args);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            try {
                                // A tap later than the stored start is taken as the end: the
                                // stored start and the tapped day are reported as the range, then
                                // close runs.
                                if (fromDate.getDate().after(fromDateCallback.getDate())) {
                                    onDateSelected.dateSelectedIs(fromDateCallback.getDate(), fromDate.getDate());
                                    if (myRun != null)
                                        myRun.run();
                                } else {
                                    // A tap on the same day or earlier replaces the stored start
                                    // and is broadcast the same way as the first one.
                                    fromDateCallback = fromDate;
                                    Intent intent = new Intent("my_action");
                                    Bundle args = new Bundle();
                                    args.putSerializable("fromDate", fromDate);
                                    intent.putExtra("BUNDLE", args);
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            } catch (ParseException e) {
                                Log.d("MonthAdapter Exception ", "fromDate: " + e.getMessage());
                            }
                        }

                    }

                    @Override
                    public void toDate(Date toDate) {

                    }

                }, myRun);
            } else {
                if (fromDate != null) {
                    MyCalender from = new MyCalender(fromDate.getDay(), fromDate.getMonth(), fromDate.getYear(), "");
                    List<MyCalender> calenders = DateUtils.getDaysBetweenDates(fromDate, null);
                    calenderAdapter.setCalenders(calenders, fromDateCallback == null ? from : fromDateCallback, null, onDateSelected, myRun);
                } else {
                    List<MyCalender> calenders = DateUtils.getDaysBetweenDates(null, toDate);
                    calenderAdapter.setCalenders(calenders, null, null, onDateSelected, myRun);
                }
            }
            return calenderAdapter;
        } catch (Exception e) {
            // Any failure while parsing or building is logged, and a new adapter with no day list
            // loaded is returned instead.
            Log.d("Exception", e.getMessage());
        }
        return new CalenderAdapter(context);
    }

    @Override
    public int getItemCount() {
        return myCalenders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView monthYear;
        RecyclerView recyclerDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The month title and the day grid are looked up once per inflated row.
            recyclerDate = itemView.findViewById(R.id.calenderDates);
            monthYear = itemView.findViewById(R.id.date);
        }
    }
}
