/*
 * Shows the invoices of one transaction date as rows, each with an optional coloured status label
 * and a nested list of product lines. The parent adapter builds one of these per date row and
 * passes down the bottom-sheet helper and callback it was given. Tapping an invoice header opens a
 * "Detail Transaksi" bottom sheet. Each bind builds a fresh AdapterTransactionHistorySubChild for
 * that invoice's history list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.TransactionHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.customer.historyview.HistoryDetailViewModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.BottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.CallBackBottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterTransactionHistoryChild extends RecyclerView.Adapter<AdapterTransactionHistoryChild.SingleItemRowHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows; updateItem swaps in a new list
     * instead of clearing this one.
     */
    private List<HistoryDetailViewModel> historyDetailViewList;
    private Context context;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private qtyHelper qty;

    private BottomSheetUtils bottomSheetUtils;
    private CallBackBottomSheetUtils callBackBottomSheetUtils;

    public AdapterTransactionHistoryChild(Context context, List<HistoryDetailViewModel> historyDetailViewList,
                                          BottomSheetUtils bottomSheetUtils, CallBackBottomSheetUtils callBackBottomSheetUtils){
        // df is the same object as nf, so these settings change nf too: no decimals, and halves
        // round up.
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.qty = new qtyHelper();
        this.historyDetailViewList = historyDetailViewList;
        this.context = context;
        this.bottomSheetUtils = bottomSheetUtils;
        this.callBackBottomSheetUtils = callBackBottomSheetUtils;
        // Runs on every construction, and the parent adapter constructs one of these on each of
        // its binds, so this refresh repeats as parent rows scroll into view.
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (null != historyDetailViewList ? historyDetailViewList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root the layout's own root parameters are dropped, so the row's width and
        // height are set explicitly on the next line.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_customer_detail_history_child_adapter, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        // Positions index the list directly, so the list must not change without a notify call or
        // the index can run past its end.
        final HistoryDetailViewModel singleItem = historyDetailViewList.get(i);
        holder.tvInvoiceNumber.setText(singleItem.getInvoiceNumber());

        // When this check is true the label is hidden and the background set to gray; otherwise
        // visibility and colour are decided separately below.
        if (NullEmptyChecker.isNullOrEmpty(singleItem.getStatusNexchief())) {
            holder.llInvoiceStatus.setVisibility(View.GONE);
            holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.gray_background));
        } else {
            // An empty status hides the label but still falls through to the gray colour in the
            // final else below.
            if (singleItem.getStatusNexchief().equals("")) {
                holder.llInvoiceStatus.setVisibility(View.GONE);
            } else {
                holder.llInvoiceStatus.setVisibility(View.VISIBLE);
                holder.tvInvoiceStatus.setText(singleItem.getStatusNexchief());
            }
            // Matching ignores case, so "cancel" or "Done" pick the same colours; any other
            // status, such as "OPEN", gets gray.
            if (singleItem.getStatusNexchief().equalsIgnoreCase("CANCEL")) {
                holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.r_background_cus_list));
            } else if (singleItem.getStatusNexchief().equalsIgnoreCase("DONE")) {
                holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.green_background));
            } else {
                holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.gray_background));
            }
        }


        holder.llHeader.setOnClickListener(view -> {
            // Each of the last three arguments is "invoice,date" for SI, PFI and SO, e.g. "A1,D1";
            // a null getter value appears as the text "null" through string concatenation.
            bottomSheetUtils.bottomSheetificationList(context, callBackBottomSheetUtils, "Detail Transaksi", "", "",
                    "", singleItem.getSiInvoice() + "," + singleItem.getSiDate(),
                    singleItem.getPfiInvoice() + "," + singleItem.getPfiDate(), singleItem.getSoInvoice() + "," + singleItem.getSoDate());
        });


        // Every bind sets a new layout manager, a new view pool and a new adapter, so sub rows are
        // never shared between invoice rows.
        holder.rvSubChild.setHasFixedSize(true);
        holder.rvSubChild.setNestedScrollingEnabled(true);

        LinearLayoutManager savedLay = new LinearLayoutManager(context);
        holder.rvSubChild.setLayoutManager(savedLay);
        holder.rvSubChild.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // The item's list is handed over as-is, so a later updateItem on the sub adapter would
        // clear it.
        AdapterTransactionHistorySubChild aths = new AdapterTransactionHistorySubChild(context, singleItem.getHistoryList());
        holder.rvSubChild.setAdapter(aths);

    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite, llHeader, llInvoiceStatus, invoiceStatus;
        RecyclerView rvSubChild;
        TextView tvInvoiceNumber, tvInvoiceStatus;
        CardView cvInvoiceStatus;

        public SingleItemRowHolder(View view) {
            super(view);
            llSite = view.findViewById(R.id.ll_site);
            llHeader = view.findViewById(R.id.llHeader);
            tvInvoiceNumber = view.findViewById(R.id.tvInvoiceNumber);
            tvInvoiceStatus = view.findViewById(R.id.tvInvoiceStatus);
            rvSubChild = view.findViewById(R.id.rvSubChild);
            llInvoiceStatus = view.findViewById(R.id.llInvoiceStatus);
            cvInvoiceStatus = view.findViewById(R.id.cvInvoiceStatus);
            invoiceStatus = view.findViewById(R.id.invoiceStatus);
        }
    }

    /**
     * The items of listMaps are copied into a new list that replaces the field; the old list,
     * which may be shared with the caller, is left untouched.
     */
    public void updateItem(List<HistoryDetailViewModel> listMaps) {
        // A null listMaps throws a NullPointerException here. notifyDataSetChanged rebinds every
        // row, which rebuilds each nested adapter.
        List<HistoryDetailViewModel> copy = new ArrayList<>(listMaps);
        historyDetailViewList = new ArrayList<>();
        historyDetailViewList.addAll(copy);
        notifyDataSetChanged();
    }
}
