/*
 * Lists one row per CheckStockDetailModel, showing the customer ID and name and four UOM names
 * with their quantities. onBindViewHolder writes values straight from the model, upper-casing only
 * the UOM names and doing no quantity conversion. The constructor keeps the caller's list by
 * reference and calls ParameterUtil.refreshData; updateItem replaces the list with a copy.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.CheckStockDetailModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapterCheckStockCanvassCustomer extends RecyclerView.Adapter<AdapterCheckStockCanvassCustomer.SingleItemRowHolder> {
    qtyHelper qtyhelper = new qtyHelper();
    private List<CheckStockDetailModel> checkStockList;
    Context context;

    public AdapterCheckStockCanvassCustomer(Context context, List<CheckStockDetailModel> listCheckStock) {
        this.checkStockList = listCheckStock;
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (null != checkStockList ? checkStockList.size() : 0);
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root element's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_item_checkstock_detail, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {
        final CheckStockDetailModel checkStock = checkStockList.get(position);

        holder.tvCustomerID.setText(checkStock.getCustomerID());
        holder.tvCustomerName.setText(checkStock.getCustomerName());
        // toUpperCase runs outside any try, so each UOM name must be non-null or binding throws.
        holder.tvUom1.setText(checkStock.getUom1().toUpperCase());
        holder.tvUom2.setText(checkStock.getUom2().toUpperCase());
        holder.tvUom3.setText(checkStock.getUom3().toUpperCase());
        holder.tvUom4.setText(checkStock.getUom4().toUpperCase());
        // Quantities are shown as the model holds them, already split per UOM.
        holder.tvQtyUom1.setText(checkStock.getUom1qty());
        holder.tvQtyUom2.setText(checkStock.getUom2qty());
        holder.tvQtyUom3.setText(checkStock.getUom3qty());
        holder.tvQtyUom4.setText(checkStock.getUom4qty());
    }

    public void updateItem(List<CheckStockDetailModel> listNL) {
        // clear() empties the list the adapter was last given, which may be a list the caller
        // still holds, and it throws if that list is null; passing the current list itself leaves
        // the adapter with no rows.
        checkStockList.clear();
        // Copies listNL's elements, so later changes to listNL are not shown until the next call.
        checkStockList = new ArrayList<>();
        checkStockList.addAll(listNL);
        notifyDataSetChanged();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerID, tvCustomerName, tvUom1, tvUom2, tvUom3, tvUom4, tvQtyUom1, tvQtyUom2, tvQtyUom3, tvQtyUom4;

        public SingleItemRowHolder(View view) {
            super(view);

            tvCustomerID = view.findViewById(R.id.customerID);
            tvCustomerName = view.findViewById(R.id.customerName);
            tvUom1 = view.findViewById(R.id.Uom1);
            tvUom2 = view.findViewById(R.id.Uom2);
            tvUom3 = view.findViewById(R.id.Uom3);
            tvUom4 = view.findViewById(R.id.Uom4);
            tvQtyUom1 = view.findViewById(R.id.qtyUom1);
            tvQtyUom2 = view.findViewById(R.id.qtyUom2);
            tvQtyUom3 = view.findViewById(R.id.qtyUom3);
            tvQtyUom4 = view.findViewById(R.id.qtyUom4);

        }
    }

}
