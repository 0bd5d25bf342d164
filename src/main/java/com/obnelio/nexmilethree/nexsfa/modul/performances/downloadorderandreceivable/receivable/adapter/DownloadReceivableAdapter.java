/*
 * Backs the customer list on the search screen. Each bind looks up more customer data to show
 * beside the ID. Tapping a row opens DownloadReceivableDetailFragment for that customer in
 * fl_container and adds it to the back stack, so Back returns to the list. updateItems replaces
 * the rows with a copy of the given list and addPosts appends to them; both redraw all rows.
 * selectreason reads one reason code and description into fields.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.adapter;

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
import com.obnelio.nexmilethree.nexsfa.model.DownloadReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.DownloadReceivableDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadReceivableAdapter extends RecyclerView.Adapter<DownloadReceivableAdapter.ItemRowHolder> {
    /**
     * The back-stack entry name used for every detail transaction.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";
    private List<DownloadReceivableDataViewModel> dataList;
    /**
     * Must be a FragmentActivity, because loadFragment casts it to reach the fragment manager.
     */
    private Context mContext;
    private SQLiteDatabase mydb;
    private SalesmanDao salesmanDao;
    /**
     * Both fields are set only by selectreason.
     */
    private String tcDescription;
    private String tcKode;


    public DownloadReceivableAdapter(Context context, List<DownloadReceivableDataViewModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
        salesmanDao = new SalesmanDao(mContext);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item row
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_download_order_list, null, false);
        // Inflating with a null parent drops the layout's own width and height, so full width and
        // wrap-content height are applied here.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final DownloadReceivableDataViewModel data = dataList.get(position);
        // Runs a lookup on the UI thread for each bind. A customer missing from the customer table
        // gives an empty list and shows its ID alone.
        List customerData = salesmanDao.getCustomerData(data.getCustomerID());

        // The second element of the lookup result is the text shown after the ID.
        holder.tv_customerID.setText(data.getCustomerID() + (customerData.isEmpty() ? "" : " - " + (String) customerData.get(1)));
        holder.tv_customerName.setText(data.getCustomerName());
        holder.tv_customerAddress.setText(data.getCustomerAddress());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadReceivableDetailFragment fragment = new DownloadReceivableDetailFragment();

                Bundle bundle = new Bundle();
                // The key must match what DownloadReceivableDetailFragment reads.
                bundle.putString("customerId", data.getCustomerID());
                fragment.setArguments(bundle);
                loadFragment(fragment);

            }
        });
    }

    /**
     * Opens the private database "db_nexsfa" and selects reason rows that match all four values.
     * Each matching row overwrites tcKode and tcDescription, so the last row wins. When no row
     * matches, the fields keep their earlier values. Any exception is logged and swallowed.
     */
    public void selectreason(String reasonCode,
                             String salesmanID,
                             String deviceID,
                             String divisionID) {
        try {
            mydb = mContext.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor c = mydb.rawQuery("SELECT * FROM reason " +
                    "where salesmanID = ? " +
                    "AND deviceID = ? " +
                    "AND divisionID = ? " +
                    "AND tcCode = ? ", new String[]{
                    String.valueOf(salesmanID),
                    String.valueOf(deviceID),
                    String.valueOf(divisionID),
                    String.valueOf(reasonCode)});
            // Column indexes are resolved once, before the rows are walked.
            Integer tcCode = c.getColumnIndex("tcCode");
            Integer tcDescriptiom = c.getColumnIndex("tcDescription");

            if (c.moveToFirst()) {
                do {
                    tcKode = c.getString(tcCode);
                    tcDescription = c.getString(tcDescriptiom);
                } while (c.moveToNext());
            }
            c.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("ExceptionReason", "selectreason: " + e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView tv_customerAddress;
        protected TextView tv_customerID;
        protected TextView tv_customerName;
        private LinearLayout llItem;
        private LinearLayout llTotalPenjualan;


        public ItemRowHolder(View v) {
            super(v);
            tv_customerAddress = (TextView) v.findViewById(R.id.address_pelanggan);
            tv_customerID = (TextView) v.findViewById(R.id.id_pelanggan);
            tv_customerName = (TextView) v.findViewById(R.id.nama_pelanggan);
            llItem = (LinearLayout) v.findViewById(R.id.listItem);
            llTotalPenjualan = (LinearLayout) v.findViewById(R.id.llTotalPenjualan);

            // The sales-total section of the shared row layout is hidden for receivables.
            llTotalPenjualan.setVisibility(View.GONE);

        }


    }

    public void updateItems(List<DownloadReceivableDataViewModel> untukupdatedata) {
        // Copying gives the adapter its own list, so later reassignment of the caller's list does
        // not change what is shown.
        dataList = new ArrayList<>();
        dataList.addAll(untukupdatedata);
        notifyDataSetChanged();
    }

    public void addPosts(List<DownloadReceivableDataViewModel> posts) {
        // Appends to the current list. After updateItems that list is always a mutable ArrayList.
        dataList.addAll(posts);
        notifyDataSetChanged();
    }

    /**
     * Replaces whatever fragment is in fl_container. It returns false and does nothing only when
     * given null.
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

}
