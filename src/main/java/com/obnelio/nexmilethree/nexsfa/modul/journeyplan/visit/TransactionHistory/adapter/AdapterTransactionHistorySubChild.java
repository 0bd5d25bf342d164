/*
 * Shows the product lines of one invoice: name, code, a converted quantity and a whole-number
 * order total. It is created by AdapterTransactionHistoryChild on each of its binds with the
 * invoice's history list. Quantity text comes from qtyHelper using the line's unit conversions,
 * and the total goes through a German-locale number format.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.TransactionHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.HistoryModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterTransactionHistorySubChild extends RecyclerView.Adapter<AdapterTransactionHistorySubChild.SingleItemRowHolder> {

    private List<HistoryModel> historyList;
    private Context context;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * The German locale groups thousands with dots and uses a comma for decimals.
     */
    private DecimalFormat df = (DecimalFormat) nf;
    private qtyHelper qty;

    public AdapterTransactionHistorySubChild (Context context, List<HistoryModel> historyList){
        // With no decimals and HALF_UP, a total of 1234567.5 is shown as "1.234.568" and 0.4 as
        // "0".
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.qty = new qtyHelper();
        this.historyList = historyList;
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (null != historyList ? historyList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_customer_detail_history_subchild_adapter, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        // Indexing the list directly requires it to match the count last reported to the
        // RecyclerView.
        final HistoryModel singleItem = historyList.get(i);

        holder.tvProductName.setText(singleItem.getProductName());
        holder.tvProductCode.setText(singleItem.getProductID());
        // The stock realization is converted using the three conversion factors to level 4 and the
        // line's UOM level, all passed to qtyHelper.
        holder.tvQty.setText(qty.viewQtyConvertion(singleItem.getStockRealization(),
                singleItem.getConvertion1to4(), singleItem.getConvertion2to4(), singleItem.getConvertion3to4(), singleItem.getUomLevel()));
        // The empty-string concatenation turns the formatted result into the CharSequence that
        // setText needs.
        holder.tvTotalOrder.setText(""+df.format( BigDecimal.valueOf(singleItem.getTotalOrder())));

    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        TextView tvProductName, tvProductCode, tvQty, tvTotalOrder;

        public SingleItemRowHolder(View view) {
            super(view);

            llSite = view.findViewById(R.id.ll_site);
            tvProductName = view.findViewById(R.id.productName);
            tvProductCode = view.findViewById(R.id.productCode);
            tvQty = view.findViewById(R.id.qty);
            tvTotalOrder =  view.findViewById(R.id.totalOrder);

        }
    }

    public void updateItem(List<HistoryModel> listMaps) {
        // The held list is the one the child adapter passed in, taken from the invoice model, so
        // clear() empties that model's list. It must be non-null, and passing the same list back
        // leaves the adapter empty.
        historyList.clear();
        historyList = new ArrayList<>();
        historyList.addAll(listMaps);
        notifyDataSetChanged();
    }

}
