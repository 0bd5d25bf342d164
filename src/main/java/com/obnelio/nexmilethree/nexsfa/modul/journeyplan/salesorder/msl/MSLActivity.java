/*
 * Runs the Must Sell List step of a visit's sales order flow, listing catalog product groups for
 * the current customer and letting the salesman enter quantities. Product data is loaded by
 * ResumeAsyncTask from MSLDao, using the session row from mslDao.selecttemp(), the customer sub
 * type, the search text and the filter lists. Saved quantities come back through onSave, and list
 * refreshes come through onUpdateBadge or local broadcasts. The next button follows the
 * pipe-separated @NexmileIceSloSequence parameter, indexed by the "positionSeq" extra. The bottom
 * bar follows @NexmileIceSequence and only opens a step the visit has already reached.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.MSL.MSLDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturPoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.BottomSheetFilterSearch;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.adapter.AdapterMSLCategory;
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

public class MSLActivity extends AppCompatActivity implements CallBackNavBottomSetView,  CallBackQtyInput, CallbackUpdateBadge {

    private Activity activity;
    private Toolbar toolbar;
    private RecyclerView returList;
    private TextView textStockItemCount;
    /**
     * Cart badge count, refreshed from mslDao.getCountStatusNew by setupBadge and
     * setupBadgeDelete.
     */
    private int stockItemCount = 0;
    private MSLDao mslDao;
    /**
     * Session row for the current visit, read in onCreate and read again in onResume and after a
     * filter is applied; its customer, salesman type, division and ID build the order keys used
     * below.
     */
    private TempModel tempModel;
    /**
     * Pipe-separated codes of the visit steps already entered, such as "STO|TAG|". It is read from
     * VisitDao and is only refreshed in onCreate and onCallView.
     */
    private String tempSequence = "";
    private String deviceID;
    private VisitDao visitDao;
    private AdapterMSLCategory adapterMSLCategory;
    private SearchView searchView;
    private String isLastVisitThisMonth;
    private String customerSubType;
    private SocketPromotionDao socketPromotionDao;
    private SummaryDao summaryDao;
    private NxPushParameterDao nxPushParameterDao;
    /**
     * Passed unchanged to mslDao.selectProductGroupLevel1. It is set to true on create and on a
     * cancelled filter, and to false after any save or any filter that is applied.
     */
    private boolean firstStartMsl = true;

    FloatingActionButton fabNext;
    TextView tvTitleNext;
    private int positionSequenceSlo;
    /**
     * Order of the visit's bottom bar steps; when its value is empty, "STO|TAG|SLO|RET" is used
     * instead.
     */
    private NxPushParameterModel nxPushParameterIceSeq = new NxPushParameterModel();
    /**
     * Order of the sales order sub-screens, such as "PRM|MSL|NPD|ALL"; the codes decide the next
     * and back screens.
     */
    private NxPushParameterModel nexmileIceSloSequence = new NxPushParameterModel();
    /**
     * Current filter choices from BottomSheetFilterSearch. They are handed back to the sheet when
     * it reopens and sent to every product query.
     */
    private List<FilterProductItem> pgroup1List = new ArrayList<>();
    private List<FilterProductItem> pgroup2List = new ArrayList<>();
    private List<FilterProductItem> pgroup3List = new ArrayList<>();
    private List<FilterProductItem> brandList = new ArrayList<>();
    private List<FilterProductItem> categoryList = new ArrayList<>();
    /**
     * Result of the latest product query. ResumeAsyncTask resets it before it queries and hands it
     * to the adapter when done, so all tasks share this one list.
     */
    private List<CatalogMSLCategoryEntityModel> catalogPglevel1Lists;
    private ImageView ivFilter;
    private Toast customToast;
    /**
     * True while a delayed re-show of the next button is pending, so repeated touches queue only
     * one post.
     */
    private boolean run = false;
    boolean bln_splitSIBasedOnTC;

    /**
     * Set-up order matters here. tempModel must load before customerSubType, and both must be
     * ready before setRecycler builds the adapter. tempSequence is read before
     * setNavigationBottomMenu, which uses it to mark finished steps. "SLO|" is only recorded after
     * the bar is built, so on the first entry the Sales Order tab is not yet shown as done. The
     * first product load is started last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_msl_activity);

        activity = this;
        mslDao = new MSLDao(activity);
        socketPromotionDao = new SocketPromotionDao(activity);
        summaryDao = new SummaryDao(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        // Both parameters are read once here; later changes to them are not seen until the screen
        // is created again.
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        // The caller must pass "positionSeq" in the extras; getExtras() returns null when no
        // extras were set.
        positionSequenceSlo = getIntent().getExtras().getInt("positionSeq");
        tvTitleNext = (TextView) findViewById(R.id.tvNextSLO);
        fabNext = (FloatingActionButton) findViewById(R.id.fabNext);
        deviceID = new DeviceInfo().getUniqueID(activity);
        visitDao = new VisitDao(activity);
        tempModel = mslDao.selecttemp();
        customerSubType = mslDao.getCustomerSubTypeID(tempModel.getCustomerID());

        // Finds the toolbar and list views, which setRecycler and the touch listener below need.
        initialze();
        setRecycler();

        searchView = (SearchView) findViewById(R.id.searchStock);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Loads the list again filtered by the submitted text. Returning false lets the
                // SearchView do its default submit handling.
                new ResumeAsyncTask().execute(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search box loads the list again with no query, which doInBackground
                // turns into an empty search string.
                if (newText.length() == 0){
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });
        ivFilter = findViewById(R.id.filter_division);
        // Opens the filter sheet with the current choices. Its callback stores the returned lists,
        // sets firstStartMsl from the status, reloads tempModel and queries again.
        ivFilter.setOnClickListener(v -> {
            new BottomSheetFilterSearch(
                        (pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, status) -> {
                            MSLActivity.this.pgroup1List = pgroup1List;
                            MSLActivity.this.pgroup2List = pgroup2List;
                            MSLActivity.this.pgroup3List = pgroup3List;
                            MSLActivity.this.brandList = brandList;
                            MSLActivity.this.categoryList = categoryList;
                            // Only the exact status "cancel" sets firstStartMsl back to true; any
                            // other status sets it to false.
                            if (status.equals("cancel")) {
                                firstStartMsl = true;
                            } else {
                                firstStartMsl = false;
                            }
                            tempModel = mslDao.selecttemp();
                            new ResumeAsyncTask().execute();
                        }, pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, "MSL")
                        .show(getSupportFragmentManager(), "Dialog");
        });

        TextView title_po = findViewById(R.id.title_po);
        // The PO number is shown only when the parameter is "Y" and the running number is not "",
        // "0" or the text "null".
        if (ParameterUtil.getUseponumber().equals("Y") && (!tempModel.getRunningPONumber().equals("") && !tempModel.getRunningPONumber().equals("0") && !tempModel.getRunningPONumber().equals("null"))) {
            title_po.setVisibility(View.VISIBLE);
            title_po.setText(tempModel.getRunningPONumber());
        } else {
            title_po.setVisibility(View.GONE);
        }

        // Read before the bar is built and before this step is recorded, so the bar shows the
        // state from before this visit to the screen.
        tempSequence = visitDao.getIceSequence(tempModel);
        setToolbar();
        setNavigationBottomMenu();
        setSloNextIntent();

        // Records this step once. An empty sequence becomes "SLO|", and for example "STO|TAG|"
        // becomes "STO|TAG|SLO|". A sequence that already holds "SLO" is left as it is.
        if(tempSequence.equals("")) {
            visitDao.updateTableOrderIceSequence(tempModel, "SLO|");
        } else {
            if(!tempSequence.contains("SLO")) {
                visitDao.updateTableOrderIceSequence(tempModel, tempSequence+"SLO|");
            }
        }
        // Resets the flag, because loading the bottom bar and the views must not leave a filter
        // state behind.
        firstStartMsl = true;

        // Hide the next button while scrolling, show it again 3 seconds after the touch ends
        returList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    fabNext.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP && !run) {
                    // The flag is cleared inside the delayed task, so a touch that ends while a
                    // re-show is pending does not queue a second one.
                    run = true;
                    HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> {
                        run = false;
                        fabNext.setVisibility(View.VISIBLE);
                        AnimationHelper.showIn(fabNext);
                    }, 3000L);
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling still works.
                return false;
            }
        });
        View layout = getLayoutInflater().inflate(R.layout.a_history_msl_toast,
                (ViewGroup) findViewById(R.id.custom_toast));

        // Inisialisasi komponen di dalam layout popup toast
        TextView text = layout.findViewById(R.id.detailText);
        // Html.fromHtml renders the customer name in bold inside the Indonesian message.
        text.setText(Html.fromHtml("Hari ini merupakan kunjungan terakhir anda bulan ini di <b>" + tempModel.getCustomerName()+"</b>"));

        customToast = new Toast(getApplicationContext());
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setView(layout);
        // Untuk menampilkan toast
        isLastVisitThisMonth = mslDao.isLastVisitThisMonth(tempModel.getCustomerID());

        // The custom toast is only shown when MSLDao returns exactly "Y" for this customer.
        if (isLastVisitThisMonth.equals("Y")){
            customToast.show();
        }
        // First product load with no search text; it runs on the serial executor, so it queues
        // behind any other serial tasks.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Pairs with the registration in onResume, so the list only takes broadcasts while this screen
     * is in the foreground. One unregister call removes the receiver for both filters.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Sets the label of the next button to the name of the step after this one. For example, with
     * "PRM|MSL|NPD|ALL" and positionSeq 1, stepPosition 2 gives "NPD". An unknown code, or an
     * index past the end, gives "Selesai", and an empty parameter gives "NPD". The labels match
     * the targets in destinationIntentSalesOrder.
     */
    private void setSloNextIntent() {
        int stepPosition = positionSequenceSlo + 1;
        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())){
            String[] substringPushSequence = nexmileIceSloSequence.getParameterValue().split("\\|");
            if(substringPushSequence.length > 0) {
                if (stepPosition < substringPushSequence.length) {
                    if (substringPushSequence[stepPosition].equals("PRM")) {
                        tvTitleNext.setText("Promosi");
                    } else if (substringPushSequence[stepPosition].equals("MSL")) {
                        tvTitleNext.setText("Must Sell List");
                    }  else if (substringPushSequence[stepPosition].equals("NPD")) {
                        tvTitleNext.setText("NPD");
                    } else if (substringPushSequence[stepPosition].equals("ALL")) {
                        tvTitleNext.setText("All Product");
                    } else {
                        tvTitleNext.setText("Selesai");
                    }
                } else {
                    tvTitleNext.setText("Selesai");
                }
            } else {
                tvTitleNext.setText("NPD");
            }

        } else {
            tvTitleNext.setText("NPD");
        }

        // The label is shown only while the button is pressed. Release runs the mandatory check
        // and then either warns or moves on. Returning true on release consumes the event, so no
        // click is dispatched.
        fabNext.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tvTitleNext.setVisibility(View.VISIBLE);
                    return false;
                case MotionEvent.ACTION_UP:
                    tvTitleNext.setVisibility(View.GONE);
                    // A non-empty result means that at least one mandatory must-have product is
                    // still below its minimum quantity, so moving on is blocked.
                    if (!checkIfMandatoryAlreadyInSummary().isEmpty()) {
                        popUpWarning();
                    } else {
                        destinationIntentSalesOrder();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return false;
            }
            return true;
        });
    }

    private void destinationIntentSalesOrder() {
        int stepPosition = positionSequenceSlo + 1;
        Intent intentNextStep = new Intent();
        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())){
            String[] substringPushSequence = nexmileIceSloSequence.getParameterValue().split("\\|");
            if(substringPushSequence.length > 0) {
                if (stepPosition < substringPushSequence.length) {
                    if (substringPushSequence[stepPosition].equals("PRM")) {
                        intentNextStep = new Intent(activity, PromotionSLOActivity.class);
                    } else if (substringPushSequence[stepPosition].equals("MSL")) {
                        intentNextStep = new Intent(activity, MSLActivity.class);
                    }  else if (substringPushSequence[stepPosition].equals("NPD")) {
                        intentNextStep = new Intent(activity, NPDActivity.class);
                    } else if (substringPushSequence[stepPosition].equals("ALL")) {
                        intentNextStep = new Intent(activity, AllProductActivity.class);
                    } else {
                        intentNextStep = checkPaymentByFincoPhase();
                    }
                } else {
                    intentNextStep = checkPaymentByFincoPhase();
                }
            } else {
                intentNextStep = new Intent(activity, NPDActivity.class);
            }

        } else {
            intentNextStep = new Intent(activity, NPDActivity.class);
        }
        intentNextStep.putExtra("positionSeq", stepPosition);
        startActivity(intentNextStep);

    }

    /**
     * Chooses the screen that ends the order. PayWithFincoActivity is chosen only when a user
     * socket is set, socket calculation data exists for the order key, the socket status is
     * "TRANSFERED" and isFincoPhase is "Y". In every other case SummarySalesOrderActivity is
     * chosen.
     */
    private Intent checkPaymentByFincoPhase(){
        Intent intent = new Intent();
        if(NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())){
            // The order key joins salesman type, customer ID, division and salesman ID, the same
            // key that checkIfMandatoryAlreadyInSummary builds.
            if(socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID())){
                if(summaryDao.getStatusSocket(tempModel).equals("TRANSFERED")){
                    if(summaryDao.isFincoPhase(tempModel).equals("Y")){
                        intent = new Intent(this, PayWithFincoActivity.class);
                    } else {
                        intent = new Intent(this, SummarySalesOrderActivity.class);
                    }
                } else {
                    intent = new Intent(this, SummarySalesOrderActivity.class);
                }
            } else {
                intent = new Intent(this, SummarySalesOrderActivity.class);
            }
        } else {
            intent = new Intent(this, SummarySalesOrderActivity.class);
        }

        return intent;
    }

    /**
     * Mirror of destinationIntentSalesOrder that uses the previous index. An unknown code, or an
     * index past the end, opens the summary, and an empty parameter opens PromotionSLOActivity.
     * The new index is passed on as "positionSeq".
     */
    private void backDestinationIntentSalesOrder() {
        // At position 0 this becomes -1, before the first step, which returns to the visit home
        // screen as the other steps' back does.
        int stepPosition = positionSequenceSlo - 1;
        Intent intentNextStep = new Intent();
        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())){
            String[] substringPushSequence = nexmileIceSloSequence.getParameterValue().split("\\|");
            if(substringPushSequence.length > 0) {
                if (stepPosition < 0) {
                    intentNextStep = new Intent(activity, HomeVisitActivity.class);
                } else if (stepPosition < substringPushSequence.length) {
                    if (substringPushSequence[stepPosition].equals("PRM")) {
                        intentNextStep = new Intent(activity, PromotionSLOActivity.class);
                    } else if (substringPushSequence[stepPosition].equals("MSL")) {
                        intentNextStep = new Intent(activity, MSLActivity.class);
                    }  else if (substringPushSequence[stepPosition].equals("NPD")) {
                        intentNextStep = new Intent(activity, NPDActivity.class);
                    } else if (substringPushSequence[stepPosition].equals("ALL")) {
                        intentNextStep = new Intent(activity, AllProductActivity.class);
                    } else {
                        intentNextStep = new Intent(activity, SummarySalesOrderActivity.class);
                    }
                } else {
                    intentNextStep = new Intent(activity, SummarySalesOrderActivity.class);
                }
            } else {
                intentNextStep = new Intent(activity, PromotionSLOActivity.class);
            }

        } else {
            intentNextStep = new Intent(activity, PromotionSLOActivity.class);
        }
        intentNextStep.putExtra("positionSeq", stepPosition);
        startActivity(intentNextStep);
    }

    private void initialze() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        returList = (RecyclerView) findViewById(R.id.returList);
    }

    /**
     * The toolbar's back arrow goes to the previous step of the sequence instead of simply
     * finishing this screen.
     */
    private void setToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener((view)->{
            backDestinationIntentSalesOrder();
        });
        toolbar.inflateMenu(R.menu.a_stock_monitoring_menu);
    }

    /**
     * Rebuilt by each invalidateOptionsMenu call in onResume. textStockItemCount only exists after
     * this runs, which is why the badge methods check it for null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_slo_menu, menu);
        View view = menu.findItem(R.id.action_cart).getActionView();
        // Holds the badge view, so setupBadge and setupBadgeDelete can update it later.
        textStockItemCount = (TextView) view.findViewById(R.id.setting_badge);

        FrameLayout fmSite = (FrameLayout) view.findViewById(R.id.fmSite);
        // Tapping the cart opens the order summary sheet, which calls back onUpdateBadge when
        // items change.
        fmSite.setOnClickListener((View v) -> {
            BottomSheetSummaryOrder btSumOrder = new BottomSheetSummaryOrder();
            btSumOrder.setCallbackUpdateBadge(this);
            btSumOrder.show(getSupportFragmentManager(), btSumOrder.getTag());
        });

        setupBadge();
        return true;
    }

    /**
     * Baca msg dari broadcast
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions are handled the same way: the "message" extra is passed to the adapter
            // so it can update the matching row.
            if(intent.getAction().equals("updateViewProductList") || intent.getAction().equals("cancelViewProductList")) {
                String message = intent.getStringExtra("message");
                Log.d("receiver", "Got message: " + message);
                adapterMSLCategory.updateItemByPosition(message);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered once for each action and is removed in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("updateViewProductList"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancelViewProductList"));

        // Rebuilds the menu, so the badge view is created again and shows the current count.
        invalidateOptionsMenu();

        // Reloads the session row, because the screens opened from here may have changed it.
        tempModel = mslDao.selecttemp();

        setupBadge();
    }

    /**
     * Hides the badge when the count is 0 and otherwise shows the number. Before the menu exists
     * it only updates stockItemCount.
     */
    private void setupBadge() {

        stockItemCount = mslDao.getCountStatusNew(tempModel);

        if (textStockItemCount != null) {
            if (stockItemCount == 0)
            {
                if (textStockItemCount.getVisibility() != View.GONE)
                {
                    textStockItemCount.setVisibility(View.GONE);
                }
            }
            else
            {
                textStockItemCount.setText(String.valueOf(stockItemCount));
                if (textStockItemCount.getVisibility() != View.VISIBLE)
                {
                    textStockItemCount.setVisibility(View.VISIBLE);
                }
            }
        }



    }

    /**
     * Builds one bottom bar item per code in the visit sequence. Each item is marked done when
     * tempSequence contains that code, and only the SLO item is marked active. Codes other than
     * STO, TAG, SLO and RET get an ID but no text.
     */
    private void setNavigationBottomMenu(){
        List<NavigationBottom> navigationBottomList = new ArrayList<>();
        NavigationBottom nav = new NavigationBottom();

        // The default makes sure the value is never empty, so the split branch below is the one
        // that runs.
        String currIceSequence = nxPushParameterIceSeq.getParameterValue();
        if(NullEmptyChecker.isNullOrEmpty(currIceSequence)){
            currIceSequence = "STO|TAG|SLO|RET";
        }

        if(NullEmptyChecker.isNotNullOrNotEmpty(currIceSequence)){
            String[] substringPushSequence = currIceSequence.split("\\|");
            if(substringPushSequence.length > 0){
                boolean isDoneNew = false;
                boolean isDoneNew2 = false;
                boolean isDoneNew3 = false;
                boolean isDoneNew4 = false;
                for(int i = 0; i < substringPushSequence.length; i++){
                    NavigationBottom navigationBottom = new NavigationBottom();
                    navigationBottom.setNavigationID(substringPushSequence[i]);

                    if(substringPushSequence[i].equals("STO")){
                        navigationBottom.setNavigationText("Stok Toko");

                        // contains() is a substring test on the pipe-separated string, so for
                        // example "STO|TAG|" marks STO and TAG as done.
                        if(tempSequence.contains(substringPushSequence[i])){
                            isDoneNew = true;
                        }
                        navigationBottom.setDoneMenu(isDoneNew);
                        navigationBottom.setActived(false);
                    } else if(substringPushSequence[i].equals("TAG")){
                        navigationBottom.setNavigationText("Tagihan");
                        if(tempSequence.contains(substringPushSequence[i])){
                            isDoneNew2 = true;
                        }
                        navigationBottom.setDoneMenu(isDoneNew2);
                        navigationBottom.setActived(false);
                    } else if(substringPushSequence[i].equals("SLO")){
                        navigationBottom.setNavigationText("Sales Order");
                        if(tempSequence.contains(substringPushSequence[i])){
                            isDoneNew3 = true;
                        }
                        navigationBottom.setDoneMenu(isDoneNew3);
                        navigationBottom.setActived(true);
                    } else if(substringPushSequence[i].equals("RET")){
                        navigationBottom.setNavigationText("Retur");
                        if(tempSequence.contains(substringPushSequence[i])){
                            isDoneNew4 = true;
                        }
                        navigationBottom.setDoneMenu(isDoneNew4);
                        navigationBottom.setActived(false);
                    }
                    navigationBottomList.add(navigationBottom);
                }

            }

        } else {
            navigationBottomList = nav.getNormalStep(activity, "SLO", tempModel, deviceID);
        }

        RecyclerView rvNavigationBottom = (RecyclerView)findViewById(R.id.rv_nav_bottom);
        rvNavigationBottom.setHasFixedSize(true);
        // The grid has one column per item, so every step fits in a single row.
        rvNavigationBottom.setLayoutManager(new GridLayoutManager(activity, navigationBottomList.size(), GridLayoutManager.VERTICAL, false));
        rvNavigationBottom.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationBottomAdapter navigationBottomAdapter = new NavigationBottomAdapter(activity, navigationBottomList, this);
        rvNavigationBottom.setAdapter(navigationBottomAdapter);



    }

    /**
     * A step the visit has already entered can always be opened again. Otherwise the tapped step
     * must be exactly the next one, the code at the index equal to the number of steps done. For
     * example, with "STO|TAG|SLO|RET" and the done steps "STO|TAG|", the split gives two entries,
     * so only "SLO" is allowed. Every other tap shows the "follow the menu order" toast.
     */
    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        String currIceSequence = nxPushParameterIceSeq.getParameterValue();
        if(NullEmptyChecker.isNullOrEmpty(currIceSequence)){
            currIceSequence = "STO|TAG|SLO|RET";
        }

        // Reloaded on each tap, so steps recorded since onCreate are counted.
        tempSequence = visitDao.getIceSequence(tempModel);
        String navigationID = navigationBottom.getNavigationID();
        String[] substringSequence = currIceSequence.split("\\|");
        String[] substringTempSequence = tempSequence.split("\\|");

        if(tempSequence.contains(navigationID)){
            if(navigationBottom.getNavigationID().equalsIgnoreCase("STO")){
                Intent moveSO = new Intent(activity,StockMonitorActivity.class);
                startActivity(moveSO);
                finish();
            } else if(navigationBottom.getNavigationID().equalsIgnoreCase("TAG")){
                Intent moveInvoice = new Intent(activity, ReceivableDetailActivity.class);
                moveInvoice.putExtra("CustomerID", tempModel.getCustomerID());
                moveInvoice.putExtra("customerName", tempModel.getCustomerName());
                moveInvoice.putExtra("type", "ICE");
                startActivity(moveInvoice);
                finish();
            } else if(navigationBottom.getNavigationID().equalsIgnoreCase("SLO")){
                // Already on the sales order screen
            } else if(navigationBottom.getNavigationID().equalsIgnoreCase("RET")){
                Intent moveRetur = new Intent();
                // The returns screen depends on the parameter. ReturPoActivity is used only for
                // salesman type "TO" when @NexmileSendInvoice is "Y". Any other case uses
                // ReturActivity.
                if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())){
                    if(tempModel.getSalesmanType().equals("TO")) {
                        if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                            moveRetur = new Intent(activity, ReturPoActivity.class);
                            startActivity(moveRetur);
                            finish();
                        } else {
                            moveRetur = new Intent(activity, ReturActivity.class);
                            startActivity(moveRetur);
                            finish();
                        }
                    } else {
                        moveRetur = new Intent(activity, ReturActivity.class);
                        startActivity(moveRetur);
                        finish();
                    }
                } else  {
                    moveRetur = new Intent(activity, ReturActivity.class);
                    startActivity(moveRetur);
                    finish();
                }
            }
        }
        else {
            // The split drops the trailing empty entry, so its length is the number of steps done
            // and points at the next code in the full sequence.
            if(navigationID.equals(substringSequence[substringTempSequence.length])){
                if(navigationBottom.getNavigationID().equalsIgnoreCase("STO")){
                    Intent moveSO = new Intent(activity,StockMonitorActivity.class);
                    startActivity(moveSO);
                    finish();
                } else if(navigationBottom.getNavigationID().equalsIgnoreCase("TAG")){
                    Intent moveInvoice = new Intent(activity, ReceivableDetailActivity.class);
                    moveInvoice.putExtra("CustomerID", tempModel.getCustomerID());
                    moveInvoice.putExtra("customerName", tempModel.getCustomerName());
                    moveInvoice.putExtra("type", "ICE");
                    startActivity(moveInvoice);
                    finish();
                } else if(navigationBottom.getNavigationID().equalsIgnoreCase("SLO")){
                    // Already on the sales order screen
                } else if(navigationBottom.getNavigationID().equalsIgnoreCase("RET")){
                    Intent moveRetur = new Intent();
                    if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())){
                        if(tempModel.getSalesmanType().equals("TO")) {
                            if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                                moveRetur = new Intent(activity, ReturPoActivity.class);
                                startActivity(moveRetur);
                                finish();
                            } else {
                                moveRetur = new Intent(activity, ReturActivity.class);
                                startActivity(moveRetur);
                                finish();
                            }
                        } else {
                            moveRetur = new Intent(activity, ReturActivity.class);
                            startActivity(moveRetur);
                            finish();
                        }
                    } else  {
                        moveRetur = new Intent(activity, ReturActivity.class);
                        startActivity(moveRetur);
                        finish();
                    }
                }
            } else {
                Toast.makeText(this,"Anda harus mengikuti urutan menu",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Creates a fresh adapter with an empty list; the rows appear only when a ResumeAsyncTask
     * hands over catalogPglevel1Lists.
     */
    private void setRecycler() {
        returList.setHasFixedSize(true);
        returList.setNestedScrollingEnabled(true);
        returList.setLayoutManager(new LinearLayoutManager(activity));
        returList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        adapterMSLCategory = new AdapterMSLCategory(activity, new ArrayList<>(), this, customerSubType);
        returList.setAdapter(adapterMSLCategory);
    }

    /**
     * Called after a quantity is entered. It stores the line, refreshes the badge and updates the
     * row. While the order has fewer than 2 lines, it also rebuilds the adapter and reloads the
     * whole list.
     */
    @Override
    public void onSave(QtyInputModel qtyInputModel, String priceID) {
        // TransactionCalculate writes the quantity for this session, so the badge and order counts
        // read below already include it.
        TransactionCalculate tc = new TransactionCalculate(this);
        tc.calculate(activity, qtyInputModel, tempModel, false, priceID);
        firstStartMsl = false;
        setupBadge();
        // Only this one must-have detail is fetched. When its product code matches the saved line,
        // the stock shown on the row is refreshed from it.
        CatalogMSLProductEntityModel mustHaveListProductDetail = mslDao.getMustHaveListProductDetail(tempModel, customerSubType);
        if (qtyInputModel.getProductCode().equals(mustHaveListProductDetail.getProductCode())){
            // Integer.parseInt throws NumberFormatException when the stored stock text is not a
            // whole number.
            qtyInputModel.setStockCanvass(Integer.parseInt(mustHaveListProductDetail.getProductStock()));
            qtyInputModel.setStock(Integer.parseInt(mustHaveListProductDetail.getProductStock()));
        }
        adapterMSLCategory.updateItemByPosition(qtyInputModel);
        // With 0 or 1 order lines the list is rebuilt from scratch; from 2 lines on, only the
        // single row update above is done.
        if (mslDao.getCountOrder(tempModel) < 2) {
            setRecycler();
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Loads the product groups with the current filters. With no argument the search text is "";
     * otherwise it is the first argument. A blocking progress dialog stays up until the result is
     * handed to the adapter.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before the query, so if the query throws, the adapter is not handed the rows
            // from an earlier run.
            catalogPglevel1Lists = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            if (strings.length == 0) {
                catalogPglevel1Lists = mslDao.selectProductGroupLevel1(tempModel, customerSubType, "", pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStartMsl);
                // Tells the adapter the current search text, "" when no text is given, along with
                // the new rows.
                adapterMSLCategory.isOnSearch("");
            } else {
                catalogPglevel1Lists = mslDao.selectProductGroupLevel1(tempModel, customerSubType, strings[0].toString(), pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStartMsl);
                adapterMSLCategory.isOnSearch(strings[0]);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Any exception from dismissing or updating is only logged, so the screen stays open.
            try {
                pDialog.dismiss();
                adapterMSLCategory.updateItem(catalogPglevel1Lists);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Called by the order summary sheet after it changes the order. It refreshes the count and
     * reloads the list once the order is empty.
     */
    @Override
    public void onUpdateBadge(String callback) {
        setupBadge();
        setupBadgeDelete();
    }

    /**
     * Returns the mandatory must-have products that are not yet ordered in enough quantity; an
     * empty list lets the flow continue. A product is removed from the copy once any summary line
     * with the same product code reaches its minimum in base units. For example, a minimum of 12
     * is met by 2 UOM2 with a conversion of 6, plus 3 UOM4, giving 15.
     */
    private List<CatalogMSLProductEntityModel> checkIfMandatoryAlreadyInSummary(){
        // Must run first, because the query below reads bln_splitSIBasedOnTC.
        flagTransactionCode();

        String orderID = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        List<CatalogMSLProductEntityModel> listMustHaveList = mslDao.selectAllMustHaveListWithMandatory(customerSubType, bln_splitSIBasedOnTC, orderID);
        int qtyBuy = 0;
        List<OrderdModel> summaryOrder = mslDao.selectSummaryOrder(tempModel, true);
        List<CatalogMSLProductEntityModel> removedMandatoryFromList = new ArrayList<>();
        // Items are removed from a copy, so the loops can keep indexing the original list.
        removedMandatoryFromList.addAll(listMustHaveList);

        for(int i = 0; i < listMustHaveList.size(); i++){
            for(int z = 0; z < summaryOrder.size(); z++){
                qtyBuy = 0;
                if(listMustHaveList.get(i).getProductCode().equals(summaryOrder.get(z).getProductID())){
                    qtyBuy = convertToPcsQty(summaryOrder.get(z));
                    // Both values are in base units; minQtyPerLines must be whole-number text, or
                    // parseInt throws.
                    if(Integer.parseInt(listMustHaveList.get(i).getMinQtyPerLines()) <= qtyBuy){
                        removedMandatoryFromList.remove(listMustHaveList.get(i));
                    }
                }
            }
        }
        return removedMandatoryFromList;
    }

    /**
     * Converts a summary line to base units: uom1qty times conversion 1to4, plus uom2qty times
     * 2to4, plus uom3qty times 3to4, plus uom4qty. For example, 1, 2, 0 and 3 with conversions 24
     * and 6 give 24 + 12 + 3 = 39. Every field must parse as an int.
     */
    private Integer convertToPcsQty(OrderdModel orderdModel){
        Integer happyQty = 0;
        Integer uom4Qty = Integer.parseInt(orderdModel.getUom1qty()) * Integer.parseInt(orderdModel.getCoversetion1to4()) ;
        Integer uom3Qty = Integer.parseInt(orderdModel.getUom2qty()) * Integer.parseInt(orderdModel.getCoversetion2to4()) ;
        Integer uom2Qty = Integer.parseInt(orderdModel.getUom3qty()) * Integer.parseInt(orderdModel.getCoversetion3to4()) ;
        Integer uom1Qty = Integer.parseInt(orderdModel.getUom4qty()) ;

        happyQty = uom1Qty + uom2Qty + uom3Qty + uom4Qty;
        return happyQty;
    }

    /**
     * Splits the minimum quantity in base units greedily into UOM1, then UOM2, then UOM3, with the
     * rest in UOM4. For example, 39 with conversions 24 and 6 and 1 gives "1 UOM1 2 UOM2 3 UOM4".
     * A conversion of 0 or less skips that unit.
     */
    private String conversionQty(CatalogMSLProductEntityModel item){

        int qtyBase4 = Integer.parseInt(item.getMinQtyPerLines());
        int qtyUom1 = 0;
        int qtyUom2 = 0;
        int qtyUom3 = 0;
        int qtyUom4 = 0;

        String happyQtyText = "";

        while(Integer.parseInt(item.getProductConversion1to4()) > 0 && qtyBase4 >= Integer.parseInt(item.getProductConversion1to4())){
            qtyBase4 = qtyBase4 - Integer.parseInt(item.getProductConversion1to4());
            qtyUom1++;
        }
        while(Integer.parseInt(item.getProductConversion2to4()) > 0 && qtyBase4 >= Integer.parseInt(item.getProductConversion2to4())){
            qtyBase4 = qtyBase4 - Integer.parseInt(item.getProductConversion2to4());
            qtyUom2++;
        }
        while(Integer.parseInt(item.getProductConversion3to4()) > 0 && qtyBase4 >= Integer.parseInt(item.getProductConversion3to4())){
            qtyBase4 = qtyBase4 - Integer.parseInt(item.getProductConversion3to4());
            qtyUom3++;
        }
        while(qtyBase4 > 0){
            qtyBase4--;
            qtyUom4++;
        }

        // Each count is followed directly by its unit name and a space, and units with a count of
        // 0 are left out. A minimum of 0 returns an empty string.
        if(qtyUom1 != 0){
            happyQtyText = happyQtyText+qtyUom1+(item.getUom1())+ " ";
        }
        if(qtyUom2 != 0){
            happyQtyText = happyQtyText+qtyUom2+ (item.getUom2())+ " ";
        }
        if(qtyUom3 != 0){
            happyQtyText = happyQtyText+qtyUom3+ (item.getUom3())+ " ";
        }
        if(qtyUom4 != 0){
            happyQtyText = happyQtyText+qtyUom4+ (item.getUom4())+ " ";
        }
        return happyQtyText;
    }
    /**
     * Shows a dialog that lists each mandatory product still missing, with its code, bold name and
     * minimum shown in units. Nothing is shown when every mandatory product is met. The mandatory
     * list is queried again here and is only checked for null.
     */
    private void popUpWarning(){
        String orderID = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String warningString = "";

        List<CatalogMSLProductEntityModel> listMustHaveList = new ArrayList<>();
        List<CatalogMSLProductEntityModel> removedMandatoryFromList = new ArrayList<>();
        listMustHaveList = mslDao.selectAllMustHaveListWithMandatory(customerSubType, bln_splitSIBasedOnTC, orderID);
        removedMandatoryFromList = checkIfMandatoryAlreadyInSummary();
        if (removedMandatoryFromList.size() != 0) {
            if (listMustHaveList != null){
                warningString = "";
                CatalogMSLProductEntityModel item;
                for (int i = 0; i < removedMandatoryFromList.size(); i++) {
                    item = removedMandatoryFromList.get(i);
                    // Each missing product adds an HTML block, which Html.fromHtml then turns into
                    // styled text for the dialog.
                    warningString = warningString + "<br /><span>" + item.getProductCode() + "</span>" + "<br /><b>" + item.getProductName() + "</b>"
                            + "<br /><font color='red'>min. pembelian " + conversionQty(item) + "</font><br />";
                }
                Spanned warning = Html.fromHtml(warningString);
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                View popUpWarningMSLMainView = getLayoutInflater().inflate(R.layout.a_popup_warning_msl, null);
                alert.setView(popUpWarningMSLMainView);
                TextView mustOrder = (TextView) popUpWarningMSLMainView.findViewById(R.id.mustOrderList);
                mustOrder.setText(warning);
                RelativeLayout btnDone = (RelativeLayout) popUpWarningMSLMainView.findViewById(R.id.doneBTN);
                RelativeLayout doneButton = (RelativeLayout) popUpWarningMSLMainView.findViewById(R.id.cancelBTN);
                // Only the done button is left visible, so the warning can only be closed; it
                // never lets the salesman continue.
                doneButton.setVisibility(View.GONE);
                final AlertDialog alertDialog = alert.create();
                btnDone.setOnClickListener((View doneButtonView) -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            }
        }
    }

    /**
     * The parameter is looked up again on each call; the flag is true only when the value is
     * exactly "Y", and an empty value gives false.
     */
    private void flagTransactionCode() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@splitSIBasedOnTC").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@splitSIBasedOnTC").getParameterValue().equals("Y")){
                bln_splitSIBasedOnTC = true;
            } else {
                bln_splitSIBasedOnTC = false;
            }
        } else {
            bln_splitSIBasedOnTC = false;
        }
    }

    /**
     * Reloads the whole product list only when the order has no new lines left and the menu badge
     * already exists.
     */
    private void setupBadgeDelete() {
        stockItemCount = mslDao.getCountStatusNew(tempModel);
        if (textStockItemCount != null) {
            if (stockItemCount == 0) {
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }
}
