package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.ArrayList;

/**
 * The bound rows are left blank: onBindViewHolder fills in none of the views, so each row shows
 * only what the layout defines.
 */
public class AdapterSalesOrder extends RecyclerView.Adapter<AdapterSalesOrder.ViewHolder> {
    /**
     * This is a raw list. Only its size is used, to decide how many rows to show.
     */
    private ArrayList localDataSet;

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView poNumber, dateSalesOrder, totalProduk, totalPembelian;
        private ImageView editSalesOrder;
        public ViewHolder(View view) {
            super(view);
            poNumber = view.findViewById(R.id.nomorPO);
            dateSalesOrder = view.findViewById(R.id.dateSalesOrder);
            totalProduk = view.findViewById(R.id.totalProduk);
            totalPembelian = view.findViewById(R.id.totalPembelian);
            editSalesOrder = view.findViewById(R.id.editSalesOrder);
        }

        public ImageView getEditSalesOrder() {
            return editSalesOrder;
        }

        public TextView getDateSalesOrder() {
            return dateSalesOrder;
        }

        public TextView getPoNumber() {
            return poNumber;
        }

        public TextView getTotalPembelian() {
            return totalPembelian;
        }

        public TextView getTotalProduk() {
            return totalProduk;
        }
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet ArrayList containing the data to populate views to be used
     * by RecyclerView.
     */
    public AdapterSalesOrder(ArrayList dataSet) {
        localDataSet = dataSet;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_sales_order_result_adapter, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return localDataSet.size();
    }
}
