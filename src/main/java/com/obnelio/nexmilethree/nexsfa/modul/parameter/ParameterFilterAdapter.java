/*
 * Binds ParameterFilter entries to orange text items in a RecyclerView and keeps a single
 * selection. During binding, checkStatusHolder styles each item by its hover flag and records the
 * highlighted entry and its position. A click on a different item sets that entry's flag, clears
 * the recorded one and reports the new entry through CallBackFilterSetView. It then redraws every
 * item, so the styling and the recorded selection move together.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.ArrayList;
import java.util.List;

public class ParameterFilterAdapter extends RecyclerView.Adapter<ParameterFilterAdapter.Holder>{
    private List<ParameterFilter> dataList;
    private Context context;
    /**
     * Position of the highlighted entry as last seen during binding. It starts at 0 to match
     * getListParameterFilter, which highlights the first entry.
     */
    private int positionOldHover = 0;
    /**
     * Assigned only in checkStatusHolder, so it holds a value once a highlighted entry has been
     * bound.
     */
    protected ParameterFilter oldParameterFilter;
    private CallBackFilterSetView callBackFilterSetView;

    public ParameterFilterAdapter(Context context, List<ParameterFilter> dataList, CallBackFilterSetView callBackFilterSetView) {
        this.dataList = dataList;
        this.context = context;
        this.callBackFilterSetView = callBackFilterSetView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_parameter_filter_adapter,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final ParameterFilter parameterFilter = dataList.get(position);

        checkStatusHolder(holder,parameterFilter,position);

        holder.tvParameterFilter.setText(parameterFilter.getParameterFilterText());
        holder.tvParameterFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the already highlighted item does nothing, so the callback fires only
                // when the selection really changes.
                if(position != positionOldHover) {
                    parameterFilter.setParameterHover(true);
                    dataList.set(position, parameterFilter);
                    // The listener is told about the new entry before the old entry's flag is
                    // cleared and before the list is redrawn.
                    callBackFilterSetView.onCallView(parameterFilter);

                    oldParameterFilter.setParameterHover(false);
                    dataList.set(positionOldHover, oldParameterFilter);

                    // The full refresh re-runs checkStatusHolder for every visible item. This
                    // restyles both changed items and moves positionOldHover and
                    // oldParameterFilter to the new selection.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list with a copy of the given one, so later changes to the caller's list are
     * not seen here. The recorded selection is refreshed on the next bind.
     */
    public void updateItems(List<ParameterFilter> list) {
        dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Besides styling the item, this records the selection state. Every bound item whose flag is
     * set overwrites oldParameterFilter and positionOldHover.
     */
    private void checkStatusHolder(Holder holder, ParameterFilter parameterFilter, int position){
        if(parameterFilter.isParameterHover()) {
            holder.tvParameterFilter.setBackground(context.getResources().getDrawable(R.drawable.a_border_orange));
            holder.tvParameterFilter.setTextColor(context.getResources().getColor(R.color.white));

            oldParameterFilter = parameterFilter;
            positionOldHover = position;
        }else {
            holder.tvParameterFilter.setBackground(context.getResources().getDrawable(R.drawable.a_border_orange_stroke_transparan));
            holder.tvParameterFilter.setTextColor(context.getResources().getColor(R.color.orange));
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvParameterFilter;

        public Holder(View itemView){
            super(itemView);
            tvParameterFilter = (TextView)itemView.findViewById(R.id.parameterFilter);
        }
    }
}
