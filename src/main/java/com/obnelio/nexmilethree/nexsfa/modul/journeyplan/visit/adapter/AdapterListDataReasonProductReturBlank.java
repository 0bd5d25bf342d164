/*
 * Lists ReturdModel entries as rows showing product ID and product name. It edits the list it was
 * constructed with in place through updateList and clearDataSet. It also exposes a static
 * filledDataSet, shared by all instances, through getFilledData and clearFilledDataSet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;

import java.util.ArrayList;

public class AdapterListDataReasonProductReturBlank extends RecyclerView.Adapter<AdapterListDataReasonProductReturBlank.ViewHolder> {
    public ArrayList<ReturdModel> localDataSet;
    /**
     * Static and shared across every instance of the adapter; its contents stay until
     * clearFilledDataSet is called.
     */
    public static ArrayList<ReturdModel> filledDataSet = new ArrayList<>();

    public AdapterListDataReasonProductReturBlank(ArrayList<ReturdModel> dataSet) {
        localDataSet = dataSet;
    }

    public void updateList(ArrayList<ReturdModel> dataSet){
        // Works on the caller's own list, so clearing and refilling it changes the list for the
        // caller too. Passing the adapter's own list as dataSet leaves it empty, because clear
        // runs before addAll.
        localDataSet.clear();
        localDataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_list_data_adapter_reason_product_retur_blank, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.getProductID().setText(localDataSet.get(position).getProductID());
        holder.getProductName().setText(localDataSet.get(position).getProductName());
    }

    public ArrayList<ReturdModel> getFilledData(){
        // Returns the shared list itself, so a caller sees, and can modify, what every other
        // instance sees.
        return filledDataSet;
    }

    public void clearDataSet(){
        localDataSet.clear();
        notifyDataSetChanged();
    }

    public void clearFilledDataSet(){
        filledDataSet.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Unlike the planogram adapters, a null list is not handled here, so the constructor
        // argument must be non-null.
        return localDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView productID;
        private final TextView productName;

        public ViewHolder(View view) {
            super(view);

            productID = view.findViewById(R.id.productID);
            productName = view.findViewById(R.id.productName);
        }

        public TextView getProductID() {
            return productID;
        }

        public TextView getProductName() {
            return productName;
        }
    }
}
