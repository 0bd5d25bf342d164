/*
 * RecyclerView adapter that shows one product id and product name per row from a list it holds by
 * reference. The constructor stores the caller's list; updateList and clearDataSet change that
 * same list in place, so the caller sees those changes. A static filledDataSet is shared by every
 * instance: getFilledData returns it and clearFilledDataSet empties it, but the row count and the
 * bound rows come only from localDataSet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.StockMonitoringModel;

import java.util.ArrayList;

public class AdapterListDataStockTokoBlank extends RecyclerView.Adapter<AdapterListDataStockTokoBlank.ViewHolder> {

    public ArrayList<StockMonitoringModel> localDataSet;
    /**
     * Static, so every instance shares this one list and it outlives any single adapter;
     * getFilledData returns the list itself, not a copy.
     */
    public static ArrayList<StockMonitoringModel> filledDataSet = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(ArrayList<StockMonitoringModel> listData) {
        localDataSet.clear();
        localDataSet.addAll(listData);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView productID;
        private final TextView productName;

        public ViewHolder(View view) {
            super(view);
            productID = view.findViewById(R.id.productID);
            productName = view.findViewById(R.id.productName);
        }

        public TextView getProductID(){
            return productID;
        }

        public TextView getProductName(){
            return productName;
        }
    }

    /**
     * Keeps the given list without copying it; it must be non-null because getItemCount calls size
     * on it.
     */
    public AdapterListDataStockTokoBlank(ArrayList<StockMonitoringModel> dataSet) {
        localDataSet = dataSet;
    }

    @NonNull
    @Override
    public AdapterListDataStockTokoBlank.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_list_data_adapter_stock_toko_blank, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListDataStockTokoBlank.ViewHolder viewHolder, int position) {
        // position is an index into localDataSet, which is valid because getItemCount reports that
        // list's size.
        viewHolder.getProductID().setText(localDataSet.get(position).getProductID());
        viewHolder.getProductName().setText(localDataSet.get(position).getProductName());
    }

    public ArrayList<StockMonitoringModel> getFilledData() {

        return filledDataSet;
    }

    public void clearDataSet() {
        localDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the static list shared by all instances, not just this adapter's data.
     */
    public void clearFilledDataSet() {
        filledDataSet.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only localDataSet; filledDataSet has no effect on how many rows are shown.
        return localDataSet.size();
    }
}
