/*
 * Read-only list of product rows, each labelled with its record type in capitals and its product
 * code, with no input fields. Its static filledDataSet is a separate list from the one in
 * AdapterListDataStretching, and nothing in this adapter adds to it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;

import java.util.ArrayList;
import java.util.Locale;

public class AdapterListDataStretchingBlank extends RecyclerView.Adapter<AdapterListDataStretchingBlank.ViewHolder> {

    public ArrayList<StretchingProductListModel> localDataSet;
    public static ArrayList<StretchingProductListModel> filledDataSet = new ArrayList<>();

    public AdapterListDataStretchingBlank(ArrayList<StretchingProductListModel> dataSet) {
        localDataSet = dataSet;
    }

    /**
     * Same in-place refill as the other adapter; newList must not be localDataSet itself.
     */
    public void updateList(ArrayList<StretchingProductListModel> newList){
        localDataSet.clear();
        localDataSet.addAll(newList);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_list_data_adapter_blank, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // getRecordType must not be null. Locale.ROOT keeps the casing the same under every device
        // locale; record type "ec2" with code "P01" shows as "( EC2 ) - P01".
        holder.getProductID().setText("( " + localDataSet.get(position).getRecordType().toUpperCase(Locale.ROOT) + " ) - " + localDataSet.get(position).getProductCode());
        holder.getProductName().setText(localDataSet.get(position).getProductName());

    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    public ArrayList<StretchingProductListModel> getFilledData(){
        return filledDataSet;
    }

    public void clearDataSet() {
        localDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears this class's static list, shared by all its instances, not the other adapter's list.
     */
    public void clearFilledDataSet(){
        filledDataSet.clear();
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

        public TextView getProductID() {
            return productID;
        }

        public TextView getProductName() {
            return productName;
        }

    }
}
