/*
 * Lists transaction history grouped by date, where each date row holds a nested list of invoices.
 * Each bind creates a new AdapterTransactionHistoryChild for that date's detail list. It also
 * hands down the same BottomSheetUtils and callback, so every invoice header opens its sheet
 * through one shared pair. Data flows parent date, then child invoice, then sub-child product
 * line, and each level is rebuilt on bind.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.TransactionHistory.adapter;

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

public class AdapterTransactionHistoryParent extends RecyclerView.Adapter<AdapterTransactionHistoryParent.SingleItemRowHolder> {

    private List<HistoryParentViewModel> historyParentViewList;
    private Context context;
    /**
     * Kept public and passed unchanged into every child adapter created in onBindViewHolder.
     */
    public BottomSheetUtils bottomSheetUtils;
    private CallBackBottomSheetUtils callBackBottomSheetUtils;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private qtyHelper qty;

    public AdapterTransactionHistoryParent(Context context, List<HistoryParentViewModel> historyParentViewList,
                                           BottomSheetUtils bottomSheetUtils, CallBackBottomSheetUtils callBackBottomSheetUtils){
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.qty = new qtyHelper();
        this.historyParentViewList = historyParentViewList;
        this.context = context;
        this.bottomSheetUtils = bottomSheetUtils;
        this.callBackBottomSheetUtils = callBackBottomSheetUtils;
        // Called once per construction; the child and sub-child constructors call it again for
        // each nested adapter they create.
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (null != historyParentViewList ? historyParentViewList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null root drops the layout's root parameters, so full width and wrapped height are set
        // on the next line.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_customer_detail_history_parent_adapter, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final HistoryParentViewModel singleItem = historyParentViewList.get(i);
        // Only the date is bound here; the invoices under it come from the nested child adapter.
        holder.tvTransactionDate.setText(singleItem.getTransactionDate());

        holder.rvChild.setHasFixedSize(true);
        holder.rvChild.setNestedScrollingEnabled(true);

        // A new manager and pool per bind keep each date row's invoice views separate from other
        // rows.
        LinearLayoutManager savedLay = new LinearLayoutManager(context);
        holder.rvChild.setLayoutManager(savedLay);
        holder.rvChild.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // The child adapter keeps this list by reference, and its own updateItem replaces it
        // without clearing it.
        AdapterTransactionHistoryChild aths = new AdapterTransactionHistoryChild(context, singleItem.getHistoryDetailViewList(),
                bottomSheetUtils, callBackBottomSheetUtils);
        holder.rvChild.setAdapter(aths);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite, llHeader;
        TextView tvTransactionDate;
        RecyclerView rvChild;

        public SingleItemRowHolder(View view) {
            super(view);
            llSite = view.findViewById(R.id.ll_site);
            llHeader = view.findViewById(R.id.llHeader);
            rvChild = view.findViewById(R.id.rvChild);
            tvTransactionDate = view.findViewById(R.id.tvTransactionDate);
        }
    }

    /**
     * clear() runs on the held list, which is the one given to the constructor, so the caller's
     * list is emptied in place; the held list must be non-null. If listMaps is that same list, it
     * is already empty when addAll runs.
     */
    public void updateItem(List<HistoryParentViewModel> listMaps) {
        historyParentViewList.clear();
        historyParentViewList = new ArrayList<>();
        historyParentViewList.addAll(listMaps);
        notifyDataSetChanged();
    }
}
