/*
 * Screen that lists a stock summary for the current working TempModel. onCreate loads that
 * TempModel from StockMonitoringDao, refreshes the stock badge status once, sets up the toolbar
 * and attaches an adapter that starts empty. Each onResume reads the TempModel again and runs
 * ResumeAsyncTask. That task shows a blocking progress dialog, fetches the summary off the main
 * thread and hands the list to the adapter on the main thread. The activity and the task share
 * tempModel and stockList, so the task always queries with the TempModel read just before it
 * started.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.stockmonitoring.StockMonitoringDao;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter.AdapterSummaryStockMonitorDetail;

import java.util.ArrayList;
import java.util.List;

public class SummaryStockMonitorActivity extends AppCompatActivity {

    /**
     * Holds this activity as the context for the DAO, the progress dialog and the layout manager.
     */
    private Activity activity;

    private Toolbar toolbar;
    private RecyclerView rvStock;

    private StockMonitoringDao stockMonitoringDao;
    private AdapterSummaryStockMonitorDetail adapterSummaryStockMonitorDetail;

    private List<StockModel> stockList;
    private TempModel tempModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_summary_stock_monitor_activity);
        activity = this;

        stockMonitoringDao = new StockMonitoringDao(activity);
        tempModel = stockMonitoringDao.selecttemp();

        toolbar = findViewById(R.id.toolbar);
        setToolbar();

        // Runs only in onCreate, so returning to the screen does not refresh the badge status
        // again.
        stockMonitoringDao.updateStatusStockBadge(tempModel);

        rvStock = (RecyclerView) findViewById(R.id.rv_stock);
        // Tells RecyclerView that changes to the adapter's contents never change its own size, so
        // it can skip relayouts.
        rvStock.setHasFixedSize(true);
        rvStock.setNestedScrollingEnabled(true);

        rvStock.setLayoutManager(new LinearLayoutManager(activity));
        rvStock.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Starts empty; because onResume always follows onCreate, the first real load happens in
        // ResumeAsyncTask.
        adapterSummaryStockMonitorDetail = new AdapterSummaryStockMonitorDetail(activity, new ArrayList<>());
        rvStock.setAdapter(adapterSummaryStockMonitorDetail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tempModel = stockMonitoringDao.selecttemp();
        new ResumeAsyncTask().execute();
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed; clearing
        // the title leaves only the navigation icon.
        getSupportActionBar().setTitle("");

        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow behaves the same as the system back action.
                onBackPressed();
            }
        });
    }

    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before the query, so a failed fetch never reuses the previous list object.
            stockList = new ArrayList<>();

            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a background thread, so the database query does not block the UI.
            stockList = stockMonitoringDao.selectSummaryStock(tempModel);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A failure while dismissing the dialog or updating the adapter is only logged, and
            // the adapter keeps its previous rows.
            try {
                pDialog.dismiss();
                adapterSummaryStockMonitorDetail.updateItem(stockList);
            } catch (Exception err) {
                Log.e("ERROR", err.toString());
            }
        }
    }

}
