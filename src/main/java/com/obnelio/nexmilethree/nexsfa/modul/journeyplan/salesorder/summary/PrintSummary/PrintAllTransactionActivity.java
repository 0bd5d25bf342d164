/*
 * Shows a loaded sales order's lines with subtotal, PPN and grand total, and prints them as one
 * receipt over Bluetooth. onCreate wires views and DAOs, reads the invoice-level discounts and
 * starts ResumeAsyncTask, which loads the order in the background and then fills the totals both
 * on screen and into the shared orderh that both print templates read. The print button acts only
 * when the starting intent carries a non-empty "address" extra; tapping it resolves the paired
 * device and passes it to BasePrintActivity, whose onConnected callback picks the Zebra path or
 * the socket path by a parameter. Both templates drive a ten-step popup progress bar through
 * onProgressUpdate, which closes it at step 10.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.PrintSummary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.printer.PrinterDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.PrinterBluetoothActivity;
import com.obnelio.nexmilethree.nexsfa.util.CompanyInformationUtil;
import com.obnelio.nexmilethree.nexsfa.util.DateUtil;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.printer.BasePrintActivity;
import com.obnelio.nexmilethree.nexsfa.util.printer.BluetoothUtil;
import com.obnelio.nexmilethree.nexsfa.util.printer.PrintUtil;
import com.obnelio.nexmilethree.nexsfa.util.printer.ZebraPrintUtils;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.PrinterStatus;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLinkOs;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PrintAllTransactionActivity extends BasePrintActivity {

    private Activity activity;
    private Toolbar toolbar;
    private AdapterPrinterSummary adapterPrinterSummary;
    private RecyclerView rvOrder;
    private TextView tvSubTotal, tvPpn, tvGrandTotal, loginTxt;
    private RelativeLayout processBTN;
    private String mSelectedAddress;
    private TempModel tempModel;
    private JourneyPlanDao journeyPlanDao;
    private PrinterDao printerDao;
    private SummaryDao summaryDao;
    private NumberFormat nf;
    private DecimalFormat df;
    /**
     * Invoice-level discounts from printerDao.checkdiskonorderd; onCreate copies entries 0 to 2
     * into discount1, discount2 and discount3, so the list must hold at least three entries.
     */
    private List<String> discount;
    private String discount1, discount2, discount3;
    /**
     * Pre-PPN subtotal set in ResumeAsyncTask.onPostExecute; the Zebra template starts its
     * invoice-discount arithmetic from it, so it stays 0 until the order has loaded.
     */
    private double tot_pembelian1;
    private PopupProgressBar popupProgressBar;
    private ProgressData progressData;
    private String appname = "NexMile";
    /**
     * Replaced first with an empty model in onPreExecute and then with the loaded order in
     * doInBackground; both print templates read its lines and the totals stored in onPostExecute.
     */
    private OrderhModel orderh = new OrderhModel();
    private BluetoothDevice device;
    private static dotthree dot3 = new dotthree();
    private String deviceID;
    public static final int TASK_TYPE_PRINT = 2;
    private final String LOG_ERROR = "ERROR";
    /**
     * Counts printed lines while a template runs; each template resets it to 0 afterwards so the
     * next print starts from zero.
     */
    private int countItems;
    private CustomerModel customer;

    /**
     * True only when the intent's "address" extra is non-empty; it decides both the button colour
     * and whether a click starts a connection.
     */
    private boolean canPrint = false;
    /**
     * Holds the message from the last Zebra status check; "Sukses!" means the receipt was sent,
     * and any other value is shown through showZebraError.
     */
    private String zebraPrinterStatus;


    /**
     * German number grouping with no fraction digits and half-up rounding, so 1234567.5 is
     * formatted as "1.234.568"; ResumeAsyncTask uses this shared formatter for the on-screen
     * totals.
     */
    public PrintAllTransactionActivity() {
        this.nf = NumberFormat.getNumberInstance(Locale.GERMAN);
        this.df = (DecimalFormat) this.nf;
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_all_transaction);
        init();
        setToolbar();
        initRecyclerView();
        deviceID = new DeviceInfo().getUniqueID(this);
        printerDao = new PrinterDao(activity);
        summaryDao = new SummaryDao(activity);
        // Both DAOs read a temp record; this replaces the one set in init, and later customer and
        // discount lookups use this copy.
        tempModel = printerDao.selecttemp();
        customer = printerDao.selectCustomer(tempModel, deviceID);
        discount = printerDao.checkdiskonorderd(tempModel);
        discount1 = discount.get(0);
        discount2 = discount.get(1);
        discount3 = discount.get(2);
        // canPrint is still false here, so the button always starts grey; the intent check below
        // and onResume set the real colour.
        if (!canPrint) {
            processBTN.setBackground(getResources().getDrawable(R.drawable.a_selectable_grey));
        } else {
            processBTN.setBackground(getResources().getDrawable(R.drawable.a_selectable_orange));
        }

        try {
            if (getIntent().getExtras() != null) {
                // A missing "address" key makes get() return null, and the toString() call then
                // throws; the catch logs it and leaves canPrint false.
                mSelectedAddress = getIntent().getExtras().get("address").toString();
                if (mSelectedAddress.equals("") || mSelectedAddress == null) {
                    canPrint = false;
                } else {
                    canPrint = true;
                }
            }
        } catch (Exception e) {
            Log.e(LOG_ERROR, e.toString());
        }

        processBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canPrint) {
                    connectDevice(TASK_TYPE_PRINT);
                } else {
                    Toast.makeText(activity, "Harap Hubungkan dengan printer", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Loads the order asynchronously; printing before it finishes reads the empty OrderhModel
        // set in onPreExecute.
        new ResumeAsyncTask().execute();
    }

    @Override
    public void printerView_printerIsConnected() {

    }

    @Override
    public void printerView_printerIsNotConnected() {

    }

    @Override
    public void onConnected(int taskType, BluetoothSocket bluetoothSocket) {
        // Ten steps match the positions 1 to 10 that onProgressUpdate accepts; reaching the total
        // closes the popup.
        progressData.setTitle("Proses mencetak nota");
        progressData.setTotalAllData(10);
        progressData.setDownloadingTitle("Data Nota");
        // The popup is posted to the UI thread so it can be shown whichever thread delivers this
        // callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
        onProgressUpdate(1);
        // A "Y" parameter sends the receipt through the Zebra SDK using the stored device address;
        // any other value writes the receipt directly to the connected socket's output stream.
        if (ParameterUtil.getZebraPrinter().equals("Y")) {
            printZebraPrinter();
        } else {
            templatePrint80(bluetoothSocket);
        }

    }

    @Override
    public void StatusConnectedSocket(boolean socketIsConnected) {

    }

    public void connectDevice(int taskType) {
        // Throws if mSelectedAddress is null; that happens when no "address" extra was read, but
        // canPrint is then false and the click handler never calls this.
        if (!mSelectedAddress.equals("")) {
            // kept in the field so the Zebra printer path can read its address
            device = BluetoothUtil.getPairedDevice(mSelectedAddress);
            // No paired device for the address means no connection attempt and no message to the
            // user.
            if (device != null) {
                super.connectDevice(device, taskType);
            }
        } else {
            Toast.makeText(activity, "Tidak ada perangkat pencetakan yang dipilih", Toast.LENGTH_SHORT).show();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener((view) -> onBackPressed());

        // The menu is inflated on the toolbar here and again onto the action bar in
        // onCreateOptionsMenu.
        toolbar.inflateMenu(R.menu.a_print_all_sales_order_menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Re-reads the "address" extra each time the activity returns to the front, so the
            // button colour and canPrint follow the intent's current value.
            if (getIntent().getExtras() != null) {
                mSelectedAddress = getIntent().getExtras().get("address").toString();
                if (mSelectedAddress.equals("") || mSelectedAddress == null) {
                    canPrint = false;
                } else {
                    canPrint = true;
                }
            }
        } catch (Exception e) {
            Log.e(LOG_ERROR, e.toString());


        }
        if (!canPrint) {
            processBTN.setBackground(getResources().getDrawable(R.drawable.a_selectable_grey));
        } else {
            processBTN.setBackground(getResources().getDrawable(R.drawable.a_selectable_orange));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_print_all_sales_order_menu, menu);

        // The printer item opens the Bluetooth printer screen in "allCustomer" mode; returning
        // false leaves the click open to the menu's normal handling.
        menu.findItem(R.id.action_printer).setOnMenuItemClickListener(item -> {

            Intent intent = new Intent(activity, PrinterBluetoothActivity.class);
            intent.putExtra("mode", "allCustomer");
            startActivity(intent);
            return false;
        });


        return true;
    }

    private void initRecyclerView() {
        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        // Gives the list its own view pool instead of sharing one with other lists.
        rvOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        rvOrder.setAdapter(adapterPrinterSummary);
    }

    /**
     * Must run before setToolbar and initRecyclerView, which use the toolbar, adapter and list
     * found here, and before the DAOs in onCreate, which receive the activity set here.
     */
    private void init() {
        this.popupProgressBar = new PopupProgressBar();
        this.progressData = new ProgressData();
        this.activity = this;
        journeyPlanDao = new JourneyPlanDao(activity);
        tempModel = journeyPlanDao.selecttemp();
        toolbar = findViewById(R.id.toolbar);
        // Starts empty; onPostExecute fills it with the loaded order lines.
        adapterPrinterSummary = new AdapterPrinterSummary(new ArrayList<>());
        rvOrder = findViewById(R.id.rvOrder);
        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvPpn = findViewById(R.id.tvPpn);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        processBTN = findViewById(R.id.processBTN);
        loginTxt = findViewById(R.id.loginTxt);

    }

    /**
     * Writes the receipt through PrintUtil on the socket's output stream using the GBK charset:
     * company header lines, one block per order line, then the grand total and a timestamp footer.
     * An IOException is only logged, and the final progress step still runs so the popup closes
     * either way.
     */
    public void templatePrint80(BluetoothSocket bluetoothSocket) {
        onProgressUpdate(2);
        // A local formatter with the same settings as the field, used for the per-line prices.
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        onProgressUpdate(3);
        String l_dateTime = DateUtil.timeMilisToString(System.currentTimeMillis(), "dd-MM-yyyy / HH:mm:ss");
        onProgressUpdate(4);
        onProgressUpdate(5);
        try {
            PrintUtil pu = new PrintUtil(bluetoothSocket.getOutputStream(), "GBK");
            pu.printAlignment(1);
            // Each header line prints only when its trimmed value is non-empty; trim() needs the
            // value to be non-null.
            if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyName().trim())) {
                pu.printTextWithSize(CompanyInformationUtil.getCompanyName(), 1);
                pu.printLine();
            }
            pu.printAlignment(0);
            if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyNPWP().trim())) {
                pu.printTextWithSize("NPWP  : " + CompanyInformationUtil.getCompanyNPWP(), 0);
                pu.printLine();
            }
            if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchAddress1().trim())) {
                pu.printTextWithSize("Address  : " + CompanyInformationUtil.getBranchAddress1(), 0);
                pu.printLine();
            }

            if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchPhone().trim())) {
                pu.printTextWithSize("No.Hp  : " + CompanyInformationUtil.getBranchPhone(), 0);
                pu.printLine();
            }

            onProgressUpdate(6);

            pu.printLine();
            for (int i = 0; i < orderh.getOrderdList().size(); i++) {
                countItems = countItems + 1;
                pu.printLine();
                pu.printAlignment(0);
                pu.printLine();
                pu.printTextWithSize(orderh.getOrderdList().get(i).getProductID(), 1);
                pu.printLine();
                pu.printTextWithSize(orderh.getOrderdList().get(i).getProductName(), 1);
                pu.printLine();
                pu.printAlignment(2);
                Double qty = 0d;
                // Quantity is expressed in the fourth unit: the first three unit quantities are
                // each multiplied by their conversion factor and the fourth-unit quantity is
                // added. With uom1qty 2 × 24, uom2qty 1 × 6, uom3qty 0 and uom4qty 3, this gives
                // 48 + 6 + 0 + 3 = 57.0, printed as "Qty : 57.0".
                Double uom2_conv = Double.parseDouble(orderh.getOrderdList().get(i).getUom1qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4());
                Double uom1_conv = Double.parseDouble(orderh.getOrderdList().get(i).getUom2qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion2to4());
                Double uom3_conv = Double.parseDouble(orderh.getOrderdList().get(i).getUom3qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion3to4());
                Double uom4_conv = Double.parseDouble(orderh.getOrderdList().get(i).getUom4qty());
                qty = uom2_conv + uom1_conv + uom3_conv + uom4_conv;
                pu.printTextWithSize("Qty : " + String.valueOf(qty), 1);
                pu.printAlignment(2);
                pu.printLine();
                // Prints the line's selling price, German-formatted and passed through
                // dot3.convert.
                pu.printTextWithSize("Sub Total : " + dot3.convert(df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice()))), 1);
            }
            onProgressUpdate(7);
            pu.printTextWithSize("", 1);
            // Reset right after the loop, since this template shows no item count.
            countItems = 0;


            pu.printLine();
            pu.printAlignment(0);
            pu.printTextWithSize("Grand Total : ", 1);
            pu.printLine();
            pu.printAlignment(0);
            // totalOrdersNet is the formatted grand total that onPostExecute stored, not a sum
            // worked out here.
            pu.printTextWithSize("Rp. " + orderh.getTotalOrdersNet(), 1);
            pu.printLine();

            pu.printLine();
            pu.printLine();
            pu.printAlignment(1);
            pu.printTextWithSize("", 1);
            onProgressUpdate(8);
            pu.printTextWithSize(appname + " " + l_dateTime, 1);
            onProgressUpdate(9);
            pu.printLine(3);

        } catch (IOException e) {
            Log.d(LOG_ERROR, "templatePrint80: " + e);
        }
        onProgressUpdate(10);

    }

    /**
     * Only values 1 to 10 move the position; any other value leaves it unchanged but still posts a
     * refresh. The popup closes when the position equals the total set in onConnected, so with a
     * total of 10 only step 10 dismisses it.
     */
    private void onProgressUpdate(int progress) {
        if (progress == 1) {
            progressData.setPosition(1);
        } else if (progress == 2) {
            progressData.setPosition(2);
        } else if (progress == 3) {
            progressData.setPosition(3);
        } else if (progress == 4) {
            progressData.setPosition(4);
        } else if (progress == 5) {
            progressData.setPosition(5);
        } else if (progress == 6) {
            progressData.setPosition(6);
        } else if (progress == 7) {
            progressData.setPosition(7);
        } else if (progress == 8) {
            progressData.setPosition(8);
        } else if (progress == 9) {
            progressData.setPosition(9);
        } else if (progress == 10) {
            progressData.setPosition(10);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
        if (progressData.getPosition() == progressData.getTotalAllData()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popupProgressBar.dismiss();
                }
            });
        }
    }

    /**
     * Requires the device field set in connectDevice. It binds the shared Zebra helper to that
     * device's address, prints, and then calls freePriner once the template returns.
     */
    public void printZebraPrinter() {
        ZebraPrintUtils.mPrintUtils = ZebraPrintUtils.getInstance();
        String deviceAddress = device.getAddress();
        ZebraPrintUtils.mPrintUtils.setPrinter(deviceAddress);
        templateZebraPrinter();
        ZebraPrintUtils.mPrintUtils.freePriner();
    }

    /**
     * Checks printer status, then sends the receipt line by line: company header, customer,
     * document and salesman lines, each order line with units, price, net amount and discounts,
     * then subtotal, invoice discount, grand total and footer. Any status other than ready ends
     * with an error message instead of printing.
     */
    public void templateZebraPrinter() {
        onProgressUpdate(2);
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        String l_dateTime = DateUtil.timeMilisToString(System.currentTimeMillis(), "dd-MM-yyyy / HH:mm:ss");
        onProgressUpdate(3);
        try {
            ZebraPrinter mPrinter = ZebraPrintUtils.mPrinter;
            // With no printer bound, only a toast is shown; no later progress step runs.
            if (NullEmptyChecker.isNullOrEmpty(mPrinter)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "Printer Tidak Terhubung", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                onProgressUpdate(4);
                ZebraPrinterLinkOs linkOsPrinter = ZebraPrinterFactory.createLinkOsPrinter(mPrinter);
                // The Link-OS status is used when the factory returns one; otherwise the basic
                // printer's status is used.
                PrinterStatus printerStatus = (linkOsPrinter != null) ? linkOsPrinter.getCurrentStatus() : mPrinter.getCurrentStatus();
                // The flags are checked in a fixed order and the first one set decides the
                // message; printing happens only when none of the fault flags is set and the
                // printer reports ready.
                if (printerStatus.isHeadCold) {
                    zebraPrinterStatus = "Printer Terlalu Dingin";
                } else if (printerStatus.isHeadOpen) {
                    zebraPrinterStatus = "Printer Sedang Terbuka";
                } else if (printerStatus.isHeadTooHot) {
                    zebraPrinterStatus = "Printer Terlalu Panas";
                } else if (printerStatus.isPaperOut) {
                    zebraPrinterStatus = "Kertas Printer Habis";
                } else if (printerStatus.isPaused) {
                    zebraPrinterStatus = "Printer Dalam Mode Pause";
                } else if (printerStatus.isRibbonOut) {
                    zebraPrinterStatus = "Printer: Ribbon Out";
                } else if (printerStatus.isReadyToPrint) {
                    onProgressUpdate(5);
                    mPrinter.sendCommand("! U1 SETBOLD 2");
                    mPrinter.sendCommand("FAKTUR");
                    mPrinter.sendCommand("! U1 SETBOLD 2");
                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyName().trim())) {
                        mPrinter.sendCommand("Company  : " + CompanyInformationUtil.getCompanyName());
                    }
                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyNPWP().trim())) {
                        mPrinter.sendCommand("NPWP  : " + CompanyInformationUtil.getCompanyNPWP());
                    }
                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchAddress1().trim())) {
                        mPrinter.sendCommand("Address  : " + CompanyInformationUtil.getBranchAddress1());
                    }

                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchPhone().trim())) {
                        mPrinter.sendCommand("No.Hp  : " + CompanyInformationUtil.getBranchPhone());
                    }
                    mPrinter.sendCommand("Pelanggan : " + tempModel.getCustomerID());
                    mPrinter.sendCommand(tempModel.getCustomerName());
                    mPrinter.sendCommand(customer.getAddress());
                    // The phone line is skipped when the stored value is the text "null", in any
                    // letter case.
                    if (!customer.getPhone().toLowerCase().equals("null")) {
                        mPrinter.sendCommand(customer.getPhone());
                    }
                    onProgressUpdate(6);
                    mPrinter.sendCommand("! U1 SETBOLD 0");
                    // The document number is salesman type, customer ID and salesman division
                    // joined with no separator.
                    mPrinter.sendCommand("No.Doc   : " + tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision());
                    mPrinter.sendCommand("Salesman : " + tempModel.getSalesmanName());
                    mPrinter.sendCommand("Tanggal  : " + orderh.getTanggal() + "/" + orderh.getCheckintime());
                    String discTidakInclude = "";
                    mPrinter.sendCommand("");
                    for (int i = 0; i < orderh.getOrderdList().size(); i++) {
                        // Net amount is the line's value before discount; free goods, marked "Y"
                        // or "FG", are tagged "FG" and printed with a net amount of 0.
                        String netamount = orderh.getOrderdList().get(i).getSebelumDiskon() + "";
                        String isFreegood = "";
                        if (orderh.getOrderdList().get(i).getFreeGood().equals("Y") || orderh.getOrderdList().get(i).getFreeGood().equals("FG")) {
                            isFreegood = "FG";
                            netamount = "0";
                        }
                        countItems = countItems + 1;
                        mPrinter.sendCommand(orderh.getOrderdList().get(i).getProductName() + " " + orderh.getOrderdList().get(i).getProd_packaging());
                        if (!isFreegood.equalsIgnoreCase("")) {
                            mPrinter.sendCommand(isFreegood);
                        }
                        mPrinter.sendCommand("  " +
                                orderh.getOrderdList().get(i).getUom1qty() + " " + orderh.getOrderdList().get(i).getUom1() + "|" +
                                orderh.getOrderdList().get(i).getUom2qty() + " " + orderh.getOrderdList().get(i).getUom2() + "|" +
                                orderh.getOrderdList().get(i).getUom3qty() + " " + orderh.getOrderdList().get(i).getUom3() + "|" +
                                orderh.getOrderdList().get(i).getUom4qty() + " " + orderh.getOrderdList().get(i).getUom4()
                        );
                        // Width left after the price, first-unit name and net amount on a
                        // 23-character line; the padding built from it is not part of any command
                        // sent below.
                        int jumlahspasi2 = 23 - dot3.convert(df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice()))).length() - orderh.getOrderdList().get(i).getUom1().length() - netamount.length();
                        System.out.println("jumlahspasi2 : " + jumlahspasi2);

                        String spasi1 = "";
                        for (int j = 0; j < jumlahspasi2; j++) {
                            spasi1 = spasi1 + " ";
                        }
                        mPrinter.sendCommand("  Rp." + dot3.convert(df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice()))) + "/"
                                + orderh.getOrderdList().get(i).getUom1());
                        mPrinter.sendCommand("                                Rp." + netamount);
                        String lineDiscount = "";
                        // Values from 0 to 80 are treated as percentages and shown as a chain of
                        // the leading non-zero line discounts. For example, 10, 5 and then "0"
                        // gives "(10+5%) ". Values outside that range are shown as a nominal
                        // amount, such as "(Rp.15000)". Only the exact text "0" counts as no
                        // discount in the chain.
                        if (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()) >= 0 && Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()) <= 80) {
                            if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0")
                                    && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount4().equals("0")
                                    && !orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                                lineDiscount = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "+"
                                        + orderh.getOrderdList().get(i).getLineDiscount4() + "+" + orderh.getOrderdList().get(i).getLineDiscount5() + "%) ";
                            } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0")
                                    && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount4().equals("0")) {
                                lineDiscount = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "+"
                                        + orderh.getOrderdList().get(i).getLineDiscount4() + "%) ";
                            } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0")
                                    && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0")) {
                                lineDiscount = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "%) ";
                            } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0")) {
                                lineDiscount = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "%) ";
                            } else {
                                lineDiscount = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "%) ";
                            }
                        } else {
                            lineDiscount = "(" + "Rp." + orderh.getOrderdList().get(i).getLineDiscount() + ")";
                        }
                        // Padding that right-aligns the raw discount value. With "(10+5%) " (8
                        // characters) and "10" (2 characters), it gives 13 spaces; a negative
                        // count adds none.
                        int jumlahspasi = 23 - lineDiscount.length() - orderh.getOrderdList().get(i).getLineDiscount().length();
                        String spasi = "";
                        for (int j = 0; j < jumlahspasi; j++) {
                            spasi = spasi + " ";
                        }
                        // The DISC line is printed only for a positive first line discount, so
                        // lines without a discount print no extra rows.
                        if (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()) > 0) {
                            mPrinter.sendCommand("  DISC " + lineDiscount + spasi + "(" + orderh.getOrderdList().get(i).getLineDiscount() + ")");
                            mPrinter.sendCommand("");
                        }
                    }
                    onProgressUpdate(7);
                    // The three invoice discounts are applied in turn to the running amount. With
                    // a subtotal of 100000, discount1 10 and discount2 5, the amount drops to
                    // 90000 and then to 85500; an empty discount3 is skipped.
                    double netamount1 = tot_pembelian1;
                    // discounts above 80 are nominal amounts, the rest are percentages
                    if (NullEmptyChecker.isNotNullOrNotEmpty(discount1)){
                        if (Double.valueOf(discount1) > 80){
                            netamount1 = netamount1 -Double.parseDouble(discount1);
                        } else {
                            netamount1 = netamount1 - (netamount1 * Double.valueOf(discount1) / 100);
                        }
                    }
                    onProgressUpdate(8);

                    if (NullEmptyChecker.isNotNullOrNotEmpty(discount2)){
                        if (Double.valueOf(discount2) > 80){
                            netamount1 = netamount1 -Double.parseDouble(discount2);
                        } else {
                            netamount1 = netamount1 - (netamount1 * Double.valueOf(discount2) / 100);
                        }
                    }
                    onProgressUpdate(9);

                    if (NullEmptyChecker.isNotNullOrNotEmpty(discount3)){
                        if (Double.valueOf(discount3) > 80){
                            netamount1 = netamount1 -Double.parseDouble(discount3);
                        } else {
                            netamount1 = netamount1 - (netamount1 * Double.valueOf(discount3) / 100);
                        }
                    }
                    String setGrandTotal = "";
                    // Built after the line loop, so countItems holds the number of lines just
                    // printed.
                    setGrandTotal = "\nGrand Total " + countItems + " items : Rp. " + orderh.getTotalOrdersNet() + "\n";
                    mPrinter.sendCommand("Sub total : Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(tot_pembelian1)))));
                    // The invoice discount line appears only if at least one of the three
                    // discounts is non-empty and not "0"; empty ones are then set to "0" so they
                    // can be parsed.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(discount1) && !discount1.equals("0")
                            || (NullEmptyChecker.isNotNullOrNotEmpty(discount2) && !discount2.equals("0"))
                            || (NullEmptyChecker.isNotNullOrNotEmpty(discount3) && !discount3.equals("0"))) {
                        try {
                            if (NullEmptyChecker.isNullOrEmpty(discount1)) {
                                discount1 = "0";
                            }
                            if (NullEmptyChecker.isNullOrEmpty(discount2)) {
                                discount2 = "0";
                            }
                            if (NullEmptyChecker.isNullOrEmpty(discount3)) {
                                discount3 = "0";
                            }
                            // Builds the label listing each positive discount, with " %" for
                            // values between 0 and 80 exclusive and no sign for larger ones,
                            // joined by " + ". For 10, 5 and 0 the label is "10 % + 5 % ". A
                            // decimal such as "2.5" makes Integer.parseInt throw; the catch keeps
                            // the label built so far and the line still prints.
                            if (Integer.parseInt(discount1) > 0 && Integer.parseInt(discount1) < 80) {

                                if (Integer.parseInt(discount2) > 0 || Integer.parseInt(discount3) > 0) {
                                    discTidakInclude = discount1 + " % + ";
                                } else if (Integer.parseInt(discount2) > 0) {
                                    discTidakInclude = discount1 + " % ";
                                }
                            } else if (Integer.parseInt(discount1) > 0) {
                                if (Integer.parseInt(discount2) > 0 || Integer.parseInt(discount3) > 0) {
                                    discTidakInclude = discount1 + " + ";
                                } else if (Integer.parseInt(discount1) > 0) {
                                    discTidakInclude = discount1 + "";
                                }
                            }
                            if (Integer.parseInt(discount2) > 0 && Integer.parseInt(discount2) < 80) {
                                if (Integer.parseInt(discount3) > 0) {
                                    discTidakInclude = discTidakInclude + discount2 + " % + ";
                                } else if (Integer.parseInt(discount2) > 0) {
                                    discTidakInclude = discTidakInclude + discount2 + " % ";
                                }
                            } else if (Integer.parseInt(discount2) > 0) {
                                if (Integer.parseInt(discount3) > 0) {
                                    discTidakInclude = discTidakInclude + discount2 + " + ";
                                } else if (Integer.parseInt(discount2) > 0) {
                                    discTidakInclude = discTidakInclude + discount2;
                                }
                            }
                            if (Integer.parseInt(discount3) > 0 && Integer.parseInt(discount3) < 80) {
                                discTidakInclude = discTidakInclude + discount3 + " %";
                            } else if (Integer.parseInt(discount3) > 0) {
                                discTidakInclude = discTidakInclude + discount3;
                            }
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                        // The amount shown is the subtotal minus the discounted amount, e.g.
                        // 100000 - 85500 = 14500 for the example above.
                        mPrinter.sendCommand("Diskon Nota " + discTidakInclude + " : Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(tot_pembelian1 - netamount1)))));
                    }
                    mPrinter.sendCommand(setGrandTotal);
                    // Reset after the grand total line so the next print counts from zero.
                    countItems = 0;
                    mPrinter.sendCommand("     Barang yg sudah dibeli tidak dpt ditukar");
                    mPrinter.sendCommand("               Atau dikembalikan.");
                    mPrinter.sendCommand("         " + appname + " " + l_dateTime);
                    mPrinter.sendCommand("\n\n");
                    // A short pause before the last progress step closes the popup; an interrupt
                    // here is caught below.
                    Thread.sleep(100);
                    onProgressUpdate(10);
                    zebraPrinterStatus = "Sukses!";
                } else {
                    zebraPrinterStatus = "Printer Not Ready To Print";
                }
                // Every status except a successful print is reported through showZebraError, which
                // also closes the progress popup.
                if (!"Sukses!".equals(zebraPrinterStatus)) {
                    showZebraError(zebraPrinterStatus);
                }
            }
        } catch (ConnectionException e) {
            Log.e(LOG_ERROR, e.toString());
            // A dropped or failed Zebra connection while checking status or sending is reported as
            // a printer-not-connected message.
            showZebraError("Printer Tidak Terhubung");
        } catch (InterruptedException e) {
            Log.e(LOG_ERROR, e.toString());
            // Restores the interrupt flag so code further up the same thread can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Posted to the UI thread because it is called from the print path; it closes the progress
     * popup before showing the message.
     */
    private void showZebraError(String message) {
        runOnUiThread(() -> {
            popupProgressBar.dismiss();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Loads the order off the UI thread behind a modal dialog, then works out the totals and
     * passes them to the screen, the adapter and orderh for both print templates.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resetting orderh here means any print started while loading sees an empty order and
            // not a stale one.
            orderh = new OrderhModel();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            // The dialog cannot be dismissed by the user; only onPostExecute closes it.
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            orderh = journeyPlanDao.selectDataOrder();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            double totalHarga = 0d;
            // The grand total is the sum of every line's selling price.
            for (int i = 0; i < orderh.getOrderdList().size(); i++) {
                totalHarga = totalHarga + Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice());
            }
            // The subtotal divides the grand total by the PPN parameter, and PPN is that subtotal
            // divided by 10. With a parameter of "1.1" and lines totalling 110000, the subtotal is
            // 100000 ("100.000"), PPN is 10000 and the grand total is 110000.
            tvSubTotal.setText(dot3.convert(String.valueOf(df.format(new BigDecimal(String.valueOf(totalHarga / Double.parseDouble(ParameterUtil.getPpnValue())))))));
            double hitungPPN = ((totalHarga / Double.parseDouble(ParameterUtil.getPpnValue())) / 10d);
            tvPpn.setText(dot3.convert(df.format(new BigDecimal(String.valueOf(hitungPPN)))));
            tvGrandTotal.setText(dot3.convert(df.format(totalHarga)));
            // the Zebra receipt's subtotal, before PPN as on the screen
            tot_pembelian1 = totalHarga / Double.parseDouble(ParameterUtil.getPpnValue());
            // The same figures are stored as formatted strings in orderh, where templatePrint80
            // reads totalOrdersNet and the Zebra template reads it for its grand total line.
            orderh.setTotalOrders(dot3.convert(String.valueOf(df.format(new BigDecimal(String.valueOf(totalHarga / Double.parseDouble(ParameterUtil.getPpnValue())))))));
            orderh.setTotalPpn(dot3.convert(df.format(new BigDecimal(String.valueOf(hitungPPN)))));
            orderh.setTotalOrdersNet(dot3.convert(df.format(BigDecimal.valueOf(totalHarga))));
            pDialog.dismiss();
            // The adapter is refreshed only after the totals are set and the dialog has closed.
            adapterPrinterSummary.updateItem(orderh.getOrderdList());
        }
    }


}
