/*
 * Runs the promotion step of a sales-order flow for the current customer visit. A background task
 * loads a list of promoted products from PromotionDao, and the user can narrow it with a filter
 * bottom sheet or a SearchView. Quantity entries come back through onSave, which records them with
 * TransactionCalculate, refreshes the cart badge and may reload the list. A pipe-separated SLO
 * step sequence, indexed by the "positionSeq" intent extra, decides where the floating next button
 * and the toolbar back arrow lead. A second pipe-separated visit sequence builds the bottom
 * navigation bar, which lets the user open other visit menus only in order. Shared fields such as
 * tempModel, the five filter lists and firstStartPromo feed every reload of the list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion;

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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.promotion.PromotionDao;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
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
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.adapter.AdapterSloPromotion;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.SummarySalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetSummaryOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.animation.AnimationHelper;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.util.ArrayList;
import java.util.List;

public class PromotionSLOActivity extends AppCompatActivity implements CallBackNavBottomSetView, CallBackQtyInput, CallbackUpdateBadge {

    /**
     * Last value read from getCountStatusNew; setupBadge and setupBadgeDelete overwrite it before
     * each use.
     */
    private int itemCount = 0;
    /**
     * Stays null until onCreateOptionsMenu finds the badge view, so every badge update checks it
     * first.
     */
    private TextView textItemCount;
    private Activity activity;
    private RecyclerView rvPromotion;
    private AdapterSloPromotion adapterSloPromotion;
    private Toolbar toolbar;
    private NxPushParameterDao nxPushParameterDao;
    /**
     * The first parameter drives the bottom navigation menus and the second the order of
     * sales-order steps; onResume reloads only the first.
     */
    private NxPushParameterModel nxPushParameterIceSeq,nexmileIceSloSequence;
    /**
     * tempSequence holds the menu IDs this visit has already entered, joined with "|", for example
     * "STO|TAG|SLO|".
     */
    private String deviceID, tempSequence = "";
    private TempModel tempModel;
    private VisitDao visitDao;
    /**
     * Written by ResumeAsyncTask in onPreExecute and doInBackground, then read in onPostExecute,
     * so every running task shares this one field.
     */
    private SearchView searchView;    private List<PromotionModel> promotionList;
    private PromotionDao promotionDao;
    private String customerSubtype = "";
    /**
     * Passed straight into both DAO queries. It is true at start and after the filter sheet is
     * cancelled, and false after a filter is applied or a quantity is saved.
     */
    private boolean firstStartPromo = true;
    /**
     * The filter selections are kept between openings of the sheet, which receives them back, and
     * they are also passed into every list query.
     */
    private List<FilterProductItem> pgroup1List = new ArrayList<>();
    private List<FilterProductItem> pgroup2List = new ArrayList<>();
    private List<FilterProductItem> pgroup3List = new ArrayList<>();
    private List<FilterProductItem> brandList = new ArrayList<>();
    private List<FilterProductItem> categoryList = new ArrayList<>();
    /**
     * Guards the delayed re-show of fabNext so that only one pending callback exists at a time.
     */
    private boolean run = false;

    FloatingActionButton fabNext;
    TextView tvTitleNext;
    /**
     * This screen's index in the SLO sequence; the next and back targets are computed as this
     * index plus or minus one.
     */
    private int positionSequenceSlo;



    /**
     * Both registered actions are handled the same way: the "message" extra is handed to the
     * adapter's String-based updateItemByPosition.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("updateViewProductList") || intent.getAction().equals("cancelViewProductList")) {
                String message = intent.getStringExtra("message");
                Log.d("receiver", "Got message: " + message);
                adapterSloPromotion.updateItemByPosition(message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_promotion_slo_activity);

        // The DAOs, the parameters and tempModel must be loaded before any view setup, because the
        // PO title, the navigation bar and the list query all read them.
        activity = PromotionSLOActivity.this;
        promotionDao = new PromotionDao(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        deviceID = new DeviceInfo().getUniqueID(activity);
        tempModel = promotionDao.selecttemp();
        visitDao = new VisitDao(activity);

        // The customer subtype is looked up from the visit's customer and then passed into every
        // promotion query.
        customerSubtype = promotionDao.getCustomerSubTypeID(tempModel.getCustomerID());
        // Registered once per action. The receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("updateViewProductList"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("cancelViewProductList"));

        // The launching intent must carry extras; if the bundle exists but has no "positionSeq"
        // key, getInt returns 0.
        positionSequenceSlo = getIntent().getExtras().getInt("positionSeq");
        tvTitleNext = (TextView) findViewById(R.id.tvNextSLO);
        fabNext = (FloatingActionButton) findViewById(R.id.fabNext);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();

        TextView tvPO = (TextView) findViewById(R.id.title_po);
        // The PO number is shown only when the parameter is "Y" and the running PO number is not
        // "", "0" or the literal text "null"; in every other case the title is hidden.
        if (ParameterUtil.getUseponumber().equals("Y")) {
            if (tempModel.getRunningPONumber().equals("") || tempModel.getRunningPONumber().equals("0") || tempModel.getRunningPONumber().equals("null")) {
                tvPO.setVisibility(View.GONE);
            } else {
                tvPO.setVisibility(View.VISIBLE);
                tvPO.setText(tempModel.getRunningPONumber());

            }
        } else {
            tvPO.setVisibility(View.GONE);
        }

        ImageView ivFilter = (ImageView) findViewById(R.id.ivFilterStock);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is seeded with the current selections under the "PROMOTION" mode. Its
                // callback stores whatever comes back and then requeries.
                new BottomSheetFilterSearch(new CallBackClickedFilter() {
                    @Override
                    public void callbackFilterApplied(List<FilterProductItem> pgroup1List, List<FilterProductItem> pgroup2List, List<FilterProductItem> pgroup3List, List<FilterProductItem> brandList, List<FilterProductItem> categoryList, String action) {

                        /* keep the selected filters for the next time the sheet opens */
                        PromotionSLOActivity.this.pgroup1List = pgroup1List;
                        PromotionSLOActivity.this.pgroup2List = pgroup2List;
                        PromotionSLOActivity.this.pgroup3List = pgroup3List;
                        PromotionSLOActivity.this.brandList = brandList;
                        PromotionSLOActivity.this.categoryList = categoryList;


                        // set true when is clear
                        if (action.equals("cancel")) {
                            PromotionSLOActivity.this.firstStartPromo = true;
                        } else {
                            PromotionSLOActivity.this.firstStartPromo = false;
                        }

                        // tempModel is reloaded before the requery so the task reads the latest
                        // visit record.
                        tempModel = promotionDao.selecttemp();
                        new ResumeAsyncTask().execute();

                    }
                }, pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, "PROMOTION").show(getSupportFragmentManager(), "Dialog");
            }
        });

        searchView = (SearchView) findViewById(R.id.searchStock);
        // Submitting a query runs the search variant, because the task receives one argument.
        // Clearing the text runs the task with no argument, which restores the normal list.
        // Returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // submit search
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



        rvPromotion = (RecyclerView) findViewById(R.id.rv_promotion);
        rvPromotion.setHasFixedSize(true);
        // The list scrolls inside its parent, and each adapter gets its own recycled view pool.
        rvPromotion.setNestedScrollingEnabled(true);
        // use a linear layout manager
        rvPromotion.setLayoutManager(new LinearLayoutManager(activity));

        rvPromotion.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // specify an adapter
        adapterSloPromotion = new AdapterSloPromotion(activity, new ArrayList<PromotionModel>(), this);
        rvPromotion.setAdapter(adapterSloPromotion);
        // The visit sequence must be read before setNavigationBottomMenu, which marks menus as
        // done from it.
        tempSequence = visitDao.getIceSequence(tempModel);
        setNavigationBottomMenu();

        // The next-step label and the touch handler of fabNext are set up from the SLO sequence.
        setSloNextIntent();

        // "SLO|" is appended to the stored visit sequence only once; for example, "STO|TAG|"
        // becomes "STO|TAG|SLO|". The navigation bar was built from the earlier value, so on the
        // first entry it does not yet show SLO as done.
        if (tempSequence.equals("")) {
            visitDao.updateTableOrderIceSequence(tempModel, "SLO" + "|");
        } else {
            if (!tempSequence.contains("SLO")) {
                String tempSeq = tempSequence + ("SLO" + "|");
                visitDao.updateTableOrderIceSequence(tempModel, tempSeq);
            }
        }
        // The first load always runs with the first-start flag set.
        firstStartPromo = true;
        // While the list is dragged, the next button hides. When the finger lifts, the button
        // reappears with an animation after 3000 ms. The run flag stops repeated lifts from
        // queuing several callbacks. Returning false lets the RecyclerView keep handling its own
        // scrolling.
        rvPromotion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if(action == MotionEvent.ACTION_MOVE){
                    fabNext.setVisibility(View.GONE);

                }else if(action == MotionEvent.ACTION_UP){

                    if (!run){
                        run = true;
                        HandlerCompat.createAsync(Looper.getMainLooper()).postDelayed(() -> {
                            run = false;
                            fabNext.setVisibility(View.VISIBLE);
                            AnimationHelper.showIn(fabNext);
                        }, 3000);
                    }
                }
                return false;
            }
        });

        // The initial load runs with no arguments on the serial executor, so doInBackground takes
        // the unfiltered selectPromotionSlo branch.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }



    /**
     * Only the label text is chosen here; destinationIntentSalesOrder picks the actual target. For
     * example, with the sequence "PRM|MSL|NPD|ALL" and positionSeq 0, the next code is "MSL" and
     * the label reads "Must Sell List". A code that matches none of the four shows "Selesai". A
     * position past the end, or an empty parameter, falls back to "Must Sell List".
     */
    private void setSloNextIntent(){

        int sourcePosition = positionSequenceSlo;

        int position = sourcePosition + 1;

        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())){
            String[] slo = nexmileIceSloSequence.getParameterValue().split("\\|");
            if(slo.length > 0){
                if(position < slo.length){
                    if(slo[position].equals("PRM")){
                        tvTitleNext.setText("Promosi");
                    } else if(slo[position].equals("MSL")){
                        tvTitleNext.setText("Must Sell List");
                    } else if(slo[position].equals("NPD")){
                        tvTitleNext.setText("NPD");
                    } else if(slo[position].equals("ALL")){
                        tvTitleNext.setText("All Product");
                    } else {
                        tvTitleNext.setText("Selesai");
                    }
                } else {
                    tvTitleNext.setText("Must Sell List");
                }
            } else {
                tvTitleNext.setText("Must Sell List");
            }
        } else {
            tvTitleNext.setText("Must Sell List");
        }

        // Pressing down shows the label. Lifting hides it, starts navigation and consumes the
        // event. Any other action except a move is also consumed.
        fabNext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        tvTitleNext.setVisibility(View.VISIBLE);
                        return false;
                    case MotionEvent.ACTION_UP:
                        tvTitleNext.setVisibility(View.GONE);
                        destinationIntentSalesOrder();
                        return true;
                }
                return motionEvent.getAction() != MotionEvent.ACTION_MOVE;
            }
        });
    }



    /**
     * The next step is resolved from the SLO sequence at positionSeq plus one. An unknown code or
     * a position past the end opens SummarySalesOrderActivity, and an empty parameter opens
     * MSLActivity. For example, "PRM|MSL" at position 0 gives 1, which maps to MSLActivity. This
     * screen is not finished, so it stays on the back stack.
     */
    private void destinationIntentSalesOrder(){
        int sourcePosition = positionSequenceSlo;

        int position = sourcePosition + 1;

        Intent intent = new Intent();
        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())){
            String[] seqSlo = nexmileIceSloSequence.getParameterValue().split("\\|");
            if(seqSlo.length > 0){
                if(position < seqSlo.length){
                    if(seqSlo[position].equals("PRM")){
                        intent = new Intent (activity, PromotionSLOActivity.class);
                    } else if(seqSlo[position].equals("MSL")){
                        intent = new Intent (activity, MSLActivity.class);
                    } else if(seqSlo[position].equals("NPD")){
                        intent = new Intent (activity, NPDActivity.class);
                    } else if(seqSlo[position].equals("ALL")){
                        intent = new Intent (activity, AllProductActivity.class);
                    } else {
                        intent = new Intent(activity, SummarySalesOrderActivity.class);
                    }
                } else {
                    intent = new Intent(activity, SummarySalesOrderActivity.class);
                }
            } else {
               intent = new Intent (activity, MSLActivity.class);
            }
        } else {
            intent = new Intent (activity, MSLActivity.class);
        }


        // The incremented index travels with the intent, so the next screen computes its own next
        // and back targets from it.
        intent.putExtra("positionSeq", position);
        startActivity(intent);

    }


    /**
     * Mirrors destinationIntentSalesOrder, but one step back. If the index drops below 0 or past
     * the end, or the parameter is empty, it returns to HomeVisitActivity. For example,
     * positionSeq 0 gives -1, which means home. The index, even -1, is still sent as positionSeq.
     */
    private void backDestinationIntentSalesOrder() {
        int sourcePosition = positionSequenceSlo;

        int position = sourcePosition - 1;

        Intent intent = new Intent();
        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String[] seqSlo = nexmileIceSloSequence.getParameterValue().split("\\|");
            if (position >= seqSlo.length || position < 0) {
                intent = new Intent(activity, HomeVisitActivity.class);
            } else {
                if (position < seqSlo.length) {
                    if (seqSlo[position].equals("PRM")) {
                        intent = new Intent(activity, PromotionSLOActivity.class);
                    } else if (seqSlo[position].equals("MSL")) {
                        intent = new Intent(activity, MSLActivity.class);
                    } else if (seqSlo[position].equals("NPD")) {
                        intent = new Intent(activity, NPDActivity.class);
                    } else if (seqSlo[position].equals("ALL")) {
                        intent = new Intent(activity, AllProductActivity.class);
                    } else {
                        intent = new Intent(activity, SummarySalesOrderActivity.class);
                    }
                } else {
                    intent = new Intent(activity, HomeVisitActivity.class);
                }
            }
        } else {
            intent = new Intent(activity, HomeVisitActivity.class);
        }

        intent.putExtra("positionSeq", position);
        startActivity(intent);

    }



    /**
     * The visit menu bar is built from the sequence parameter, with "STO|TAG|SLO|RET" as the
     * default when it is empty. A menu counts as done when its ID occurs in tempSequence, and only
     * the SLO entry is marked active. An unrecognised ID still gets a menu that has only its ID
     * set.
     */
    private void setNavigationBottomMenu() {

        List<NavigationBottom> listNav = new ArrayList<>();
        String ice = "";

        NavigationBottom navigationBottom = new NavigationBottom();

        ice = nxPushParameterIceSeq.getParameterValue();
        if(NullEmptyChecker.isNullOrEmpty(ice))
            ice = "STO|TAG|SLO|RET";

        if (NullEmptyChecker.isNotNullOrNotEmpty(ice)) {
            String[] s = ice.split("\\|");
            if (s.length > 0) {

                // Each flag starts false and is set only by its own ID's substring match in
                // tempSequence.
                boolean stockmonitor = false, tagihan = false, order = false, retur = false;

                for (int i = 0; i < s.length; i++) {
                    NavigationBottom menu = new NavigationBottom();
                    menu.setNavigationID(s[i]);
                    // a menu is marked done once its ID appears in the visit sequence

                    if(s[i].equals("STO")){
                        menu.setNavigationText("Stok Toko");
                        if (tempSequence.contains(s[i])) {
                            stockmonitor = true;
                        }
                        menu.setDoneMenu(stockmonitor);
                        menu.setActived(false);
                    } else if(s[i].equals("TAG")){
                        menu.setNavigationText("Tagihan");
                        if(tempSequence.contains(s[i]))
                            tagihan = true;
                        menu.setDoneMenu(tagihan);
                        menu.setActived(false);
                    } else if(s[i].equals("SLO")){
                        menu.setNavigationText("Sales Order");
                        if(tempSequence.contains(s[i]))
                            order = true;
                        menu.setDoneMenu(order);
                        menu.setActived(true);
                    } else if(s[i].equals("RET")){
                        menu.setNavigationText("Retur");
                         if(tempSequence.contains(s[i]))
                             retur = true;
                        menu.setDoneMenu(retur);
                        menu.setActived(false);
                    }
                    listNav.add(menu);
                }
            }
        } else {
            listNav = navigationBottom.getNormalStep(activity, "SLO", tempModel, deviceID);
        }

        RecyclerView rvNavBottom = (RecyclerView) findViewById(R.id.rv_nav_bottom);
        rvNavBottom.setHasFixedSize(true);
        // The grid gets one column per menu, so every item shares a single row.
        rvNavBottom.setLayoutManager(new GridLayoutManager(activity, listNav.size(), LinearLayoutManager.VERTICAL, false));
        rvNavBottom.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // specify an adapter
        NavigationBottomAdapter adapter = new NavigationBottomAdapter(activity, listNav, this);
        rvNavBottom.setAdapter(adapter);
    }

    /**
     * tempSequence is re-read here so the check uses the stored state. A menu the visit has
     * already entered opens freely. A menu not yet entered opens only if it is the next one in the
     * configured order. For example, with the sequence "STO|TAG|SLO|RET" and tempSequence
     * "STO|TAG|SLO|", the split drops the trailing empty entry and gives 3 items, and splitSeq[3]
     * is "RET", so Retur is allowed.
     */
    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        String ice = "";
        ice = nxPushParameterIceSeq.getParameterValue();
        if(NullEmptyChecker.isNullOrEmpty(ice))
            ice = "STO|TAG|SLO|RET";
        tempSequence = visitDao.getIceSequence(tempModel);
        String targetId = navigationBottom.getNavigationID();
        String[] splitSeq = ice.split("\\|");
        String[] splitTemp = tempSequence.split("\\|");
        if (tempSequence.contains(targetId)) {
            // Every target except SLO finishes this screen. SLO does nothing because it is the
            // current menu.
            if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")) {
                Intent intent = new Intent(activity, StockMonitorActivity.class);
                startActivity(intent);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                intent.putExtra("type", "ICE");
                startActivity(intent);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")) {

            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")) {
                // ReturPoActivity opens only when @NexmileSendInvoice is non-empty and equals "Y"
                // and the salesman type is "TO"; every other case opens ReturActivity. The
                // parameter is fetched from the DAO again for each check.
                Intent intent = new Intent();
                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())
                        && tempModel.getSalesmanType().equals("TO")) {
                    if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                        intent = new Intent(activity, ReturPoActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        intent = new Intent(activity, ReturActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    intent = new Intent(activity, ReturActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            // splitSeq[splitTemp.length] is the first configured menu after the ones already
            // entered.
            if(targetId.equals(splitSeq[splitTemp.length])){
                if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")) {
                    Intent intent = new Intent(activity, StockMonitorActivity.class);
                    startActivity(intent);
                    finish();
                } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")) {
                    Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                    intent.putExtra("CustomerID", tempModel.getCustomerID());
                    intent.putExtra("customerName", tempModel.getCustomerName());
                    intent.putExtra("type", "ICE");
                    startActivity(intent);
                    finish();
                } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")) {

                } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")) {
                    Intent intent = new Intent();
                    if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())
                            && tempModel.getSalesmanType().equals("TO")) {
                        if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                            intent = new Intent(activity, ReturPoActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            intent = new Intent(activity, ReturActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        intent = new Intent(activity, ReturActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                // A tap on any later menu that is out of order only shows this toast.
                Toast.makeText(PromotionSLOActivity.this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The DAOs, the sequence parameter, tempModel and the subtype are reloaded so that changes
     * made on other screens are picked up. The SLO sequence and tempSequence are not reloaded
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        promotionDao = new PromotionDao(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        deviceID = new DeviceInfo().getUniqueID(activity);
        tempModel = promotionDao.selecttemp();

        customerSubtype = promotionDao.getCustomerSubTypeID(tempModel.getCustomerID());

        // Before onCreateOptionsMenu runs, textItemCount is still null; in that case the badge
        // update happens there instead.
        if (NullEmptyChecker.isNotNullOrNotEmpty(textItemCount))
            setupBadge();


    }

    /**
     * The count comes from getCountStatusNew. When it drops to 0 while the badge is still showing,
     * the list is reloaded and the badge is hidden. The visibility check stops repeated zero
     * counts from reloading again. A non-zero count updates the badge text and makes it visible.
     */
    private void setupBadge() {

        itemCount = promotionDao.getCountStatusNew(tempModel);
        if (textItemCount != null) {
            if (itemCount == 0) {
                if (textItemCount.getVisibility() != View.GONE) {
                    new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    textItemCount.setVisibility(View.GONE);
                }
            } else {
                textItemCount.setText(String.valueOf(itemCount));
                if (textItemCount.getVisibility() != View.VISIBLE) {
                    textItemCount.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * onPreExecute swaps in a fresh promotionList and shows a non-cancelable progress dialog.
     * doInBackground chooses the query by whether a search string was passed. onPostExecute
     * dismisses the dialog and hands the list to the adapter.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            promotionList = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {
            // With no argument, the filtered list query runs. With one argument, for example from
            // a search submit, that text is sent to selectSearchPromotionSlo instead.
            if (strings.length == 0) {
                promotionList = promotionDao.selectPromotionSlo(tempModel, customerSubtype, pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStartPromo);
            } else {
                promotionList = promotionDao.selectSearchPromotionSlo(tempModel, customerSubtype, strings[0].toString(), pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, firstStartPromo);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Because the dismiss and the adapter update share one try block, an exception from
            // either is only logged, and a failed dismiss also skips the update.
            try {
                pDialog.dismiss();
                adapterSloPromotion.updateItem(promotionList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }

    }

    /**
     * The title is left blank. The back arrow moves to the previous SLO step through
     * backDestinationIntentSalesOrder instead of finishing the screen.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDestinationIntentSalesOrder();
            }
        });
        toolbar.inflateMenu(R.menu.a_slo_menu);


    }


    /**
     * The cart item's action view holds the badge and the clickable frame. This is the first point
     * where textItemCount exists, which is why setupBadge runs at the end.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu to use in the action bar
        getMenuInflater().inflate(R.menu.a_slo_menu, menu);

        MenuItem item = menu.findItem(R.id.action_cart);

        // Retrieve the cart action view holding the badge
        View view = item.getActionView();
        textItemCount = (TextView) view.findViewById(R.id.setting_badge);

        FrameLayout setting = (FrameLayout) view.findViewById(R.id.fmSite);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This activity is registered as the sheet's badge callback, so changes made in
                // the summary reach onUpdateBadge.
                BottomSheetSummaryOrder bottomSheetSummaryOrder = new BottomSheetSummaryOrder();
                bottomSheetSummaryOrder.setCallbackUpdateBadge(PromotionSLOActivity.this);
                bottomSheetSummaryOrder.show(getSupportFragmentManager(), bottomSheetSummaryOrder.getTag());
            }
        });


        setupBadge();

        return true;
    }


    /**
     * The entry is recorded with TransactionCalculate, later loads leave first-start mode, and the
     * badge is refreshed. Stock figures are then copied from the promotion detail into the model,
     * but only when the detail's product code matches the input's; the stock text is parsed as an
     * int.
     */
    @Override
    public void onSave(QtyInputModel qtyInputModel, String textOnBar) {

        // save Inputan pada transaction
        new TransactionCalculate(this).calculate(activity, qtyInputModel, tempModel, false, textOnBar);
        firstStartPromo = false;
        setupBadge();

        PromotionDetailModel promotionDetailModelTemp = promotionDao.getPromotionDetailByDocNumber(tempModel,qtyInputModel.getProductCode());
        if(qtyInputModel.getProductCode().equals(promotionDetailModelTemp.getProductCode())){
            qtyInputModel.setStockCanvass(Integer.parseInt(promotionDetailModelTemp.getStock()));
            qtyInputModel.setStock(Integer.parseInt(promotionDetailModelTemp.getStock()));
        }

        // Only the edited row is refreshed from the updated model.
        adapterSloPromotion.updateItemByPosition(qtyInputModel);

             // When getCountOrder returns 0 or 1, the whole list is also reloaded in the
             // background; at 2 or more, only the row update above applies.
             if (promotionDao.getCountOrder(tempModel) < 2) {
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Called from the summary sheet: the badge is refreshed first, and then the zero-count check
     * runs again.
     */
    @Override
    public void onUpdateBadge(String message) {
        setupBadge();
        setupBadgeDelete();
    }

    /**
     * Unlike setupBadge, this reloads the list whenever the count is 0, whether or not the badge
     * is visible, as long as the badge view exists.
     */
    private void setupBadgeDelete() {

        itemCount = promotionDao.getCountStatusNew(tempModel);
        if (textItemCount != null) {
            if (itemCount == 0) {
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // LocalBroadcastManager.unregisterReceiver drops every filter the receiver was registered
        // with, so this one call covers both actions.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
