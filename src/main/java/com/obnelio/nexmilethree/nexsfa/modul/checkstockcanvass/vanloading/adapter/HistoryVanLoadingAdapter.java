/*
 * Shows van loading history documents as a list of cards, one per document, each showing the
 * document value. Tapping a card opens the product detail screen for that document.
 * onCreateViewHolder inflates a card and HistoryVanLoading caches its views once. onBindViewHolder
 * fills in the text and wires the click. updateItem swaps the backing list and redraws every row,
 * and the adapter reads rows only from dataList.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.HistoryVanLoadingListModel;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.ProductHistoryVanLoadingActivity;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryVanLoadingAdapter extends RecyclerView.Adapter<HistoryVanLoadingAdapter.HistoryVanLoading> {

    String salesmanID;
    String divisionID;
    String deviceID;
    String customerID;
    NumberFormat nf;
    DecimalFormat df;
    private Activity activity;
    private List<HistoryVanLoadingListModel> dataList;
    private static dotthree dot3 = new dotthree();

    public HistoryVanLoadingAdapter(Activity activity, List<HistoryVanLoadingListModel> dataList) {
        nf = NumberFormat.getNumberInstance(Locale.GERMAN);
        df = (DecimalFormat) nf;
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);

        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public HistoryVanLoading onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching to RecyclerView, which adds the view itself when the row is laid out.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_history_van_loading_adapter,parent,false);
        return new HistoryVanLoading(view);
    }

    @Override
    public void onBindViewHolder(HistoryVanLoading holder, int position) {
        // Kept in a final local so the click listener below captures this position's item, not
        // whatever a recycled holder shows later.
        final HistoryVanLoadingListModel dataView = dataList.get(position);

        Intent extra = activity.getIntent();
        if (extra != null) {
            deviceID = extra.getStringExtra("deviceID");
            divisionID = extra.getStringExtra("divisionID");
            salesmanID = extra.getStringExtra("salesmanID");
            customerID = extra.getStringExtra("customerID");
        }

        holder.txtDocumentVanLoading.setText(dataView.getDocumentVanLoading());

        holder.cv_to_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toHistoryVanLoadingDetail = new Intent(activity, ProductHistoryVanLoadingActivity.class);
                // The detail screen receives the document value under the key "vanLoadingID", so
                // both screens must use the same key string.
                toHistoryVanLoadingDetail.putExtra("vanLoadingID",dataView.getDocumentVanLoading());
                activity.startActivity(toHistoryVanLoadingDetail);
            }
        });
    }

    /**
     * The list held so far is emptied in place, even if the caller still uses it. The new items
     * are then copied into a fresh ArrayList, so later changes to the caller's list stay out of
     * the adapter until the next call. notifyDataSetChanged rebinds every visible row.
     */
    public void updateItem(List<HistoryVanLoadingListModel> list) {
        dataList.clear();
        dataList = new ArrayList<>();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Finds the card's text view and clickable container once per inflated row, so rebinding a
     * recycled row only sets text and a listener.
     */
    public class HistoryVanLoading extends RecyclerView.ViewHolder{

        private TextView txtDocumentVanLoading;
        private CardView cv_to_detail;

        public HistoryVanLoading(View itemView) {
            super(itemView);

            txtDocumentVanLoading = (TextView) itemView.findViewById(R.id.tv_document_van_loading);
            cv_to_detail = (CardView) itemView.findViewById(R.id.cv_to_detail);
        }
    }
}
