/*
 * Shows one customer's outstanding invoices with their count, total and remaining amount, lets the
 * user pay them all through a bottom sheet, and drives the bottom step bar that keeps the required
 * step order. onCreate loads the DAOs and push parameters, looks up the customer, writes it into
 * the temp row and adds "TAG" to that row's step sequence before building the views. onResume
 * reloads the invoice list, then reads the count and totals from ReceivableDetailDao fields that
 * its selectreceivableforinvoice call has just filled. Tapping a step opens it only if it is
 * already done or is the next one in order; the sales order step can first pass an overdue check
 * (validateDate, popupOverdue). When rephraseReceivableDetail is called, the list is cleared and
 * onResume runs again.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDetail.ReceivableDetailDao;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDetailDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturPoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.PromotionSLOActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableBottomSheet;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableHistory.ReceivableHistoryActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself to the list adapter and the payment bottom sheet; rephraseReceivableDetail is the
 * callback that rebuilds the list and totals.
 */
public class ReceivableDetailActivity extends BaseActivity implements CallbackReceivableDetail {

    private Toolbar toolbar;
    private TextView tvCustomerID;
    private TextView tvCustomerSubTypeName;
    private TextView tvCustomerQtyInvoice;
    private TextView tvCustomerAddress;
    private TextView tvNominalPrice;
    private TextView payAllButton;
    private  TextView tvPriceLeft;
    private TextView tvCustomerName;
    private TextView textDaftarTagihan;
    private TextView toolbarHeader;
    CustomerVisitModel customerData;
    private ReceivableDao receivableDao;
    private VisitDao visitDao;

    private ArrayList<ReceivableModel> receivableArrayList;
    private ReceivableDetailDataViewModel dataView;
    private ReceivableListAdapter receivableListAdapter;

    private String customerID;
    private String childDeviceID;
    private String str_temp_deviceid;
    private Activity childActivity;

    /**
     * Every amount string goes through this formatter before it is displayed.
     */
    private dotthree dotThree = new  dotthree();
    /**
     * Locale.GERMAN groups thousands with '.' and uses ',' for decimals, so with the settings in
     * the initializer below 1234567.5 formats as "1.234.568".
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * The cast relies on getNumberInstance returning a DecimalFormat, which it does for the JDK's
     * built-in locales.
     */
    DecimalFormat df = (DecimalFormat) nf;
    /**
     * Reset to zero in onResume, but the totals that are shown and passed to the payment sheet are
     * read from receivableDetailDao.
     */
    private Double total = 0.00;
    private Double hasiltotal = 0.00;
    private  int countInv =0;

    /**
     * Kept as a field so popupOverdue can return early while a previous overdue dialog is still
     * showing.
     */
    private AlertDialog alertDialog;
    /**
     * Overdue and grace day counts, held as strings and defaulted to "0" so that validateDate can
     * always parse them.
     */
    private String overDue ="0";
    private String overDueGrace="0";


    private NxPushParameterDao nxPushParameterDao;
    /**
     * menuType comes from the "type" extra; "Master" hides the step bar and shows the header
     * "Piutang". tempSequence is the pipe-delimited list of steps already done for the temp row,
     * such as "STO|TAG|".
     */
    private String menuType,  tempSequence = "";
    /**
     * Step order and sales-order sub-step order, both loaded in onCreate; only the step order is
     * loaded again in onResume.
     */
    private NxPushParameterModel nxPushParameterIceSeq = new NxPushParameterModel();
    private NxPushParameterModel nexmileIceSloSequence = new NxPushParameterModel();
    private TempModel tempModel;
    private ReceivableDetailDao receivableDetailDao;
    private String targetcustmonthly;


    {
        // Rounds half up and keeps no fraction digits, so amounts on the header always show as
        // whole rupiah.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because every view lookup there depends on it.
        setContentView(R.layout.a_receivable_detail_activity);
        childActivity = this;
        receivableDetailDao = new ReceivableDetailDao(childActivity);
        // Must exist before setTargetcustmonthly runs below, because that method reads parameters
        // through this DAO.
        nxPushParameterDao = new NxPushParameterDao(childActivity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");
        receivableDao = new ReceivableDao(childActivity);
        visitDao = new VisitDao(childActivity);
        SalesmanUtil.refreshData(childActivity);

        DeviceInfo deviceInfo = new DeviceInfo();
        // Device ID that scopes the customer lookup and the receivable checks made in the step-bar
        // callback.
        childDeviceID = deviceInfo.getUniqueID(this);

        setTargetcustmonthly();

        // The extras are read only when there is an intent; otherwise customerID and menuType keep
        // their initial values.
        if(NullEmptyChecker.isNotNullOrNotEmpty(getIntent())){
            customerID = getIntent().getStringExtra("CustomerID");
            menuType = getIntent().getStringExtra("type");
        }

        // Looks up the customer by ID, device and monthly-target flag; the customer name used
        // below and in the list rows comes from this result.
        customerData = visitDao.selecttblcustomerwithcustomerid(customerID, childDeviceID,targetcustmonthly);

        // Writes this customer into the temp table, and selecttemp then reads that row back as
        // tempModel, which all later steps key on.
        receivableDao.updateTblTemp(customerData.getCuscustomerName(), customerID);

        tempModel = receivableDao.selecttemp();
        // Marks the invoice step as visited: an empty sequence becomes "TAG|", and "STO|" becomes
        // "STO|TAG|". A sequence that already contains TAG is left unchanged. This must run before
        // setNavigationBottomMenu, which reads tempSequence to set each step's done flag.
        tempSequence = visitDao.getIceSequence(tempModel);
        if(tempSequence.equals("")) {
            visitDao.updateTableOrderIceSequence(tempModel, "TAG" + "|");
        }
        else if(!tempSequence.contains("TAG")){
            visitDao.updateTableOrderIceSequence(tempModel, tempSequence + "TAG" + "|");
        }
        // initialize assigns toolbar and toolbarHeader, so it must run before setToolbar and
        // setNavigationBottomMenu, which use them.
        initialize();
        setToolbar();
        setNavigationBottomMenu();
    }

    private void setToolbar() {
        // The back arrow behaves like the system back button. The history menu is inflated onto
        // the toolbar here, and again into the options menu in onCreateOptionsMenu.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.a_transaction_history_menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_transaction_history_menu, menu);
        MenuItem menuHistory = menu.findItem(R.id.action_history);
        // Opens the receivable history for the same customer with no transition animation.
        // Returning false leaves the click unconsumed, so the normal options-item handling still
        // runs.
        menuHistory.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent i = new Intent(ReceivableDetailActivity.this, ReceivableHistoryActivity.class);
                i.putExtra("CustomerID", customerID);
                startActivity(i);
                overridePendingTransition(0, 0);
                return false;
            }
        });
        return true;
    }

    private void setNavigationBottomMenu() {
        List<NavigationBottom> data = new ArrayList<>();
        NavigationBottom navigationBottom = new NavigationBottom();
        String sequence = !NullEmptyChecker.isNullOrEmpty(nxPushParameterIceSeq.getParameterValue()) ? nxPushParameterIceSeq.getParameterValue() : "STO|TAG|SLO|RET";
        if(NullEmptyChecker.isNotNullOrNotEmpty(sequence)) {
            // The pipe is escaped because split takes a regex. Trailing empty strings are dropped,
            // so "STO|TAG|" gives two IDs.
            String[] sequenceSplit = sequence.split("\\|");
            if (sequenceSplit.length > 0) {
                boolean doneStock = false, doneTagihan = false, doneSLO = false, doneRetur = false;
                for (int i = 0; i < sequenceSplit.length; i++) {
                    NavigationBottom navigationBottom2 = new NavigationBottom();
                    navigationBottom2.setNavigationID(sequenceSplit[i]);
                    // An ID that matches none of the four branches is still added, carrying only
                    // its ID.
                    if (sequenceSplit[i].equals("STO")) {
                        navigationBottom2.setNavigationText("Stok Toko");
                        // contains is a substring test on the whole tempSequence string, not a
                        // match against the split tokens.
                        if (tempSequence.contains(sequenceSplit[i])) doneStock = true;
                        navigationBottom2.setDoneMenu(doneStock);
                        navigationBottom2.setActived(false);
                    } else if (sequenceSplit[i].equals("TAG")) {
                        navigationBottom2.setNavigationText("Tagihan");
                        if (tempSequence.contains(sequenceSplit[i])) doneTagihan = true;
                        navigationBottom2.setDoneMenu(doneTagihan);
                        navigationBottom2.setActived(true);
                    } else if (sequenceSplit[i].equals("SLO")) {
                        navigationBottom2.setNavigationText("Sales Order");
                        if (tempSequence.contains(sequenceSplit[i])) doneSLO = true;
                        navigationBottom2.setDoneMenu(doneSLO);
                        navigationBottom2.setActived(false);
                    } else if (sequenceSplit[i].equals("RET")) {
                        navigationBottom2.setNavigationText("Retur");
                        if (tempSequence.contains(sequenceSplit[i])) doneRetur = true;
                        navigationBottom2.setDoneMenu(doneRetur);
                        navigationBottom2.setActived(false);
                    }

                    data.add(navigationBottom2);
                }
            }
        }else{
            data = navigationBottom.getNormalStep(childActivity, "TAG", tempModel, childDeviceID);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_nav_bottom);
        // "Master" mode hides the step bar and titles the screen "Piutang"; any other mode shows
        // the bar and titles it "Tagihan".
        if(menuType.equals("Master")){
            recyclerView.setVisibility(View.GONE);
            toolbarHeader.setText("Piutang");
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            toolbarHeader.setText("Tagihan");
        }
        recyclerView.setHasFixedSize(true);

        // The span count equals the number of steps, so the vertical grid shows all the steps in a
        // single row, for example four columns for four steps.
        GridLayoutManager layoutManager = new GridLayoutManager(childActivity, data.size(), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationBottomAdapter navigationBottomAdapter = new NavigationBottomAdapter(childActivity, data, new CallBackNavBottomSetView() {
            @Override
            public void onCallView(NavigationBottom navigationBottom3) {
                // Every tap queries the receivable state and the temp row's step sequence again,
                // so a step finished on another screen counts right away.
                String cekCustomerId = receivableDao.selectCustomerIdReceivable(tempModel.getCustomerID(), childDeviceID, tempModel);
                ArrayList<Double> dataArray = receivableDao.selectreceivableforinvoice(tempModel.getCustomerID(), tempModel.getSalesmanID(), tempModel.getSalesmanDivision());
                String sequence = nxPushParameterIceSeq.getParameterValue();
                sequence = NullEmptyChecker.isNullOrEmpty(sequence) == true ? "STO|TAG|SLO|RET" : sequence;
                tempSequence = visitDao.getIceSequence(tempModel);
                String navigationId = navigationBottom3.getNavigationID();
                String[] sequenceSplit = sequence.split("\\|");
                String[] tempSequenceSplit = tempSequence.split("\\|");
                // A step that is already done can always be reopened. Otherwise only the step at
                // index equal to the number of done steps is allowed: with "STO|TAG|SLO|RET" and
                // tempSequence "STO|TAG|", only sequenceSplit[2], "SLO", may be opened.
                if (tempSequence.contains(navigationId)) {
                    if (navigationBottom3.getNavigationID().equalsIgnoreCase("STO")) {
                        Intent intent = new Intent(childActivity, StockMonitorActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (navigationBottom3.getNavigationID().equalsIgnoreCase("TAG")) {
                        // already on this screen
                    } else if (navigationBottom3.getNavigationID().equalsIgnoreCase("SLO")) {
                        // A canvass ("CV") salesman cannot reopen the sales order when QRIS
                        // payment is enabled ("Y") and the document is already paid by QRIS.
                        if (tempModel.getSalesmanType().equals("CV")) {
                            NxPushParameterModel isUsingQris = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass");
                            if (NullEmptyChecker.isNotNullOrNotEmpty(isUsingQris.getParameterValue())) {
                                if (isUsingQris.getParameterValue().equals("Y") && receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel)) {
                                    Toast.makeText(ReceivableDetailActivity.this, "Transaksi Sudah Dibayar, Tidak bisa edit transaksi", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // The overdue check runs only when the customer has a receivable record
                        // and the invoice amounts qualify. Otherwise the sales order opens
                        // directly.
                        if(NullEmptyChecker.isNotNullOrNotEmpty(cekCustomerId)){
                            // Both clauses reduce to elements 1 and 2 both being positive. For
                            // example, with element 2 equal to 0.0 the check is skipped and the
                            // sales order opens.
                            if (
                              (dataArray.get(2).equals(dataArray.get(1)) && dataArray.get(1) > 0.00) ||
                                  (dataArray.get(2) > 0.00 && dataArray.get(1) > 0.00)) {
                                // When the data-feed date is past the overdue cutoff, a blocking
                                // dialog is shown instead of opening the sales order.
                                if (validateDate()) {
                                    popupOverdue();
                                } else {
                                    destinationIntentSalesOrder();
                                }
                            }else{
                                destinationIntentSalesOrder();
                            }
                        }else{
                            destinationIntentSalesOrder();
                        }
                    } else if (navigationBottom3.getNavigationID().equalsIgnoreCase("RET")) {
                        Intent intent = new Intent();
                        // Only a "TO" salesman with @NexmileSendInvoice set to "Y" goes to
                        // ReturPoActivity; every other case goes to ReturActivity. Each path
                        // finishes this screen.
                        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())) {
                            if (tempModel.getSalesmanType().equals("TO")) {
                                if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                                    intent = new Intent(childActivity, ReturPoActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    intent = new Intent(childActivity, ReturActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                intent = new Intent(childActivity, ReturActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            intent = new Intent(childActivity, ReturActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if (navigationId.equals(sequenceSplit[tempSequenceSplit.length])) {
                    if (navigationBottom3.getNavigationID().equalsIgnoreCase("STO")) {
                        Intent intent = new Intent(childActivity, StockMonitorActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (navigationBottom3.getNavigationID().equalsIgnoreCase("TAG")) {
                        // already on this screen
                    } else if (navigationBottom3.getNavigationID().equalsIgnoreCase("SLO")) {
                        if(NullEmptyChecker.isNotNullOrNotEmpty(cekCustomerId)){
                            if (
                                (dataArray.get(2).equals(dataArray.get(1)) && dataArray.get(1) > 0.00) ||
                                    (dataArray.get(2) > 0.00 && dataArray.get(1) > 0.00)) {
                                if (validateDate()) {
                                    popupOverdue();
                                } else {
                                    destinationIntentSalesOrder();
                                }
                            }else{
                                destinationIntentSalesOrder();
                            }
                        }else{
                            destinationIntentSalesOrder();
                        }
                    } else if (navigationBottom3.getNavigationID().equalsIgnoreCase("RET")) {
                        Intent intent = new Intent();
                        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())) {
                            if (tempModel.getSalesmanType().equals("TO")) {
                                if (nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")) {
                                    intent = new Intent(childActivity, ReturPoActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    intent = new Intent(childActivity, ReturActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                intent = new Intent(childActivity, ReturActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            intent = new Intent(childActivity, ReturActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }else{
                    // Any other step is refused with a message telling the user to follow the menu
                    // order.
                    Toast.makeText(childActivity, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
                }
            }
        });

        recyclerView.setAdapter(navigationBottomAdapter);
    }

    /**
     * Returns true only when the data-feed date is strictly after the cutoff. The cutoff is the
     * transaction date plus the invoice term (due date minus transaction date) plus the overdue
     * days plus the grace days. For example, a 30-day term with 7 overdue and 3 grace days puts
     * the cutoff 10 days after the due date. If any date fails to parse, the result stays false.
     */
    public boolean validateDate(){
        SalesmanUtil.refreshData(childActivity);
        ReceivableModel objData = null;
        objData = receivableDao.validateDateReceivable(tempModel.getCustomerID(), tempModel.getSalesmanID(), tempModel.getSalesmanDivision());

        overDue = SalesmanUtil.getOverDue();
        // Empty strings become "0" here, and the following null-or-empty checks also cover null,
        // so parseInt always receives a value.
        overDue = overDue.equals("") ? "0" : overDue;
        overDueGrace = SalesmanUtil.getOverDueGrace();
        overDueGrace = overDueGrace.equals("") ? "0" : overDueGrace;

        overDue = NullEmptyChecker.isNullOrEmpty(overDue) ? "0":overDue;
        overDueGrace = NullEmptyChecker.isNullOrEmpty(overDueGrace) ? "0":overDueGrace;

        // Combined allowance in days, for example an overdue of "7" and a grace of "3" give 10.
        int overDueInt = Integer.parseInt(overDue)+ Integer.parseInt(overDueGrace);
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        boolean pastCutoff = false;

        try {

            // "Today" is the data-feed date, not the device clock.
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd").parse(SalesmanUtil.getDatafeeddate());
            Date newDate = new SimpleDateFormat("yyyy-MM-dd").parse(objData.getDueDate());
            // payment term of the invoice plus the salesman's overdue and grace days
            int numberOfDays = calculateNumberOfDaysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(objData.getTransactionDate()), newDate);
            // For a 30-day term and 10 overdue and grace days, this is 40 days counted from the
            // transaction date.
            int totalAddDay = overDueInt + numberOfDays;

            try {
                calendar.setTime(bartDateFormat.parse(objData.getTransactionDate()));
            } catch (ParseException e) {
                Log.e("ERROR", e.toString());
            }

            calendar.add(Calendar.DATE, totalAddDay);
            String convertedDate = bartDateFormat.format(calendar.getTime());
            // after() is strict, so a data-feed date equal to the cutoff day still returns false.
            pastCutoff = currentDate.after(new SimpleDateFormat("yyyy-MM-dd").parse(convertedDate));

        } catch (ParseException e) {
            Log.e("ERROR", e.toString());
        }

        return pastCutoff;

    }

    /**
     * Reloads everything that may have changed while another screen was in front: the temp row,
     * the step order, the device ID, the customer and the invoice list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tempModel = receivableDao.selecttemp();
        nxPushParameterDao = new NxPushParameterDao(childActivity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        DeviceInfo deviceInfo = new DeviceInfo();
        str_temp_deviceid = deviceInfo.getUniqueID(this);

        setTargetcustmonthly();
        customerData = visitDao.selecttblcustomerwithcustomerid(customerID, str_temp_deviceid,targetcustmonthly);

        hasiltotal = 0.00;
        total = 0.00;

        // Besides returning the rows, this call sets the DAO's countInv, hasiltotal and total
        // fields, which is why it must come before the lines that read them below.
        receivableArrayList = receivableDetailDao.selectreceivableforinvoice(customerData.getCuscustomerID(), tempModel.getSalesmanID(), str_temp_deviceid, tempModel.getSalesmanDivision());

        tvCustomerQtyInvoice.setText(receivableDetailDao.countInv + " Faktur");

        // Converting through the double's string form keeps its shortest decimal form, and
        // BigDecimal also accepts exponent output such as "1.0E7". The value is first rounded to 2
        // decimals and then to a whole number by df.
        BigDecimal b = new BigDecimal(receivableDetailDao.hasiltotal +"", MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP);
        BigDecimal bc_not = new BigDecimal(receivableDetailDao.total+"", MathContext.DECIMAL64);
        tvNominalPrice.setText("Rp "+dotThree.convert(df.format(b)));
        tvPriceLeft.setText("Rp "+ dotThree.convert(df.format(bc_not)));


        // A fresh adapter is created before the rows are added, so running onResume again does not
        // duplicate rows.
        prepareHistoryView();
        prepareListDataReceivable();
    }

    /**
     * Whole days between the two dates: the millisecond difference is divided by 86,400,000 and
     * truncated, so 36 hours count as 1. A start after the end throws IllegalArgumentException,
     * which is not a ParseException and so is not caught in validateDate.
     */
    private int calculateNumberOfDaysBetween(Date pStartDate, Date pEndDate) {
        if (pStartDate.after(pEndDate)) {
            throw new IllegalArgumentException("End date should be grater or equals to start date");
        }

        long startTime = pStartDate.getTime();
        long endTime = pEndDate.getTime();
        long diffTime = endTime - startTime;
        long diffDays = diffTime / (1000 * 60 * 60 * 24);
        return (int) diffDays;
    }

    /**
     * The dialog can be closed only by its button. Overdue mode "W" lets the sales order open
     * anyway; any other mode dismisses the dialog and blocks the order with a message.
     */
    private void popupOverdue(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogLayout = inflater.inflate(R.layout.a_popup_overdue, null);
        alertDialogBuilder.setView(dialogLayout);
        // The layout is inflated before this check, but no second dialog is created while one is
        // already showing.
        if (alertDialog != null && alertDialog.isShowing()){
            return;
        }
        alertDialog = alertDialogBuilder.create();
        TextView customerID = dialogLayout.findViewById(R.id.customerID);

        customerID.setText(tempModel.getCustomerID());


        Button next = dialogLayout.findViewById(R.id.button_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ParameterUtil.getOverdueMode().equals("W")){

                    destinationIntentSalesOrder();
                    alertDialog.dismiss();

                }else{
                    alertDialog.dismiss();
                    Toast.makeText(childActivity, "Customer ini tidak bisa order karena melewati tanggal overdue", Toast.LENGTH_LONG).show();

                }

            }
        });

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    private void destinationIntentSalesOrder(){
        Intent intent = new Intent();
        if(NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())){
            String[] splitSloSequence = nexmileIceSloSequence.getParameterValue().split("\\|");
            if(splitSloSequence.length > 0){
                if(splitSloSequence[0].equals("PRM"))
                    intent = new Intent(childActivity, PromotionSLOActivity.class);
                else if(splitSloSequence[0].equals("MSL"))
                    intent = new Intent(childActivity, MSLActivity.class);
                else if(splitSloSequence[0].equals("NPD"))
                    intent = new Intent(childActivity, NPDActivity.class);
                else if(splitSloSequence[0].equals("ALL"))
                    intent = new Intent(childActivity, AllProductActivity.class);
            }else
                intent = new Intent(childActivity, PromotionSLOActivity.class);
        }else
            intent = new Intent(childActivity, PromotionSLOActivity.class);
        intent.putExtra("positionSeq",0);
        startActivity(intent);
        // This screen is finished, so going back from the sales order does not return here.
        finish();
    }

    private void initialize() {
        receivableArrayList = new ArrayList<>();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHeader = (TextView) findViewById(R.id.toolbarHeader);
        textDaftarTagihan = (TextView) findViewById(R.id.textDaftarTagihan);
        tvCustomerID = (TextView) findViewById(R.id.tvReceivableCustomerID);
        tvCustomerSubTypeName = (TextView) findViewById(R.id.retailTagihan);
        tvCustomerName = (TextView) findViewById(R.id.shopTextTagihan);
        tvCustomerAddress = (TextView) findViewById(R.id.alamatTagihan);
        tvCustomerQtyInvoice = (TextView) findViewById(R.id.qtyInvoice);
        tvNominalPrice = (TextView) findViewById(R.id.nominalPrice);
        tvPriceLeft = (TextView) findViewById(R.id.totalSisaPembayaran);
        // The header shows customer ID, name, address and subtype from the receivable DAO's data
        // view, not from customerData.
        dataView = receivableDao.getCustomerDataForDataView(customerID);
        tvCustomerID.setText(dataView.getCustomerID());
        tvCustomerName.setText(dataView.getCustomerName());
        tvCustomerAddress.setText(dataView.getAddress());
        tvCustomerSubTypeName.setText(dataView.getCustomerSubTypeName());
        payAllButton = (TextView) findViewById(R.id.bayarSemuaButton);
        payAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // countInv is the value set by the most recent onResume, so a zero count shows a
                // "no invoice to pay" message instead of opening the sheet.
                if(receivableDetailDao.countInv == 0)
                    Helper.pesan(childActivity, "Tidak ada invoice untuk dibayar");

                else {
                    // When the first invoice's document number starts with "CV", payment is
                    // refused unless the QRIS parameter is set, is not "N", and the document has
                    // not been paid by QRIS.
                    if(receivableArrayList.get(0).getDocumentNumber().startsWith("CV")) {
                        NxPushParameterModel isUsingQris = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass");
                        if (NullEmptyChecker.isNotNullOrNotEmpty(isUsingQris.getParameterValue())) {
                            if (isUsingQris.getParameterValue().equals("N") || receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel)) {
                                Toast.makeText(childActivity, "Tidak bisa di edit, piutang sudah lunas", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(childActivity, "Tidak bisa di edit, piutang sudah lunas", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // A "TO" salesman whose document has already been paid by QRIS cannot pay
                    // again.
                    if(tempModel.getSalesmanType().equals("TO") && receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel)){
                        Toast.makeText(childActivity, "Tidak bisa di edit, piutang sudah lunas", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // The sheet receives the customer, both totals from the DAO and the menu mode,
                    // so the amounts it shows match the header.
                    PayReceivableBottomSheet payReceivableBottomSheet = new PayReceivableBottomSheet(ReceivableDetailActivity.this);
                    Bundle bundle = new Bundle();
                    String noInvoice = "";
                    bundle.putString("noinvoice", noInvoice);
                    bundle.putString("namacustomer", customerData.getCuscustomerName());
                    bundle.putString("customerid", customerID);
                    bundle.putDouble("hasilTotal", receivableDetailDao.hasiltotal);
                    bundle.putDouble("Total", receivableDetailDao.total);
                    bundle.putString("type",menuType);
                    payReceivableBottomSheet.setArguments(bundle);

                    payReceivableBottomSheet.show(getSupportFragmentManager(), payReceivableBottomSheet.getTag());
                }
            }
        });
    }

    private void prepareHistoryView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listrecyle);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter is given the salesman type, the QRIS-paid state and the menu mode at build
        // time, so it sees them as they were at the last onResume.
        receivableListAdapter = new ReceivableListAdapter(tempModel.getSalesmanType(), receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel), menuType, nxPushParameterDao, this, this);
        recyclerView.setAdapter(receivableListAdapter);
    }

    /**
     * Turns each receivable into a row with its invoice number, date, customer and two amounts. An
     * empty list adds no rows and leaves the heading's visibility unchanged.
     */
    private void prepareListDataReceivable() {
        if (!receivableArrayList.isEmpty()) {
            textDaftarTagihan.setVisibility(View.VISIBLE);
            for (int i = 0; i < receivableArrayList.size(); i++) {
                ReceivableDataViewModel data = new ReceivableDataViewModel();
                data.setNoinvoice(receivableArrayList.get(i).getDocumentNumber());
                data.setTanggal(receivableArrayList.get(i).getPaymentDate());
                data.setCustomerID(customerID);
                data.setCustomerName(customerData.getCuscustomerName());

                Double value_double_total = new Double(receivableArrayList.get(i).getTotalRp());
                // Rounds to 2 decimals half up from the double's decimal string, so 1500.005
                // becomes "1500.01". The string is used for display and its parsed value is kept
                // for calculations.
                BigDecimal dec = BigDecimal.valueOf(value_double_total.doubleValue()).setScale(2, RoundingMode.HALF_UP);
                String bd_double =dec.toString() ;

                data.setJumlahrp(""+dotThree.convert(dec.toString()));
                data.setDouble_jumlahrp(Double.parseDouble(bd_double));

                // The remaining amount due goes through the same rounding as the total above.
                Double value_double_total_sisa = new Double(receivableArrayList.get(i).getTotalAmountDueRp());
                BigDecimal dec_sisa = BigDecimal.valueOf(value_double_total_sisa.doubleValue()).setScale(2, RoundingMode.HALF_UP);
                String bd_double_sisa =dec_sisa.toString() ;

                data.setJumlahAmountDueRp(""+dotThree.convert(dec_sisa.toString()));
                data.setDouble_jumlahAmountDueRp(Double.parseDouble(bd_double_sisa));

                receivableListAdapter.addItem(data);
            }
        }
    }

    @Override
    public void rephraseReceivableDetail() {
        // Clears the current rows and then reruns onResume, which reloads the data and rebuilds
        // the list and header totals.
        receivableListAdapter.deleteItem();
        onResume();
    }

    @Override
    public void StatusConnectedSocket(boolean value) {

    }

    private void setTargetcustmonthly(){
        if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue())){
            if(!nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue().equals("")){
                targetcustmonthly = nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
            }else{
                targetcustmonthly = "N";
            }
        }else{
            targetcustmonthly = "N";
        }
    }

}
