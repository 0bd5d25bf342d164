/*
 * Screen that lists history entries for the customerID passed in the launching intent. On every
 * resume, ResumeAsyncTask reads the rows on a background thread and hands them to the adapter. It
 * uses the Nexchief query when stored delivery status exists for that customer, and the plain
 * journey query otherwise. The download menu item empties the statusDelivery table and calls
 * setupDataTrnDelivery, which requests delivery-tracking pages one after another and stores each
 * non-empty page. The first empty page resets the page counter, stops the spinner and reloads the
 * list. A floating button scrolls back to the top, and it hides while the list is being dragged.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history;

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
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.HistoryJourneyDao;
import com.obnelio.nexmilethree.nexsfa.model.customer.historyview.HistoryParentViewModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6.DownloadND6JSON;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history.adapter.AdapterDetailCustomerHistoryParent;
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
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailCustomerHistoryActivity extends AppCompatActivity implements CallBackBottomSheetUtils {


    AdminManagerDaoJson adminManagerDaoJson;
    private Activity activity;
    private Toolbar toolbar;
    /**
     * Set from the "customerID" intent extra in onCreate. It keys both local queries and the
     * download URL.
     */
    private String customerID = "";
    /**
     * Replaced rather than cleared by ResumeAsyncTask: onPreExecute assigns a fresh list,
     * doInBackground assigns the DAO result, and onPostExecute passes that result to the adapter.
     */
    private List<HistoryParentViewModel> historyParentViewList = new ArrayList<>();
    private BottomSheetUtils bottomSheetUtils;
    private RecyclerView rvHistoryParent;
    private AdapterDetailCustomerHistoryParent adapterDetailCustomerHistoryParent;
    private HistoryJourneyDao historyJourneyDao;
    private ProgressDialog progress;
    private ImageView ivLoading;
    /**
     * Page number for the delivery-tracking request, starting at 1. It goes up by one after each
     * stored page and is set back to 1 when a download ends, fails or throws.
     */
    int countGetNexchief = 1;
    private NxPushParameterDao nxPushParameterDao;
    /**
     * Guards the touch listener so that at most one delayed re-show of the scroll button is
     * pending at a time.
     */
    boolean run = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_detail_customer_history_activity);
        activity = this;
        historyJourneyDao = new HistoryJourneyDao(this);
        adminManagerDaoJson = new AdminManagerDaoJson(activity);

        toolbar = findViewById(R.id.toolbar);
        ivLoading = findViewById(R.id.ivLoadingDetail);
        setToolbar();

        // Any exception while reading the extra is only logged, and customerID keeps its earlier
        // value.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                customerID = extras.getString("customerID");
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        rvHistoryParent = findViewById(R.id.rvHistoryParent);
        nxPushParameterDao = new NxPushParameterDao(activity);
        //auto scroll
        FloatingActionButton fabScrollUp = findViewById(R.id.febAutoScrollUp);
        fabScrollUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rvHistoryParent.post(new Runnable() {
                    public void run() {
                        rvHistoryParent.smoothScrollToPosition(0);
                    }
                });
            }
        });

        // Dragging hides the button, and lifting the finger schedules it to reappear after 3000
        // ms. Example: a lift at 0 s, a drag at 1 s hides it, and it comes back at 3 s, because a
        // lift during the pending delay schedules nothing. Returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        rvHistoryParent.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                fabScrollUp.setVisibility(View.GONE);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && !run) {
                run = true;
                HandlerCompat.createAsync(Looper.getMainLooper())
                        .postDelayed(() -> {
                            run = false;
                            fabScrollUp.setVisibility(View.VISIBLE);
                            AnimationHelper.showIn(fabScrollUp);
                        }, 3000);
            }
            return false;
        });
        //auto scroll
        bottomSheetUtils = new BottomSheetUtils();

        rvHistoryParent.setHasFixedSize(true);
        rvHistoryParent.setNestedScrollingEnabled(true);
        rvHistoryParent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvHistoryParent.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // The adapter starts empty; rows arrive only when ResumeAsyncTask finishes.
        adapterDetailCustomerHistoryParent = new AdapterDetailCustomerHistoryParent(activity, new ArrayList<>(), bottomSheetUtils, DetailCustomerHistoryActivity.this);
        rvHistoryParent.setAdapter(adapterDetailCustomerHistoryParent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new task is created on each resume because an AsyncTask instance can be executed only
        // once. This keeps the list current after coming back from another screen.
        new ResumeAsyncTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_history_menu, menu);
        // Emptying statusDelivery first makes the pages fetched next replace the stored rows
        // instead of adding to them.
        menu.findItem(R.id.action_download_history).setOnMenuItemClickListener(menuItem -> {
            adminManagerDaoJson.deleteTable("statusDelivery");
            progress = new ProgressDialog(this);
            progress.setMessage("Menghubungkan...");
            progress.setCancelable(false);
            ivLoading.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
            ivLoading.setAnimation(animation);
            setupDataTrnDelivery();

            // Returning false leaves the click unconsumed, so normal menu handling still follows.
            return false;
        });
        return true;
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

    @Override
    public void onActionPositive(BottomSheetDialog bottomSheetDialog) {

    }

    @Override
    public void onActionPositiveQrGroUp(BottomSheetDialog bottomSheetDialog) {

    }

    /**
     * Loads the history rows off the UI thread behind a non-cancelable dialog. The dialog is
     * dismissed and the adapter updated in onPostExecute, which runs on the UI thread.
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
        protected String doInBackground(String... params) {
            // A positive count of stored delivery status rows for this customer switches to the
            // Nexchief query, so after a download the list reflects the fetched data.
            if (historyJourneyDao.getCountStatusDelivery(customerID) > 0 ) {
                historyParentViewList = historyJourneyDao.selectHistoryJourneyNexchief(customerID);
            } else {
                historyParentViewList = historyJourneyDao.selectHistoryJourney(customerID);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String funcName) {
            super.onPostExecute(funcName);
            // Any exception from dismissing the dialog or updating the adapter is only logged.
            try {
                pDialog.dismiss();
                adapterDetailCustomerHistoryParent.updateItem(historyParentViewList);

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    public void setupDataTrnDelivery() {
        // The number of weeks to look back comes from the @SetWeekHistoryDatafeed parameter and is
        // 1 when that value is null or empty. A non-numeric value throws NumberFormatException
        // from Integer.valueOf.
        int totalWeek = (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetWeekHistoryDatafeed").getParameterValue())) ? Integer.valueOf(nxPushParameterDao.getNxPushParameterByID("@SetWeekHistoryDatafeed").getParameterValue()) : 1;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        //refresh data
        SalesmanUtil.refreshData(activity);
        // Both refreshes run before any getter below is read, so the date, server and IDs in the
        // request come from current data.
        ParameterUtil.refreshData(activity);
        //refresh data

        Date specificDate = null;
        // The datafeed date must parse as yyyy-MM-dd. A ParseException is rethrown unchecked and
        // is not caught in this method.
        try {
            specificDate = dateFormat.parse(SalesmanUtil.getDatafeeddate());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specificDate);

        // Example: with totalWeek 2, the start is 14 days before the datafeed date, and the date
        // query value becomes start|datafeed, both in yyyy-MM-dd form.
        calendar.add(Calendar.DAY_OF_MONTH, -7 * totalWeek);
        System.out.println("Date 4 weeks from today: " + calendar.getTime());
        Log.d(DownloadND6JSON.TAG, "deliveryTracking: https://" + ParameterUtil.getIpnexcloud() + "/nexcloudAPI/deliveryTracking?principalID=" + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&customerID=" + customerID + "&date=" + dateFormat.format(calendar.getTime())+ "|" + SalesmanUtil.getDatafeeddate() + "&page=" + countGetNexchief);
        // The request runs asynchronously, so this method returns at once and the work for each
        // page happens in the callbacks. The URL matches the one logged above, except that its
        // host part comes from NexmileConst.Api.getIpServerNexCloud.
        VolleyPostGetResponse.getVolley(activity, NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/deliveryTracking?principalID=" + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&customerID=" + customerID + "&date=" + dateFormat.format(calendar.getTime())+ "|" + SalesmanUtil.getDatafeeddate() + "&page=" + countGetNexchief, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Parsing and the database insert run on a pool thread, off the UI thread. Each
                // page creates a new cached thread pool, and the recursive call below issues the
                // next request from that pool thread.
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        JSONArray cobaarray = result.getJSONArray("value");


                        // Paging goes on until the server returns an empty value array. Example:
                        // pages 1 and 2 have rows and page 3 is empty, which gives three requests,
                        // two inserts and then the reload.
                        if (cobaarray.length() > 0) {
                            // store this page and request the next one
                            adminManagerDaoJson.insertStatusDelivery(result);
                            countGetNexchief++;
                            setupDataTrnDelivery();
                        } else {
                            // View changes and starting the reload must happen on the UI thread.
                            // executeOnExecutor lets the reload run alongside other AsyncTasks
                            // instead of waiting on the serial executor.
                            DetailCustomerHistoryActivity.this.runOnUiThread(new Runnable() {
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
                        Log.e("ERROR", e.toString());
                        // This runs on a pool thread, so it switches back to the UI thread first,
                        // like the empty-page branch, and resets the page counter as a failed
                        // request does.
                        DetailCustomerHistoryActivity.this.runOnUiThread(() -> {
                            countGetNexchief = 1;
                            ivLoading.setVisibility(View.GONE);
                            ivLoading.setAnimation(null);
                        });
                    }
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("ExceptionDownloadNDJson", error.toString());
                // On a failed request the page counter is reset, so the next download starts
                // from page 1.
                countGetNexchief = 1;
                // No reload follows here, so the list on screen stays as it was. If no page was
                // stored, the statusDelivery table is already empty from the start of the
                // download, so the next onResume uses the plain journey query.
                ivLoading.setVisibility(View.GONE);
                ivLoading.setAnimation(null);

            }
        });
    }

}
