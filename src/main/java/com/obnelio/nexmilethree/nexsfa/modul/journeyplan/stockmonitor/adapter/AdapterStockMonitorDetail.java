/*
 * Binds one row per stock monitoring item, showing product ID, name and the piece quantity
 * converted by qtyHelper with the item's three conversion factors and UOM level, plus a tick when
 * the item is flagged inputed. Tapping the row opens the product detail screen, and tapping add
 * opens BottomQtyInput with the group index, row index and callback, tagged with the STOCK_MONITOR
 * action and the customer ID from tempModel. The item list is held as passed in, and getAllItem
 * hands that same object out so the parent adapter can append further pages to it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.allproduct.AllProductDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.StockMonitoringModel;
import com.obnelio.nexmilethree.nexsfa.modul.product.ModulMasterProductDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.BottomQtyInput;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/***
 * Adapter StockMonitoring untuk List Detail Level 1
 */
public class AdapterStockMonitorDetail extends RecyclerView.Adapter<AdapterStockMonitorDetail.SingleItemRowHolder> {
    private List<StockMonitoringModel> stockMonitoringList;
    private static dotthree dot3 = new dotthree();
    private Context context;
    private static qtyHelper qty = new qtyHelper();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private TempModel tempModel;
    private CallBackQtyInput callBackQtyInput;
    /**
     * Index of the owning group row in the parent adapter; it goes into every quantity dialog so
     * the result can be routed back to that group.
     */
    int positionParent;

    public AdapterStockMonitorDetail(Context context, List<StockMonitoringModel> stockMonitoringList, CallBackQtyInput sCallBackQtyInput, int positionParent) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.stockMonitoringList = stockMonitoringList;
        this.context = context;
        this.callBackQtyInput = sCallBackQtyInput;
        this.positionParent = positionParent;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (stockMonitoringList != null) ? stockMonitoringList.size() : 0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run inside the constructor right after super(itemView) returns, so
         * itemView is already set when findViewById is called.
         */
        TextView tvProductName = itemView.findViewById(R.id.id_tv_product_Name);
        TextView tvProductCode = itemView.findViewById(R.id.id_tv_product_code);
        TextView tvProductQty = itemView.findViewById(R.id.id_tv_product_qty);
        LinearLayout llDetailProduct = itemView.findViewById(R.id.id_ll_detail_product);
        ImageView ivInputSuccess = itemView.findViewById(R.id.inputSuccess);
        ImageView ivAdd = itemView.findViewById(R.id.add);

        public SingleItemRowHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_stock_monitor_detail_adapter, null);
        // Inflating with a null parent drops the root's layout params, so full width and
        // wrap-content height are set here explicitly.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        // Loaded each time a holder is created; a row can only be bound after some holder exists,
        // so the add listener finds tempModel set when it runs.
        tempModel = new AllProductDao(context).selecttemp();
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        // get stock monitoring detail item
        final StockMonitoringModel stockMonitoring = stockMonitoringList.get(position);
        holder.tvProductCode.setText(stockMonitoring.getProductID());
        holder.tvProductName.setText(stockMonitoring.getProductName());
        // Each of these strings must hold a whole number or Integer.parseInt throws
        // NumberFormatException during binding; the quantity is written back as a string by
        // String.valueOf in AdapterStockMonitor.updateItemByPosition.
        holder.tvProductQty.setText(qtyHelper.viewQtyConvertion(Integer.parseInt(stockMonitoring.getQtyPcs()),
                Integer.parseInt(stockMonitoring.getProductconversion1to4()), Integer.parseInt(stockMonitoring.getProductconversion2to4()),
                Integer.parseInt(stockMonitoring.getProductconversion3to4()),
                Integer.parseInt(stockMonitoring.getProductUomLevel())));

        // Both branches set visibility because holders are reused and may still show the previous
        // row's tick.
        if (stockMonitoring.isInputed()) {
            holder.ivInputSuccess.setVisibility(View.VISIBLE);
        } else {
            holder.ivInputSuccess.setVisibility(View.GONE);
        }
        // custom listener
        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModulMasterProductDetailActivity.class);
                // The product ID travels under the extra key "productcode".
                intent.putExtra("productcode", stockMonitoring.getProductID());
                context.startActivity(intent);
            }
        });

        // custom listener
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show bottom qty input
                BottomQtyInput bottomQtyInputDialog = new BottomQtyInput();
                BottomSheetDialogFragment dialogFragment = bottomQtyInputDialog.newInstance(stockMonitoring.getProductID(), positionParent, position, callBackQtyInput);
                Bundle bundle = new Bundle();
                bundle.putString("action", NexmileConst.InputQtyAction.STOCK_MONITOR);
                bundle.putString("customerID", tempModel.getCustomerID());
                dialogFragment.setArguments(bundle);
                // The cast requires context to be a FragmentActivity, otherwise the tap throws
                // ClassCastException.
                dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInputDialog.getTag());
            }
        });
    }

    /***
     * update data detail stock monitoring
     */
    public void updateItem(List<StockMonitoringModel> data) {
        // Copies the list passed in, which may be the parent group's list, before switching to a
        // new copy.
        List<StockMonitoringModel> copy = new ArrayList<>(data);
        stockMonitoringList = new ArrayList<>();
        stockMonitoringList.addAll(copy);
        notifyDataSetChanged();
    }

    /***
     * getall data detail stock monitroing
     */
    public List<StockMonitoringModel> getAllItem() {
        // Returns the live list, not a copy, so callers that add to it, as
        // AdapterStockMonitor.loadNextPage does, change this adapter's data too.
        return stockMonitoringList;
    }
}
