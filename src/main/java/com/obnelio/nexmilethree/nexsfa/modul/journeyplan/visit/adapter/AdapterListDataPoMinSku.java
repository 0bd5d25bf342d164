/*
 * Displays a list of PO number strings, one text row each. The adapter keeps and changes the very
 * list passed to it. A static filledDataSet list is shared by every instance and can be read
 * through getFilledData.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.ArrayList;

public class AdapterListDataPoMinSku extends RecyclerView.Adapter<AdapterListDataPoMinSku.ViewHolder> {
    public ArrayList<String> localDataSet;
    /**
     * Because it is static, it belongs to the class: every adapter instance sees the same contents
     * until clearFilledDataSet empties it.
     */
    public static ArrayList<String> filledDataSet = new ArrayList<>();

    public AdapterListDataPoMinSku(ArrayList<String> dataSet) {
        localDataSet = dataSet;
    }

    public void updateList(ArrayList<String> dataSet){
        // Refills the caller's list in place. If dataSet is that same list, clear empties it first
        // and nothing is added back.
        localDataSet.clear();
        localDataSet.addAll(dataSet);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_list_data_adapter_po_min_sku, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.getpoNumber().setText(localDataSet.get(position));
    }

    public ArrayList<String> getFilledData(){
        // Returns the shared list itself, so changes made by any caller show up for all instances.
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
        return localDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView poNumber;

        public ViewHolder(View view) {
            super(view);

            poNumber = view.findViewById(R.id.poNumber);
        }

        public TextView getpoNumber() {
            return poNumber;
        }
    }
}
