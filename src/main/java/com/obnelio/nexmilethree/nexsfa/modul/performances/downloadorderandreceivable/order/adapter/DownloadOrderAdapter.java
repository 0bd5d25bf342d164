/*
 * Lists order data per customer in a RecyclerView. Each row shows the customer ID with a value
 * looked up through SalesmanDao, the stored name and address, and a rupiah total that
 * getTotalOrderOrderD sums from the row's order lines. Totals use German digit grouping with no
 * decimals. Tapping a row opens DownloadOrderDetailFragment for that customer ID in fl_container
 * and adds the step to the back stack. updateItems and addPosts change the list and notify a full
 * data change, while selectreason copies a reason code and description from the local database
 * into adapter fields.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.DownloadOrderDetailFragment;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadOrderAdapter extends RecyclerView.Adapter<DownloadOrderAdapter.ItemRowHolder> {

    /**
     * A root fragment tag for back stack
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";

    /**
     * Backing rows. The constructor keeps the caller's own list, so addPosts appends into that
     * same list until updateItems swaps in a new one.
     */
    private List<DownloadOrderDataViewModel> dataList;
    private Context mContext;

    /**
     * Filled by selectreason from the last matching row. They keep their earlier values when no
     * row matches.
     */
    private String tcKode, tcDescription;
    private SQLiteDatabase mydb;
    /**
     * df is this same formatter cast to DecimalFormat. The constructor adds HALF_UP rounding and
     * no fraction digits, so 1234567.5 is shown as 1.234.568.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    DecimalFormat df = (DecimalFormat) nf;
    private SalesmanDao salesmanDao;

    public DownloadOrderAdapter(Context context, List<DownloadOrderDataViewModel> dataList) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);

        this.dataList = dataList;
        this.mContext = context;
        this.salesmanDao = new SalesmanDao(mContext);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout params of the XML root are dropped and the next
        // line sets full width and wrap-content height instead.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_download_order_list, null, false);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ItemRowHolder itemRowHolder = new ItemRowHolder(v);
        return itemRowHolder;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final DownloadOrderDataViewModel data = dataList.get(i);
        // The lookup runs on every bind. When it returns entries, the element at index 1 is shown
        // after the ID; otherwise only the ID is shown.
        List<String> namaCustomer = salesmanDao.getCustomerData(data.getOrderh_customerID());

        if (NullEmptyChecker.isNotNullOrNotEmpty(namaCustomer)) {
            itemRowHolder.tv_customerID.setText(data.getOrderh_customerID() + " - " + namaCustomer.get(1));
        } else {
            itemRowHolder.tv_customerID.setText(data.getOrderh_customerID());
        }

        // Recomputed on each bind and prefixed with Rp., so a total of 27000 is shown as
        // Rp.27.000.
        itemRowHolder.tvTotalPerCust.setText(String.format("Rp.%s", df.format(getTotalOrderOrderD(data.getOrderdList()))));
        itemRowHolder.tv_customerName.setText(data.getOrderh_customerName());
        itemRowHolder.tv_customerAddress.setText(data.getOrderh_address());

        // The listener captures this bind's data, so the detail screen gets the customer ID of the
        // row currently shown in the recycled holder.
        itemRowHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadOrderDetailFragment downloadOrderDetailFragment = new DownloadOrderDetailFragment();
                Bundle data1 = new Bundle();
                data1.putString("customerId", data.getOrderh_customerID());
                downloadOrderDetailFragment.setArguments(data1);
                loadFragment(downloadOrderDetailFragment);
            }
        });
    }

    /**
     * Sums, for each line, the price per smallest unit times the quantity in smallest units. The
     * price per smallest unit is sellingPrice / conversion1to4, and the quantity is
     * uom1qty·conversion1to4 + uom2qty·conversion2to4 + uom3qty·conversion3to4 + uom4qty. For
     * price 12000, conversion1to4 12, uom1qty 2, uom4qty 3 and the other quantities 0, the line is
     * 1000 × (24 + 3) = 27000. Every field goes through Double.parseDouble, so an empty or
     * non-numeric string throws NumberFormatException, and an empty list returns 0.
     */
    public BigDecimal getTotalOrderOrderD(List<OrderdModel> orderdModels) {
        double total = 0;
        for (int i = 0; i < orderdModels.size(); i++) {
            total += Double.parseDouble(orderdModels.get(i).getSellingPrice()) / Double.parseDouble(orderdModels.get(i).getCoversetion1to4())
                    * (Double.parseDouble(orderdModels.get(i).getUom1qty()) * Double.parseDouble(orderdModels.get(i).getCoversetion1to4())
                    + Double.parseDouble(orderdModels.get(i).getUom2qty()) * Double.parseDouble(orderdModels.get(i).getCoversetion2to4())
                    + Double.parseDouble(orderdModels.get(i).getUom3qty()) * Double.parseDouble(orderdModels.get(i).getCoversetion3to4())
                    + Double.parseDouble(orderdModels.get(i).getUom4qty()));
        }

        // new BigDecimal(double) takes the binary value exactly, and rounding happens only in
        // df.format. An infinite or NaN total, as from a zero conversion1to4, makes this
        // constructor throw NumberFormatException.
        return new BigDecimal(total);
    }

    /**
     * Queries the reason table by salesman, device, division and reason code. If several rows
     * match, the last one read wins. Any exception is only logged, leaving tcKode and
     * tcDescription as they were.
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
        // it. A null list here throws NullPointerException.
        this.dataList.addAll(posts);
        notifyDataSetChanged();
    }

    /**
     * Replaces whatever is in fl_container and records the transaction under the root tag, so Back
     * returns to the list. mContext must be a FragmentActivity or the cast throws
     * ClassCastException. Returns false only for a null fragment.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            ((FragmentActivity) mContext).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, fragment)
                    .addToBackStack(BACK_STACK_ROOT_TAG)
                    .commit();
            return true;
        }
        return false;
    }

    /**
     * Looks up the row views once at creation, so binding only sets their content.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tv_customerAddress, tv_customerID, tv_customerName, tvTotalPerCust;
        private LinearLayout llItem, llTotalPenjualan;

        public ItemRowHolder(View view) {
            super(view);
            this.tv_customerAddress = (TextView) view.findViewById(R.id.address_pelanggan);
            this.tv_customerID = (TextView) view.findViewById(R.id.id_pelanggan);
            this.tv_customerName = (TextView) view.findViewById(R.id.nama_pelanggan);
            this.tvTotalPerCust = (TextView) view.findViewById(R.id.tvTotalPerCust);
            this.llItem = (LinearLayout) view.findViewById(R.id.listItem);
            this.llTotalPenjualan = (LinearLayout) view.findViewById(R.id.llTotalPenjualan);

        }
    }
}
