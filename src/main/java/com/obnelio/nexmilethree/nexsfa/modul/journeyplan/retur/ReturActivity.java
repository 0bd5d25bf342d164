/*
 * Lists product groups for the current visit and records per-item quantities through an adapter,
 * loading the list on a background task and keeping a cart badge and a step-ordered bottom
 * navigation in sync. onCreate reads the visit context (tempModel) from ReturDao, wires search,
 * division filter, toolbar and navigation, adds "RET" to the visit's stored step sequence, then
 * starts ResumeAsyncTask. Quantity saves go through onSave, which recalculates the transaction,
 * updates one adapter row and refreshes the badge. Navigation taps go through onCallView, which
 * allows only completed steps or the next step, and may run validateDate and popupOverdue before
 * opening a sales order screen. tempModel, tempSequence and the DAO fields are shared by these
 * paths and reloaded in onResume.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DivisionDao;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter.AdapterReturCategory;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.PromotionSLOActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the callback target for three roles: navigation taps arrive in onCallView, quantity
 * saves in onSave, and badge refreshes in onUpdateBadge.
 */
public class ReturActivity extends AppCompatActivity implements CallBackNavBottomSetView, CallBackQtyInput, CallbackUpdateBadge {

    private Toolbar toolbar;
    /**
     * Visit context from returDao.selecttemp(); its customer, salesman and division values key
     * every DAO query here, and it is re-read in onResume and after a division change.
     */
    private TempModel tempModel;
    /**
     * Taken from intent extras, so either can be null when the caller omits it; both go to the
     * adapter, and invoiceNumber also goes to the product-group query and the summary screen.
     */
    private String poNumber, invoiceNumber;
    private TextView textStockItemCount;
    private String customerSubType;
    /**
     * Holds the last count computed by setupBadge.
     */
    private int stockItemCount = 0;
    private RecyclerView returList;
    private AdapterReturCategory adapterReturCategory;
    private Activity activity;
    private TextView noPoRetur, nomorSalesInvoiceRetur;
    /**
     * Replaced with a new empty list in onPreExecute, filled in doInBackground and handed to the
     * adapter in onPostExecute.
     */
    private List<CatalogPgLevel1ProductModel> catalogPglevel1Lists;
    private ImageView filterDivision;
    private ReturDao returDao;

    private SearchView searchView;
    String deviceID;
    private ReceivableDao receivableDao;
    private VisitDao visitDao;
    private NxPushParameterDao nxPushParameterDao;
    /**
     * tempSequence holds the completed steps as pipe-terminated codes, such as "STO|TAG|".
     * nexmileSendInvoice stays "N" unless initialze assigns it.
     */
    private String tempSequence = "", nexmileSendInvoice = "N";
    /**
     * Both are read once in onCreate; only nxPushParameterIceSeq is read again in onResume.
     */
    private NxPushParameterModel nxPushParameterIceSeq, nexmileIceSloSequence;

    private LinearLayout noPoInvoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_retur_activity);
        activity = ReturActivity.this;
        returDao = new ReturDao(activity);
        receivableDao = new ReceivableDao(activity);
        deviceID = new DeviceInfo().getUniqueID(activity);
        visitDao = new VisitDao(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        // tempModel and customerSubType must be set before initialze and setRecycler, which read
        // tempModel's salesman type and pass customerSubType to the adapter.
        TempModel tempSelect = returDao.selecttemp();
        tempModel = tempSelect;
        customerSubType = returDao.getCustomerSubTypeID(tempSelect.getCustomerID());

        Intent intent = activity.getIntent();
        if (intent != null) {
            poNumber = intent.getStringExtra("poNumber");
            invoiceNumber = intent.getStringExtra("invoiceNumber");
        }
        // Runs after the extras are read, so the PO and invoice views get their values, and before
        // setRecycler, so the adapter receives the nexmileSendInvoice value that initialze may
        // set.
        initialze();

        setRecycler();

        searchView = findViewById(R.id.searchStock);

        // Submitting runs a query filtered by the typed text. Clearing the box to zero characters
        // reloads with no parameter, which doInBackground treats as the "" filter.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() { @Override public boolean onQueryTextSubmit(String s) { new ResumeAsyncTask().execute(s); return false; }  @Override public boolean onQueryTextChange(String newText) { if (newText.length() == 0) new ResumeAsyncTask().execute(); return false; } });

        filterDivision = (ImageView) findViewById(R.id.filter_division);
        filterDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builderDialogChooseDivision = new AlertDialog.Builder(activity);
                final View dialogViewCustomerType = getLayoutInflater().inflate(R.layout.a_select_filter_division, null);
                RadioGroup divisionLV = (RadioGroup) dialogViewCustomerType.findViewById(R.id.lv_choose_division);

                List<DivisionModel> divisionModelList = DivisionDao.selectDivisionList(activity);

                // Each radio button's ID is its list index, so the checked ID can index straight
                // back into the division list on save.
                for(int i = 0; i < divisionModelList.size(); i++) {
                    RadioButton radioButton = new RadioButton(activity);
                    radioButton.setId(i);
                    radioButton.setText(divisionModelList.get(i).getDivisionName());
                    divisionLV.addView(radioButton);
                }

                builderDialogChooseDivision.setView(dialogViewCustomerType);

                TextView tvCancelButton = (TextView) dialogViewCustomerType.findViewById(R.id.tvCancelButton);
                TextView tvSaveButton = (TextView) dialogViewCustomerType.findViewById(R.id.tvSaveButton);

                final AlertDialog dialogchOItem = builderDialogChooseDivision.create();

                tvCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogchOItem.cancel();
                    }
                });

                tvSaveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // With no button checked the ID is -1, so the get call below throws;
                            // the catch only logs it and the dialog stays open.
                            int selectetId = divisionLV.getCheckedRadioButtonId();
                            List<DivisionModel> divisionModelsList = DivisionDao.selectDivisionList(activity);
                            DivisionDao.updateTempSalesDivision(activity,divisionModelsList.get(selectetId).getDivisionID(),divisionModelsList.get(selectetId).getSalesmanID(),DivisionDao.getSalesmanName(activity,divisionModelsList.get(selectetId).getDivisionID()));
                            // Re-reads tempModel so the reload below queries with the newly chosen
                            // division.
                            tempModel = returDao.selecttemp();
                            dialogchOItem.dismiss();
                            new ResumeAsyncTask().execute();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }

                    }
                });

                dialogchOItem.show();
            }
        });

        setToolbar();

        // Marks this screen in the stored sequence. An empty value becomes "RET|", and
        // "STO|TAG|SLO|" becomes "STO|TAG|SLO|RET|". The field keeps the value read before the
        // append, so setNavigationBottomMenu sees "RET" only if it was already stored.
        tempSequence = visitDao.getIceSequence(tempModel);
        if (tempSequence.equals("")) visitDao.updateTableOrderIceSequence(tempModel, "RET|");
        else {
            if (!tempSequence.contains("RET")) visitDao.updateTableOrderIceSequence(tempModel, tempSequence + "RET|");
        }

        setNavigationBottomMenu();

        // The initial load goes on the serial executor, so it runs in order with other serially
        // queued tasks.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);


    }

    private void initialze() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        returList = (RecyclerView) findViewById(R.id.returList);
        noPoRetur = (TextView) findViewById(R.id.noPo);
        nomorSalesInvoiceRetur = (TextView) findViewById(R.id.nomorSalesInvoice);

        noPoRetur.setText(poNumber);
        nomorSalesInvoiceRetur.setText(invoiceNumber);

        noPoInvoice = (LinearLayout) findViewById(R.id.noPoInvoice);

        // nexmileSendInvoice is assigned only when the salesman type is "TO", because && stops
        // before the assignment otherwise. The PO/invoice row is shown only when that value is
        // "Y"; otherwise it keeps its layout visibility.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())) {
            if (tempModel.getSalesmanType().equals("TO") && (nexmileSendInvoice = nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()).equals("Y")) {
                noPoInvoice.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setToolbar(){
        //Set Toolbar
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Adds a menu directly to the toolbar, separately from the options menu built in
        // onCreateOptionsMenu.
        toolbar.inflateMenu(R.menu.a_stock_monitoring_menu);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.a_slo_menu, menu);

        // Cart menu item with BadgeView
        MenuItem menuItem = menu.findItem(R.id.action_cart);
        // The cart item's action view holds the badge. textStockItemCount is set only here, which
        // is why setupBadge checks it for null: onResume can run before the menu exists.
        View badgeLayout = menuItem.getActionView();

        textStockItemCount = (TextView) badgeLayout.findViewById(R.id.setting_badge);

        FrameLayout fmSite = (FrameLayout) badgeLayout.findViewById(R.id.fmSite);
        fmSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the summary screen, passing the invoice number that came in with this
                // screen's intent.
                Intent intent = new Intent(activity, SummaryReturActivity.class);
                intent.putExtra("invoiceNumber", invoiceNumber);
                startActivity(intent);
            }
        });

        setupBadge();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the menu re-runs onCreateOptionsMenu, which calls setupBadge again once the
        // badge view exists.
        invalidateOptionsMenu();
        // Recreates the DAOs and re-reads tempModel, so changes saved on another screen, such as
        // the summary, show up in the badge count.
        returDao = new ReturDao(activity);
        deviceID = new DeviceInfo().getUniqueID(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        tempModel = returDao.selecttemp();
        setupBadge();
    }

    private void setupBadge() {
        // A count of 0 hides the badge. A count of 3 shows "3" and makes the badge visible.
        int stockItemCount = returDao.getCountStatusNew(tempModel);
        this.stockItemCount = stockItemCount;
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

    private void setNavigationBottomMenu() {
        List<NavigationBottom> listNav = new ArrayList<>();
        NavigationBottom navigationBottom = new NavigationBottom();

        String sequenceSetting = nxPushParameterIceSeq.getParameterValue();
        // Falls back to the four-step default when the parameter is empty, so the string tested
        // below is never empty.
        if (NullEmptyChecker.isNullOrEmpty(sequenceSetting)) sequenceSetting = "STO|TAG|SLO|RET";
        if (NullEmptyChecker.isNotNullOrNotEmpty(sequenceSetting)) {
            // The pipe is escaped because split takes a regular expression; "STO|TAG|SLO|RET"
            // yields four codes in that order.
            String[] sequences = sequenceSetting.split("\\|");
            if (sequences.length > 0) {

                boolean isDoneStep1 = false, isDoneStep2 = false, isDoneStep3 = false, isDoneStep4 = false;

                // Each code becomes one item in parameter order. An item is marked done when
                // tempSequence contains the code, and only the "RET" item is marked active. A code
                // other than the four named ones gets an item carrying only its ID.
                for (int i = 0; i < sequences.length; i++) {
                    NavigationBottom navBottom = new NavigationBottom();
                    navBottom.setNavigationID(sequences[i]);

                    if (sequences[i].equals("STO")) {
                        navBottom.setNavigationText("Stok Toko");

                        // contains is a substring test on the whole stored sequence, not a match
                        // on whole codes.
                        if (tempSequence.contains(sequences[i])) isDoneStep1 = true;
                        navBottom.setDoneMenu(isDoneStep1);
                        navBottom.setActived(false);


                    } else if (sequences[i].equals("TAG")) {
                        navBottom.setNavigationText("Tagihan");

                        if (tempSequence.contains(sequences[i])) isDoneStep2 = true;
                        navBottom.setDoneMenu(isDoneStep2);
                        navBottom.setActived(false);
                    } else if (sequences[i].equals("SLO")) {
                        navBottom.setNavigationText("Sales Order");

                        if (tempSequence.contains(sequences[i])) isDoneStep3 = true;
                        navBottom.setDoneMenu(isDoneStep3);
                        navBottom.setActived(false);
                    } else if (sequences[i].equals("RET")) {
                        navBottom.setNavigationText("Retur");

                        if (tempSequence.contains(sequences[i])) isDoneStep4 = true;
                        navBottom.setDoneMenu(isDoneStep4);
                        navBottom.setActived(true);
                    }
                    listNav.add(navBottom);
                }
            }
        } else listNav = navigationBottom.getNormalStep(activity, "RET", tempModel, deviceID);

        RecyclerView recyclerViewNav = (RecyclerView) findViewById(R.id.rv_nav_bottom);
        recyclerViewNav.setHasFixedSize(true);
        // The span count equals the item count, so every navigation item sits in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, listNav.size(), GridLayoutManager.VERTICAL, false);
        recyclerViewNav.setLayoutManager(gridLayoutManager);
        recyclerViewNav.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationBottomAdapter navigationBottomAdapter = new NavigationBottomAdapter(activity, listNav, this);
        recyclerViewNav.setAdapter(navigationBottomAdapter);
    }


    @Override
    public void onCallView(final NavigationBottom navigationBottom) {

        // Both receivable lookups run on every tap, before the branch for the tapped step is
        // chosen.
        String customerID = receivableDao.selectCustomerIdReceivable(tempModel.getCustomerID(), deviceID, tempModel);
        ArrayList<Double> listTagihan = receivableDao.selectreceivableforinvoice(tempModel.getCustomerID(), tempModel.getSalesmanID(), tempModel.getSalesmanDivision());
        String sequenceSetting = nxPushParameterIceSeq.getParameterValue();
        if (NullEmptyChecker.isNullOrEmpty(sequenceSetting)) sequenceSetting = "STO|TAG|SLO|RET";
        // Re-reads the stored sequence so steps completed since onCreate count here.
        tempSequence = visitDao.getIceSequence(tempModel);

        String navigationID = navigationBottom.getNavigationID();
        String[] sequences = sequenceSetting.split("\\|");
        String[] completes = tempSequence.split("\\|");
        // A step already in the stored sequence can be reopened freely.
        if (tempSequence.contains(navigationID)) {
            if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")) {
                Intent intent = new Intent(activity, StockMonitorActivity.class);
                startActivity(intent);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                intent.putExtra("type","ICE");
                startActivity(intent);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")) {

                // A salesman of type "CV" is stopped with a toast when the QRIS parameter is "Y"
                // and the document is already paid that way.
                if (tempModel.getSalesmanType().equals("CV")) {
                    String qrisPaymentCanvass = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass").getParameterValue();

                    if (NullEmptyChecker.isNotNullOrNotEmpty(qrisPaymentCanvass))
                        if (qrisPaymentCanvass.equals("Y"))
                            if (receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel)) {
                                Toast.makeText(activity, "Transaksi Sudah Dibayar, Tidak bisa edit transaksi", Toast.LENGTH_SHORT).show();
                                return;
                            }
                }

                if (NullEmptyChecker.isNotNullOrNotEmpty(customerID)) {
                    // Double.equals compares values. The test holds exactly when index 1 and index
                    // 2 are both above 0. For example, 100 and 0 fail it and go straight to the
                    // sales order, while 100 and 50 go on to the date check.
                    if (((listTagihan.get(2).equals(listTagihan.get(1)) && listTagihan.get(1) > 0) || (listTagihan.get(2) > 0 && listTagihan.get(1) > 0))) {
                        // Past the cutoff the overdue popup decides whether to continue; otherwise
                        // the sales order opens directly.
                        if (validateDate()) {
                            popupOverdue();
                        } else destinationIntentSalesOrder();
                    } else {
                        destinationIntentSalesOrder();
                    }
                } else {
                    destinationIntentSalesOrder();
                }
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")) {

            }
        } else if (navigationID.equals(sequences[completes.length])) {
            if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")) {
                Intent intent = new Intent(activity, StockMonitorActivity.class);
                startActivity(intent);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent intent = new Intent(activity, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                intent.putExtra("type","ICE");
                startActivity(intent);
                finish();
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")) {

                if (tempModel.getSalesmanType().equals("CV")) {
                    String qrisPaymentCanvass = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass").getParameterValue();

                    if (NullEmptyChecker.isNotNullOrNotEmpty(qrisPaymentCanvass))
                        if (qrisPaymentCanvass.equals("Y"))
                            if (receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel)) {
                                Toast.makeText(activity, "Transaksi Sudah Dibayar, Tidak bisa edit transaksi", Toast.LENGTH_SHORT).show();
                                return;
                            }
                }

                if (NullEmptyChecker.isNotNullOrNotEmpty(customerID)) {
                    if (((listTagihan.get(2).equals(listTagihan.get(1)) && listTagihan.get(1) > 0) || (listTagihan.get(2) > 0 && listTagihan.get(1) > 0))) {
                        if (validateDate()) {
                            popupOverdue();
                        } else destinationIntentSalesOrder();
                    } else {
                        destinationIntentSalesOrder();
                    }
                } else {
                    destinationIntentSalesOrder();
                }
            } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")) {

            }
        } else Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
    }

    private void destinationIntentSalesOrder() {
        Intent intent = new Intent();

        // The first code of the sales-order sequence picks the starting screen. An empty parameter
        // starts at PromotionSLOActivity.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String[] sequences = nexmileIceSloSequence.getParameterValue().split("\\|");
            if (sequences.length > 0) {
                if (sequences[0].equals("PRM")) {
                    intent = new Intent(activity, PromotionSLOActivity.class);
                } else if (sequences[0].equals("MSL")) {
                    intent = new Intent(activity, MSLActivity.class);
                } else if (sequences[0].equals("NPD")) {
                    intent = new Intent(activity, NPDActivity.class);
                } else if (sequences[0].equals("ALL")) {
                    intent = new Intent(activity, AllProductActivity.class);
                }
            } else intent = new Intent(activity, PromotionSLOActivity.class);
        } else intent = new Intent(activity, PromotionSLOActivity.class);

        // Position 0 tells the target screen it is the first step of that sequence.
        intent.putExtra("positionSeq", 0);

        startActivity(intent);
        // Finishes this screen, so back navigation does not return here.
        finish();
    }

    private void setRecycler() {
        returList.setHasFixedSize(true);
        returList.setNestedScrollingEnabled(true);
        returList.setLayoutManager(new LinearLayoutManager(activity));
        returList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Starts the adapter with an empty list; ResumeAsyncTask fills it. This activity is passed
        // as the adapter's callback target.
        adapterReturCategory = new AdapterReturCategory(activity, new ArrayList<CatalogPgLevel1ProductModel>(), this, customerSubType, invoiceNumber, poNumber, nexmileSendInvoice);
        returList.setAdapter(adapterReturCategory);
    }

    @Override
    public void onSave(QtyInputModel qtyInputModel, String menu) {
        // The calculation must finish before the row and badge refresh, because both read what it
        // stores.
        new TransactionCalculate(this).calculate(activity, qtyInputModel, tempModel, true, menu);
        adapterReturCategory.updateItemByPosition(qtyInputModel);
        setupBadge();

        // Reload the product list while the return has fewer than two detail rows
        String tempID = "R" + tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        // The ID concatenates "R", salesman type, customer, division and salesman. Type "TO",
        // customer "C1", division "D1" and salesman "S1" give "RTOC1D1S1". This reload uses the
        // thread pool, so it can run alongside a reload queued on the serial executor.
        if (returDao.getCountReturD(tempID) < 2) new ResumeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onUpdateBadge(String itemId) {
        // itemId is not used, and the returned count is discarded; setupBadge queries the count
        // again.
        returDao.getCountStatusNew(tempModel);
        setupBadge();
    }

    /**
     * Returns true when the datafeed date falls after a cutoff. The cutoff is the transaction
     * date, plus the overdue and grace days, plus the span from transaction date to due date. For
     * example, overdue 7, grace 3, transaction 2024-01-01 and due 2024-01-31 give 10 + 30 = 40
     * days, so the cutoff is 2024-02-10. A parse failure returns false.
     */
    public boolean validateDate() {
        // Refreshes the cached salesman data before the getters below read it.
        SalesmanUtil.refreshData(activity);
        ReceivableModel rm = receivableDao.validateDateReceivable(tempModel.getCustomerID(), tempModel.getSalesmanID(), tempModel.getSalesmanDivision());
        String grace = SalesmanUtil.getOverDue();
        // An empty value becomes "0" so the parse below has a number. The null checks that follow
        // cover what equals("") does not.
        if (grace.equals("")) grace = "0";
        overDue = grace;
        String graceDays = SalesmanUtil.getOverDueGrace();
        if (graceDays.equals("")) graceDays = "0";
        overDueGrace = graceDays;
        if (NullEmptyChecker.isNullOrEmpty(overDue)) overDue = "0";
        if (NullEmptyChecker.isNullOrEmpty(overDueGrace)) overDueGrace = "0";
        // The two day counts are added; a non-numeric value throws NumberFormatException, which
        // the ParseException handlers here do not catch.
        int numberOfDays = Integer.parseInt(overDue) + Integer.parseInt(overDueGrace);
        SimpleDateFormat sdf_current = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        boolean hasil = false;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(SalesmanUtil.getDatafeeddate());
            Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(rm.getDueDate());
            Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(rm.getTransactionDate());
            // Throws IllegalArgumentException when the transaction date is after the due date;
            // this is not caught here.
            int hasil2 = calculateNumberOfDaysBetween(date2, date1);
            int datelimit = numberOfDays + hasil2;

            try {
                // The calendar starts at the transaction date, and the combined day limit is added
                // to it.
                calendar.setTime(sdf_current.parse(rm.getTransactionDate()));
            } catch (ParseException e) {
                Log.e("ERROR", e.toString());
            }

            calendar.add(Calendar.DATE, datelimit);
            String convertDate = sdf_current.format(calendar.getTime());
            // Formatting and re-parsing sets the cutoff to midnight. Because after is strict, a
            // datafeed date equal to the cutoff returns false.
            Date datez = new SimpleDateFormat("yyyy-MM-dd").parse(convertDate);
            hasil = date.after(datez);

        } catch (ParseException e) {
            Log.e("ERROR", e.toString());
        }

        return hasil;
    }


    private int calculateNumberOfDaysBetween(Date starting, Date ending) {

        if (starting.after(ending))
            throw new IllegalArgumentException("End date should be grater or equals to start date");

        long startMilis = starting.getTime();
        long endMilis = ending.getTime();

        // Whole days, truncated. 2024-01-01 to 2024-01-31 gives 30.
        return (int) ((endMilis - startMilis) / (1000 * 60 * 60 * 24));
    }

    /**
     * Kept as a field so a second popupOverdue call while it is showing returns early instead of
     * stacking dialogs.
     */
    private AlertDialog alertDialog;
    /**
     * Written by validateDate each time it runs.
     */
    private String overDue = "0", overDueGrace = "0";

    private void popupOverdue() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.a_popup_overdue, null);
        dialogBuilder.setView(dialogView);

        // The check comes after inflating but before create, so a dialog already showing is kept
        // and the new view is dropped.
        if (alertDialog != null && alertDialog.isShowing()) return;

        alertDialog = dialogBuilder.create();

        TextView customerID = (TextView) dialogView.findViewById(R.id.customerID);

        customerID.setText(tempModel.getCustomerID());

        Button dialogButton = (Button) dialogView.findViewById(R.id.button_next);
        dialogButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mode "W" lets the user continue to the sales order. Any other mode closes the
                // dialog, shows a refusal toast and stays on this screen.
                if (ParameterUtil.getOverdueMode().equals("W")) {
                    destinationIntentSalesOrder();
                    alertDialog.dismiss();
                } else {
                    alertDialog.dismiss();
                    Toast.makeText(ReturActivity.this, "Customer ini tidak bisa order karena melewati tanggal overdue", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Neither back nor an outside touch closes the dialog, so only its button does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Each run shows a blocking progress dialog, queries product groups in the background and
     * hands the result to the adapter on the main thread.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new empty list is set on the main thread before the background query replaces it.
            catalogPglevel1Lists = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // A ReturDao of its own: a ReturDao keeps its open database in one field, and the main
            // thread meanwhile uses the activity's (onResume, setupBadge) and closes it under this query.
            ReturDao returDao = new ReturDao(activity);
            // No parameter means no text filter, so "" is passed; otherwise the first parameter is
            // the search text.
            if (params.length == 0) {
                catalogPglevel1Lists = returDao.selectProductGroupLevel1(tempModel, "", customerSubType, invoiceNumber);
            } else {
                catalogPglevel1Lists = returDao.selectProductGroupLevel1(tempModel, params[0].toString(), customerSubType, invoiceNumber);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String totalTask) {
            super.onPostExecute(totalTask);
            // Any exception from dismissing the dialog or updating the adapter is logged, not
            // rethrown.
            try {
                pDialog.dismiss();
                adapterReturCategory.updateItem(catalogPglevel1Lists);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

}
