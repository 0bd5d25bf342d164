/*
 * Lists downloaded order headers in a RecyclerView, and each row holds its own nested list of
 * order lines. On every bind, selectreason loads a reason code and description into adapter
 * fields, and selectSubType reads the customer sub-type for the order number from the local
 * database. The row then shows the reason card when the order has no lines, or the price and total
 * cards otherwise. A new DownloadOrderDetailAdapter is attached to each row along with that row's
 * total view, so the child fills the view with the sum of its lines.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class DownloadOrderParentAdapter extends RecyclerView.Adapter<DownloadOrderParentAdapter.ItemRowHolder> {

    private List<DownloadOrderDataViewModel> dataList;
    private Context mContext;

    /**
     * Reason code and description from the latest selectreason call, read later in the same bind.
     */
    private String tcKode, tcDescription;
    private SQLiteDatabase mydb;
    private SalesmanDao salesmanDao;

    public DownloadOrderParentAdapter(Context context, List<DownloadOrderDataViewModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
        this.salesmanDao = new SalesmanDao(mContext);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row size is set explicitly on the next line.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_download_order, null, false);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ItemRowHolder itemRowHolder = new ItemRowHolder(v);
        return itemRowHolder;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final DownloadOrderDataViewModel data = dataList.get(i);

        // Must run before the reason text is built, because that text reads the fields this call
        // fills.
        selectreason(data.getOrderh_kodeTC(), data.getOrderh_salesmanID(), data.getOrderh_deviceID(), data.getOrderh_divisionID());

        itemRowHolder.tv_salesNomorOrder.setText(data.getOrderh_salesNomorOrder());
        itemRowHolder.tv_salesNomorOrder.setSelected(true);
        itemRowHolder.tv_customerAddress.setText(data.getOrderh_address());
        itemRowHolder.tv_customerName.setText(data.getOrderh_customerName());
        itemRowHolder.tv_Kreditsalestype.setText(data.getOrderh_lamakredit());

        // The array is never null and has two slots, ID first and name second. Both slots stay
        // null when the query finds no row.
        String[] strCustomerSubType = selectSubType(data.getOrderh_salesNomorOrder());
        if (NullEmptyChecker.isNotNullOrNotEmpty(strCustomerSubType)) {
            itemRowHolder.tv_customerID.setText(strCustomerSubType[0] + " - " + strCustomerSubType[1]);
        } else {
            itemRowHolder.tv_customerID.setText("-");
        }

        // An order with no lines is shown as a non-order with only the reason card visible.
        // Otherwise the price and total cards replace the reason card.
        if (NullEmptyChecker.isNullOrEmpty(data.getOrderdList())) {

            itemRowHolder.cardViewReason.setVisibility(View.VISIBLE);
            itemRowHolder.tv_customerReason.setText("Customer tidak order dikarenakan : " + tcDescription + " (" + tcKode + ")");
            itemRowHolder.cardViewPrice.setVisibility(View.GONE);
            itemRowHolder.cardViewTotal.setVisibility(View.GONE);
        } else {
            itemRowHolder.cardViewReason.setVisibility(View.GONE);
            itemRowHolder.cardViewPrice.setVisibility(View.VISIBLE);
            itemRowHolder.cardViewTotal.setVisibility(View.VISIBLE);
        }
        // Cleared after use, so the next row cannot show this row's reason when its own lookup
        // finds nothing.
        tcKode = "";
        tcDescription = "";

        // A fresh child adapter per bind starts its running total at zero, so a recycled row does
        // not add to the previous order's total. The child writes its sum into this row's
        // tv_total_all.
        DownloadOrderDetailAdapter downloadOrderDetailAdapter = new DownloadOrderDetailAdapter(mContext, data.getOrderdList(), itemRowHolder.tv_total_all);
        itemRowHolder.rv_order_detail.setHasFixedSize(true);
        itemRowHolder.rv_order_detail.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        itemRowHolder.rv_order_detail.setAdapter(downloadOrderDetailAdapter);
        // With nested scrolling off, the inner list moves with the outer one instead of scrolling
        // on its own.
        itemRowHolder.rv_order_detail.setNestedScrollingEnabled(false);
    }

    /**
     * Same lookup as in the list adapter: the last matching row wins, and exceptions are only
     * logged, leaving the fields as they were.
     */
    public void selectreason(String reason, String salesmanID, String deviceID, String divisionID) {
        try {
            mydb = mContext.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor data = mydb.rawQuery("SELECT * FROM reason where salesmanID = ? AND deviceID = ? AND divisionID = ? AND tcCode = ? ",
                    new String[]{String.valueOf(salesmanID), String.valueOf(deviceID), String.valueOf(divisionID), String.valueOf(reason)});
            Integer TC_CODE = data.getColumnIndex("tcCode");
            Integer TC_DESCRIPTION = data.getColumnIndex("tcDescription");
            if (data.moveToFirst()) {
                do {
                    tcKode = (data.getString(TC_CODE));
                    tcDescription = (data.getString(TC_DESCRIPTION));
                } while (data.moveToNext());
            }
            data.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("ExceptionReason", "selectreason: " + e);
        }
    }

    /**
     * Joins the order header, customer and sub-type tables on the order number. When several
     * distinct rows come back, the last one read fills the array. Exceptions are logged and the
     * array is returned as filled so far.
     */
    public String[] selectSubType(String salesNomorOrder) {
        String[] hasilSubType = new String[2];
        try {
            mydb = mContext.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor data = mydb.rawQuery("select DISTINCT cst.customerSubTypeName, cst.customerSubTypeID from  temporderh AS oh JOIN customer AS c ON oh.customerID=c.customerID JOIN customersubtype AS cst ON c.customersubtypeID = cst.customerSubTypeID WHERE oh.salesNomorOrder = ?",
                    new String[]{String.valueOf(salesNomorOrder)});
            Integer INDEX_NAME = data.getColumnIndex("customerSubTypeName");
            Integer INDEX_ID = data.getColumnIndex("customerSubTypeID");
            if (data.moveToFirst()) {
                do {
                    hasilSubType[0] = (data.getString(INDEX_ID));
                    hasilSubType[1] = (data.getString(INDEX_NAME));
                } while (data.moveToNext());
            }
            data.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("ExceptionReason", "selectreason: " + e);
        }

        return hasilSubType;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    public void updateItems(List<DownloadOrderDataViewModel> posts) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        dataList = new ArrayList<>();
        dataList.addAll(posts);
        notifyDataSetChanged();
    }

    public void addPosts(List<DownloadOrderDataViewModel> posts) {
        // Appends to the current list, which is the constructor's list until updateItems replaces
        // it.
        this.dataList.addAll(posts);
        notifyDataSetChanged();
    }

    /**
     * cardViewPrice is bound to the view with id constraintLayout, and cardViewTotal to the view
     * with id cardView.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tv_customerAddress, tv_customerID, tv_customerName, tv_salesNomorOrder, tv_Kreditsalestype, tv_total_all, tv_customerReason;
        protected RecyclerView rv_order_detail;
        protected CardView cardViewTotal, cardViewPrice, cardViewReason;

        public ItemRowHolder(View view) {
            super(view);
            this.tv_customerAddress = (TextView) view.findViewById(R.id.address_pelanggan);
            this.tv_customerID = (TextView) view.findViewById(R.id.id_pelanggan);
            this.tv_customerName = (TextView) view.findViewById(R.id.nama_pelanggan);
            this.tv_salesNomorOrder = (TextView) view.findViewById(R.id.sales_no_order);
            this.tv_Kreditsalestype = (TextView) view.findViewById(R.id.kredit_typeorder);
            this.tv_total_all = (TextView) view.findViewById(R.id.total_all);
            this.tv_customerReason = (TextView) view.findViewById(R.id.reason);
            this.rv_order_detail = (RecyclerView) view.findViewById(R.id.rv_order_detail);
            this.cardViewTotal = (CardView) view.findViewById(R.id.cardView);
            this.cardViewPrice = (CardView) view.findViewById(R.id.constraintLayout);
            this.cardViewReason = (CardView) view.findViewById(R.id.cardViewReason);
        }
    }
}
