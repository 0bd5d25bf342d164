/*
 * Binds the invoice rows of a customer's transaction history, each showing an invoice number, an
 * optional status badge and its own nested list of product lines.
 * AdapterDetailCustomerHistoryParent creates one of these for every date row it binds, handing
 * over that row's detail list plus the bottom-sheet helper and callback it holds. Each bind here
 * in turn builds a fresh AdapterDetailCustomerHistorySubChild over the invoice's history list.
 * Tapping a row header opens a detail bottom sheet with the SI, PFI and SO invoice and date pairs
 * of that row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history.adapter;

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

public class AdapterDetailCustomerHistoryChild extends RecyclerView.Adapter<AdapterDetailCustomerHistoryChild.SingleItemRowHolder> {

    private Context context;
    private List<HistoryDetailViewModel> historyDetailViewList;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * df is the same object as nf, cast so the DecimalFormat setters can be called, and the
     * initializer below must stay after both fields because instance initializers run in textual
     * order.
     */
    private DecimalFormat df = (DecimalFormat)nf;
    {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }
    private qtyHelper qty = new qtyHelper();
    private BottomSheetUtils bottomSheetUtils;
    private CallBackBottomSheetUtils callBackBottomSheetUtils;

    public AdapterDetailCustomerHistoryChild(Context context, List<HistoryDetailViewModel> historyDetailViewList, BottomSheetUtils bottomSheetUtils,
                                             CallBackBottomSheetUtils callBackBottomSheetUtils) {
        this.historyDetailViewList = historyDetailViewList;
        this.context = context;
        this.bottomSheetUtils = bottomSheetUtils;
        this.callBackBottomSheetUtils = callBackBottomSheetUtils;
        // Runs on every construction, and the parent creates a new child adapter on each bind, so
        // this runs once per bound date row.
        ParameterUtil.refreshData(context);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (null != historyDetailViewList ? historyDetailViewList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with a null parent drops the layout params of the XML root, which is why full
        // width and content height are set explicitly on the next line.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_customer_detail_history_child_adapter, null,false );
        layoutView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        final HistoryDetailViewModel historyDetailModel = historyDetailViewList.get(i);
        holder.tvInvoiceNumber.setText(historyDetailModel.getInvoiceNumber());
        // Visibility and background are set on every path because holders are recycled, and a path
        // that skipped them would keep the previous row's badge.
        if (NullEmptyChecker.isNullOrEmpty(historyDetailModel.getStatusNexchief())){
            holder.llInvoiceStatus.setVisibility(View.GONE);
            holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.gray_background));
        }else {
            if (historyDetailModel.getStatusNexchief().equals("")) {
                holder.llInvoiceStatus.setVisibility(View.GONE);
            } else {
                holder.llInvoiceStatus.setVisibility(View.VISIBLE);
                holder.tvInvoiceStatus.setText(historyDetailModel.getStatusNexchief());
            }
            // Matching is exact and case-sensitive: "CANCEL" and "DONE" get their own colours,
            // while any other status, such as "done" or "PENDING", falls back to gray.
            if (historyDetailModel.getStatusNexchief().equals("CANCEL")) {
                holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.r_background_cus_list));
            } else if (historyDetailModel.getStatusNexchief().equals("DONE")) {
                holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.green_background));
            } else {
                holder.invoiceStatus.setBackgroundColor(context.getResources().getColor(R.color.gray_background));
            }
        }

        // The sheet is built only on tap, from the model captured at bind time. Each of the last
        // three arguments joins an invoice and its date with a comma, and a null invoice or date
        // appears as the text null, giving for example "INV1,null".
        holder.llHeader.setOnClickListener((v) -> bottomSheetUtils.bottomSheetificationList(context,
                callBackBottomSheetUtils,
                "Detail Transaksi",
                "",
                "",
                "",
                historyDetailModel.getSiInvoice() + "," + historyDetailModel.getSiDate(),
                historyDetailModel.getPfiInvoice() + "," + historyDetailModel.getPfiDate(),
                historyDetailModel.getSoInvoice() + "," + historyDetailModel.getSoDate()));


        // Each bind gives the nested list a new layout manager, a private view pool and a new
        // sub-child adapter. Nested rows are therefore never shared between invoice rows, and the
        // whole sub-list is rebuilt whenever a row is rebound.
        holder.rvSubChild.setHasFixedSize(true);
        holder.rvSubChild.setNestedScrollingEnabled(true);
        holder.rvSubChild.setLayoutManager(new LinearLayoutManager(context));
        holder.rvSubChild.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        AdapterDetailCustomerHistorySubChild subChildAdapter = new AdapterDetailCustomerHistorySubChild(context, historyDetailModel.getHistoryList());
        holder.rvSubChild.setAdapter(subChildAdapter);
    }


    /**
     * Caches the row's views once at creation so binding does no lookups, and an id absent from
     * the layout leaves its field null.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        TextView tvInvoiceStatus;
        LinearLayout llHeader;
        TextView tvInvoiceNumber;
        RecyclerView rvSubChild;
        LinearLayout llInvoiceStatus;
        CardView cvInvoiceStatus;
        LinearLayout invoiceStatus;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.tvInvoiceStatus = (TextView) view
                    .findViewById(R.id.tvInvoiceStatus);
            this.llHeader = (LinearLayout) view.findViewById(R.id.llHeader);
            this.tvInvoiceNumber = (TextView) view
                    .findViewById(R.id.tvInvoiceNumber);
            this.rvSubChild = (RecyclerView) view.findViewById(R.id.rvSubChild);
            this.llInvoiceStatus= (LinearLayout) view.findViewById(R.id.llInvoiceStatus);
            this.cvInvoiceStatus = (CardView) view.findViewById(R.id.cvInvoiceStatus);
            this.invoiceStatus = (LinearLayout) view.findViewById(R.id.invoiceStatus);
        }
    }

    /**
     * Clears the old list object first unless it is the list passed in, which also empties any
     * other list shared with the caller, then copies the items into a new list; a null item list
     * throws.
     */
    public void updateItem(List<HistoryDetailViewModel> item) {
        if (historyDetailViewList != item) {
            historyDetailViewList.clear();
        }
        historyDetailViewList = new ArrayList<>();
        historyDetailViewList.addAll(item);
        notifyDataSetChanged();
    }
}
