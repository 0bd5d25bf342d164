/*
 * Lists journey plan customers in a RecyclerView, with a search box, a socket status indicator and
 * a floating button that expands into shortcuts to ExtraCallActivity and NooStep1Activity.
 * ResumeAsyncTask loads the list through JourneyPlanDao, using targetcustmonthly together with
 * either the datafeed date or a search text, and passes the result to AdapterJourney. onStart
 * re-reads the parameter, reloads the list (repeating the last search), connects the socket when a
 * user socket is set and builds the navigation drawer. onPause disconnects the socket. The drawer
 * only exists after onStart, so toolbar and back handling depend on onStart having run.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.os.HandlerCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.core.SocketClient;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.model.JourneyPlanModel;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.AdapterJourney;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.ExtraCallActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location.ShowAllLocationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.NooStep1Activity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.PrintSummary.PrintAllTransactionActivity;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.animation.AnimationHelper;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class JourneyPlanActivity extends BaseActivity {
    /**
     * Tracks whether the floating button is expanded. All four click listeners flip it through
     * AnimationHelper.rotateFab and show or hide the two shortcut buttons according to the new
     * value.
     */
    private boolean isRotate = false;
    private Activity childActivity;
    private JourneyPlanDao journeyPlanDao;
    private NavigationViewDrawer navigationViewDrawer;
    private Toolbar toolbar;
    private TextView textToolbar;
    /**
     * Holds the latest search text so that onStart can repeat the filtered load when the activity
     * returns to the foreground; an empty string means the full list.
     */
    private String tempSearch = "";
    /**
     * True while a delayed re-show of the floating button is pending, so that repeated touch
     * releases schedule only one callback.
     */
    boolean run = false;

    private RecyclerView rvJourney;
    private AdapterJourney adapterJourney;
    private CardView cvSocketIndicator;
    private HomeDao homeDao;
    /**
     * Replaced with a new list in onPreExecute of each ResumeAsyncTask, filled in doInBackground
     * and then handed to the adapter in onPostExecute.
     */
    private List<JourneyPlanModel> journeyPlanList;
    private SearchView searchView;
    /**
     * Either the stored parameter value or "N". It is passed into both journey queries, so it must
     * be set before any ResumeAsyncTask runs.
     */
    private String targetcustmonthly;
    private NxPushParameterDao nxPushParameterDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_journey_plan_activity);
        childActivity = this;
        nxPushParameterDao = new NxPushParameterDao(this);
        // The parameter is read here and read again in onStart, which runs before any list load,
        // so a changed value is picked up on each return to the activity.
        setTargetcustmonthly();
        journeyPlanDao = new JourneyPlanDao(childActivity);

        textToolbar = findViewById(R.id.textToolbar);
        toolbar = findViewById(R.id.toolbar);
        setToolbar();

        cvSocketIndicator = findViewById(R.id.socketConnectionIndicator);
        cvSocketIndicator.setOnClickListener(view -> {
            SocketSession.beginInitialization(childActivity);
            // A manual reconnect is tried only while statusConnected is false and the stored
            // connect status is neither 400 nor 401. This keeps a tap from retrying after the
            // server has refused the request or the credentials.
            if (!statusConnected && SocketSession.getSessionInt("STATUS_CONNECT_SOCKET") != HttpURLConnection.HTTP_BAD_REQUEST &&
                    SocketSession.getSessionInt("STATUS_CONNECT_SOCKET") != HttpURLConnection.HTTP_UNAUTHORIZED) {
                Toast.makeText(childActivity, "Menghubungkan . . .", Toast.LENGTH_LONG).show();
                SocketClient socketClient = new SocketClient(childActivity);
                socketClient.connectSocket();
            }
        });

        FloatingActionButton fabForRotate = findViewById(R.id.fabAdd);
        final RelativeLayout extraCallButton = findViewById(R.id.extraCallBtn);
        final RelativeLayout nooButton = findViewById(R.id.nooBtn);
        final LinearLayout backgroundFab = findViewById(R.id.llBackgroundFab);

        SalesmanUtil.refreshData(childActivity);

        homeDao = new HomeDao(childActivity);
        // Copies the current salesman id, name, type and division into the temp table after
        // SalesmanUtil.refreshData has reloaded them; onStart repeats this.
        homeDao.updateTBLTemp(SalesmanUtil.getSalesmanId(), SalesmanUtil.getSalesmanName(), SalesmanUtil.getSalesmanType(), SalesmanUtil.getSalesmanDivision());
        // The extra call and NOO shortcuts collapse the expanded menu and toggle the dimmed
        // backdrop before they open their screens, so the menu is closed when the user comes back.
        extraCallButton.setOnClickListener(view -> {
            isRotate = AnimationHelper.rotateFab(fabForRotate, isRotate);
            if (isRotate) {
                AnimationHelper.showIn(extraCallButton);
                AnimationHelper.showIn(nooButton);
            } else {
                AnimationHelper.showOut(extraCallButton);
                AnimationHelper.showOut(nooButton);
            }
            if (backgroundFab.getVisibility() == View.VISIBLE) {
                backgroundFab.setVisibility(View.GONE);
            } else {
                backgroundFab.setVisibility(View.VISIBLE);
            }
            Intent intent = new Intent(childActivity, ExtraCallActivity.class);
            startActivity(intent);
        });
        nooButton.setOnClickListener(view -> {
            isRotate = AnimationHelper.rotateFab(fabForRotate, isRotate);
            if (isRotate) {
                AnimationHelper.showIn(extraCallButton);
                AnimationHelper.showIn(nooButton);
            } else {
                AnimationHelper.showOut(extraCallButton);
                AnimationHelper.showOut(nooButton);
            }
            if (backgroundFab.getVisibility() == View.VISIBLE) {
                backgroundFab.setVisibility(View.GONE);
            } else {
                backgroundFab.setVisibility(View.VISIBLE);
            }
            Intent intent = new Intent(childActivity, NooStep1Activity.class);
            startActivity(intent);
        });
        // Tapping the backdrop and tapping the main button run the same toggle as the shortcuts,
        // without opening any screen.
        backgroundFab.setOnClickListener(view -> {
            isRotate = AnimationHelper.rotateFab(fabForRotate, isRotate);
            if (isRotate) {
                AnimationHelper.showIn(extraCallButton);
                AnimationHelper.showIn(nooButton);
            } else {
                AnimationHelper.showOut(extraCallButton);
                AnimationHelper.showOut(nooButton);
            }
            if (backgroundFab.getVisibility() == View.VISIBLE) {
                backgroundFab.setVisibility(View.GONE);
            } else {
                backgroundFab.setVisibility(View.VISIBLE);
            }
        });
        fabForRotate.setOnClickListener(view -> {
            isRotate = AnimationHelper.rotateFab(fabForRotate, isRotate);
            if (isRotate) {
                AnimationHelper.showIn(extraCallButton);
                AnimationHelper.showIn(nooButton);
            } else {
                AnimationHelper.showOut(extraCallButton);
                AnimationHelper.showOut(nooButton);
            }
            if (backgroundFab.getVisibility() == View.VISIBLE) {
                backgroundFab.setVisibility(View.GONE);
            } else {
                backgroundFab.setVisibility(View.VISIBLE);
            }
        });

        searchView = findViewById(R.id.searchJourney);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs a filtered load through AsyncTask's default serial executor with
                // the query as its only argument. Returning false lets SearchView handle the
                // submit in its default way.
                new ResumeAsyncTask().execute(query);
                tempSearch = query;
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text reloads the full list by running the task with no arguments.
                // Non-empty edits only record the text, and filtering waits for a submit.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                tempSearch = newText;
                return false;
            }
        });

        //RECYCLERVIEW
        rvJourney = findViewById(R.id.rv_journey);
        rvJourney.setHasFixedSize(true);
        rvJourney.setNestedScrollingEnabled(true);
        rvJourney.setLayoutManager(new LinearLayoutManager(childActivity));
        rvJourney.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        adapterJourney = new AdapterJourney(childActivity, new ArrayList<>());
        rvJourney.setAdapter(adapterJourney);

        // A drag hides the floating button. On release, if no re-show is pending, the button is
        // shown and animated back in after 3000 ms. Returning false leaves the touch to
        // RecyclerView, so scrolling still works.
        rvJourney.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                fabForRotate.setVisibility(View.GONE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!run) {
                    run = true;
                    // show the button again three seconds after scrolling stops
                    HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> {
                        run = false;
                        fabForRotate.setVisibility(View.VISIBLE);
                        AnimationHelper.showIn(fabForRotate);
                    }, 3000L);

                }
            }
            return false;
        });

        // Each fling moves the snap target exactly one item from the current centred view. A
        // negative velocity moves back, and zero or a positive velocity moves forward. If the
        // layout manager scrolls both ways, the vertical result overrides the horizontal one.
        SnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null) return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                // Clamps the target to the adapter range. For example, with 5 items, a forward
                // fling from position 4 gives 5 and is clamped to 4, and a backward fling from 0
                // gives -1 and is clamped to 0.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };

        snapHelper.attachToRecyclerView(rvJourney);

    }



    @Override
    protected void onStart() {
        super.onStart();
        nxPushParameterDao = new NxPushParameterDao(childActivity);
        setTargetcustmonthly();

        // Repeats the last search if there was one, so the filter the user set survives leaving
        // and returning; otherwise the full list is reloaded.
        if (tempSearch.length() > 0) {
            new ResumeAsyncTask().execute(tempSearch);
        } else {
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // The indicator is shown only when a user socket is configured, and the same check decides
        // below whether to connect. This pairs with the disconnect in onPause.
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            cvSocketIndicator.setVisibility(View.VISIBLE);
        } else {
            cvSocketIndicator.setVisibility(View.GONE);
        }

        homeDao.updateTBLTemp(SalesmanUtil.getSalesmanId(), SalesmanUtil.getSalesmanName(), SalesmanUtil.getSalesmanType(), SalesmanUtil.getSalesmanDivision());

        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            SocketClient socketClient = new SocketClient(childActivity);
            socketClient.connectSocket();
        }

        //Navigation
        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(), childActivity, "Journey Plan");

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            new SocketClient(childActivity).disconnectSocket();
        }
    }

    @Override
    public void StatusConnectedSocket(boolean statusConnected) {
        if (statusConnected) {
            cvSocketIndicator.setCardBackgroundColor(getResources().getColor(R.color.green1));
        } else {
            cvSocketIndicator.setCardBackgroundColor(getResources().getColor(R.color.red2));
        }
    }


    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Otherwise MainPageActivity is started with CLEAR_TOP and
        // this activity finishes, so Back always returns to the main page rather than to earlier
        // screens.
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            navigationViewDrawer.getDrawerLayout().closeDrawer(GravityCompat.START);
        } else {
            Intent intent = new Intent(JourneyPlanActivity.this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // get action bar
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        // Opening the drawer relies on navigationViewDrawer, which onStart creates. bringToFront
        // keeps the navigation view above the list so that it receives touches.
        toolbar.setNavigationOnClickListener(view -> {
            navigationViewDrawer.getNavigationView().bringToFront();
            navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
        });

        toolbar.inflateMenu(R.menu.a_journeyplan_menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.a_journeyplan_menu, menu);

        MenuItem mapMenuItem = menu.findItem(R.id.action_map);
        mapMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(childActivity, ShowAllLocationActivity.class);
                startActivity(intent);
                return false;
            }
        });

        MenuItem printerMenuItem = menu.findItem(R.id.action_printer);
        printerMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(childActivity, PrintAllTransactionActivity.class);
                startActivity(intent);
                return false;
            }
        });

        // The printer action, which opens PrintAllTransactionActivity, is shown only when the
        // salesman category is exactly "TR". The map action is always shown.
        if (SalesmanUtil.getSalesmanCategory().equals("TR")) {
            printerMenuItem.setVisible(true);
        } else {
            printerMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * Loads the journey list off the main thread. Passing no arguments loads the plan for the
     * datafeed date, and passing a single argument loads the search results for that text. Each
     * run blocks the screen with a non-cancelable progress dialog.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh list is assigned before the background query, so the adapter never receives
            // rows from an earlier run.
            journeyPlanList = new ArrayList<>();
            pDialog = new ProgressDialog(childActivity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... txtSearch) {
            // The parameter count decides the query. executeOnExecutor is called without
            // parameters for the full list, and execute(query) passes the search text.
            if (txtSearch.length == 0) {
                journeyPlanList = journeyPlanDao.selectJourney(SalesmanUtil.getDatafeeddate(), targetcustmonthly);

            } else {
                try {
                    // In the search branch the dialog is dismissed as soon as the search starts,
                    // and any failure is only logged. The full-list branch keeps the dialog until
                    // onPostExecute.
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                journeyPlanList = journeyPlanDao.selectSearchJourney(txtSearch[0], targetcustmonthly);

            }

            return null;
        }

        @Override
        protected void onPostExecute(String content) {
            super.onPostExecute(content);
            try {
                pDialog.dismiss();
                // The adapter receives whatever doInBackground left in journeyPlanList. Any
                // exception from the dismiss or the update is logged, and the list is left
                // unchanged.
                adapterJourney.updateItem(journeyPlanList);

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Same fallback as in the bottom sheet: a non-null, non-empty value is kept as stored, and
     * otherwise "N" is used. The result goes to both JourneyPlanDao selects.
     */
    private void setTargetcustmonthly() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue())) {
            if (!nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue().equals("")) {
                targetcustmonthly = nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
            } else {
                targetcustmonthly = "N";
            }
        } else {
            targetcustmonthly = "N";
        }
    }
}
