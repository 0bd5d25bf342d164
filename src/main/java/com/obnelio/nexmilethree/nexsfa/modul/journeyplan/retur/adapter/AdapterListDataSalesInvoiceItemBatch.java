/*
 * Lists the batches of one product as rows showing each batch number and its expiry date. A tapped
 * row sends the product context given to the constructor, together with the chosen batch, to
 * CallbackUpdate. The bottom sheet dialog is passed along so the receiver can close it. The
 * adapter displays the caller's own list object and changes it in place.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturInvoiceBatchModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.CallbackUpdate;

import java.util.ArrayList;

public class AdapterListDataSalesInvoiceItemBatch extends RecyclerView.Adapter<AdapterListDataSalesInvoiceItemBatch.ViewHolder>{



    /**
     * tv_salesman shows the batch expiry date here, and header is the row container that takes the
     * tap.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  {
        private final TextView tv_header;
        private final TextView tv_salesman;
        private final LinearLayout header;

        public ViewHolder(View v) {
            super(v);
            tv_header = v.findViewById(R.id.tv_header);
            tv_salesman = v.findViewById(R.id.tv_salesman);
            header = v.findViewById(R.id.header);
        }

        public TextView getTvHeader() {
            return tv_header;
        }

        public TextView getTvSalesman() {
            return tv_salesman;
        }

        public LinearLayout header() {
            return header;
        }
    }


    private int positionProduct;
    private boolean isInputedSubChannel;
    private boolean isInputedTransactionCode;
    private String getProductCode;
    public ArrayList<ReturInvoiceBatchModel> localDataSet;
    private CallbackUpdate callbackUpdate;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Static, so one list is shared by every instance; this class only reads and clears it.
     */
    public static ArrayList<ReturInvoiceBatchModel> filledDataSet = new ArrayList<>();

    public AdapterListDataSalesInvoiceItemBatch(int positionProduct, boolean isInputedSubChannel, boolean isInputedTransactionCode, String getProductCode, ArrayList<ReturInvoiceBatchModel> dataSet, CallbackUpdate callbackUpdate, BottomSheetDialog bottomSheetDialog) {
        this.localDataSet = dataSet;
        this.callbackUpdate = callbackUpdate;
        this.bottomSheetDialog = bottomSheetDialog;
        this.positionProduct = positionProduct;
        this.isInputedSubChannel = isInputedSubChannel;
        this.isInputedTransactionCode = isInputedTransactionCode;
        this.getProductCode = getProductCode;
    }

    /**
     * Clears before adding, so passing the same object as localDataSet leaves the list empty.
     */
    public void updateList(ArrayList<ReturInvoiceBatchModel> list){
        localDataSet.clear();
        localDataSet.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_list_data_adapter_sales_invoiceitem_batch, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.getTvHeader().setText(localDataSet.get(position).getProductBatchNumber());
        viewHolder.getTvSalesman().setText(localDataSet.get(position).getProductBatchExpiryDate());
        // Reads localDataSet by the bound position when the tap happens, so the list must not
        // shrink without a notify call in between.
        viewHolder.header.setOnClickListener(view -> {
            callbackUpdate.onChooseSalesInvoiceItemBatch(positionProduct, isInputedSubChannel, isInputedTransactionCode, getProductCode, localDataSet.get(position).getProductBatchNumber(), localDataSet.get(position).getProductBatchExpiryDate(), bottomSheetDialog);
        });
    }

    public ArrayList<ReturInvoiceBatchModel> getFilledData() {
        return filledDataSet;
    }

    public void clearDataSet() {
        localDataSet.clear();
        notifyDataSetChanged();
    }

    public void clearFilledDataSet() {
        // notifyDataSetChanged redraws rows from localDataSet; the shared static list itself is
        // not displayed.
        filledDataSet.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

}
