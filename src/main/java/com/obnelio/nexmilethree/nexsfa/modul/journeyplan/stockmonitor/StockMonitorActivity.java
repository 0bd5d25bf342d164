/*
 * Drives the store-stock step of a customer visit: it lists product groups for the current visit,
 * saves each stock quantity the user enters, and controls moving on to the later visit steps.
 * onCreate reads push parameters and the current visit record, then appends STO to the visit's
 * stored step sequence so the stock step counts as visited. onStart reloads the list on a
 * background task and refreshes the badge and the must-fill flag, while onSave writes one
 * product's stock and may derive an uplift order from it. Taps in the bottom bar go through
 * onCallView, which checks step order and blank stock before actionNextPage or
 * actionNextPageContains opens the next screen and finishes this one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.SuggestStockDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.stockmonitoring.StockMonitoringDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.SuggestStockModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.CatalogPgLevel1StockMonitorModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.StockMonitoringModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturPoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.PromotionSLOActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter.AdapterListDataStockTokoBlank;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter.AdapterStockMonitor;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.SuggestStockData;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.SuggestStockUtil;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.UpliftData;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.UpliftUtil;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements CallBackNavBottomSetView so bottom-bar taps arrive in onCallView, and
 * CallBackQtyInput so quantities entered in list rows arrive in onSave.
 */
public class StockMonitorActivity extends AppCompatActivity implements CallBackNavBottomSetView, CallBackQtyInput {
    private Activity activity;
    private List<CatalogPgLevel1StockMonitorModel> catalogPgLevel1StockMonitorList;
    private StockMonitoringDao stockMonitoringDao;
    private AdapterStockMonitor adapterStockMonitor;
    private RecyclerView rvStock;
    /**
     * overDue and overDueGrace hold day counts as strings and are refilled by validateDate before
     * parsing. customerSubtype filters the product-group query and is also handed to the list
     * adapter.
     */
    private String deviceID,customerSubtype = "", overDue="0", overDueGrace="0";
    /**
     * Current visit record, read from stockMonitoringDao in onCreate and again in onStart. Its
     * customer, salesman and division key most of the DAO calls in this class.
     */
    private TempModel tempModel;
    private Toolbar toolbar;
    private SearchView searchView;
    private TextView textStockItemCount;
    private ReceivableDao receivableDao;
    private int stockItemCount = 0;
    private VisitDao visitDao;
    /**
     * Pipe-separated steps already stored for the visit, for example "STO|TAG|". It is reread from
     * visitDao before each navigation decision, so steps saved by other screens are counted.
     */
    private String tempSequence = "";
    private NxPushParameterDao nxPushParameterDao;
    /**
     * Step order for the visit, the order of the sales order screens, and the switch that requires
     * store stock to be filled before leaving this screen.
     */
    private NxPushParameterModel nexmileIceSloSequence,nxPushParameterIceSeq,nexmileMustFillStoreStock;
    private AdapterListDataStockTokoBlank adapterListDataStockTokoBlank;
    private ArrayList<StockMonitoringModel> stockMonitoringModels;
    private AlertDialog alertDialog;
    /**
     * Set only by validationNxPushParameter, which runs from onStart. While true, every bottom-bar
     * move is blocked as long as blank store stock rows remain for the visit.
     */
    boolean bln_nexmileMustFillStoreStock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_stock_monitor_activity);

        activity = this;

        stockMonitoringDao = new StockMonitoringDao(this);
        this.nxPushParameterDao = new NxPushParameterDao(this.activity);
        // Configured step order, for example "STO|TAG|SLO|RET"; an empty value falls back to that
        // default wherever it is read.
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        nexmileMustFillStoreStock = nxPushParameterDao.getNxPushParameterByID("@NexmileMustFillStoreStock");
        // Device ID, used later with the visit record to look up the customer's receivable.
        deviceID = new DeviceInfo().getUniqueID(activity);
        tempModel = stockMonitoringDao.selecttemp();
        // The subtype is looked up by the visit's customer ID and filters the product groups
        // loaded by ResumeAsyncTask.
        customerSubtype = stockMonitoringDao.getCustomerSubTypeID(tempModel.getCustomerID());
        receivableDao = new ReceivableDao((Activity) this);
        visitDao = new VisitDao((Activity) this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();

        ImageView ivFilterStock = findViewById(R.id.ivFilterStock);
        ivFilterStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        searchView = (SearchView)findViewById(R.id.searchStock);
        // Submitting a query reloads the list filtered by the query text, and clearing the text
        // reloads it unfiltered. Returning false leaves the SearchView's default handling in
        // place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                String[] params = new String[]{query};

                // SERIAL_EXECUTOR queues the loads, so successive searches run one after another
                // and the last one finished sets the list.
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied field triggers a reload while typing; any other change waits for
                // submit.
                if(newText.length() == 0){
                    new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
                return false;
            }
        });

        rvStock= (RecyclerView) findViewById(R.id.rv_stock);
        rvStock.setHasFixedSize(true);
        rvStock.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager= new LinearLayoutManager(activity);
        rvStock.setLayoutManager(layoutManager);
        rvStock.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter starts empty and is filled by ResumeAsyncTask.onPostExecute. Passing this as
        // the callback routes each row's quantity entry to onSave.
        adapterStockMonitor = new AdapterStockMonitor(activity, new ArrayList<>(), this, customerSubtype);
        rvStock.setAdapter(adapterStockMonitor);

        // Marks the stock step as visited. An empty sequence becomes "STO|", and a sequence
        // without STO gets "STO|" appended, so "TAG|" becomes "TAG|STO|". The contains check keeps
        // STO from being added twice when the screen is reopened. tempSequence keeps the value
        // read before this update, so setNavigationBottomMenu sees the sequence as it was when the
        // screen opened.
        tempSequence = visitDao.getIceSequence(tempModel);
        if(tempSequence.equals(""))
        {
            visitDao.updateTableOrderIceSequence(tempModel, "STO|");
        }
        else
        {
            if(!tempSequence.contains("STO"))
            {
                visitDao.updateTableOrderIceSequence(tempModel, tempSequence+"STO|");
            }
        }

        setNavigationBottomMenu();
    }

    /**
     * Builds one bottom-bar cell per code in the configured step order. Each cell is marked done
     * when its code appears in tempSequence, and only the STO cell is marked active because this
     * screen is the stock step.
     */
    private void setNavigationBottomMenu()
    {
        List<NavigationBottom> loadNavigationBottomModels= new ArrayList<>();
        NavigationBottom navigationBottom = new NavigationBottom();
        String sequence = nxPushParameterIceSeq.getParameterValue();
        // With no configured order, the four steps run STO, TAG, SLO, RET.
        if(NullEmptyChecker.isNullOrEmpty(sequence))
        {
            sequence = "STO|TAG|SLO|RET";
        }
        if(NullEmptyChecker.isNotNullOrNotEmpty(sequence))
        {
            // The pipe is escaped because split takes a regular expression; "STO|TAG|SLO|RET"
            // gives four codes.
            String[] strings = sequence.split("\\|");
            if(strings.length > 0)
            {
                boolean stoDone = false, tagDone = false, sloDone = false, retDone = false;
                for(int i = 0; i < strings.length; i++)
                {
                    // A code other than the four known ones still gets a cell, with only its ID
                    // set.
                    NavigationBottom n = new NavigationBottom();
                    n.setNavigationID(strings[i]);
                    if(strings[i].equals("STO"))
                    {
                        n.setNavigationText("Stok Toko");
                        // The test is substring containment, so a step counts as done whenever its
                        // code appears anywhere in the stored sequence.
                        if(tempSequence.contains(strings[i]))
                        {
                            stoDone = true;
                        }

                        n.setDoneMenu(stoDone);
                        n.setActived(true);
                    }
                    else if(strings[i].equals("TAG"))
                    {
                        n.setNavigationText("Tagihan");
                        if(tempSequence.contains(strings[i]))
                        {
                            tagDone = true;
                        }
                        n.setDoneMenu(tagDone);
                        n.setActived(false);
                    }
                    else if(strings[i].equals("SLO"))
                    {
                        n.setNavigationText("Sales Order");
                        if(tempSequence.contains(strings[i]))
                        {
                            sloDone = true;
                        }
                        n.setDoneMenu(sloDone);
                        n.setActived(false);
                    }
                    else if(strings[i].equals("RET"))
                    {
                        n.setNavigationText("Retur");
                        if(tempSequence.contains(strings[i]))
                        {
                            retDone = true;
                        }
                        n.setDoneMenu(retDone);
                        n.setActived(false);
                    }
                    loadNavigationBottomModels.add(n);
                }
            }

        }
        else
        {
            loadNavigationBottomModels = navigationBottom.getNormalStep(activity, "STO", tempModel, deviceID);
        }
        RecyclerView rvNavBottom = (RecyclerView) findViewById(R.id.rv_nav_bottom);
        rvNavBottom.setHasFixedSize(true);
        // The span count equals the number of steps, so every cell sits in a single row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,loadNavigationBottomModels.size(), RecyclerView.VERTICAL, false);
        rvNavBottom.setLayoutManager(gridLayoutManager);
        rvNavBottom.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationBottomAdapter navigationBottomAdapter = new NavigationBottomAdapter(activity, loadNavigationBottomModels, this);
        rvNavBottom.setAdapter(navigationBottomAdapter);
    }

    /**
     * Decides whether a tapped step may open. A step already in the stored sequence can be
     * revisited through actionNextPageContains. A new step must be the next one in the configured
     * order, at the index equal to the number of stored steps, and goes through actionNextPage.
     * While the must-fill flag is set and blank stock rows exist, both cases show the blank-stock
     * popup instead.
     */
    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        String sequence = nxPushParameterIceSeq.getParameterValue();
        if(NullEmptyChecker.isNullOrEmpty(sequence))
        {
            sequence = "STO|TAG|SLO|RET";
        }

        tempSequence = visitDao.getIceSequence(tempModel);
        final String namaMenu = navigationBottom.getNavigationID();
        String[] str = sequence.split("\\|");
        String[] strTemp = tempSequence.split("\\|");
        // Count of the visit's stock rows still blank; a positive value shows
        // popupWarningStockToko when the must-fill flag is set.
        int istockBlanktoko = visitDao.selectTblStock(tempModel);
        if(tempSequence.contains(namaMenu))
        {
            if (bln_nexmileMustFillStoreStock) {
                if (istockBlanktoko > 0) {
                    popupWarningStockToko();
                }else {
                    actionNextPageContains(navigationBottom);
                }
            }else {
                actionNextPageContains(navigationBottom);
            }
        }
        else {
            // split drops trailing empty strings, so "STO|" gives one entry and x is 1. With order
            // "STO|TAG|SLO|RET", str[1] is TAG, so only TAG may open and tapping SLO shows the
            // order toast. An empty stored sequence also splits into one element, so x is never
            // below 1.
            int x = strTemp.length;
            if (bln_nexmileMustFillStoreStock) {
                if (istockBlanktoko > 0) {
                    popupWarningStockToko();
                }else {
                    if (namaMenu.equals(str[x])) {
                        actionNextPage(navigationBottom);
                    }else {
                        Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
                    }
                }
            }else {
                if (namaMenu.equals(str[x])) {
                    actionNextPage(navigationBottom);
                }else {
                    Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void destinationIntentSalesOrder()
    {
        Intent intent = new Intent();
        String destinationSequence = nexmileIceSloSequence.getParameterValue();
        if(NullEmptyChecker.isNotNullOrNotEmpty(destinationSequence))
        {
            String[] str = destinationSequence.split("\\|");
            if(str.length > 0)
            {
                if(str[0].equals("PRM"))
                {
                    intent = new Intent(activity, PromotionSLOActivity.class);
                }
                else if(str[0].equals("MSL"))
                {
                    intent = new Intent(activity, MSLActivity.class);
                }
                else if(str[0].equals("NPD"))
                {
                    intent = new Intent(activity, NPDActivity.class);
                }
                else if(str[0].equals("ALL"))
                {
                    intent = new Intent(activity, AllProductActivity.class);
                }
            }
            else
            {
                intent = new Intent(activity, PromotionSLOActivity.class);
            }
        }
        else
        {
            intent = new Intent(activity, PromotionSLOActivity.class);
        }
        intent.putExtra("positionSeq", 0);
        startActivity(intent);
        // Finishing removes the stock screen from the back stack once the sales order screen
        // opens.
        finish();
    }

    /**
     * Runs on every return to the screen, for example from SummaryStockMonitorActivity. It rereads
     * the visit record and step order, refreshes the badge once the menu exists, reloads the list
     * and recomputes the must-fill flag.
     */
    @Override
    protected void onStart() {
        super.onStart();

        activity = this;
        stockMonitoringDao = new StockMonitoringDao(this);
        this.nxPushParameterDao = new NxPushParameterDao(this.activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        deviceID = new DeviceInfo().getUniqueID(activity);
        tempModel = stockMonitoringDao.selecttemp();
        customerSubtype = stockMonitoringDao.getCustomerSubTypeID(tempModel.getCustomerID());
        // textStockItemCount stays null until onCreateOptionsMenu runs, so the first onStart may
        // skip this and leave the badge to that method.
        if(NullEmptyChecker.isNotNullOrNotEmpty(textStockItemCount))
        {
            setupBadge("");
        }
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        // Needs nexmileMustFillStoreStock, which onCreate loads before the first onStart.
        validationNxPushParameter();
    }

    /**
     * Installs the toolbar as the action bar with an empty title and a back icon that goes through
     * onBackPressed.
     */
    private void setToolbar() {
        ((AppCompatActivity) this).setSupportActionBar(toolbar);
        ((AppCompatActivity) this).getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.a_stock_monitoring_menu);
    }

    /**
     * The cart item's action view holds the badge count. The badge frame and the item itself both
     * open SummaryStockMonitorActivity, and the badge text view is kept for setupBadge.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.a_stock_monitoring_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_cart);
        View actionView = item.getActionView();
        textStockItemCount = (TextView) actionView.findViewById(R.id.setting_badge);
        FrameLayout fmBadge = (FrameLayout) actionView.findViewById(R.id.fmSite);
        fmBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SummaryStockMonitorActivity.class);
                startActivity(intent);
            }
        });
        setupBadge("");
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(activity, SummaryStockMonitorActivity.class);
                startActivity(intent);
                return false;
            }
        });
        return true;
    }

    /**
     * Shows the count from getCountStatusNew for the visit: 3 shows "3", and 0 hides the badge.
     * Its String parameter lets it serve as the callback given to TransactionCalculate.
     */
    private void setupBadge(String ipeCode) {
        stockItemCount = this.stockMonitoringDao.getCountStatusNew(tempModel);
        // Null until the options menu is created; the count is still read and stored in
        // stockItemCount.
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
     * Stores one product's store stock for the visit, updating its row or inserting a new one. If
     * the product has a positive suggested stock and invoice total, SuggestStockUtil derives a
     * suggestion in pieces. If that suggestion and the uplift are positive, UpliftUtil turns the
     * entered stock, the suggestion and the uplift into an order quantity. A positive quantity is
     * split into four unit levels and recorded through TransactionCalculate, whose callback
     * refreshes the badge. The update and insert branches differ only in the write.
     */
    @Override
    public void onSave(QtyInputModel qtyInputModel, String orderType) {
        double jmlPcsSuggst;
        int jmlPcsUpliftQty;
        // Total pieces over all unit levels as entered; it serves as the store's existing stock in
        // the uplift calculation.
        int jmlAllMustFillPcsUOM  = qtyInputModel.getTotalQtyPcs();
        qtyHelper qtyHelper = new qtyHelper();
        TempModel tempModel;
        tempModel = this.tempModel;

        Date currentDate = new Date();
        // Today's date as yyyy-MM-dd in the device's time zone, stored with the stock row.
        SimpleDateFormat dateFormatParse = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormatParse.format(currentDate);

        // Looks for an existing stock row for this product and visit, so each product keeps one
        // row per visit.
        if (this.stockMonitoringDao.stockIsExists(qtyInputModel.getProductCode(), tempModel)) {
            this.stockMonitoringDao.updateStock(qtyInputModel, dateString, tempModel);
            final SuggestStockModel suggestStockModel = SuggestStockDao.selectSuggestProductStock(activity, tempModel.getCustomerID(), qtyInputModel.getProductCode());
            // Both values must be above zero; otherwise the suggestion is 0 and no uplift order is
            // made.
            if(Double.valueOf(suggestStockModel.getSuggestStock()) > 0 && Double.valueOf(suggestStockModel.getTotalInvoice()) > 0)
            {
                SuggestStockUtil suggestStockUtil = new SuggestStockUtil();
                jmlPcsSuggst = suggestStockUtil.calculateSuggestStock(new SuggestStockData() {
                    @Override
                    public String suggestStock() {
                        return suggestStockModel.getSuggestStock();
                    }
                    @Override
                    public String totalInvoice() {
                        return suggestStockModel.getTotalInvoice();
                    }
                });
            }else{
                jmlPcsSuggst = 0;
            }
            // An uplift order is only computed when the suggestion and the product's uplift value
            // are both positive.
            if (jmlPcsSuggst > 0 &&  Double.valueOf(suggestStockModel.getUplift()) > 0) {
                UpliftUtil upliftUtil = new UpliftUtil();
                jmlPcsUpliftQty = upliftUtil.calculateUplift(new UpliftData() {
                    @Override
                    public int stockProductExistingStore() {
                        return jmlAllMustFillPcsUOM;
                    }

                    @Override
                    public double averageOrderHistory() {
                        return jmlPcsSuggst;
                    }

                    @Override
                    public String upliftValue() {
                        return suggestStockModel.getUplift();
                    }
                });

                // Converts the uplift pieces into a dot-separated string by the product's
                // conversions to level 4 and its UOM level. The four parts fill qty1 to qty4 in
                // order, so the string must hold four numbers.
                String viewPcsCevDus = qtyHelper.viewQtyConvertion(jmlPcsUpliftQty, Integer.parseInt(qtyInputModel.getConvertion1to4()), Integer.parseInt(qtyInputModel.getConvertion2to4()), Integer.parseInt(qtyInputModel.getConvertion3to4()), Integer.parseInt(qtyInputModel.getUomLevel()));
                String[] splitViewPcsCevDus = viewPcsCevDus.split("\\.");
                qtyInputModel.setQty1(Integer.valueOf(splitViewPcsCevDus[0]));
                qtyInputModel.setQty2(Integer.valueOf(splitViewPcsCevDus[1]));
                qtyInputModel.setQty3(Integer.valueOf(splitViewPcsCevDus[2]));
                qtyInputModel.setQty4(Integer.valueOf(splitViewPcsCevDus[3]));
                // Only a positive uplift is recorded as an order; zero leaves the quantity fields
                // set but writes nothing.
                if (jmlPcsUpliftQty > 0) {
                    new TransactionCalculate(StockMonitorActivity.this::setupBadge)
                            .calculate(activity, qtyInputModel, tempModel, false, orderType);
                }
            }
        }else {
            // First entry for this product in the visit; the suggestion and uplift steps that
            // follow match the update branch.
            this.stockMonitoringDao.insertStock(tempModel, dateString, qtyInputModel);

            final SuggestStockModel suggestStockModel = SuggestStockDao.selectSuggestProductStock(activity, tempModel.getCustomerID(), qtyInputModel.getProductCode());
            if(Double.valueOf(suggestStockModel.getSuggestStock()) > 0 && Double.valueOf(suggestStockModel.getTotalInvoice()) > 0)
            {
                SuggestStockUtil suggestStockUtil = new SuggestStockUtil();
                jmlPcsSuggst = suggestStockUtil.calculateSuggestStock(new SuggestStockData() {
                    @Override
                    public String suggestStock() {
                        return suggestStockModel.getSuggestStock();
                    }
                    @Override
                    public String totalInvoice() {
                        return suggestStockModel.getTotalInvoice();
                    }
                });
            }else{
                jmlPcsSuggst = 0;
            }
            if (jmlPcsSuggst > 0 &&  Double.valueOf(suggestStockModel.getUplift()) > 0) {
                UpliftUtil upliftUtil = new UpliftUtil();
                jmlPcsUpliftQty = upliftUtil.calculateUplift(new UpliftData() {
                    @Override
                    public int stockProductExistingStore() {
                        return jmlAllMustFillPcsUOM;
                    }
                    @Override
                    public double averageOrderHistory() {
                        return jmlPcsSuggst;
                    }
                    @Override
                    public String upliftValue() {
                        return suggestStockModel.getUplift();
                    }
                });

                String viewPcsCevDus = qtyHelper.viewQtyConvertion(jmlPcsUpliftQty, Integer.parseInt(qtyInputModel.getConvertion1to4()), Integer.parseInt(qtyInputModel.getConvertion2to4()), Integer.parseInt(qtyInputModel.getConvertion3to4()), Integer.parseInt(qtyInputModel.getUomLevel()));
                String[] splitViewPcsCevDus = viewPcsCevDus.split("\\.");
                qtyInputModel.setQty1(Integer.valueOf(splitViewPcsCevDus[0]));
                qtyInputModel.setQty2(Integer.valueOf(splitViewPcsCevDus[1]));
                qtyInputModel.setQty3(Integer.valueOf(splitViewPcsCevDus[2]));
                qtyInputModel.setQty4(Integer.valueOf(splitViewPcsCevDus[3]));
                if (jmlPcsUpliftQty > 0) {
                    new TransactionCalculate(StockMonitorActivity.this::setupBadge)
                            .calculate(activity, qtyInputModel, tempModel, false, orderType);
                }
            }

        }
        // Refreshes the row for this product, passing the must-fill flag along, then recounts the
        // badge.
        adapterStockMonitor.updateItemByPosition(qtyInputModel,bln_nexmileMustFillStoreStock);
        this.setupBadge("");
    }

    /**
     * Loads level-1 product groups for the visit on a background thread behind a progress dialog
     * that cannot be cancelled. Started with no argument it loads all groups; with one it passes
     * the text as the filter. onPostExecute hands the result to the adapter.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            catalogPgLevel1StockMonitorList = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // onStart and a cleared search start the task without arguments, which passes an empty
            // filter.
            if(params.length == 0)
            {
                catalogPgLevel1StockMonitorList = stockMonitoringDao.selectProductGroupLevel1(tempModel, customerSubtype, "");
            }
            else
            {
                catalogPgLevel1StockMonitorList = stockMonitoringDao.selectProductGroupLevel1(tempModel, customerSubtype, params[0].toString());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String params) {
            super.onPostExecute(params);
            // Any exception from dismissing the dialog or updating the adapter is logged and not
            // rethrown, leaving the list as it was.
            try{
                pDialog.dismiss();
                adapterStockMonitor.updateItem(catalogPgLevel1StockMonitorList);
            }
            catch (Exception ex){
                Log.e("ERROR", ex.toString());
            }
        }
    }

    /**
     * Returns true when the data feed date is past the receivable's extended due date. The
     * extension is overdue days plus grace days plus the transaction-to-due span. For example,
     * overdue 3 and grace 2 with a due date 30 days after the transaction give 35. The limit is
     * then the transaction date plus 35 days, that is the due date plus 5. An unparsable date
     * returns false.
     */
    public boolean validateDate(){
        // Refreshes SalesmanUtil before its overdue, grace and data feed values are read below.
        SalesmanUtil.refreshData(activity);
        TempModel tempModel = this.tempModel;
        // The receivable for this customer, salesman and division supplies the transaction and due
        // dates.
        ReceivableModel receivableModel = this.receivableDao.validateDateReceivable(tempModel.getCustomerID(), tempModel.getSalesmanID(), tempModel.getSalesmanDivision());
        int tampungOverDue = 0, result = 0;
        boolean resultDate = false;
        overDue = SalesmanUtil.getOverDue();
        // An empty value becomes "0" so parseInt succeeds. Any other non-numeric value makes
        // parseInt throw NumberFormatException, which this method does not catch.
        if (overDue.equals("")) {
            overDue = "0";
        }
        overDueGrace = SalesmanUtil.getOverDueGrace();
        if (overDueGrace.equals("")) {
            overDueGrace = "0";
        }

        if(NullEmptyChecker.isNullOrEmpty(overDue))
        {
            overDue = "0";
        }

        if(NullEmptyChecker.isNullOrEmpty(overDueGrace))
        {
            overDueGrace = "0";
        }
        // Sum of the two day counts, for example 3 + 2 = 5.
        tampungOverDue = Integer.parseInt(overDue) + Integer.parseInt(overDueGrace);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendarDueDate = Calendar.getInstance();

        Date dateDataFeed;
        try {
            dateDataFeed= new SimpleDateFormat("yyyy-MM-dd").parse(SalesmanUtil.getDatafeeddate());

            Date dueDate = new SimpleDateFormat("yyyy-MM-dd").parse(receivableModel.getDueDate());
            Date transactionDate = new SimpleDateFormat("yyyy-MM-dd").parse(receivableModel.getTransactionDate());
            // Whole days from transaction to due date; a transaction date after the due date makes
            // this throw IllegalArgumentException.
            result = this.calculateNumberOfDaysBetween(transactionDate, dueDate);
            int totalDueGrace = tampungOverDue + result;
            try {
                calendarDueDate.setTime(simpleDateFormat.parse(receivableModel.getTransactionDate()));
            } catch (ParseException e) {
                Log.e("ERROR", e.toString());
            }

            //Set date overdue + duedate
            calendarDueDate.add(Calendar.DATE, totalDueGrace);
            // Formatting and reparsing cuts the limit to midnight, so the comparison is by day.
            // after is strict: a feed date equal to the limit gives false, and one day later gives
            // true.
            Date dateDueGrace = new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(simpleDateFormat.format(calendarDueDate.getTime())));
            resultDate = dateDataFeed.after(dateDueGrace);
        } catch (ParseException e) {
            Log.e("ERROR", e.toString());
        }
        return resultDate;
    }

    /**
     * Counts whole days by dividing the millisecond difference by 86,400,000 and truncating, so
     * dates 30 days apart give 30 and equal dates give 0.
     */
    private int calculateNumberOfDaysBetween(Date start, Date end) {
        if (start.after(end)) {
            throw new IllegalArgumentException("End date should be grater or equals to start date");
        }

        long startMillis = start.getTime();
        long endMillis = end.getTime();

        long daysInTime = endMillis - startMillis;

        // 24 * 3600 * 1000 = 86,400,000 fits in an int, so the product does not overflow before
        // the long division.
        return (int) (daysInTime / (24 * 3600 * 1000));
    }

    /**
     * Shows an overdue notice with the customer ID that cannot be cancelled. Its button continues
     * to the sales order screen when the overdue mode is "W". Any other mode closes the dialog and
     * shows a toast that the customer cannot order.
     */
    private void popupOverdue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.a_popup_overdue, null);
        builder.setView(view);
        // Returns while a notice is already showing, so repeated taps do not stack dialogs.
        if(alertDialog != null && alertDialog.isShowing()){
            return;
        }
        alertDialog = builder.create();
        TextView customerIDPopUpOverdue = view.findViewById(R.id.customerID);
        customerIDPopUpOverdue.setText(tempModel.getCustomerID());
        Button button_next = view.findViewById(R.id.button_next);
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ParameterUtil.getOverdueMode().equals("W")) {
                    destinationIntentSalesOrder();
                    alertDialog.dismiss();
                }else {
                    alertDialog.dismiss();
                    Toast.makeText(StockMonitorActivity.this, "Customer ini tidak bisa order karena melewati tanggal overdue", Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Lists the visit customer's products that still have blank store stock, with a single
     * acknowledge button. The cancel button is hidden. The popup only informs, so the user stays
     * on this screen.
     */
    private void popupWarningStockToko(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
        View layout = getLayoutInflater().inflate(R.layout.a_popup_warning_stock_toko, null);
        dialogBuilder.setView(layout);
        RelativeLayout doneBTN = layout.findViewById(R.id.doneBTN);
        TextView buttonAction = layout.findViewById(R.id.buttonAction);
        buttonAction.setText("Ok, Mengerti");
        RelativeLayout cancelBTN = layout.findViewById(R.id.cancelBTN);
        cancelBTN.setVisibility(View.GONE);

        RecyclerView list = layout.findViewById(R.id.list);
        // Kept in a field so the adapter and the popup share the same list.
        stockMonitoringModels = visitDao.stockMonitoringProductListBlank(tempModel.getCustomerID());

        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(true);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(LayoutManager);
        list.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        adapterListDataStockTokoBlank = new AdapterListDataStockTokoBlank(stockMonitoringModels);
        list.setAdapter(adapterListDataStockTokoBlank);


        AlertDialog b = dialogBuilder.create();
        // Dismisses the warning and clears the adapter's data; no navigation follows.
        doneBTN.setOnClickListener(view -> {
            b.dismiss();
            this.adapterListDataStockTokoBlank.clearDataSet();
        });

        b.show();
    }

    /**
     * Opens a step already stored in the visit sequence. TAG opens ReceivableDetailActivity for
     * the customer with type ICE, SLO passes the QRIS and overdue checks before the sales order
     * screen, and RET opens a return screen. Tapping STO does nothing here, because this is the
     * stock screen. Every path that opens a screen also finishes this one.
     */
    private void actionNextPageContains(NavigationBottom navigationBottom)
    {
        String customerIDReceivable = this.receivableDao.selectCustomerIdReceivable(tempModel.getCustomerID(), this.deviceID,tempModel);
        // Receivable amounts for the customer, salesman and division. Entries 1 and 2 are compared
        // below, so the list needs at least three elements.
        ArrayList<Double> arrayList = this.receivableDao.selectreceivableforinvoice(tempModel.getCustomerID(),tempModel.getSalesmanID(),tempModel.getSalesmanDivision());
        NullEmptyChecker.isNullOrEmpty(nxPushParameterIceSeq.getParameterValue());

        tempSequence = visitDao.getIceSequence(tempModel);

        if(!navigationBottom.getNavigationID().equalsIgnoreCase("STO"))
        {
            if(navigationBottom.getNavigationID().equalsIgnoreCase("TAG"))
            {
                Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                intent.putExtra("type", "ICE");
                startActivity(intent);
                finish();
            }
            else if(navigationBottom.getNavigationID().equalsIgnoreCase("SLO"))
            {
                // For salesman type "CV" with @NexmileUseQRISPaymentonCanvass set to "Y", a visit
                // document already paid through QRIS stops the move with a toast.
                if(tempModel.getSalesmanType().equals("CV")) {
                    NxPushParameterModel nxPushParameterModel = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass");
                    if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterModel.getParameterValue()) && nxPushParameterModel.getParameterValue().equals("Y")) {
                        boolean cekDocnumberQris = receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel);
                        if (cekDocnumberQris) {
                            Toast.makeText(activity, "Transaksi Sudah Dibayar, Tidak bisa edit transaksi", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // The overdue check only applies when a receivable customer ID comes back for this
                // customer, device and visit.
                if (NullEmptyChecker.isNotNullOrNotEmpty(customerIDReceivable)) {
                    // && binds tighter than ||, so this reads (v2 equals v1 and v1 > 0) or (v2 > 0
                    // and v1 > 0), where vN is entry N. With v1 = 100 and v2 = 0 both parts fail
                    // and the sales order opens directly. With v1 = 100 and v2 = 50 the second
                    // part holds and the date check runs.
                    if (arrayList.get(2).equals(arrayList.get(1)) && arrayList.get(1) > 0 || arrayList.get(2) > 0 && arrayList.get(1) > 0) {
                        if(validateDate()){
                            popupOverdue();
                        }
                        else{
                            destinationIntentSalesOrder();
                        }
                    } else {
                        destinationIntentSalesOrder();
                    }
                } else {
                    destinationIntentSalesOrder();
                }
            }
            else if(navigationBottom.getNavigationID().equalsIgnoreCase("RET"))
            {
                Intent intent = new Intent();
                // For salesman type "TO" with @NexmileSendInvoice set, "Y" opens ReturPoActivity
                // and any other value opens ReturActivity. Every other case opens ReturActivity.
                if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && tempModel.getSalesmanType().equals("TO"))
                {
                    if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                        intent = new Intent(activity, ReturPoActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        intent = new Intent(activity, ReturActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                else
                {
                    intent = new Intent(activity, ReturActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


    /**
     * Opens the next step when it has not been visited yet, with the same TAG, SLO and RET routing
     * and checks as actionNextPageContains.
     */
    private void actionNextPage(NavigationBottom navigationBottom)
    {
        String customerIDReceivable = this.receivableDao.selectCustomerIdReceivable(tempModel.getCustomerID(), this.deviceID,tempModel);
        ArrayList<Double> arrayList = this.receivableDao.selectreceivableforinvoice(tempModel.getCustomerID(),tempModel.getSalesmanID(),tempModel.getSalesmanDivision());
        String sequence = nxPushParameterIceSeq.getParameterValue();
        if(NullEmptyChecker.isNullOrEmpty(sequence))
        {
            sequence = "STO|TAG|SLO|RET";
        }

        tempSequence = visitDao.getIceSequence(tempModel);
        final String namaMenu = navigationBottom.getNavigationID();
        String[] str = sequence.split("\\|");
        int x = tempSequence.split("\\|").length;
        // A tap on STO opens nothing, since the visit is already on the stock screen.
        if(!navigationBottom.getNavigationID().equalsIgnoreCase("STO"))
        {
            if(navigationBottom.getNavigationID().equalsIgnoreCase("TAG"))
            {
                Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                intent.putExtra("type", "ICE");
                startActivity(intent);
                finish();
            }
            else if(navigationBottom.getNavigationID().equalsIgnoreCase("SLO"))
            {
                if(tempModel.getSalesmanType().equals("CV")) {
                    NxPushParameterModel nxPushParameterModel = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass");
                    if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterModel.getParameterValue()) && nxPushParameterModel.getParameterValue().equals("Y")) {
                        boolean cekDocnumberQris = receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel);
                        if (cekDocnumberQris) {
                            Toast.makeText(activity, "Transaksi Sudah Dibayar, Tidak bisa edit transaksi", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                if (NullEmptyChecker.isNotNullOrNotEmpty(customerIDReceivable)) {
                    if (arrayList.get(2).equals(arrayList.get(1)) && arrayList.get(1) > 0 || arrayList.get(2) > 0 && arrayList.get(1) > 0) {
                        if(validateDate()){
                            popupOverdue();
                        }
                        else{
                            destinationIntentSalesOrder();
                        }
                    } else {
                        destinationIntentSalesOrder();
                    }
                } else {
                    destinationIntentSalesOrder();
                }
            }
            else if(navigationBottom.getNavigationID().equalsIgnoreCase("RET"))
            {
                Intent intent = new Intent();
                if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && tempModel.getSalesmanType().equals("TO"))
                {
                    if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                        intent = new Intent(activity, ReturPoActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        intent = new Intent(activity, ReturActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                else
                {
                    intent = new Intent(activity, ReturActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * The flag is true only for exactly "Y"; null, empty or any other value such as "y" or "N"
     * gives false.
     */
    private void validationNxPushParameter() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileMustFillStoreStock.getParameterValue()))
        {
            if(nexmileMustFillStoreStock.getParameterValue().equals("Y"))
            {
                bln_nexmileMustFillStoreStock = true;
            }
            else
            {
                bln_nexmileMustFillStoreStock = false;
            }
        }
        else
        {
            bln_nexmileMustFillStoreStock = false;
        }
    }
}
