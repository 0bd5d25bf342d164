/*
 * Shows the finco payment summary as collapsible groups: each row holds a division name header and
 * a nested list of that group's products, shown by a fresh AdapterDetailPaymentByFinco. The
 * expanded state lives on each PaymentByFincoViewModel, so it survives rebinding; tapping the
 * header flips it and asks for that row to be rebound. updateDataSet replaces the contents of the
 * list held since construction and rebinds everything.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.adapter;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.PaymentByFincoViewModel;

import java.util.List;

public class AdapterParentPaymentByFinco extends RecyclerView.Adapter<AdapterParentPaymentByFinco.ViewHolder> {
    private List<PaymentByFincoViewModel> localDataSet;
    private Context context;

    public AdapterParentPaymentByFinco(List<PaymentByFincoViewModel> localDataSet, Context context) {
        this.localDataSet = localDataSet;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView category;
        private final RecyclerView rvOrder;
        private final RelativeLayout header;

        public ViewHolder(View view) {
            super(view);
            category = view.findViewById(R.id.id_tv_category);
            rvOrder = view.findViewById(R.id.rv_all_product);
            header = view.findViewById(R.id.rl_catalog_header);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_adapter_parent_payment_by_finco, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentByFincoViewModel currentItem = localDataSet.get(position);
        String currentCategory = currentItem.getDivisionName();
        holder.category.setText(currentCategory);

        boolean isExpand = currentItem.isExpand();
        // A new child adapter, layout manager and view pool are made on every bind, so a nested
        // list never shares recycled views with other groups.
        AdapterDetailPaymentByFinco adapter =  new AdapterDetailPaymentByFinco(currentItem.getOrderdModelList());
        holder.rvOrder.setAdapter(adapter);
        holder.rvOrder.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        holder.rvOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Visibility follows the model flag rather than the old view state, because holders are
        // reused for other groups.
        holder.rvOrder.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        holder.header.setOnClickListener(v -> {
            // Stores the inverse of the flag read at bind time; notifyItemChanged then rebinds the
            // row, which reads the new flag and sets visibility, and the delayed transition
            // animates that change.
            currentItem.setExpand(!isExpand);
            TransitionManager.beginDelayedTransition(holder.rvOrder);
            notifyItemChanged(position);
        });
    }

    public void updateDataSet(List<PaymentByFincoViewModel> paymentByFincoViewModels){
        // Works in place on the list given to the constructor, so the caller's list object changes
        // as well.
        localDataSet.clear();
        localDataSet.addAll(paymentByFincoViewModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }


}
