/*
 * Shows filter tabs in a RecyclerView and keeps a single highlighted tab as the selection. Binding
 * styles each row from its hover flag. Binding a highlighted row also records that item in
 * oldParameterFilter and its position in positionOldHover. A click on a different tab flags the
 * new item, reports it through CallBackCustomerFilterSetView, unflags the recorded one and rebinds
 * every row, which moves the recorded selection to the clicked tab.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerFilterAdapter extends RecyclerView.Adapter<CustomerFilterAdapter.Holder> {

    /**
     * The item recorded as highlighted, which a click must unflag. It is set only inside
     * checkStatusHolder.
     */
    protected CustomerFilter oldParameterFilter;
    private List<CustomerFilter> dataList;
    private Context context;
    private CallBackCustomerFilterSetView callBackFilterSetView;
    /**
     * Starts at 0, matching the list from getListCustomerFilter, where the first tab is the
     * highlighted one.
     */
    private int positionOldHover = 0;

    public CustomerFilterAdapter(Context context, List<CustomerFilter> dataList, CallBackCustomerFilterSetView callBackFilterSetView) {
        this.dataList = dataList;
        this.context = context;
        this.callBackFilterSetView = callBackFilterSetView;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_customer_filter_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final CustomerFilter customerFilter = dataList.get(position);
        checkStatusHolder(holder, customerFilter, position);
        holder.tvParameterFilter.setText(customerFilter.getCustomerFilterText());
        holder.tvParameterFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the tab that is already highlighted does nothing. The position is
                // captured at bind time, and it stays in step with the data because every change
                // here ends in notifyDataSetChanged, which rebinds the rows.
                if (position != positionOldHover) {
                    customerFilter.setCustomerFilterHover(true);
                    dataList.set(position, customerFilter);
                    callBackFilterSetView.onCallView(customerFilter);
                    oldParameterFilter.setCustomerFilterHover(false);
                    dataList.set(positionOldHover, oldParameterFilter);
                    // A full refresh is used because two rows change style. Rebinding also reruns
                    // checkStatusHolder, which records the clicked item and its position as the
                    // new selection.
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
     * Copies the entries of customerFilterList into a new list, so later changes to the caller's
     * list don't reach the adapter. The recorded selection stays as it is until a highlighted row
     * is bound again.
     */
    public void updateItems(List<CustomerFilter> customerFilterList) {
        dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(customerFilterList);
        notifyDataSetChanged();
    }

    /**
     * Picks the filled or the outlined style from the hover flag. Binding a highlighted row is the
     * only place where the current selection gets recorded.
     */
    private void checkStatusHolder(Holder holder, CustomerFilter customerFilter, int position) {
        if (customerFilter.isCustomerFilterHover()) {
            holder.tvParameterFilter.setBackground(context.getResources().getDrawable(R.drawable.a_border_orange));
            holder.tvParameterFilter.setTextColor(context.getResources().getColor(R.color.white));
            oldParameterFilter = customerFilter;
            positionOldHover = position;
        } else {
            holder.tvParameterFilter.setBackground(context.getResources().getDrawable(R.drawable.a_border_orange_stroke_transparan));
            holder.tvParameterFilter.setTextColor(context.getResources().getColor(R.color.orange));
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvParameterFilter;

        public Holder(View itemView) {
            super(itemView);
            tvParameterFilter = (TextView) itemView.findViewById(R.id.customerFilter);
        }
    }
}
