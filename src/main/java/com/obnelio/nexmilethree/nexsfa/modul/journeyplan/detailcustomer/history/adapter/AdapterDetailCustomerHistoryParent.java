/*
 * Top level of a three-level customer history list, where each row shows a transaction date and
 * hosts a nested RecyclerView listing that date's invoice entries through
 * AdapterDetailCustomerHistoryChild. The bottom-sheet helper and callback given to the constructor
 * go unchanged to every child adapter, so taps on invoice headers in all date rows reach the same
 * callback. updateItem replaces the whole list and redraws every row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.customer.historyview.HistoryParentViewModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.BottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.CallBackBottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDetailCustomerHistoryParent extends RecyclerView.Adapter<AdapterDetailCustomerHistoryParent.SingleItemRowHolder>{
    private Context context;
    private List<HistoryParentViewModel> historyParentViewList;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;
    {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }
    private qtyHelper qty = new qtyHelper();
    public BottomSheetUtils bottomSheetUtils;
    private CallBackBottomSheetUtils callBackBottomSheetUtils;

    public AdapterDetailCustomerHistoryParent(Context context, List<HistoryParentViewModel> historyParentViewList, BottomSheetUtils bottomSheetUtils,
                                              CallBackBottomSheetUtils callBackBottomSheetUtils) {
        this.historyParentViewList = historyParentViewList;
        this.context = context;
        this.bottomSheetUtils = bottomSheetUtils;
        this.callBackBottomSheetUtils = callBackBottomSheetUtils;
        // Runs on each construction, and the child and sub-child adapters call it again whenever
        // binding creates them.
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return (null != historyParentViewList ? historyParentViewList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // With a null parent the XML root's layout params are lost, so they are replaced by full
        // width and content height.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_customer_detail_history_parent_adapter, null,false );
        layoutView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        final HistoryParentViewModel historyParentModel = historyParentViewList.get(i);
        holder.tvTransactionDate.setText(historyParentModel.getTransactionDate());

        // Rebinding a row rebuilds its child list from scratch with a new layout manager, a
        // private view pool and a new child adapter over the model's detail list. As a result, no
        // invoice views are pooled across date rows.
        holder.rvChild.setHasFixedSize(true);
        holder.rvChild.setNestedScrollingEnabled(true);
        holder.rvChild.setLayoutManager(new LinearLayoutManager(context));
        holder.rvChild.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        AdapterDetailCustomerHistoryChild childAdapter = new AdapterDetailCustomerHistoryChild(context, historyParentModel.getHistoryDetailViewList(), bottomSheetUtils, callBackBottomSheetUtils);
        holder.rvChild.setAdapter(childAdapter);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        RecyclerView rvChild;
        TextView tvTransactionDate;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.rvChild = (RecyclerView) view.findViewById(R.id.rvChild);
            this.tvTransactionDate= (TextView) view.findViewById(R.id.tvTransactionDate);
        }
    }

    /**
     * Copies the incoming list before clearing the old one, so passing the current list back in
     * keeps its items, while clearing still empties the old list object for any other holder of
     * it. A null argument throws at the copy, before anything is cleared.
     */
    public void updateItem(List<HistoryParentViewModel> item) {
        List<HistoryParentViewModel> copy = new ArrayList<>(item);
        historyParentViewList.clear();
        historyParentViewList = copy;
        notifyDataSetChanged();
    }
}
