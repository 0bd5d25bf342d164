/*
 * Shows the filter options as a list of tappable labels and keeps one of them highlighted.
 * onBindViewHolder paints each row from its selected flag and records the last bound selected row
 * in positionTempClicked. A tap clears the flag at that stored position, sets it on the tapped
 * row, refreshes both rows and passes the tapped option's id text to the callback. The option
 * objects are changed in place, so any other holder of the same objects sees the new flags.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class ParameterSearchFilterAdapter extends RecyclerView.Adapter<ParameterSearchFilterAdapter.Holder> {

    private Context context;
    private List<ParameterSearchFilter> dataList;
    private CallBackViewParameterFilter callBackViewParameterFilter;
    /**
     * Index of the row last bound with its selected flag set; starts at 0 and is read on every tap
     * to clear the old selection.
     */
    int positionTempClicked = 0;

    public ParameterSearchFilterAdapter(Context context, List<ParameterSearchFilter> dataList, CallBackViewParameterFilter callBackViewParameterFilter) {
        this.dataList = dataList;
        this.context = context;
        this.callBackViewParameterFilter   = callBackViewParameterFilter;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_parameter_search_filter_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final ParameterSearchFilter parameterSearchFilter = dataList.get(position);
        // Only the selected branch sets a bold typeface; the other branch changes the background
        // alone.
        if (parameterSearchFilter.isClicked()){
            holder.llFilter.setBackground(context.getResources().getDrawable(R.drawable.a_rounded_circle_background_orange));
            holder.tvParameterFilter.setTypeface(null, Typeface.BOLD);
            // With the list from getListParameterFilter, binding position 2 sets this to 2, so a
            // later tap on position 0 clears index 2 and selects index 0.
            positionTempClicked = position;
        } else {
            holder.llFilter.setBackground(context.getResources().getDrawable(R.drawable.a_rounded_circle_background_black));
        }

        // A filled value text replaces the label; with an empty value text the first option shows
        // "By Brand".
        if (NullEmptyChecker.isNotNullOrNotEmpty(parameterSearchFilter.getValueText())) {
            holder.tvParameterFilter.setText(parameterSearchFilter.getValueText());
        } else {
            holder.tvParameterFilter.setText(parameterSearchFilter.getParameterFilterText());
        }

        holder.tvParameterFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before setting means a tap on the row that is already selected leaves
                // it selected, because both indices are the same.
                dataList.get(positionTempClicked).setClicked(false);
                notifyItemChanged(positionTempClicked);
                dataList.get(position).setClicked(true);
                notifyItemChanged(position);
                // Reports the id text, not the shown text, so the callback still receives
                // "PGroup1" after a value text has replaced that label.
                callBackViewParameterFilter.callbackFilterClicked(parameterSearchFilter.getIdFilterText());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvParameterFilter;
        LinearLayout llFilter;
        public Holder(View view) {
            super(view);
            tvParameterFilter = view.findViewById(R.id.parameterSearchFilter);
            llFilter = view.findViewById(R.id.ll_filter);
        }
    }

    /**
     * Puts the given options into a new list, so later adds or removals on the caller's list do
     * not reach the adapter, then redraws every row.
     */
    public void updateItems(List<ParameterSearchFilter> pListFilterParameter) {
        dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(pListFilterParameter);
        notifyDataSetChanged();
    }
}
