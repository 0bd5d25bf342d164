/*
 * Shows a customer's transaction history in a vertical list and can page delivery-status data from
 * a remote deliveryTracking service into a local table. On each resume, a background task picks
 * one of two local history queries and hands the result to the adapter. The choice depends on
 * whether any delivery-status rows exist for the customer. The menu's download action clears the
 * statusDelivery table, then setupDataTrnDelivery requests pages one by one, storing each
 * non-empty page and calling itself with the next page number. An empty page reloads the list
 * through the same background task, and countGetNexchief is the page counter shared across these
 * calls.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.TransactionHistory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Json;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.HistoryJourneyDao;
import com.obnelio.nexmilethree.nexsfa.model.customer.historyview.HistoryParentViewModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6.DownloadND6JSON;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.TransactionHistory.adapter.AdapterTransactionHistoryParent;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.animation.AnimationHelper;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.BottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.CallBackBottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TransactionHistoryActivity extends AppCompatActivity implements CallBackBottomSheetUtils {

    private Toolbar toolbar;
    private RecyclerView rvHistoryParent;
    private ProgressDialog progress;
    private BottomSheetUtils bottomSheetUtils;
    private AdapterTransactionHistoryParent adapterTransactionHistoryParent;
    /**
     * Stays empty unless the starting intent carries a "customerID" extra; Bundle.getString
     * returns null when the extras exist but lack that key.
     */
    private String customerID = "";
    private Activity activity;
    /**
     * Replaced with a fresh list in ResumeAsyncTask.onPreExecute, filled in doInBackground and
     * read back in onPostExecute.
     */
    private List<HistoryParentViewModel> historyParentViewList = new ArrayList<>();
    private HistoryJourneyDao historyJourneyDao;
    private CallBackDownloadND6Json callBackDownloadND6Json;
    private ImageView ivLoading;
    AdminManagerDaoJson adminManagerDaoJson;
    private NxPushParameterDao nxPushParameterDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_visit_transaction_history_activity);
        activity                        = this;
        historyJourneyDao               = new HistoryJourneyDao(activity);
        adminManagerDaoJson               = new AdminManagerDaoJson(activity);
        toolbar                         = findViewById(R.id.toolbar);
        setToolbar();

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                customerID = extras.getString("customerID");
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        bottomSheetUtils        = new BottomSheetUtils();

        nxPushParameterDao            = new NxPushParameterDao(activity);

        rvHistoryParent =   findViewById(R.id.rvHistoryParent);
        ivLoading =   findViewById(R.id.ivLoading);
        rvHistoryParent.setHasFixedSize(true);
        rvHistoryParent.setNestedScrollingEnabled(true);
        rvHistoryParent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvHistoryParent.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter starts empty and is filled only through updateItem from ResumeAsyncTask; the
        // activity is passed as the bottom sheet callback target.
        adapterTransactionHistoryParent = new AdapterTransactionHistoryParent(activity, new ArrayList<>(), bottomSheetUtils,TransactionHistoryActivity.this);
        rvHistoryParent.setAdapter(adapterTransactionHistoryParent);

        FloatingActionButton febAutoScrollUp = findViewById(R.id.febAutoScrollUp);

        // Posting the scroll puts it on the view's message queue, so it runs after any pending
        // layout pass.
        febAutoScrollUp.setOnClickListener(v -> rvHistoryParent.post(new Runnable() {
            @Override
            public void run() {
                rvHistoryParent.smoothScrollToPosition(0);
            }
        }));

        // A drag hides the button, and a release schedules it to come back after 3000 ms. The run
        // flag lets only one such callback be pending, so several quick releases still give one
        // reappearance. Returning false leaves the event to the RecyclerView, so scrolling itself
        // still works.
        rvHistoryParent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                febAutoScrollUp.setVisibility(View.GONE);
            } else if (event.getAction() == MotionEvent.ACTION_UP && !run) {
                run = true;

                // show the scroll-up button again a few seconds after scrolling stops
                HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> {
                    run = false;

                    febAutoScrollUp.setVisibility(View.VISIBLE);
                    AnimationHelper.showIn(febAutoScrollUp);
                }, 3000);
            }
            return false;
        });
    }

    /**
     * True while a delayed reappearance of the scroll-up button is pending; cleared inside that
     * callback.
     */
    boolean run = false;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_history_menu, menu);
        // The table is cleared first so rows from an earlier download don't mix with the new
        // pages, and paging restarts at page 1. The rotating ivLoading image stays visible until
        // paging ends, fails or throws.
        menu.findItem(R.id.action_download_history).setOnMenuItemClickListener(item -> {
            adminManagerDaoJson.deleteTable("statusDelivery");
            countGetNexchief = 1;
            progress = new ProgressDialog(this);
            progress.setMessage("Menghubungkan...");
            progress.setCancelable(false);
            ivLoading.setVisibility(View.VISIBLE);
            Animation rotate =  AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
            ivLoading.setAnimation(rotate);
            setupDataTrnDelivery();
            return false;
        });
        return true;
    }


    /**
     * Both bottom sheet callbacks are empty; the activity implements them only because it is
     * handed to the adapter as the callback.
     */
    @Override
    public void onActionPositive(BottomSheetDialog bottomSheetDialog) {

    }

    @Override
    public void onActionPositiveQrGroUp(BottomSheetDialog bottomSheetDialog) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list reflect any change made while the screen was
        // hidden.
        bottomSheetUtils            = new BottomSheetUtils();
        new ResumeAsyncTask().execute();

    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Loads the customer's history from the local database off the main thread, behind a dialog
     * that cannot be dismissed, then gives the list to the adapter.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            historyParentViewList = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            // If at least one delivery-status row is stored for this customer, for example after a
            // download that returned one or more rows for them, the Nexchief query is used;
            // otherwise the plain journey history is shown.
            if (historyJourneyDao.getCountStatusDelivery(customerID) > 0) {
                historyParentViewList = historyJourneyDao.selectHistoryJourneyNexchief(customerID);
            } else {
                historyParentViewList = historyJourneyDao.selectHistoryJourney(customerID);
            }
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Dismissal and the adapter update share one try, so an exception in either is
                // only logged.
                pDialog.dismiss();
                adapterTransactionHistoryParent.updateItem(historyParentViewList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }
/**
 * This is the next page to request from deliveryTracking. It goes up by one for each non-empty
 * page and is reset to 1 when a download is started from the menu and once an empty page ends the
 * download.
 */
int countGetNexchief = 1;
    /**
     * Requests one page of delivery tracking for a date range that ends at the salesman's datafeed
     * date and starts a set number of weeks earlier.
     */
    public void setupDataTrnDelivery() {
        int defaultHistory = 0;
        // The week count comes from the @SetWeekHistoryDatafeed push parameter and falls back to 1
        // when it is missing or empty. A value that is not a whole number makes Integer.valueOf
        // throw.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetWeekHistoryDatafeed").getParameterValue())) {
            defaultHistory = Integer.valueOf(nxPushParameterDao.getNxPushParameterByID("@SetWeekHistoryDatafeed").getParameterValue());

        } else {
            defaultHistory = 1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SalesmanUtil.refreshData(activity);
        ParameterUtil.refreshData(activity);
        Date datafeedDate;
        try {
            // The datafeed date must be in yyyy-MM-dd form; a parse failure is rethrown unchecked.
            datafeedDate = format.parse(SalesmanUtil.getDatafeeddate());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(datafeedDate);
        // Each week moves the start back seven days, so a parameter of 2 gives a start 14 days
        // before the datafeed date.
        cal.add(Calendar.DAY_OF_MONTH, (defaultHistory * -7));
        System.out.println("Date 4 weeks from today: " + cal.getTime());
        // The date parameter carries both ends of the range as "start|end" in yyyy-MM-dd, and page
        // is the current value of countGetNexchief.
        String urlND           = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud())
                + "/nexcloudAPI/deliveryTracking?principalID=" + ParameterUtil.getPrincipalID()
                + "&distributorID=" + ParameterUtil.getDistributorID()
                + "&customerID=" + customerID
                + "&date=" + format.format(cal.getTime())+ "|" + SalesmanUtil.getDatafeeddate()
                + "&page=" + countGetNexchief;
        Log.d(DownloadND6JSON.TAG, "deliveryTracking: " + "https://"+ParameterUtil.getIpnexcloud()
                + "/nexcloudAPI/deliveryTracking?principalID=" + ParameterUtil.getPrincipalID()
                + "&distributorID=" + ParameterUtil.getDistributorID()
                + "&customerID=" + customerID
                + "&date=" + format.format(cal.getTime())+ "|" + SalesmanUtil.getDatafeeddate()
                + "&page=" + countGetNexchief);

        VolleyPostGetResponse.getVolley(activity, urlND, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Volley delivers responses on the main thread, so storing the page runs on a
                // separate pool instead.
                ExecutorService service = Executors.newCachedThreadPool();
                service.execute(()->{
                try {
                    // keep requesting the next page until an empty page comes back
                    if (response.getJSONArray("value").length() > 0) {
                        // The page is stored before the counter moves on, and the next request
                        // uses the new page number. If pages 1 and 2 have rows and page 3 is
                        // empty, three requests are made, two pages are inserted and the counter
                        // ends back at 1.
                        adminManagerDaoJson.insertStatusDelivery(response);
                        countGetNexchief = countGetNexchief + 1;

                        setupDataTrnDelivery();


                    } else {

                        // The spinner belongs to the UI, and AsyncTask must be started on the main
                        // thread, so the final step is posted there. Resetting the counter here
                        // makes the next download start at page 1.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                countGetNexchief = 1;
                                ivLoading.setVisibility(View.GONE);
                                ivLoading.setAnimation(null);
                                new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception, including a response without a "value" array, stops paging
                    // and hides the spinner. The counter is not reset here and the list is not
                    // reloaded, but the next menu download sets the counter to 1 again.
                    Log.e("ERROR", e.toString());
                    runOnUiThread(() -> {
                        ivLoading.setVisibility(View.GONE);
                        ivLoading.setAnimation(null);
                    });
                }
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                // A failed request only hides the spinner. Pages stored before the failure stay in
                // the table, and the list is not reloaded until the next resume.
                Log.d("ExceptionDownloadNDJson", result.toString());

                ivLoading.setVisibility(View.GONE);
                ivLoading.setAnimation(null);
            }
        });
    }





}
