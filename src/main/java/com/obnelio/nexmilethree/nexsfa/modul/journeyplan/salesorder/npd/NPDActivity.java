/*
 * Shows product categories for the current visit's customer, lets the user enter order quantities
 * for their products, and moves the user through a configurable chain of sales-order screens.
 * onCreate loads the visit record, parameters and filter state, then wires up search, the filter
 * sheet, the bottom step bar and the next button, and starts ResumeAsyncTask. ResumeAsyncTask
 * queries NPDDao in the background and passes the category list to AdapterNPDCategory. Quantity
 * entries come back through onSave, which recalculates the transaction, refreshes the cart badge
 * and patches the adapter. While the activity is resumed, local broadcasts update single adapter
 * items. The next button is blocked while any mandatory product is missing from the order summary.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.NPD.NPDDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDProductEntityModel;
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
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.CallBackClickedFilter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.adapter.AdapterNPDCategory;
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

public class NPDActivity extends AppCompatActivity
        implements CallBackNavBottomSetView, CallBackQtyInput, CallbackUpdateBadge {
    /**
     * Self reference used as the Context for DAOs, intents and views, including from inner
     * classes.
     */
    private Activity activity;
    private NPDDao npdDao;
    private Toolbar toolbar;
    private RecyclerView returList;
    private AdapterNPDCategory adapterNPDCategory;

    private TextView textStockItemCount;
    /**
     * Last value of getCountStatusNew for the visit; zero hides the cart badge.
     */
    private int stockItemCount = 0;


    /**
     * Visit context row from selecttemp; its customer, salesman and PO fields key almost every DAO
     * query here. It is reloaded in onResume.
     */
    private TempModel tempModel;

    private NxPushParameterDao nxPushParameterDao;
    /**
     * Replaced in ResumeAsyncTask.onPreExecute, filled in doInBackground and handed to the adapter
     * in onPostExecute.
     */
    private List<CatalogNPDCategoryEntityModel> catalogPglevel1Lists;
    private ImageView ivFilter;
    /**
     * Looked up once from the customer in onCreate and passed to every catalog query and to the
     * adapter.
     */
    private String customerSubType;

    private String deviceID;

    private VisitDao visitDao;
    /**
     * Pipe-separated list of visit steps already entered, such as "STO|TAG|SLO|", read from
     * VisitDao; substring checks on it decide done and allowed steps.
     */
    private String tempSequence = "";

    FloatingActionButton fabNext;

    /**
     * Index of this screen within the SLO step sequence, taken from the "positionSeq" extra; next
     * uses index + 1 and back uses index - 1.
     */
    private int positionSequenceSlo;
    TextView tvTitleNext;

    /**
     * Flag passed to selectProductGroupLevel1. It is true at start and after a cancelled filter,
     * and false after an applied filter or a saved quantity.
     */
    private boolean firstStartNpd = true;
    /**
     * Both parameter models are replaced in onCreate; the initial empty instances only keep the
     * fields non-null before that.
     */
    private NxPushParameterModel nxPushParameterIceSeq = new NxPushParameterModel();
    private NxPushParameterModel nexmileIceSloSequence = new NxPushParameterModel();

    /**
     * Current filter selections. They are handed back to the filter sheet so it reopens with the
     * same choices, and they go into every catalog query.
     */
    private List<FilterProductItem> pgroup1List = new ArrayList<>();
    private List<FilterProductItem> pgroup2List = new ArrayList<>();
    private List<FilterProductItem> pgroup3List = new ArrayList<>();
    private List<FilterProductItem> brandList = new ArrayList<>();
    private List<FilterProductItem> categoryList = new ArrayList<>();

    private TextView titleNpd;

    private String strTitleNpd;

    /**
     * Registered in onResume for both actions and unregistered in onPause; it forwards the
     * "message" extra to the adapter so a single item can be redrawn.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("updateViewProductList") || intent.getAction().equals("cancelViewProductList")) {
                String message = intent.getStringExtra("message");
                Log.d("receiver", "Got message: " + message);

                adapterNPDCategory.updateItemByPosition(message);
            }
        }
    };
    private SocketPromotionDao socketPromotionDao;
    private SummaryDao summaryDao;
    private SearchView searchView;

    /**
     * True while a delayed re-show of the next button is pending, so repeated touches schedule
     * only one.
     */
    private boolean run = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_npd_activity);

        activity = this;
        socketPromotionDao = new SocketPromotionDao(this);
        summaryDao = new SummaryDao(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        deviceID = new DeviceInfo().getUniqueID(activity);
        visitDao = new VisitDao(activity);
        // Reads the extras directly, so the launching intent must carry a bundle; a bundle without
        // "positionSeq" yields 0.
        positionSequenceSlo = getIntent().getExtras().getInt("positionSeq");
        tvTitleNext = findViewById(R.id.tvNextSLO);
        fabNext = findViewById(R.id.fabNext);
        titleNpd = findViewById(R.id.titleNpd);

        npdDao = new NPDDao(activity);
        // The visit record must load before the customer subtype lookup, and both must be ready
        // before setRecycler passes customerSubType to the adapter.
        tempModel = npdDao.selecttemp();

        customerSubType = npdDao.getCustomerSubTypeID(tempModel.getCustomerID());
        // initialze assigns returList, which setRecycler and the touch listener below depend on.
        initialze();
        setRecycler();

        searchView = findViewById(R.id.searchStock);
        // Submitting runs a search query. Clearing the text reloads the unfiltered list, while
        // other typing does nothing. Returning false keeps SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                new ResumeAsyncTask().execute(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });

        ivFilter = (ImageView) findViewById(R.id.filter_division);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter sheet reports its selections back here. A "cancel" source resets
                // firstStartNpd to true, and any other source sets it to false before the list is
                // reloaded with the new lists.
                BottomSheetFilterSearch bottomSheetFilterSearch = new BottomSheetFilterSearch(new CallBackClickedFilter() {
                    @Override
                    public void callbackFilterApplied(List<FilterProductItem> Divisi, List<FilterProductItem> PProdukutama,
                                                      List<FilterProductItem> Ptype, List<FilterProductItem> Brand, List<FilterProductItem> categoryList, String sourceUpdate) {

                        pgroup1List = Divisi;
                        pgroup2List = PProdukutama;
                        pgroup3List = Ptype;
                        brandList = Brand;
                        NPDActivity.this.categoryList = categoryList;

                        if (sourceUpdate.equals("cancel")){
                            firstStartNpd = true;
                        } else {
                            firstStartNpd = false;
                        }

                        new ResumeAsyncTask().execute();
                    }
                }
                        , pgroup1List
                        , pgroup2List
                        , pgroup3List
                        , brandList,
                        NPDActivity.this.categoryList, "NPD");

                bottomSheetFilterSearch.show(getSupportFragmentManager(), "Dialog");
            }
        });

        TextView title_po = findViewById(R.id.title_po);

        // The PO number is shown only when the use-PO parameter is "Y" and the running number is
        // not "", "0" or the literal text "null".
        if (ParameterUtil.getUseponumber().equals("Y") && (!tempModel.getRunningPONumber().equals("") &&
                !tempModel.getRunningPONumber().equals("0") && !tempModel.getRunningPONumber().equals("null"))) {
            title_po.setVisibility(View.VISIBLE);
            title_po.setText(tempModel.getRunningPONumber());
        } else {
            title_po.setVisibility(View.GONE);
        }

        // Must be read before setNavigationBottomMenu, which marks steps as done from this string.
        tempSequence = visitDao.getIceSequence(tempModel);

        setToolbar();
        setNavigationBottomMenu();
        setSloNextIntent();

        // Records that the SLO step was entered, adding "SLO|" only once. For example, "STO|TAG|"
        // becomes "STO|TAG|SLO|". The step bar above was already built from the value read before
        // this write.
        if (tempSequence.equals("")) {
            visitDao.updateTableOrderIceSequence(tempModel, "SLO|");
        } else {
            if (!tempSequence.contains("SLO")) {
                visitDao.updateTableOrderIceSequence(tempModel, tempSequence + "SLO|");
            }
        }

        firstStartNpd = true;
        // Hides the next button while the list is dragged and shows it again with an animation
        // 3000 ms after the finger lifts. Returning false lets the RecyclerView still scroll.
        returList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    fabNext.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!run) {
                        run = true;
                        Handler handler;
                        handler = HandlerCompat.createAsync(Looper.getMainLooper());

                        handler.postDelayed(() -> {
                            run = false;
                            fabNext.setVisibility(View.VISIBLE);
                            AnimationHelper.showIn(fabNext);
                        }, 3000);
                    }
                }
                return false;
            }
        });


        // The screen title comes from a parameter and falls back to "NPD" when the value is null
        // or empty.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileTitleNPD").getParameterValue())) {
            if (!nxPushParameterDao.getNxPushParameterByID("@NexmileTitleNPD").getParameterValue().equals("")) {
                strTitleNpd = nxPushParameterDao.getNxPushParameterByID("@NexmileTitleNPD").getParameterValue();
            } else {
                strTitleNpd = "NPD";
            }
        } else {
            strTitleNpd = "NPD";
        }

        titleNpd.setText(strTitleNpd);

        // First load with no search text, run on the serial executor so it queues behind any other
        // serial tasks.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registrations in onResume, so broadcasts are not delivered while the
        // screen is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Sets the label for the next step from the SLO sequence parameter. For example, with
     * "PRM|MSL|NPD|ALL" and positionSeq 2, positionNext is 3 and the code "ALL" gives "All
     * Product". Unknown codes give "Selesai". An index past the end, or an empty parameter, gives
     * "All Product".
     */
    private void setSloNextIntent() {
        int positionNext = positionSequenceSlo + 1;

        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String strSplitSequence[] = nexmileIceSloSequence.getParameterValue().split("\\|");
            if (strSplitSequence.length > 0) {
                if (positionNext < strSplitSequence.length) {
                    if (strSplitSequence[positionNext].equals("PRM")) {
                        tvTitleNext.setText("Promosi");
                    } else if (strSplitSequence[positionNext].equals("MSL")) {
                        tvTitleNext.setText("Must Sell List");
                    } else if (strSplitSequence[positionNext].equals("NPD")) {
                        tvTitleNext.setText("NPD");
                    } else if (strSplitSequence[positionNext].equals("ALL")) {
                        tvTitleNext.setText("All Product");
                    } else {
                        tvTitleNext.setText("Selesai");
                    }
                } else {
                    tvTitleNext.setText("All Product");
                }
            } else {
                tvTitleNext.setText("All Product");
            }
        } else {
            tvTitleNext.setText("All Product");
        }

        // Pressing shows the next-step label and lifting hides it, then either warns about missing
        // mandatory products or navigates. Moves are not consumed; lift and all other actions
        // return true.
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

                        // A non-empty result means some mandatory products are still missing from
                        // the order; popUpWarning runs the same check again to build its list.
                        if (checkIfMandatoryAlreadyInSummary().isEmpty() != true) {
                            popUpWarning();
                        } else {
                            destinationIntentSalesOrder();
                        }


                        return true;
                }
                return true;
            }
        });

    }

    /**
     * Picks the next screen from the SLO sequence at positionSeq + 1. An unknown code goes through
     * the payment-phase check, an index past the end opens the summary, and an empty parameter
     * opens All Product. The new index is passed on as "positionSeq", and this activity is not
     * finished, so it stays on the back stack.
     */
    private void destinationIntentSalesOrder() {
        int positionNext = positionSequenceSlo + 1;

        Intent intentNext = new Intent();

        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String strSplitSequence[] = nexmileIceSloSequence.getParameterValue().split("\\|");
            if (strSplitSequence.length > 0) {
                if (positionNext < strSplitSequence.length) {
                    if (strSplitSequence[positionNext].equals("PRM")) {
                        intentNext = new Intent(activity, PromotionSLOActivity.class);
                    } else if (strSplitSequence[positionNext].equals("MSL")) {
                        intentNext = new Intent(activity, MSLActivity.class);
                    } else if (strSplitSequence[positionNext].equals("NPD")) {
                        intentNext = new Intent(activity, NPDActivity.class);
                    } else if (strSplitSequence[positionNext].equals("ALL")) {
                        intentNext = new Intent(activity, AllProductActivity.class);
                    } else {
                        intentNext = checkPaymentByFincoPhase();
                    }
                } else {
                    intentNext = new Intent(activity, SummarySalesOrderActivity.class);
                }
            } else {
                intentNext = new Intent(activity, AllProductActivity.class);
            }
        } else {
            intentNext = new Intent(activity, AllProductActivity.class);
        }

        intentNext.putExtra("positionSeq", positionNext);
        startActivity(intentNext);
    }

    /**
     * Opens the payment screen only when a user socket is set, a calculation exists for the key
     * salesmanType + customerID + division + salesmanID, the socket status is "TRANSFERED" and the
     * phase flag is "Y". Every other case opens the summary.
     */
    private Intent checkPaymentByFincoPhase() {

        Intent intentNext = new Intent();

        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if (socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID())) {
                if (summaryDao.getStatusSocket(tempModel).equals("TRANSFERED")) {
                    if (summaryDao.isFincoPhase(tempModel).equals("Y")) {
                        intentNext = new Intent(this, PayWithFincoActivity.class);
                    } else {
                        intentNext = new Intent(this, SummarySalesOrderActivity.class);
                    }
                } else {
                    intentNext = new Intent(this, SummarySalesOrderActivity.class);
                }
            } else {
                intentNext = new Intent(this, SummarySalesOrderActivity.class);
            }
        } else {
            intentNext = new Intent(this, SummarySalesOrderActivity.class);
        }

        return intentNext;
    }

    /**
     * Picks the previous screen from the SLO sequence at positionSeq - 1. An index outside the
     * sequence, for example -1 when this is the first step, opens HomeVisitActivity. Unknown codes
     * open the summary, and an empty parameter opens MSL. The new index, which may be -1, is
     * passed on as "positionSeq".
     */
    private void backDestinationIntentSalesOrder() {
        int positionNext = positionSequenceSlo - 1;

        Intent intentNext = new Intent();

        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String strSplitSequence[] = nexmileIceSloSequence.getParameterValue().split("\\|");
            if (strSplitSequence.length > 0) {
                if (positionNext < strSplitSequence.length && positionNext >= 0 ) {
                    if (strSplitSequence[positionNext].equals("PRM")) {
                        intentNext = new Intent(activity, PromotionSLOActivity.class);
                    } else if (strSplitSequence[positionNext].equals("MSL")) {
                        intentNext = new Intent(activity, MSLActivity.class);
                    } else if (strSplitSequence[positionNext].equals("NPD")) {
                        intentNext = new Intent(activity, NPDActivity.class);
                    } else if (strSplitSequence[positionNext].equals("ALL")) {
                        intentNext = new Intent(activity, AllProductActivity.class);
                    } else {
                        intentNext = new Intent(activity, SummarySalesOrderActivity.class);
                    }
                } else {
                    intentNext = new Intent(activity, HomeVisitActivity.class);
                }
            } else {
                intentNext = new Intent(activity, MSLActivity.class);
            }
        } else {
            intentNext = new Intent(activity, MSLActivity.class);
        }

        intentNext.putExtra("positionSeq", positionNext);
        startActivity(intentNext);
    }

    private void initialze() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        returList = (RecyclerView) findViewById(R.id.returList);
    }

    /**
     * The toolbar back icon routes through the sequence instead of simply finishing this activity.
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

        toolbar.inflateMenu(R.menu.a_stock_monitoring_menu);

    }

    /**
     * Captures the badge TextView inside the cart action view. Until this runs, setupBadge cannot
     * show anything, which is why it checks for null. Tapping the cart opens the order summary
     * sheet, which calls back through onUpdateBadge.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_slo_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_cart);
        View actionView = menuItem.getActionView();

        textStockItemCount = (TextView) actionView.findViewById(R.id.setting_badge);

        FrameLayout fmSite = actionView.findViewById(R.id.fmSite);
        fmSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomSheetSummaryOrder bottomSheetSummaryOrder = new BottomSheetSummaryOrder();
                bottomSheetSummaryOrder.setCallbackUpdateBadge(NPDActivity.this);
                bottomSheetSummaryOrder.show(getSupportFragmentManager(), bottomSheetSummaryOrder.getTag());
            }
        });

        setupBadge();
        return true;
    }

    /**
     * invalidateOptionsMenu makes the menu rebuild, so the badge view is fetched again. The visit
     * record is reloaded so the counts reflect changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("updateViewProductList"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("cancelViewProductList"));

        invalidateOptionsMenu();

        tempModel = npdDao.selecttemp();


        setupBadge();


    }

    /**
     * Counts rows with new status for the visit. For example, a count of 3 shows "3", while 0
     * hides the badge. The visibility is only changed when it differs.
     */
    private void setupBadge() {

        stockItemCount = npdDao.getCountStatusNew(tempModel);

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
     * Builds one step-bar item per code in the ICE step parameter, which defaults to
     * "STO|TAG|SLO|RET". A step is marked done when tempSequence contains its code, and only SLO
     * is marked active. Codes outside the four known ones get an item with just its ID set.
     */
    private void setNavigationBottomMenu() {

        NavigationBottom navigationBottom = new NavigationBottom();
        List<NavigationBottom> STEPS_BOTTOM = new ArrayList<>();
        String strSequence = nxPushParameterIceSeq.getParameterValue();

        if (NullEmptyChecker.isNullOrEmpty(strSequence)) {
            strSequence = "STO|TAG|SLO|RET";
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(strSequence)) {
            String strSplitSequence[] = strSequence.split("\\|");
            if (strSplitSequence.length > 0) {
                boolean doneStock = false;
                boolean doneTagihan = false;
                boolean doneSlo = false;
                boolean doneRetur = false;
                for (int i = 0; i < strSplitSequence.length; i++) {
                    NavigationBottom navigationBottomModel = new NavigationBottom();
                    navigationBottomModel.setNavigationID(strSplitSequence[i]);

                    if (strSplitSequence[i].equals("STO")) {
                        navigationBottomModel.setNavigationText("Stok Toko");

                        if (tempSequence.contains(strSplitSequence[i])) {
                            doneStock = true;
                        }

                        navigationBottomModel.setDoneMenu(doneStock);
                        navigationBottomModel.setActived(false);
                    } else if (strSplitSequence[i].equals("TAG")) {
                        navigationBottomModel.setNavigationText("Tagihan");

                        if (tempSequence.contains(strSplitSequence[i])) {
                            doneTagihan = true;
                        }

                        navigationBottomModel.setDoneMenu(doneTagihan);
                        navigationBottomModel.setActived(false);
                    } else if (strSplitSequence[i].equals("SLO")) {
                        navigationBottomModel.setNavigationText("Sales Order");
                        if (tempSequence.contains(strSplitSequence[i])) {
                            doneSlo = true;
                        }

                        navigationBottomModel.setDoneMenu(doneSlo);
                        navigationBottomModel.setActived(true);
                    } else if (strSplitSequence[i].equals("RET")) {
                        navigationBottomModel.setNavigationText("Retur");

                        if (tempSequence.contains(strSplitSequence[i])) {
                            doneRetur = true;
                        }

                        navigationBottomModel.setDoneMenu(doneRetur);
                        navigationBottomModel.setActived(false);
                    }

                    STEPS_BOTTOM.add(navigationBottomModel);
                }
            }
        } else {
            STEPS_BOTTOM = navigationBottom.getNormalStep(activity, "SLO", tempModel, deviceID);
        }


        RecyclerView rvStepBottom = findViewById(R.id.rv_nav_bottom);
        rvStepBottom.setHasFixedSize(true);
        // The span count equals the number of steps, so all steps sit in one row.
        rvStepBottom.setLayoutManager(new GridLayoutManager(activity, STEPS_BOTTOM.size(), LinearLayoutManager.VERTICAL, false));
        rvStepBottom.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        rvStepBottom.setAdapter(new NavigationBottomAdapter(activity, STEPS_BOTTOM, this));
    }

    /**
     * Steps already recorded in tempSequence can be revisited at any time; a new step is allowed
     * only if it is the next one in order. The recorded string is read fresh from VisitDao on
     * every tap.
     */
    @Override
    public void onCallView(NavigationBottom navigationBottomModel) {
        String strSequence = nxPushParameterIceSeq.getParameterValue();

        if (NullEmptyChecker.isNullOrEmpty(strSequence)) {
            strSequence = "STO|TAG|SLO|RET";
        }

        tempSequence = visitDao.getIceSequence(tempModel);

        String name = navigationBottomModel.getNavigationID();

        String strSplitSequence[] = strSequence.split("\\|");
        String strSave[] = tempSequence.split("\\|");

        // The check is a substring match on the recorded string, for example "STO|TAG|SLO|"
        // contains "TAG".
        if (tempSequence.contains(name)) {
            if (navigationBottomModel.getNavigationID().equalsIgnoreCase("STO")) {
                startActivity(new Intent(activity, StockMonitorActivity.class));
                finish();
            } else if (navigationBottomModel.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                intent.putExtra("type", "ICE");
                startActivity(intent);

                finish();
            } else if (navigationBottomModel.getNavigationID().equalsIgnoreCase("SLO")) {
                // already on the sales order step
            } else if (navigationBottomModel.getNavigationID().equalsIgnoreCase("RET")) {

                Intent intentNext = new Intent();
                // The PO return screen is used only when the send-invoice parameter is "Y" and the
                // salesman type is "TO"; every other case opens the plain return screen. Each
                // branch finishes this activity.
                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && tempModel.getSalesmanType().equals("TO")) {
                    if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                        intentNext = new Intent(activity, ReturPoActivity.class);
                        startActivity(intentNext);

                        finish();
                    } else {
                        intentNext = new Intent(activity, ReturActivity.class);
                        startActivity(intentNext);

                        finish();
                    }
                } else {
                    intentNext = new Intent(activity, ReturActivity.class);
                    startActivity(intentNext);

                    finish();
                }
            }
        } else {
            // The next allowed step is the code whose index equals the number of recorded entries.
            // For example, with "STO|TAG|SLO|" split into 3 entries and the default sequence,
            // index 3 is "RET".
            if (name.equals(strSplitSequence[strSave.length])) {
                if (navigationBottomModel.getNavigationID().equalsIgnoreCase("STO")) {
                    startActivity(new Intent(activity, StockMonitorActivity.class));
                    finish();
                } else if (navigationBottomModel.getNavigationID().equalsIgnoreCase("TAG")) {
                    Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                    intent.putExtra("CustomerID", tempModel.getCustomerID());
                    intent.putExtra("customerName", tempModel.getCustomerName());
                    intent.putExtra("type", "ICE");
                    startActivity(intent);

                    finish();
                } else if (navigationBottomModel.getNavigationID().equalsIgnoreCase("SLO")) {
                    // already on the sales order step
                } else if (navigationBottomModel.getNavigationID().equalsIgnoreCase("RET")) {

                    Intent intentNext = new Intent();
                    if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && tempModel.getSalesmanType().equals("TO")) {
                        if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                            intentNext = new Intent(activity, ReturPoActivity.class);
                            startActivity(intentNext);

                            finish();
                        } else {
                            intentNext = new Intent(activity, ReturActivity.class);
                            startActivity(intentNext);

                            finish();
                        }
                    } else {
                        intentNext = new Intent(activity, ReturActivity.class);
                        startActivity(intentNext);

                        finish();
                    }
                }
            } else {
                // Tapping a step out of order only shows a toast telling the user to follow the
                // menu order.
                Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Installs a fresh adapter with an empty list; the list stays empty until a ResumeAsyncTask
     * delivers data. onSave calls this again to rebuild the adapter.
     */
    private void setRecycler() {
        returList.setHasFixedSize(true);
        returList.setNestedScrollingEnabled(true);
        returList.setLayoutManager(new LinearLayoutManager(activity));
        returList.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        adapterNPDCategory = new AdapterNPDCategory(activity, new ArrayList<>(), this, customerSubType);
        returList.setAdapter(adapterNPDCategory);
    }


    /**
     * Called after a quantity is entered: TransactionCalculate stores it, then the badge is
     * refreshed. If the product matches the one from getNpdProductDetail, its stock is copied into
     * both stock fields. With fewer than 2 ordered lines, the adapter is rebuilt and the list
     * reloaded on the thread pool.
     */
    @Override
    public void onSave(QtyInputModel qtyInputModel, String s) {

        TransactionCalculate transactionCalculate = new TransactionCalculate(this);
        transactionCalculate.calculate(activity, qtyInputModel, tempModel, false, s);

        firstStartNpd = false;
        setupBadge();

        CatalogNPDProductEntityModel npdProductEntityModel = npdDao.getNpdProductDetail(tempModel, customerSubType);

        // The stock text is parsed with Integer.parseInt, so it must be a whole number here.
        if (qtyInputModel.getProductCode().equals(npdProductEntityModel.getProductCode())) {
            qtyInputModel.setStockCanvass(Integer.parseInt(npdProductEntityModel.getProductStock()));
            qtyInputModel.setStock(Integer.parseInt(npdProductEntityModel.getProductStock()));
        }

        adapterNPDCategory.updateItemByPosition(qtyInputModel);

        if (npdDao.getCountOrder(tempModel) < 2) {
            setRecycler();
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Called by the order summary sheet after changes; setupBadgeDelete also reloads the list once
     * the cart is empty.
     */
    @Override
    public void onUpdateBadge(String s) {
        setupBadge();
        setupBadgeDelete();
    }

    /**
     * Reloads the category list in the background. Called with no argument it searches with "",
     * and with one argument it uses that as the search text, which is also handed to the adapter.
     * A non-cancelable progress dialog blocks input until the results arrive.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            catalogPglevel1Lists = new ArrayList<>();

            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The task reads the filter lists and firstStartNpd when it runs, so it uses whatever
            // the UI thread last set.
            if (params.length == 0) {
                catalogPglevel1Lists = npdDao.selectProductGroupLevel1(tempModel, customerSubType
                        , "", pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStartNpd);
                adapterNPDCategory.isOnSearch("");
            } else {
                catalogPglevel1Lists = npdDao.selectProductGroupLevel1(tempModel, customerSubType
                        , params[0].toString(), pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStartNpd);
                adapterNPDCategory.isOnSearch(params[0]);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Any exception from dismissing the dialog or updating the adapter is only logged. If
            // dismiss throws, the adapter keeps its previous list.
            try {
                pDialog.dismiss();

                adapterNPDCategory.updateItem(catalogPglevel1Lists);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Returns the mandatory products whose code does not match any product ID in the order
     * summary. For example, mandatory A, B and C with B ordered returns A and C; an empty result
     * lets navigation continue. flagTransactionCode runs first because the mandatory query depends
     * on that flag.
     */
    private List<CatalogNPDProductEntityModel> checkIfMandatoryAlreadyInSummary() {

        //check TC
        flagTransactionCode();

        String strSId = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();

        List<CatalogNPDProductEntityModel> checkifMandatoryNpd = npdDao.selectAllNPDWithMandatory(customerSubType, tempModel.getSalesmanType(), bln_splitSIBasedOnTC, strSId);
        List<OrderdModel> orderdModel = npdDao.selectSummaryOrder(tempModel, true);

        List<CatalogNPDProductEntityModel> checkIfMandatoryAlreadyInSummary = new ArrayList<CatalogNPDProductEntityModel>();

        checkIfMandatoryAlreadyInSummary.addAll(checkifMandatoryNpd);


        for (int i = 0; i < checkifMandatoryNpd.size(); i++) {
            for (int j = 0; j < orderdModel.size(); j++) {
                if (checkifMandatoryNpd.get(i).getProductCode().equals(orderdModel.get(j).getProductID())) {
                    // Removes from the copy, not from the list being iterated, so the indexes of
                    // the outer loop stay valid even when several summary rows match.
                    checkIfMandatoryAlreadyInSummary.remove(checkifMandatoryNpd.get(i));
                }
            }
        }

        return checkIfMandatoryAlreadyInSummary;
    }

    /**
     * Lists each missing mandatory product as its code followed by its name in bold, in a dialog
     * with only a close button. Nothing is shown when the list is empty or the mandatory query
     * returned null.
     */
    private void popUpWarning() {
        String strSId = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();

        List<CatalogNPDProductEntityModel> checkifMandatoryNpd = npdDao.selectAllNPDWithMandatory(customerSubType, tempModel.getSalesmanType(), bln_splitSIBasedOnTC, strSId);
        List<CatalogNPDProductEntityModel> list = checkIfMandatoryAlreadyInSummary();

        if (list.size() != 0 && checkifMandatoryNpd != null) {
            String mustOrder = "";

            Spanned mustOrderListHTML;

            for (int i = 0; i < list.size(); i++) {
                CatalogNPDProductEntityModel catalogNPDProductEntityModel = list.get(i);

                mustOrder += "<br /><span>" + catalogNPDProductEntityModel.getProductCode() + "</span><br /><b>" + catalogNPDProductEntityModel.getProductName() + "</b><br />";
            }

            mustOrderListHTML = Html.fromHtml(mustOrder);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            View view1 = getLayoutInflater().inflate(R.layout.a_popup_warning_msl, null);

            alertDialogBuilder.setView(view1);

            TextView mustOrderList = view1.findViewById(R.id.mustOrderList);
            mustOrderList.setText(mustOrderListHTML);

            RelativeLayout cancelBTN = view1.findViewById(R.id.cancelBTN);
            cancelBTN.setVisibility(View.GONE);

            RelativeLayout doneBTN = view1.findViewById(R.id.doneBTN);

            AlertDialog alertDialog = alertDialogBuilder.create();

            doneBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        }

    }

    /**
     * Refreshed by flagTransactionCode before every mandatory-product check; it is false until
     * then.
     */
    boolean bln_splitSIBasedOnTC;

    /**
     * Only a parameter value of exactly "Y" sets the flag; null, empty or any other value clears
     * it.
     */
    private void flagTransactionCode() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@splitSIBasedOnTC").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@splitSIBasedOnTC").getParameterValue().equals("Y")) {
                bln_splitSIBasedOnTC = true;
            } else {
                bln_splitSIBasedOnTC = false;
            }
        } else {
            bln_splitSIBasedOnTC = false;
        }
    }


    /**
     * Reloads the list only when the badge view exists and the new-status count has dropped to
     * zero, for example after the last cart line is deleted in the summary sheet.
     */
    private void setupBadgeDelete() {
        stockItemCount = npdDao.getCountStatusNew(tempModel);

        if (textStockItemCount != null && stockItemCount == 0) {
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
