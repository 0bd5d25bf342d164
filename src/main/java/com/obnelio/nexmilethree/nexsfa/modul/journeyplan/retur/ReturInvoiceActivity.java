/*
 * Shows a paged, searchable list of invoices for a return, tied to the PO number passed in the
 * intent, as the return step of a customer visit. onCreate loads the current visit record
 * (tempModel) through ReturDao, wires the list and search box, appends "RET|" to the visit's step
 * sequence string and builds a bottom navigation bar from the "@NexmileIceSequence" parameter.
 * onResume reloads the first page through ResumeAsyncTask, and reaching the bottom of the list
 * fetches the next page on the main thread. Taps on the bottom bar go through onCallView, which
 * enforces step order and, for the sales order step, checks receivables and the overdue date
 * before opening the first sales order screen.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhInvoiceModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter.AdapterReturInvoice;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReturInvoiceActivity extends AppCompatActivity implements CallBackNavBottomSetView,
        CallbackUpdateBadge {
    AdapterReturInvoice adapterReturInvoice;
    Toolbar toolbar;
    SearchView searchView;
    /**
     * Current page of invoices. It is reset in ResumeAsyncTask.onPreExecute, filled in
     * doInBackground and handed to the adapter in onPostExecute; the scroll listener also
     * overwrites it with each later page.
     */
    private List<ReturhInvoiceModel> returInvoiceActivityList;
    RecyclerView returInvoiceList;
    String deviceID;
    private ReturDao returDao;
    private NxPushParameterDao nxPushParameterDao;
    private NxPushParameterModel nxPushParameterIceSeq;
    private VisitDao visitDao;
    private AlertDialog alertDialog;
    private TempModel tempModel;
    private int stockItemCount = 0;
    /**
     * tempSequence holds the visit's steps done so far as a pipe-separated string, for example
     * "STO|TAG|", read from VisitDao; it drives both the done flags in the bottom bar and the
     * order check in onCallView.
     */
    private String tempSequence = "", customerSubType;
    /**
     * One-based page index passed to selectReturhInvoice. A new search, a cleared search or
     * onResume sets it back to 1; each stop at the bottom of the list adds one.
     */
    private int page = 1;
    /**
     * Last submitted query, kept so that pages loaded by scrolling use the same filter as the
     * first page.
     */
    private String tempSearchView = "";
    private TextView textNoPo, textStockItemCount;
    /**
     * poNumber becomes null if the intent lacks the "poNumber" extra, since getStringExtra returns
     * null for a missing key. tempInvoice is read again in every onResume.
     */
    String poNumber = "", tempInvoice = "";
    /**
     * The first token of this parameter decides which sales order screen
     * destinationIntentSalesOrder opens.
     */
    private NxPushParameterModel nexmileIceSloSequence;
    /**
     * Day counts kept as strings and parsed in validateDate; "0" is the fallback for empty or null
     * values.
     */
    private String overDue = "0", overDueGrace = "0";
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_retur_product_invoice_activity);
        activity = ReturInvoiceActivity.this;

        returDao = new ReturDao(ReturInvoiceActivity.this);
        receivableDao = new ReceivableDao(ReturInvoiceActivity.this);
        deviceID = new DeviceInfo().getUniqueID(ReturInvoiceActivity.this);
        visitDao = new VisitDao(ReturInvoiceActivity.this);
        nxPushParameterDao = new NxPushParameterDao(ReturInvoiceActivity.this);
        nxPushParameterIceSeq = nxPushParameterDao
                .getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao
                .getNxPushParameterByID("@NexmileIceSloSequence");

        // tempModel must be loaded before the sub-type lookup below, the adapter, and every DAO
        // call that takes the visit record.
        tempModel = returDao.selecttemp();

        customerSubType = returDao.getCustomerSubTypeID(tempModel.getCustomerID());

        Intent intentPassing = ReturInvoiceActivity.this.getIntent();
        if (intentPassing != null) {
            // Must be read before initialze, which writes poNumber into the header, and before
            // setRecycler, which gives it to the adapter.
            poNumber = intentPassing.getStringExtra("poNumber");
        }

        // initialze needs poNumber already set. Its scroll listener uses adapterReturInvoice,
        // which setRecycler assigns right after; this works because scrolling can only happen once
        // both have run.
        initialze();
        setRecycler();

        searchView = (SearchView) findViewById(R.id.searchInvoice);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is stored so paging keeps the filter. Returning false leaves the
                // SearchView to run its default submit handling.
                tempSearchView = query;
                page = 1;
                new ResumeAsyncTask().execute(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query resets the filter and reloads without a search term. The
                // page number is reset to the first page.
                if (newText.length() == 0) {
                    tempSearchView = "";
                    page = 1;
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });

        setToolbar();

        // Read before setNavigationBottomMenu, whose done flags come from this string.
        tempSequence = visitDao.getIceSequence(tempModel);

        // mark the return step as visited in the ICE sequence
        if (tempSequence.equals("")) {
            // For example, "" becomes "RET|" and "STO|TAG|" becomes "STO|TAG|RET|". The contains
            // check keeps a repeat visit from adding a second "RET".
            visitDao.updateTableOrderIceSequence(tempModel, "RET|");
        } else {
            if (!tempSequence.contains("RET")) {
                visitDao.updateTableOrderIceSequence(tempModel, tempSequence + "RET|");
            }
        }
        setNavigationBottomMenu();
    }

    private void initialze() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        returInvoiceList = (RecyclerView) findViewById(R.id.returInvoiceList);
        textNoPo = (TextView) findViewById(R.id.noPo);

        textNoPo.setText(poNumber);

        returInvoiceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    page++;

                    returInvoiceActivityList = returDao.selectReturhInvoice(tempModel, tempSearchView, customerSubType, page, tempInvoice);
                    adapterReturInvoice.updateItem(returInvoiceActivityList);
                }
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The empty title keeps the default label off the toolbar.
        getSupportActionBar().setTitle("");

        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back button.
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.a_stock_monitoring_menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // onResume also runs right after onCreate, so the first page of invoices is loaded from
        // here and not from onCreate.
        returDao = new ReturDao(ReturInvoiceActivity.this);
        // getTempInvoice still receives the tempModel from before the reload on the next lines, so
        // that call uses the previous visit record.
        tempInvoice = returDao.getTempInvoice(poNumber, tempModel);
        deviceID = new DeviceInfo().getUniqueID(ReturInvoiceActivity.this);
        nxPushParameterDao = new NxPushParameterDao(ReturInvoiceActivity.this);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        tempModel = returDao.selecttemp();
        page = 1;
        // SERIAL_EXECUTOR queues this load behind any AsyncTask already running in the process, so
        // loads do not overlap.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Builds one bottom bar item per token of the ICE sequence parameter, falling back to
     * "STO|TAG|SLO|RET" when it is empty. Only STO, TAG, SLO and RET get a label; any other token
     * is added with just its ID. An item counts as done when tempSequence contains its token, and
     * only RET is marked active. For example, tempSequence "STO|RET|" marks Stok Toko and Retur as
     * done and leaves Tagihan and Sales Order open.
     */
    private void setNavigationBottomMenu() {
        List<NavigationBottom> listNavBottom = new ArrayList<>();
        NavigationBottom navigationBottom = new NavigationBottom();
        String sequenceIce = nxPushParameterIceSeq.getParameterValue();

        if (NullEmptyChecker.isNullOrEmpty(sequenceIce)) {
            sequenceIce = "STO|TAG|SLO|RET";
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(sequenceIce)) {
            // split takes a regex, so the pipe must be escaped; a plain "|" would split between
            // every character.
            String[] nxPush = sequenceIce.split("\\|");
            if (nxPush.length > 0) {
                boolean is_sto = false, is_tag = false, is_slo = false, is_ret = false;

                for (int x = 0; x < nxPush.length; x++) {
                    NavigationBottom navBot = new NavigationBottom();
                    navBot.setNavigationID(nxPush[x]);

                    if (nxPush[x].equals("STO")) {
                        navBot.setNavigationText("Stok Toko");
                        if (tempSequence.contains(nxPush[x])) {
                            is_sto = true;
                        }
                        navBot.setDoneMenu(is_sto);
                        navBot.setActived(false);
                    } else if (nxPush[x].equals("TAG")) {
                        navBot.setNavigationText("Tagihan");
                        if (tempSequence.contains(nxPush[x])) {
                            is_tag = true;
                        }
                        navBot.setDoneMenu(is_tag);
                        navBot.setActived(false);
                    } else if (nxPush[x].equals("SLO")) {
                        navBot.setNavigationText("Sales Order");
                        if (tempSequence.contains(nxPush[x])) {
                            is_slo = true;
                        }
                        navBot.setDoneMenu(is_slo);
                        navBot.setActived(false);
                    } else if (nxPush[x].equals("RET")) {
                        navBot.setNavigationText("Retur");
                        if (tempSequence.contains(nxPush[x])) {
                            is_ret = true;
                        }
                        navBot.setDoneMenu(is_ret);
                        navBot.setActived(true);
                    }
                    listNavBottom.add(navBot);
                }
            }
        } else {
            listNavBottom = navigationBottom
                    .getNormalStep(ReturInvoiceActivity.this, "RET", tempModel, deviceID);
        }

        RecyclerView rv_nav_bottom = (RecyclerView) findViewById(R.id.rv_nav_bottom);
        rv_nav_bottom.setHasFixedSize(true);
        // The span count equals the item count, which puts every item in a single row.
        GridLayoutManager navbottomLayoutManager = new GridLayoutManager(ReturInvoiceActivity.this,
                listNavBottom.size(), LinearLayoutManager.VERTICAL, false);

        rv_nav_bottom.setLayoutManager(navbottomLayoutManager);
        rv_nav_bottom.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // This activity is passed as the CallBackNavBottomSetView, so taps on an item arrive in
        // onCallView.
        NavigationBottomAdapter navigationBottomAdapter = new NavigationBottomAdapter(ReturInvoiceActivity.this,
                listNavBottom, ReturInvoiceActivity.this);
        rv_nav_bottom.setAdapter(navigationBottomAdapter);
    }

    private ReceivableDao receivableDao;

    /**
     * Decides what a tap on a bottom bar item opens. A step already in the visit sequence may
     * always be reopened. Any other step opens only if it is the next one in the ICE sequence;
     * otherwise a toast is shown and the screen stays. STO and TAG open their screens, and SLO
     * first passes the receivable and overdue checks. Each path that starts another screen also
     * finishes this one, so back does not return here.
     */
    @Override
    public void onCallView(NavigationBottom data) {
        // A non-empty result means the customer has a receivable record, which is what enables the
        // overdue check for SLO.
        String customerIDReceivable = receivableDao
                .selectCustomerIdReceivable(tempModel.getCustomerID(), deviceID, tempModel);
        // Only elements 1 and 2 of this list are read below, so the list must hold at least three
        // values whenever the customer has a receivable record.
        ArrayList<Double> receivableArray = receivableDao.selectreceivableforinvoice(tempModel.getCustomerID(),
                tempModel.getSalesmanID(), tempModel.getSalesmanDivision());

        String sequenceIce = nxPushParameterIceSeq.getParameterValue();
        if (NullEmptyChecker.isNullOrEmpty(sequenceIce)) {
            sequenceIce = "STO|TAG|SLO|RET";
        }

        // Read again because other screens may have added steps since onCreate.
        tempSequence = visitDao.getIceSequence(tempModel);
        String object = data.getNavigationID();

        String[] sequenceArray = sequenceIce.split("\\|");
        // The number of steps done is the index of the next allowed step. For example, with
        // "STO|TAG|SLO|RET" and tempSequence "STO|TAG|" the split gives two entries, so
        // sequenceArray[2] = "SLO" is the only new step that may open.
        String[] tempSequenceArray = tempSequence.split("\\|");
        // a menu may be opened if it was already visited or if it is the next one in the sequence
        if (tempSequence.contains(object)) {
            if (data.getNavigationID().equalsIgnoreCase("STO")) {
                startActivity(new Intent(ReturInvoiceActivity.this, StockMonitorActivity.class));
                finish();
            } else if (data.getNavigationID().equalsIgnoreCase("TAG")) {
                Intent tagihan = new Intent(activity, ReceivableDetailActivity.class);
                tagihan.putExtra("CustomerID", tempModel.getCustomerID());
                tagihan.putExtra("customerName", tempModel.getCustomerName());
                tagihan.putExtra("type", "ICE");
                startActivity(tagihan);
                finish();
            } else if (data.getNavigationID().equalsIgnoreCase("SLO")) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(customerIDReceivable)) {
                    // The condition comes down to element 1 > 0 and (element 2 equals element 1 or
                    // element 2 > 0). For example, [a, 100.0, 50.0] goes on to the date check,
                    // while [a, 100.0, 0.0] goes straight to the sales order.
                    if ((receivableArray.get(2).equals(receivableArray
                            .get(1)) && receivableArray
                            .get(1) > 0)
                            || (receivableArray.get(2) > 0 && receivableArray
                            .get(1) > 0)) {
                        if (validateDate()) {
                            popupOverdue();
                        } else {
                            destinationIntentSalesOrder();

                        }
                    } else {
                        destinationIntentSalesOrder();
                    }
                } else {
                    destinationIntentSalesOrder();
                }
            } else if (data.getNavigationID().equalsIgnoreCase("RET")) {

            }
        } else {
            if (object.equals(sequenceArray[tempSequenceArray.length])) {
                if (data.getNavigationID().equalsIgnoreCase("STO")) {
                    startActivity(new Intent(ReturInvoiceActivity.this, StockMonitorActivity.class));
                    finish();
                } else if (data.getNavigationID().equalsIgnoreCase("TAG")) {
                    Intent tagihan = new Intent(activity, ReceivableDetailActivity.class);
                    tagihan.putExtra("CustomerID", tempModel.getCustomerID());
                    tagihan.putExtra("customerName", tempModel.getCustomerName());
                    tagihan.putExtra("type", "ICE");
                    startActivity(tagihan);
                    finish();
                } else if (data.getNavigationID().equalsIgnoreCase("SLO")) {
                    if (NullEmptyChecker.isNotNullOrNotEmpty(customerIDReceivable)) {
                        if ((receivableArray.get(2).equals(receivableArray
                                .get(1)) && receivableArray
                                .get(1) > 0)
                                || (receivableArray.get(2) > 0 && receivableArray
                                .get(1) > 0)) {
                            if (validateDate()) {
                                popupOverdue();
                            } else {
                                destinationIntentSalesOrder();

                            }
                        } else {
                            destinationIntentSalesOrder();
                        }
                    } else {
                        destinationIntentSalesOrder();
                    }
                } else if (data.getNavigationID().equalsIgnoreCase("RET")) {

                }
            } else {
                // An out-of-order tap only shows this message and stays on the current screen.
                Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void destinationIntentSalesOrder() {
        Intent targetIntent = new Intent();
        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String sequenceIceSlo = nexmileIceSloSequence.getParameterValue();
            String[] nxPush = sequenceIceSlo.split("\\|");

            if (nxPush.length > 0) {
                if (nxPush[0].equals("PRM")) {
                    targetIntent = new Intent(activity, PromotionSLOActivity.class);
                } else if (nxPush[0].equals("MSL")) {
                    targetIntent = new Intent(activity, MSLActivity.class);
                } else if (nxPush[0].equals("NPD")) {
                    targetIntent = new Intent(activity, NPDActivity.class);
                } else if (nxPush[0].equals("ALL")) {
                    targetIntent = new Intent(activity, AllProductActivity.class);
                }
            } else {
                targetIntent = new Intent(activity, PromotionSLOActivity.class);
            }
        } else {
            targetIntent = new Intent(activity, PromotionSLOActivity.class);
        }
        targetIntent.putExtra("positionSeq", 0);

        startActivity(targetIntent);
        finish();
    }

    private void setRecycler() {
        // The adapter starts with an empty list; ResumeAsyncTask fills it through newData.
        returInvoiceList.setHasFixedSize(true);
        returInvoiceList.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);


        returInvoiceList.setLayoutManager(layoutManager);
        returInvoiceList.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // customerSubType and poNumber must already be set, since they are handed to the adapter
        // here.
        adapterReturInvoice = new AdapterReturInvoice(this, new ArrayList<ReturhInvoiceModel>(), customerSubType, poNumber);

        returInvoiceList.setAdapter(adapterReturInvoice);
    }

    @Override
    public void onUpdateBadge(String status) {
        returDao.getCountStatusNew(tempModel);
    }

    /**
     * Returns true when the data feed date is strictly after the overdue limit of the customer's
     * receivable, and false when a date cannot be parsed. The limit is the transaction date plus
     * the invoice term plus the salesman's overdue and grace days.
     */
    public boolean validateDate() {
        // Refreshes SalesmanUtil so the overdue, grace and feed date values read below are
        // current.
        SalesmanUtil.refreshData(activity);
        ReceivableModel getDataReceivable;
        boolean isModeBaruEmpty = false;
        getDataReceivable = receivableDao
                .validateDateReceivable(tempModel.getCustomerID(), tempModel.getSalesmanID(),
                        tempModel.getSalesmanDivision());

        overDue = SalesmanUtil.getOverDue();
        if (overDue.equals("")) {
            overDue = "0";
        }
        overDueGrace = SalesmanUtil.getOverDueGrace();
        if (overDueGrace.equals("")) {
            overDueGrace = "0";
        }

        // The equals checks above would throw on null, and this second pair covers empty values
        // too. Non-numeric text still makes Integer.parseInt throw NumberFormatException, which
        // the catch below does not handle.
        if (NullEmptyChecker.isNullOrEmpty(overDue)) {
            overDue = "0";
        }
        if (NullEmptyChecker.isNullOrEmpty(overDueGrace)) {
            overDueGrace = "0";
        }

        int totalCalculation = (Integer.parseInt(overDue) + Integer.parseInt(overDueGrace));
        // All dates use the yyyy-MM-dd pattern in the default time zone, so each parses to local
        // midnight.
        SimpleDateFormat formatCtoS = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date dateNow = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(SalesmanUtil.getDatafeeddate());
            Date dueDate = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(getDataReceivable.getDueDate());
            Date transDate = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(getDataReceivable.getTransactionDate());

            // The invoice term (days from the transaction date to the due date) is added to the
            // allowance. Example: transaction 2020-01-01, due 2020-01-31, overDue 7 and grace 3
            // give 10 + 30 = 40 days. Those 40 days are then added to the transaction date.
            totalCalculation += calculateNumberOfDaysBetween(transDate, dueDate);
            try {
                // The transaction date is parsed again into the calendar; if this fails, the
                // calendar stays at the current time.
                calendar.setTime(formatCtoS.parse(getDataReceivable.getTransactionDate()));
            } catch (ParseException e) {
                Log.e("ERROR", e.toString());
            }
            // The overdue limit is the transaction date plus the total computed above. The check below is
            // true only when the data feed date is strictly after that limit.
            calendar.add(Calendar.DATE, totalCalculation);
            // Formatting and parsing again cuts the result back to midnight, so the comparison
            // works in whole days.
            String hasil = formatCtoS.format(calendar.getTime());
            Date overDueDate = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(hasil);

            isModeBaruEmpty = dateNow.after(overDueDate);
        } catch (ParseException e) {
            Log.e("ERROR", e.toString());
        }

        return isModeBaruEmpty;
    }

    /**
     * Counts whole days by dividing the millisecond gap by 86,400,000 and dropping the remainder;
     * 2020-01-01 to 2020-01-31 gives 30. The IllegalArgumentException thrown when the due date
     * comes before the transaction date is not caught in validateDate, so it reaches the caller.
     */
    private int calculateNumberOfDaysBetween(Date startDate, Date endDate) {
        if (startDate.after(endDate)) {
            throw new IllegalArgumentException("End date should be grater or equals to start date");
        }

        long start = startDate.getTime();
        long end = endDate.getTime();
        long daysBetween = (end - start) / (1000 * 60 * 60 * 24);
        return (int) daysBetween;
    }

    /**
     * Shows a modal overdue warning for the current customer. The dialog cannot be cancelled by
     * touching outside it or by pressing back, so the user must press its button. In overdue mode
     * "W" the button still opens the sales order screen; any other mode dismisses the dialog and
     * shows a toast saying the customer cannot order.
     */
    private void popupOverdue() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.a_popup_overdue, null);
        builder.setView(dialogLayout);

        // A dialog that is already showing is kept, so repeated taps do not stack warnings. The
        // layout is inflated before this check either way.
        if ((alertDialog != null) && (alertDialog.isShowing())) {
            return;
        }
        alertDialog = builder.create();

        TextView textCustomerId = (TextView) dialogLayout
                .findViewById(R.id.customerID);
        textCustomerId.setText(tempModel.getCustomerID());

        Button buttonYes = (Button) dialogLayout.findViewById(R.id.button_next);
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "W" (warning) mode still lets the order go on
                if (ParameterUtil.getOverdueMode().equals("W")) {
                    destinationIntentSalesOrder();
                    alertDialog.dismiss();
                } else {
                    // Any mode other than "W" blocks the order, and the user stays on this screen.
                    alertDialog.dismiss();
                    Toast.makeText(ReturInvoiceActivity.this, "Customer ini tidak bisa order karena melewati tanggal overdue", Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Loads one page of invoices in the background behind a non-cancellable progress dialog. It
     * reads page, tempInvoice and tempModel from the activity, and passes its result back through
     * the shared list field, not through the return value.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is reset before the query so that stale results are never handed to the
            // adapter.
            returInvoiceActivityList = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... search) {
            // A call with no arguments, from onResume or a cleared search, loads the page without
            // a filter; a submitted query arrives as the first argument.
            if (search.length == 0) {
                returInvoiceActivityList = returDao.selectReturhInvoice(tempModel, "", customerSubType, page, tempInvoice);
            } else {
                returInvoiceActivityList = returDao.selectReturhInvoice(tempModel, search[0].toString(), customerSubType, page, tempInvoice);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Any exception from dismissing the dialog or updating the adapter is logged and not
            // rethrown.
            try {
                pDialog.dismiss();
                adapterReturInvoice.newData(returInvoiceActivityList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }
}
