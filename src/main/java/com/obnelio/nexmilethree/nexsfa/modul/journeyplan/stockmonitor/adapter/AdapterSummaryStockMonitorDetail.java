/*
 * Read-only summary list that binds one row per StockModel with product code, name and the piece
 * quantity converted by qtyHelper from the model's three conversion factors and UOM level. It sets
 * no click handling, and its data changes only through updateItem, which replaces the held list
 * with a new copy and redraws every row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterSummaryStockMonitorDetail extends RecyclerView.Adapter<AdapterSummaryStockMonitorDetail.SingleItemRowHolder> {
    private List<StockModel> stockMonitoringList;
    private Context context;
    private static qtyHelper qty = new qtyHelper();
    /**
     * German-locale number format; df is the same object cast to DecimalFormat, so the rounding
     * set in the constructor applies through both fields.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;

    public AdapterSummaryStockMonitorDetail(Context context, List<StockModel> stockMonitoringList) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.stockMonitoringList = stockMonitoringList;
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (stockMonitoringList != null) ? stockMonitoringList.size() : 0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run after super(itemView) returns, so itemView is already set when
         * the views are looked up.
         */
        TextView tvProductName = itemView.findViewById(R.id.id_tv_product_Name);
        TextView tvProductCode = itemView.findViewById(R.id.id_tv_product_code);
        TextView tvProductQty = itemView.findViewById(R.id.id_tv_product_qty);
        LinearLayout llDetailProduct = itemView.findViewById(R.id.id_ll_detail_product);


        public SingleItemRowHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_summary_stock_adapter, null);
        // Inflating with a null parent drops the root's layout params, so full width and
        // wrap-content height are set here explicitly.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        // get stock monitoring detail item
        final StockModel stockMonitoring = stockMonitoringList.get(position);
        holder.tvProductCode.setText(stockMonitoring.getProductCode());
        holder.tvProductName.setText(stockMonitoring.getProductName());
        // Each of these strings must hold a whole number or Integer.parseInt throws
        // NumberFormatException while the row is being bound.
        holder.tvProductQty.setText(qtyHelper.viewQtyConvertion(Integer.parseInt(stockMonitoring.getQtyPcs()),
                Integer.parseInt(stockMonitoring.getConversion1to4()), Integer.parseInt(stockMonitoring.getConversion2to4()),
                Integer.parseInt(stockMonitoring.getConversion3to4()),
                Integer.parseInt(stockMonitoring.getUomLevel())));

    }

    /***
     * update data detail stock monitoring
     */
    public void updateItem(List<StockModel> data) {
        // Clears the old list, which may be the caller's, before replacing it; the same list
        // passed as data is kept.
        if (this.stockMonitoringList != data) {
            this.stockMonitoringList.clear();
        }
        // From here the adapter holds a new ArrayList with data's elements, so later edits to data
        // reach the screen only through another updateItem call.
        stockMonitoringList = new ArrayList<>();
        stockMonitoringList.addAll(data);
        notifyDataSetChanged();
    }


}
