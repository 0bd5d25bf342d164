/*
 * Shows one row per customer, with the ID joined to the subtype name, the name and the address.
 * Each row holds a nested vertical RecyclerView of that customer's receivables. Every bind creates
 * a new AdapterDownloadReceivableChild, view pool and layout manager for the nested list, so
 * nothing from a previously bound customer carries over.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.DownloadReceivableDataViewModel;

import java.util.ArrayList;

public class AdapterDownloadReceivableParent extends RecyclerView.Adapter<AdapterDownloadReceivableParent.ViewHolder> {
    /**
     * Supplied by DownloadReceivableDetailFragment and used as given; size() is called on it
     * without a null check.
     */
    private ArrayList<DownloadReceivableDataViewModel> localDataSet;
    /**
     * Used only to build the nested lists' layout managers.
     */
    private Context context;

    public AdapterDownloadReceivableParent(ArrayList<DownloadReceivableDataViewModel> localDataSet, Context context) {
        this.localDataSet = localDataSet;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterDownloadReceivableParent.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_download_receivable_parent_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDownloadReceivableParent.ViewHolder holder, int position) {
        final DownloadReceivableDataViewModel model = localDataSet.get(position);

        // For example, ID "C01" with subtype "Retail" shows "C01 - Retail".
        holder.getCustomerIDandSubTypeName().setText(model.getCustomerID() + " - " + model.getCustomerSubTypeName());
        holder.getCustomerName().setText(model.getCustomerName());
        holder.getCustomerAddress().setText(model.getCustomerAddress());


        // The nested adapter is rebuilt on each bind, so a recycled row always shows the current
        // customer's receivables.
        AdapterDownloadReceivableChild adapterDownloadReceivableChild = new AdapterDownloadReceivableChild(model.getReceivableList());
        // A fresh pool per bind keeps nested rows from being shared between customers' lists.
        holder.getListReceivable().setRecycledViewPool(new RecyclerView.RecycledViewPool());
        holder.getListReceivable().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Marks the nested list's size as not changing with its adapter contents.
        holder.getListReceivable().setHasFixedSize(true);
        holder.getListReceivable().setAdapter(adapterDownloadReceivableChild);

    }


    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    /**
     * Holds the row's three TextViews and the nested RecyclerView so each bind can reach them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView customerName;
        private final TextView customerAddress;
        private final RecyclerView listReceivable;
        private final TextView customerIDandSubTypeName;

        public ViewHolder(@NonNull View view) {
            super(view);

            customerName = (TextView) view.findViewById(R.id.nama_pelanggan);

            customerAddress = (TextView) view.findViewById(R.id.address_pelanggan);

            listReceivable = (RecyclerView) view.findViewById(R.id.listrecyle);

            customerIDandSubTypeName = (TextView) view.findViewById(R.id.id_pelanggan);
        }

        public TextView getCustomerIDandSubTypeName() {
            return customerIDandSubTypeName;
        }

        public RecyclerView getListReceivable() {
            return listReceivable;
        }

        public TextView getCustomerAddress() {
            return customerAddress;
        }

        public TextView getCustomerName() {
            return customerName;
        }
    }
}
