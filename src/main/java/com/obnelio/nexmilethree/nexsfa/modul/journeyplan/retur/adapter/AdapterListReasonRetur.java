/*
 * Lists the return reasons for one product line and marks with a tick the reasons whose isInputed
 * flag is set. Tapping a reason passes its id and name to CallbackData.onUpdateReasonOrderd, along
 * with the return number, product code, batch, invoice number and the bottom sheet given to the
 * constructor. SummaryReturActivity implements that callback by saving the reason, dismissing the
 * sheet and reloading the summary. The list shown is the caller's own object.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReasonReturbyProductModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.CallbackUpdate;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPerProduct;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;

import java.util.ArrayList;

public class AdapterListReasonRetur extends RecyclerView.Adapter<AdapterListReasonRetur.ViewHolder>{



    public static class ViewHolder extends RecyclerView.ViewHolder  {
        private final TextView tv_header;
        private final LinearLayout header;
        /**
         * Tick icon, visible only for reasons already recorded.
         */
        private final ImageView inputSuccess;


        public ViewHolder(View v) {
            super(v);
            tv_header = v.findViewById(R.id.tv_header);
            header = v.findViewById(R.id.header);
            inputSuccess = v.findViewById(R.id.inputSuccess);
        }

        public TextView getTvHeader() {
            return tv_header;
        }

        public LinearLayout header() {
            return header;
        }

        public ImageView inputSuccess() {
            return inputSuccess;
        }
    }


    private int positionProduct;
    private boolean isInputedSubChannel;
    private boolean isInputedTransactionCode;
    private String getProductCode;
    public ArrayList<ReasonReturbyProductModel> localDataSet;
    private CallbackUpdate callbackUpdate;
    /**
     * Receives the tapped reason; the constructor sets this, while callbackUpdate and
     * bottomSheetDialog are not assigned there.
     */
    private CallbackData callbackData;
    private BottomSheetDialog bottomSheetDialog;
    private String salesNomorRetur;
    private String productBacth;
    private String invoiceNumber;
    /**
     * Handed back through the callback so the receiver can dismiss the sheet that hosts this list.
     */
    private BottomSheetReturPerProduct bottomSheetReturPerProduct;

    /**
     * Static, so one list is shared by every instance of this adapter.
     */
    public static ArrayList<ReasonReturbyProductModel> filledDataSet = new ArrayList<>();

    public AdapterListReasonRetur(String salesNomorRetur, String getProductCode, ArrayList<ReasonReturbyProductModel> dataSet, String productBacth, String invoiceNumber, CallbackData callbackData, BottomSheetReturPerProduct bottomSheetReturPerProduct) {
        this.localDataSet = dataSet;
        this.callbackData = callbackData;
        this.salesNomorRetur = salesNomorRetur;
        this.getProductCode = getProductCode;
        this.productBacth = productBacth;
        this.invoiceNumber = invoiceNumber;
        this.bottomSheetReturPerProduct = bottomSheetReturPerProduct;
    }

    /**
     * Clears before adding, so passing the same object as localDataSet leaves the list empty.
     */
    public void updateList(ArrayList<ReasonReturbyProductModel> list){
        localDataSet.clear();
        localDataSet.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_list_data_adapter_reason_retur, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.getTvHeader().setText(localDataSet.get(position).getReasonName());
        // Both branches set visibility because recycled rows keep the state of the reason they
        // showed before.
        if(localDataSet.get(position).isInputed()){
            viewHolder.inputSuccess.setVisibility(View.VISIBLE);
        }else{
            viewHolder.inputSuccess.setVisibility(View.GONE);
        }
        // The same line identifiers go with every reason, so only the reason id and name differ
        // between rows.
        viewHolder.header.setOnClickListener(view -> {
            callbackData.onUpdateReasonOrderd(localDataSet.get(position).getReasonId(), localDataSet.get(position).getReasonName()
            ,salesNomorRetur,getProductCode,productBacth,invoiceNumber,bottomSheetReturPerProduct);
        });
    }

    public ArrayList<ReasonReturbyProductModel> getFilledData() {
        return filledDataSet;
    }

    public void clearDataSet() {
        localDataSet.clear();
        notifyDataSetChanged();
    }

    public void clearFilledDataSet() {
        filledDataSet.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

}
