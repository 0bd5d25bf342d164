/*
 * Shows the product catalogue for the current sales order, grouped by level-1 product group, with
 * search, a filter sheet and a cart badge. ResumeAsyncTask runs each catalogue load: it queries
 * AllProductDao with the search text, the five filter lists, firstStart and the customer subtype,
 * then hands the result to AdapterAllProductCategory. Quantity saves, summary-sheet badge updates
 * and local broadcasts change single rows or start a full reload. The floating button moves
 * forward and the toolbar back arrow moves backward through the pipe-separated
 * "@NexmileIceSloSequence" parameter, using positionSequenceSlo as this screen's index. The bottom
 * bar follows "@NexmileIceSequence" and only opens steps in that order.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.HandlerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SocketPromotionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.allproduct.AllProductDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturPoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.adapter.AdapterAllProductCategory;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.BottomSheetFilterSearch;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.CallBackClickedFilter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.PromotionSLOActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.SummarySalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.paymentbyfinco.PayWithFincoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetSummaryOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.animation.AnimationHelper;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback for three sources: bottom navigation clicks (onCallView), quantity input
 * saves (onSave) and the summary sheet's badge updates (onUpdateBadge).
 */
public class AllProductActivity extends AppCompatActivity implements CallBackNavBottomSetView, CallBackQtyInput, CallbackUpdateBadge {

    private Toolbar toolbar;
    /**
     * Number of order lines that getCountStatusNew reports for tempModel; it decides whether the
     * cart badge is shown.
     */
    private int stockItemCount = 0;
    /**
     * Stays null until onCreateOptionsMenu runs, so both badge methods check for null before
     * touching it.
     */
    private TextView textStockItemCount;

    private RecyclerView returList;

    private SearchView searchView;
    private ImageView ivFilter;

    /**
     * Replaced with a fresh empty list in onPreExecute, filled in doInBackground on a worker
     * thread, then read in onPostExecute.
     */
    private List<CatalogPgLevel1ProductModel> catalogPglevel1Lists;
    private AdapterAllProductCategory adapterAllProductCategory;
    String displaysOrderedProduct;

    private AllProductDao allProductDao;
    private VisitDao visitDao;
    /**
     * nxPushParameterIceSeq holds the visit step order and is reloaded in onResume.
     * nexmileIceSloSequence holds the order of the sales-order screens and is read only in
     * onCreate.
     */
    private NxPushParameterModel nxPushParameterIceSeq, nexmileIceSloSequence;
    String deviceID;
    private NxPushParameterDao nxPushParameterDao;
    private Activity activity;

    private TempModel tempModel;
    private SummaryDao summaryDao;
    private SocketPromotionDao socketPromotionDao;
    /**
     * Pipe-separated list of visit steps already entered for this order, as returned by
     * visitDao.getIceSequence.
     */
    private String tempSequence = "";
    private String customersubtypeID = "";
    /**
     * Passed to every catalogue query. It is true on creation and after a filter cancel, and false
     * after a filter is applied or a quantity is saved.
     */
    private boolean firstStart = true;

    FloatingActionButton fabNext;
    TextView tvTitleNext;
    /**
     * Index of this screen inside the sales-order sequence. Forward navigation uses index + 1 and
     * back navigation uses index - 1.
     */
    private int positionSequenceSlo;

    /**
     * The five filter selections start empty, are replaced by the filter sheet callback, and are
     * passed back into the sheet so it reopens with the current choices.
     */
    private List<FilterProductItem> pgroup1List = new ArrayList<>();
    private List<FilterProductItem> pgroup2List = new ArrayList<>();
    private List<FilterProductItem> pgroup3List = new ArrayList<>();
    private List<FilterProductItem> brandList = new ArrayList<>();
    private List<FilterProductItem> categoryList = new ArrayList<>();
    /**
     * Stops a second delayed show of fabNext from being posted while one is already pending.
     */
    private boolean run = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_allproduct_activity);

        activity = this;
        allProductDao = new AllProductDao(activity);
        socketPromotionDao = new SocketPromotionDao(activity);
        summaryDao = new SummaryDao(activity);
        deviceID = new DeviceInfo().getUniqueID(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        visitDao = new VisitDao(activity);

        // The launching intent must carry extras. getInt returns 0 when "positionSeq" is absent.
        positionSequenceSlo = getIntent().getExtras().getInt("positionSeq");

        tvTitleNext = findViewById(R.id.tvNextSLO);
        fabNext = findViewById(R.id.fabNext);

        // tempModel is the current order context, and the customer subtype read from its customer
        // ID goes into every query and into the adapter.
        tempModel = allProductDao.selecttemp();
        customersubtypeID = allProductDao.getCustomerSubTypeID(tempModel.getCustomerID());
        // initialze must run before setRecycler because setRecycler uses returList.
        // setDisplaysOrderedProduct must also come first because the adapter takes
        // displaysOrderedProduct at construction.
        initialze();
        setDisplaysOrderedProduct();
        setRecycler();
        searchView = findViewById(R.id.searchStock);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // A submitted query loads the catalogue with the text as the search string.
                // SERIAL_EXECUTOR runs these loads one after another in order.
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads with no parameter, which means an empty search. Typing
                // non-empty text does nothing until it is submitted.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
                return false;
            }
        });

        ivFilter = findViewById(R.id.filter_division);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomSheetFilterSearch(new CallBackClickedFilter() {
                    @Override
                    public void callbackFilterApplied(List<FilterProductItem> pgroup1, List<FilterProductItem> pgroup2,
                                                      List<FilterProductItem> pgroup3, List<FilterProductItem> brand,
                                                      List<FilterProductItem> category, String action) {
                        pgroup1List = pgroup1;
                        pgroup2List = pgroup2;
                        pgroup3List = pgroup3;
                        brandList = brand;
                        categoryList = category;

                        // "cancel" sets firstStart back to true, and any other action sets it
                        // false. tempModel is then re-read before the reload. THREAD_POOL_EXECUTOR
                        // lets this load run alongside loads queued on the serial executor.
                        if (action.equals("cancel")) {
                            firstStart = true;
                        } else {
                            firstStart = false;
                        }
                        tempModel = allProductDao.selecttemp();
                        new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }, pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, "ALLPRODUCT").show(getSupportFragmentManager(), "Dialog");
            }
        });

        TextView titlePo = findViewById(R.id.title_po);
        // The PO number is shown only when "Y" is returned by ParameterUtil.getUseponumber and the
        // running PO number is not "", "0" or "null".
        if (ParameterUtil.getUseponumber().equals("Y") &&
                !(tempModel.getRunningPONumber().equals("") || tempModel.getRunningPONumber().equals("0") || tempModel.getRunningPONumber().equals("null"))) {
            titlePo.setVisibility(View.VISIBLE);
            titlePo.setText(tempModel.getRunningPONumber());
        } else {
            titlePo.setVisibility(View.GONE);
        }

        // tempSequence must be loaded before setNavigationBottomMenu, which reads it to mark
        // finished steps.
        tempSequence = visitDao.getIceSequence(tempModel);
        setToolbar();
        setNavigationBottomMenu();
        setSloNextIntent();
        //check temp sequence
        if (tempSequence.equals("")) {
            // With no recorded steps the sequence becomes "SLO|".
            visitDao.updateTableOrderIceSequence(tempModel, "SLO"+"|");
        } else {
            // SLO is appended only once. For example "STO|TAG|" becomes "STO|TAG|SLO|", and a
            // sequence that already holds SLO is left as it is when the screen reopens.
            if (!tempSequence.contains("SLO")) {
                String updateSequence = tempSequence + "SLO"+"|";
                visitDao.updateTableOrderIceSequence(tempModel, updateSequence);
            }
        }

        // Set again after setup so the first load always runs with firstStart true.
        firstStart = true;
        returList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The next button is hidden while the list scrolls and comes back 3000 ms after
                // the finger lifts. Returning false leaves scrolling to the list itself.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    fabNext.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP && !run) {
                    run = true;
                    HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> {
                        run = false;
                        fabNext.setVisibility(View.VISIBLE);
                        AnimationHelper.showIn(fabNext);
                    }, 3000);
                }

                return false;
            }
        });

        // Initial load with no search text.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Sets the next-button label from the entry after this screen in the sales-order sequence. For
     * example, with "PRM|MSL|ALL" and positionSeq 1, index 2 is "ALL", which gives "All Product".
     * With positionSeq 2, index 3 is out of range, which gives "Selesai", as does any unknown code
     * or an empty parameter.
     */
    private void setSloNextIntent() {
        final int positionSalesOrder = positionSequenceSlo + 1;

        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String valueSeq = nexmileIceSloSequence.getParameterValue();
            String[] valueSeqArray = valueSeq.split("\\|");
            // split drops trailing empty strings, so a value made only of pipes such as "|" yields
            // an empty array and reaches the "Selesai" branch.
            if (valueSeqArray.length > 0) {
                if (positionSalesOrder < valueSeqArray.length) {
                    if (valueSeqArray[positionSalesOrder].equals("PRM")) {
                        tvTitleNext.setText("Promosi");
                    } else if (valueSeqArray[positionSalesOrder].equals("MSL")) {
                        tvTitleNext.setText("Must Sell List");
                    } else if (valueSeqArray[positionSalesOrder].equals("NPD")) {
                        tvTitleNext.setText("NPD");
                    } else if (valueSeqArray[positionSalesOrder].equals("ALL")) {
                        tvTitleNext.setText("All Product");
                    } else {
                        tvTitleNext.setText("Selesai");
                    }
                } else {
                    tvTitleNext.setText("Selesai");
                }
            } else {
                tvTitleNext.setText("Selesai");
            }
        } else {
            tvTitleNext.setText("Selesai");
        }


        // The button works through touch events instead of a click listener. DOWN shows the label,
        // and UP hides it, navigates and consumes the event.
        fabNext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvTitleNext.setVisibility(View.VISIBLE);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        return false;
                    case MotionEvent.ACTION_UP:
                        tvTitleNext.setVisibility(View.GONE);
                        destinationIntentSalesOrder();
                        return true;
                }
                return true;
            }
        });

    }

    /**
     * Uses the same index and code mapping as setSloNextIntent, so the target always matches the
     * label shown. The end of the sequence and unknown codes go through checkPaymentByFincoPhase.
     * This activity is not finished.
     */
    private void destinationIntentSalesOrder() {
        int positionSalesOrder = positionSequenceSlo + 1;
        Intent intent = new Intent();

        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String valueSeq = nexmileIceSloSequence.getParameterValue();
            String[] valueSeqArray = valueSeq.split("\\|");
            if (valueSeqArray.length > 0) {
                if (positionSalesOrder < valueSeqArray.length) {
                    if (valueSeqArray[positionSalesOrder].equals("PRM")) {
                        intent = new Intent(activity, PromotionSLOActivity.class);
                    } else if (valueSeqArray[positionSalesOrder].equals("MSL")) {
                        intent = new Intent(activity, MSLActivity.class);
                    } else if (valueSeqArray[positionSalesOrder].equals("NPD")) {
                        intent = new Intent(activity, NPDActivity.class);
                    } else if (valueSeqArray[positionSalesOrder].equals("ALL")) {
                        intent = new Intent(activity, AllProductActivity.class);
                    } else {
                        intent = checkPaymentByFincoPhase();
                    }
                } else {
                    intent = checkPaymentByFincoPhase();
                }
            } else {
                intent = checkPaymentByFincoPhase();
            }
        } else {
            intent = checkPaymentByFincoPhase();
        }

        // The next screen receives its own index, which is this index + 1.
        intent.putExtra("positionSeq", positionSalesOrder);
        startActivity(intent);
    }

    /**
     * Returns PayWithFincoActivity only when a user socket is set, a calculation exists for this
     * order's socket ID, the socket status is "TRANSFERED" and isFincoPhase returns "Y". Every
     * other case returns SummarySalesOrderActivity.
     */
    private Intent checkPaymentByFincoPhase() {
        Intent intent = new Intent();
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            // The socket ID joins salesman type, customer ID, division and salesman ID with no
            // separator.
            String socketID = tempModel.getSalesmanType() + tempModel.getCustomerID() +
                    tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
            if (!socketPromotionDao.dataCalculateIsExists(socketID)) {
                return new Intent(this, SummarySalesOrderActivity.class);
            }

            if (summaryDao.getStatusSocket(tempModel).equals("TRANSFERED") &&
                    summaryDao.isFincoPhase(tempModel).equals("Y")) {
                intent = new Intent(this, PayWithFincoActivity.class);
            } else {
                intent = new Intent(this, SummarySalesOrderActivity.class);
            }
        } else {
            intent = new Intent(this, SummarySalesOrderActivity.class);
        }
        return intent;
    }

    /**
     * Moves to the entry before this screen. For example, at positionSeq 0 the index -1 fails the
     * >= 0 check and the visit home opens. An empty or unset parameter opens NPDActivity, and an
     * unknown code opens the summary. The previous index is passed on as "positionSeq".
     */
    private void backDestinationIntentSalesOrder() {
        int positionSalesOrder = positionSequenceSlo - 1;
        Intent intent = new Intent();
        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String valueSeq = nexmileIceSloSequence.getParameterValue();
            String[] valueSeqArray = valueSeq.split("\\|");
            if (valueSeqArray.length > 0) {
                if (positionSalesOrder < valueSeqArray.length && positionSalesOrder >= 0) {
                    if (valueSeqArray[positionSalesOrder].equals("PRM")) {
                        intent = new Intent(activity, PromotionSLOActivity.class);
                    } else if (valueSeqArray[positionSalesOrder].equals("MSL")) {
                        intent = new Intent(activity, MSLActivity.class);
                    } else if (valueSeqArray[positionSalesOrder].equals("NPD")) {
                        intent = new Intent(activity, NPDActivity.class);
                    } else if (valueSeqArray[positionSalesOrder].equals("ALL")) {
                        intent = new Intent(activity, AllProductActivity.class);
                    } else {
                        intent = new Intent(activity, SummarySalesOrderActivity.class);
                    }
                } else {
                    intent = new Intent(activity, HomeVisitActivity.class);
                }
            } else {
                intent = new Intent(activity, NPDActivity.class);
            }
        } else {
            intent = new Intent(activity, NPDActivity.class);
        }

        intent.putExtra("positionSeq", positionSalesOrder);
        startActivity(intent);
    }

    private void initialze() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        returList = findViewById(R.id.returList);
    }

    /**
     * The back arrow does not finish the activity. It runs the sequence-based back navigation
     * instead.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDestinationIntentSalesOrder();
            }
        });
        toolbar.inflateMenu(R.menu.a_slo_menu);
    }

    /**
     * Runs again after each invalidateOptionsMenu, so textStockItemCount is re-bound to the new
     * badge view each time. Tapping the badge opens the summary sheet with this activity as its
     * badge callback, and setupBadge then fills in the count.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.a_slo_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_cart);
        View actionView = item.getActionView();
        textStockItemCount = (TextView) actionView.findViewById(R.id.setting_badge);
        FrameLayout fmBadge = (FrameLayout) actionView.findViewById(R.id.fmSite);
        fmBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetSummaryOrder bottomSheetSummaryOrder = new BottomSheetSummaryOrder();
                bottomSheetSummaryOrder.setCallbackUpdateBadge(AllProductActivity.this);

                bottomSheetSummaryOrder.show(AllProductActivity.this.getSupportFragmentManager(), bottomSheetSummaryOrder.getTag());
            }
        });

        setupBadge();
        return true;
    }

    /**
     * Both actions hand the "message" extra to the adapter to refresh a single row. The receiver
     * is registered in onResume and removed in onPause, so broadcasts sent while the screen is
     * paused are missed.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("updateViewProductList") ||
                    intent.getAction().equals("cancelViewProductList")) {
                String message = intent.getStringExtra("message");
                Log.d("receiver", "Got message: " + message);
                adapterAllProductCategory.updateItemByPosition(message);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // The same receiver is registered once per action. The single unregister call in onPause
        // removes both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("updateViewProductList"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancelViewProductList"));
        invalidateOptionsMenu();
        // DAOs and tempModel are reloaded on each resume so changes made on other screens are
        // seen. nexmileIceSloSequence and customersubtypeID are not reloaded here.
        allProductDao = new AllProductDao(activity);
        deviceID = new DeviceInfo().getUniqueID(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        tempModel = allProductDao.selecttemp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Hides the badge when the count is zero and otherwise shows the count. Visibility is changed
     * only when it differs from the current state.
     */
    private void setupBadge() {
        stockItemCount = allProductDao.getCountStatusNew(tempModel);

        if (textStockItemCount != null) {
            if (stockItemCount == 0) {
                if (textStockItemCount.getVisibility() != View.GONE) {
                    textStockItemCount.setVisibility(View.GONE);
                }
            } else {
                textStockItemCount.setText(String.valueOf(stockItemCount));
                if (textStockItemCount.getVisibility() != View.VISIBLE) {
                    textStockItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Called with no argument for an unsearched load or with one argument as the search text. Pre
     * and post steps run on the UI thread, and the query runs on a worker thread.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            catalogPglevel1Lists = new ArrayList<>();
            invalidateOptionsMenu();
            // The dialog cannot be cancelled, which blocks the screen until onPostExecute
            // dismisses it. If show fails, the error is only logged.
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");

            try {
                pDialog.show();
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage());
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Tells the adapter the current search text ("" for none) along with the new query
                // result.
                if (params.length == 0) {
                    catalogPglevel1Lists = allProductDao.selectProductGroupLevel1(tempModel, "", pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStart, customersubtypeID);
                    adapterAllProductCategory.isOnSearch("");
                } else {
                    catalogPglevel1Lists = allProductDao.selectProductGroupLevel1(tempModel, params[0].toString(), pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStart, customersubtypeID);
                    adapterAllProductCategory.isOnSearch(params[0].toString());
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                pDialog.dismiss();
                // The adapter is refreshed and the badge recounted only after the dialog closes.
                // Any failure is logged and the old rows stay in place.
                adapterAllProductCategory.updateItem(catalogPglevel1Lists);
                setupBadge();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }

    }

    private void setNavigationBottomMenu() {
        List<NavigationBottom> datas = new ArrayList<>();
        NavigationBottom nav = new NavigationBottom();
        String iceSequence = nxPushParameterIceSeq.getParameterValue();
        if (NullEmptyChecker.isNullOrEmpty(iceSequence)) {
            iceSequence = "STO|TAG|SLO|RET";
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(iceSequence)) {
            String[] array = iceSequence.split("\\|");
            if (array.length > 0) {
                boolean srStock = false, isTagihan = false, isOrder = false, isRetur = false;
                for (int idx = 0; idx < array.length; idx++) {
                    NavigationBottom navValue = new NavigationBottom();
                    navValue.setNavigationID(array[idx]);
                    if (array[idx].equals("STO")) {
                        navValue.setNavigationText("Stok Toko");
                        if (tempSequence.contains(array[idx])) srStock = true;
                        navValue.setDoneMenu(srStock);
                        navValue.setActived(false);
                    } else if (array[idx].equals("TAG")) {
                        navValue.setNavigationText("Tagihan");
                        if (tempSequence.contains(array[idx])) isTagihan = true;
                        navValue.setDoneMenu(isTagihan);
                        navValue.setActived(false);
                    } else if (array[idx].equals("SLO")) {
                        navValue.setNavigationText("Sales Order");
                        if (tempSequence.contains(array[idx])) isOrder = true;
                        navValue.setDoneMenu(isOrder);
                        navValue.setActived(true);
                    } else if (array[idx].equals("RET")) {
                        navValue.setNavigationText("Retur");
                        if (tempSequence.contains(array[idx])) isRetur = true;
                        navValue.setDoneMenu(isRetur);
                        navValue.setActived(false);
                    }
                    datas.add(navValue);
                }
            }
        } else {
            datas = nav.getNormalStep(activity, "SLO", tempModel, deviceID);
        }

        final RecyclerView recyclerView = findViewById(R.id.rv_nav_bottom);
        recyclerView.setHasFixedSize(true);
        // The grid has one column per cell, so every step sits in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, datas.size(), GridLayoutManager.VERTICAL, false));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationBottomAdapter adp = new NavigationBottomAdapter(activity, datas, this);
        recyclerView.setAdapter(adp);
    }

    /**
     * Lets a step open only if tempSequence already contains it or it is the next step in the
     * configured order. Here contains is a substring test on the pipe-separated string.
     */
    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        String parameter = nxPushParameterIceSeq.getParameterValue();
        if (NullEmptyChecker.isNullOrEmpty(parameter)) {
            parameter = "STO|TAG|SLO|RET";
        }
        // Re-read from the database so steps recorded since onCreate are counted.
        tempSequence = visitDao.getIceSequence(tempModel);

        String navigation = navigationBottom.getNavigationID();
        String[] navSequences = parameter.split("\\|");
        String[] arrayTemp = tempSequence.split("\\|");

        // An already-visited step opens its screen and finishes this one. SLO does nothing because
        // it is this screen.
        if (tempSequence.contains(navigation)) {
            if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")) {
                startActivity(new Intent(activity, StockMonitorActivity.class));
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent i = new Intent(activity, ReceivableDetailActivity.class);
                i.putExtra("CustomerID", tempModel.getCustomerID());
                i.putExtra("customerName", tempModel.getCustomerName());
                i.putExtra("type", "ICE");
                startActivity(i);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")) {

            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")) {
                Intent intent = new Intent();
                // Opens the PO return screen only when "@NexmileSendInvoice" is "Y" and the
                // salesman type is "TO". Otherwise the plain return screen opens.
                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) &&
                        tempModel.getSalesmanType().equals("TO")) {
                    if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                        startActivity(new Intent(activity, ReturPoActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(activity, ReturActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(activity, ReturActivity.class));
                    finish();
                }
            }
        } else if (navigation.equals(navSequences[arrayTemp.length])) {
            if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")) {
                startActivity(new Intent(activity, StockMonitorActivity.class));
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent i = new Intent(activity, ReceivableDetailActivity.class);
                i.putExtra("CustomerID", tempModel.getCustomerID());
                i.putExtra("customerName", tempModel.getCustomerName());
                i.putExtra("type", "ICE");
                startActivity(i);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")) {

            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")) {

            }
        } else {
            Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates a new adapter over an empty list each time, and the next ResumeAsyncTask fills it.
     * onSave calls this again, which replaces the adapter currently bound.
     */
    private void setRecycler() {
        returList.setHasFixedSize(true);
        returList.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        returList.setLayoutManager(linearLayoutManager);
        returList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        ArrayList<CatalogPgLevel1ProductModel> listCategory = new ArrayList<>();
        adapterAllProductCategory = new AdapterAllProductCategory(activity, listCategory, this, displaysOrderedProduct,
                customersubtypeID);
        returList.setAdapter(adapterAllProductCategory);
    }

    /**
     * Saves the quantity through TransactionCalculate, sets firstStart false so later loads use
     * the ordered-product mode, and refreshes the badge.
     */
    @Override
    public void onSave(QtyInputModel model, String flag) {
        new TransactionCalculate(this).calculate(activity, model, tempModel, false, flag);
        firstStart = false;
        setupBadge();
        ProductModel pm = allProductDao.getProductCodeStockDetail(tempModel);
        // When the saved product matches the product returned by getProductCodeStockDetail, its
        // stock value is copied into both stock fields of the model before the row refresh.
        if (model.getProductCode().equals(pm.getProductCode())) {
            model.setStockCanvass(Integer.parseInt(pm.getStock()));
            model.setStock(Integer.parseInt(pm.getStock()));
        }
        adapterAllProductCategory.updateItemByPosition(model);
        // While the order has fewer than 2 lines, the adapter is rebuilt and the whole catalogue
        // reloaded instead of only updating one row.
        if (allProductDao.getCountOrder(tempModel) < 2) {
            setRecycler();
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Called from the summary sheet. It refreshes the badge, and once the count reaches zero
     * setupBadgeDelete reloads the catalogue.
     */
    @Override
    public void onUpdateBadge(String message) {
        setupBadge();
        setupBadgeDelete();
    }

    private void setDisplaysOrderedProduct() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileDisplaysOrderedProduct").getParameterValue())) {
            if (!nxPushParameterDao.getNxPushParameterByID("@NexmileDisplaysOrderedProduct").getParameterValue().equals("")) {
                displaysOrderedProduct = nxPushParameterDao.getNxPushParameterByID("@NexmileDisplaysOrderedProduct").getParameterValue();
            } else {
                displaysOrderedProduct = "Y";
            }
        } else {
            displaysOrderedProduct = "Y";
        }
    }

    /**
     * Reloads the catalogue only when the menu badge exists and no order lines remain.
     */
    private void setupBadgeDelete() {
        stockItemCount = allProductDao.getCountStatusNew(tempModel);

        if (textStockItemCount != null) {
            if (stockItemCount == 0) {
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        }
    }
}
