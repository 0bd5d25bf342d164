/*
 * Lists the current salesman's downloaded order data with a Rupiah total, and filters it from a
 * search box. Each onResume refreshes parameters and queues a ResumeDownloadOrder task. Submitting
 * a query runs the task with that text, and clearing the box runs it with no argument to restore
 * the full list. The task shows a blocking dialog and installs an empty adapter, then loads rows
 * into the shared orderHList field and the total in the background. Back on the main thread it
 * fills the adapter and the total label.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.adapter.DownloadOrderAdapter;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadOrderFragment extends Fragment {
    private String deviceId = "", str_companyID = "", str_branchID = "", str_deviceID = "", ipserver = "", url_nxorder = "";
    private int page = 0, SHOW_PER_PAGE = 2;
    private RecyclerView recyclerViewParent;
    private SearchView searchView;
    private static dotthree dot3 = new dotthree();
    private String salesmanType;
    private TextView tvTotal;
    private SQLiteDatabase mydb;
    private List<DownloadOrderDataViewModel> orderHList;
    private TempModel tempModel;
    private SalesmanDao salesmanDao;
    private LinearLayout linear;
    private Vibrator vibra;
    private Activity activity;
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    DecimalFormat df = (DecimalFormat) nf;

    /**
     * Formats with German separators, no fraction digits and half-up rounding, so 1234567.5 prints
     * as "1.234.568".
     */
    public DownloadOrderFragment() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_download_order_receivable_fragment, container, false);
        activity = getActivity();

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceId = deviceInfo.getUniqueID(getActivity());

        recyclerViewParent = (RecyclerView) view.findViewById(R.id.rv_order_parent);
        vibra = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        linear = (LinearLayout) view.findViewById(R.id.linear1);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);

        salesmanDao = new SalesmanDao(activity);
        tempModel = salesmanDao.selecttemp();
        // Any type other than exactly "TO" is treated as "CV". A null type would throw
        // NullPointerException here.
        if (tempModel.getSalesmanType().equals("TO")) {
            salesmanType = "TO";
        } else {
            salesmanType = "CV";
        }

        recyclerViewParent.setHasFixedSize(true);
        recyclerViewParent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewParent.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        searchView = (SearchView) view.findViewById(R.id.sv_target_pencapaian);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                new ResumeDownloadOrder().execute(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only an empty query reloads while typing, so other edits wait for submit.
                // Returning false leaves SearchView's default handling in place.
                if (s.length() == 0) {
                    new ResumeDownloadOrder().execute();
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ParameterUtil.refreshData(activity);
        // Each run needs a new task instance, because an AsyncTask executes only once. The serial
        // executor runs these tasks one after another.
        new ResumeDownloadOrder().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }


    public class ResumeDownloadOrder extends AsyncTask<String, String, String> {

        DownloadOrderAdapter arrayAdapterListDownloadOrder;
        ProgressDialog pDialog;
        /**
         * Filled in doInBackground and read in onPostExecute, where the format call needs it to be
         * non-null.
         */
        private BigDecimal totalOrder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            page = 0;
            pDialog = new ProgressDialog(getActivity());
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
            // The previous rows are cleared while loading, because the new adapter starts empty
            // and only receives orderHList in onPostExecute.
            arrayAdapterListDownloadOrder = new DownloadOrderAdapter(getActivity(), new ArrayList<DownloadOrderDataViewModel>());
            recyclerViewParent.setAdapter(arrayAdapterListDownloadOrder);

        }

        @Override
        protected String doInBackground(String... args) {

            // No argument means a full load, and one argument means a search. For a search the
            // dialog is dismissed first, and any failure of that dismiss is only logged.
            if (args.length == 0) {
                orderHList = selectOrderH("");
            } else {
                try {
                    pDialog.dismiss();
                } catch (Exception E) {
                    Log.e("ERROR", E.toString());
                }
                orderHList = selectOrderH(args[0].toString());
            }
            // The total does not depend on the search text, so it stays the same while the list is
            // filtered.
            totalOrder = salesmanDao.getTotalOrderOrderD();
            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            tvTotal.setText("Rp. " + df.format(totalOrder));
            arrayAdapterListDownloadOrder.updateItems(orderHList);
            // The dismiss is wrapped because a search run has already dismissed the dialog, or the
            // window may be gone.
            try {
                pDialog.dismiss();
            } catch (Exception E) {
                Log.e("ERROR", E.toString());
            }
        }
    }

    /**
     * An empty string selects all rows for the temp model, and any other text goes to the DAO
     * search. Both calls fill the passed list, and a null argument throws at equals.
     */
    public List<DownloadOrderDataViewModel> selectOrderH(String args) {
        List<DownloadOrderDataViewModel> viewModelList = new ArrayList<>();
        if (args.equals("")) {
            salesmanDao.selectDownloadOrderDataView(tempModel, viewModelList);
        } else {
            salesmanDao.searchDownloadOrderDataView(tempModel, viewModelList, args);
        }
        return viewModelList;
    }

    /**
     * Counts temporderh rows for the current salesman through a bound parameter, opening db_nexsfa
     * directly. It returns 0 when no row comes back or when any exception occurs, and the
     * exception is logged.
     */
    public int getjumlah_temp_order_h() {

        int numOfRows = 0;
        try {
            mydb = getContext().openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor cur = mydb.rawQuery("SELECT count (*) as jumlah_temp_order_h from temporderh WHERE salesmanID = ?", new String[]{tempModel.getSalesmanID()});
            int numOfRows_column = cur.getColumnIndex("jumlah_temp_order_h");
            if (cur.moveToFirst()) {
                numOfRows = cur.getInt(numOfRows_column);
            }
            cur.close();
            mydb.close();
        } catch (Exception E) {
            Log.d("Exception", "selecttblcustomer: " + E);
        }
        return numOfRows;
    }

}
