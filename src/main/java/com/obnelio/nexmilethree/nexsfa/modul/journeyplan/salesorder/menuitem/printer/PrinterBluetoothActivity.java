/*
 * Lists registered Bluetooth printers and prints the current sales order receipt on the one
 * chosen, either as text over an open socket or through the Zebra SDK. onCreate loads the order
 * context, customer, invoice discounts and return payment once. Each onResume runs
 * ResumeAsyncTask, which reloads orderh and then chains CalculateDiscount to fill its totals
 * through perhitunganDiskon or socketSalesOrderConfigure. When a print task connects, onConnected
 * opens a ten-step progress popup and picks templateZebraPrinter or templatePrint80New from a
 * printer parameter. The templates share orderh, the discount1 to discount3 fields, countItems and
 * progressData, and they print whatever totals orderh holds at that moment.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SocketPromotionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.printer.PrinterDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.adapter.AdapterPrinterBluetooth;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.IsDiscountRules;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.NexmileCalculator;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.SalesOrderResult;
import com.obnelio.nexmilethree.nexsfa.util.CompanyInformationUtil;
import com.obnelio.nexmilethree.nexsfa.util.DateUtil;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.printer.BasePrintActivity;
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
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrinterBluetoothActivity extends BasePrintActivity {

    /**
     * Task codes compared in onConnected. Only TASK_TYPE_PRINT leads to output there, so a
     * connect-only task passes through without printing anything.
     */
    public static final int TASK_TYPE_CONNECT = 1;
    public static final int TASK_TYPE_PRINT = 2;

    /**
     * Set to this in onCreate. It serves as the Context for DAOs and dialogs, and it posts popup
     * and toast work onto the UI thread from print code.
     */
    private Activity childActivity;
    private RecyclerView rvRegisteredDevice;
    private ImageView addBluetooth;
    private AdapterPrinterBluetooth adapterPrinterBluetooth;
    private Toolbar toolbar;
    private PopupProgressBar popupProgressBar;
    private ProgressData progressData;

    /**
     * Used only by the Zebra path: printZebraPrinter reads its MAC address, so setBluetoothDevice
     * has to be called before a Zebra print. The socket layouts do not read it.
     */
    private BluetoothDevice device;
    private String deviceID;
    private PrinterDao printerDao;
    /**
     * Replaced with an empty model in ResumeAsyncTask.onPreExecute, filled in that task's
     * background step, then given totals by CalculateDiscount. The print templates read its lines
     * and totals as strings and parse them while printing.
     */
    private OrderhModel orderh;
    /**
     * Loaded once in onCreate. Its salesman type, customer ID, division and salesman ID, joined in
     * that order, form the key that decides whether the socket-promotion tables drive both loading
     * and totals.
     */
    private TempModel tempModel;
    private CustomerModel customer;
    private String returpay;
    /**
     * Must hold at least three entries, because onCreate copies indexes 0 to 2 into discount1 to
     * discount3. A shorter list throws IndexOutOfBoundsException during creation.
     */
    private List<String> discount;
    /**
     * Invoice-level discounts kept as text. The label code in each template writes "0" into these
     * fields when a value is null or empty, so later prints see "0" instead of an empty value.
     */
    private String discount1, discount2, discount3;
    private SummaryDao summaryDao;
    /**
     * Counts printed order lines, free goods included, for the grand-total text. Because it is a
     * field, it goes back to 0 when the footer is reached and in onPrintFailed, so the next
     * receipt counts from zero.
     */
    private int countItems = 0;
    /**
     * German formatting uses '.' as the thousands separator. With the constructor's HALF_UP
     * rounding and zero fraction digits, 1234567.5 formats as "1.234.568". The cast expects
     * getNumberInstance to yield a DecimalFormat for this locale.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private String appname;
    private double tot_pembelian1;
    /**
     * Result of the last Zebra attempt. It holds "Sukses!" after a complete send; otherwise it
     * holds the first matching printer-state message, which templateZebraPrinter hands to
     * onPrintFailed.
     */
    private String zebraPrinterStatus;
    /**
     * Chooses the title line sent first on the Zebra receipt: true sends the return title and
     * false the invoice title. The constructor starts it at false.
     */
    private boolean returx;
    private NxPushParameterDao nxPushParameterDao;
    private SocketPromotionDao socketPromotionDao;

    /**
     * Rounding and fraction digits are set here, before any format call, and df and nf are the
     * same object, so every amount on every receipt prints as a whole number rounded half up.
     * appname is the label placed before the time stamp in the default footer.
     */
    public PrinterBluetoothActivity() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        appname = "NexMile";
        returx = false;
    }

    /**
     * Acts only for print tasks. The popup is shown through runOnUiThread so this callback also
     * works from a non-UI thread. Its total of 10 matches the final onProgressUpdate(10), which is
     * what closes it. A selecttblparameter value of "Y" sends the receipt through the Zebra SDK,
     * which uses its own connection built from the device MAC and ignores socket; any other value
     * writes text to socket.
     */
    @Override
    public void onConnected(int taskType, BluetoothSocket socket) {
        if (taskType == TASK_TYPE_PRINT) {
            progressData.setTitle("Proses mencetak nota");
            progressData.setTotalAllData(10);
            progressData.setDownloadingTitle("Data Nota");
            childActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popupProgressBar.showDialog(childActivity, progressData);
                }
            });
            onProgressUpdate(1);
            if (printerDao.selecttblparameter().equals("Y")) {
                printZebraPrinter();
            } else {
                templatePrint80New(socket);
            }
        }
    }

    /**
     * Steps run in dependency order. The DAOs are created before any query, tempModel is read
     * before the customer, discount and return queries that take it, and init finds the views
     * before setToolbar and setRecyclerView use them. The order itself is not loaded here;
     * onResume loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childActivity = this;
        setContentView(R.layout.a_printer_bluetooth_activity);
        DeviceInfo deviceInfo = new DeviceInfo();
        // Refreshes the salesman data that the templates later read through
        // SalesmanUtil.getSalesmanType to decide on the order-summary heading.
        SalesmanUtil.refreshData(childActivity);
        nxPushParameterDao = new NxPushParameterDao(childActivity);
        // deviceID is passed with tempModel to the customer and return-payment queries just below.
        deviceID = deviceInfo.getUniqueID(this);
        printerDao = new PrinterDao(childActivity);
        summaryDao = new SummaryDao(childActivity);
        socketPromotionDao = new SocketPromotionDao(childActivity);
        tempModel = printerDao.selecttemp();
        customer = printerDao.selectCustomer(tempModel,deviceID);
        discount = printerDao.checkdiskonorderd(tempModel);
        discount1 = discount.get(0);
        discount2 = discount.get(1);
        discount3 = discount.get(2);
        returpay = printerDao.checkreturpay(tempModel,deviceID);
        init();
        setToolbar();
        setRecyclerView();
    }

    /**
     * Runs on every resume, including the return from the device picker, so the order and its
     * totals are reloaded each time. A dialog the user cannot cancel blocks the screen until
     * CalculateDiscount finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        new ResumeAsyncTask().execute();
    }


    /**
     * Stores the printer whose MAC address the Zebra path connects to.
     */
    public void setBluetoothDevice(BluetoothDevice device){
        this.device = device;
    }

    /**
     * setPrinter must run before templateZebraPrinter, because the template reads the printer back
     * from the static ZebraPrintUtils.mPrinter rather than from this class. freePriner is called
     * once the template returns normally, whether it printed or only reported a printer state.
     */
    public void printZebraPrinter(){
        ZebraPrintUtils.mPrintUtils = ZebraPrintUtils.getInstance();
        String macAdress = device.getAddress();
        ZebraPrintUtils.mPrintUtils.setPrinter(macAdress);
        templateZebraPrinter();
        ZebraPrintUtils.mPrintUtils.freePriner();
    }

    /**
     * Adds nothing to the base class; it only forwards the device and the task code.
     */
    @Override
    public void connectDevice(BluetoothDevice device, int taskType) {
        super.connectDevice(device, taskType);

    }

    public void templatePrint80New (BluetoothSocket socket){

        String uzp = nxPushParameterDao.getNxPushParameterByID("@NexmileUseZebraPrinter").getParameterValue();
        if(NullEmptyChecker.isNotNullOrNotEmpty(uzp)){
            uzp = nxPushParameterDao.getNxPushParameterByID("@NexmileUseZebraPrinter").getParameterValue();
        }
        // A null or empty parameter value falls back to "N", which selects the size-1 layout.
        String formatVP = nxPushParameterDao.getNxPushParameterByID("@NexMileFormatProductPrint").getParameterValue();
        if(NullEmptyChecker.isNotNullOrNotEmpty(formatVP)){
            formatVP = nxPushParameterDao.getNxPushParameterByID("@NexMileFormatProductPrint").getParameterValue();
        }else{
            formatVP = "N";
        }
        // Defaults to "Y", so the PPN row is printed unless the parameter holds some other value.
        String showPPn = nxPushParameterDao.getNxPushParameterByID("@NexMileShowPPNValuePrint").getParameterValue();
        if(NullEmptyChecker.isNotNullOrNotEmpty(showPPn)){
            showPPn = nxPushParameterDao.getNxPushParameterByID("@NexMileShowPPNValuePrint").getParameterValue();
        }else{
            showPPn = "Y";
        }

        // Compact layout: every line is printed at size 0.
        if(formatVP.equals("Y")){
            onProgressUpdate(2);
            // Time stamp for the default footer, written as day-month-year, a slash, then hours,
            // minutes and seconds on the 24-hour clock.
            String date = DateUtil.timeMilisToString(System.currentTimeMillis(),"dd-MM-yyyy / HH:mm:ss");
            OutputStream os = null;
            onProgressUpdate(3);
            try {
                os = socket.getOutputStream();
                // Every line goes through this PrintUtil, which encodes text as GBK before writing
                // it to the socket stream. Write failures surface as the IOException handled at
                // the end of the block.
                PrintUtil pu = new PrintUtil(os, "GBK");
                onProgressUpdate(4);
                // Only salesmen of type "TO" get the order-summary heading above the company name.
                if (SalesmanUtil.getSalesmanType().equals("TO")) {
                    pu.printAlignment(1);
                    pu.printTextWithSize("Ringkasan Order (TO)", 0);
                    pu.printLine();
                }

                pu.printAlignment(1);
                // Each company field is printed only when it is non-empty after trimming, so a
                // value made of spaces alone leaves no line.
                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyName().trim())) {
                    pu.printTextWithSize(CompanyInformationUtil.getCompanyName(),0);
                    pu.printLine();
                }
                pu.printAlignment(0);
                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyNPWP().trim())) {
                    pu.printTextWithSize("NPWP  : " + CompanyInformationUtil.getCompanyNPWP(),0);
                    pu.printLine();
                }
                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchAddress1().trim())) {
                    pu.printTextWithSize("Address  : " + CompanyInformationUtil.getBranchAddress1(),0);
                    pu.printLine();
                }

                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchPhone().trim())) {
                    pu.printTextWithSize("No.Hp  : " + CompanyInformationUtil.getBranchPhone(),0);
                    pu.printLine();
                }
                pu.printAlignment(0);
                pu.printTextWithSize("Pelanggan : " + tempModel.getCustomerID(),0);
                pu.printLine();

                pu.printTextWithSize(tempModel.getCustomerName(),0);

                pu.printLine();
                pu.printTextWithSize(customer.getAddress(),0);

                pu.printLine();
                pu.printTextWithSize(customer.getPhone(),0);

                pu.printLine();

                // The document number joins salesman type, customer ID and division with no
                // separators. Type "TO", customer "C01" and division "D1" print as "TOC01D1",
                // which is the promotion key without the salesman ID.
                pu.printTextWithSize("No.Doc   : " + tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision(),0);

                pu.printLine();
                pu.printTextWithSize("Salesman : " + tempModel.getSalesmanName(),0);

                pu.printLine();
                pu.printTextWithSize("Tanggal  : " + orderh.getTanggal() + "/" + orderh.getCheckintime(), 0);

                pu.printLine();
                pu.printLine();

                // tmpuom and tmpDisc live outside the loop and are cleared at the end of each
                // iteration, so each order line starts from empty text.
                String tmpuom = "";
                String tmpDisc = "";
                String fg = "";

                for (int i = 0; i < orderh.getOrderdList().size(); i++) {
                    // The line amount converts each unit quantity to the smallest unit (uom4) and
                    // prices it at sellingPrice divided by the uom1-to-uom4 factor. Example: price
                    // 24000 with factor 12 gives 2000 per smallest unit. Then 2 of uom1, 1 of uom2
                    // at factor 6 and 3 of uom4 give 48000 + 12000 + 6000 = 66000, kept as the
                    // text "66000.0". Amounts of ten million or more take exponent form such as
                    // "1.0E7", which BigDecimal still parses.
                    String jumlahitem = "" + ((Double.parseDouble(orderh.getOrderdList().get(i).getUom1qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())) + Double.parseDouble(orderh.getOrderdList().get(i).getUom2qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion2to4()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())) + Double.parseDouble(orderh.getOrderdList().get(i).getUom3qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion3to4()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())) + Double.parseDouble(orderh.getOrderdList().get(i).getUom4qty()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()))));
                    Double.parseDouble(jumlahitem);


                    // A free-goods flag of "Y" or "FG" sets the amount text to "0", so the line
                    // prints Rp.0 and an FG marker is sent after the product name. Any other flag
                    // keeps the computed amount.
                    if ((orderh.getOrderdList().get(i).getFreeGood().equals("Y")) || (orderh.getOrderdList().get(i).getFreeGood().equals("FG"))) {
                        fg = "FG";
                        jumlahitem = "0";
                    } else {
                        fg = "";
                    }

                    countItems = countItems + 1;

                    int jumlahspasi2 = 23 - df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice())).length() - orderh.getOrderdList().get(i).getUom1().length() - jumlahitem.length();
                    System.out.println("jumlahspasi2 : " + jumlahspasi2);
                    String text = "";
                    for (int j = 0; j < jumlahspasi2; j++) {
                        text = text + " ";
                    }
                    String result;

                    result = Double.toString(Math.round(Double.parseDouble(String.valueOf(orderh.getOrderdList().get(i).getSellingPrice()))));

                    // quantities of every unit with a positive amount, separated by " | "
                    if (Integer.parseInt(orderh.getOrderdList().get(i).getUom1qty()) > 0) {
                        // Quantities are parsed as integers here. A decimal quantity such as "1.5"
                        // therefore throws NumberFormatException, even though the amount above
                        // accepted it, and that exception is not the IOException this block
                        // catches.
                        tmpuom = tmpuom + orderh.getOrderdList().get(i).getUom1qty() + " " + orderh.getOrderdList().get(i).getUom1();
                    }

                    // The " | " separator is placed only between units that are present. With 2 of
                    // uom1 "BOX", none of uom2 and uom3, and 3 of uom4 "PCS", the text is "2 BOX |
                    // 3 PCS".
                    if (Integer.parseInt(orderh.getOrderdList().get(i).getUom2qty()) > 0) {
                        if (tmpuom.equals("")) {
                            tmpuom = tmpuom + orderh.getOrderdList().get(i).getUom2qty() + " " + orderh.getOrderdList().get(i).getUom2();
                        } else {
                            tmpuom = tmpuom + " | " + orderh.getOrderdList().get(i).getUom2qty() + " " + orderh.getOrderdList().get(i).getUom2();
                        }
                    }

                    if (Integer.parseInt(orderh.getOrderdList().get(i).getUom3qty()) > 0) {
                        if (tmpuom.equals("")) {
                            tmpuom = tmpuom + orderh.getOrderdList().get(i).getUom3qty() + " " + orderh.getOrderdList().get(i).getUom3();
                        } else {
                            tmpuom = tmpuom + " | " + orderh.getOrderdList().get(i).getUom3qty() + " " + orderh.getOrderdList().get(i).getUom3();
                        }
                    }

                    if (Integer.parseInt(orderh.getOrderdList().get(i).getUom4qty()) > 0) {
                        if (tmpuom.equals("")) {
                            tmpuom = tmpuom + orderh.getOrderdList().get(i).getUom4qty() + " " + orderh.getOrderdList().get(i).getUom4();
                        } else {
                            tmpuom = tmpuom + " | " + orderh.getOrderdList().get(i).getUom4qty() + " " + orderh.getOrderdList().get(i).getUom4();
                        }

                    }

                    // Name and packaging are joined by a space. For free goods, the "FG" marker is
                    // sent before the line break.
                    pu.printTextWithSize(orderh.getOrderdList().get(i).getProductName()+ " "+ orderh.getOrderdList().get(i).getProd_packaging(),0);
                    if (fg.equalsIgnoreCase("")) {
                        pu.printLine();
                    } else {
                        pu.printTextWithSize(  fg,0);
                        pu.printLine();
                    }

                    // With the example above this prints "2 BOX | 3 PCS    Rp.66.000"; a
                    // free-goods line prints "Rp.0".
                    pu.printTextWithSize(tmpuom + "    Rp." + df.format(new BigDecimal(jumlahitem)), 0);

                    pu.printLine();
                    tmpuom = "";

                    pu.printAlignment(0);

                    // line discount details
                    pu.printLine(0);
                    // dtjumlah collects the summed discount amounts of this line for the DISC row.
                    Double dtjumlah = 0.0;

                    // Builds the label from up to five line discounts. A value of exactly "0" is
                    // skipped. A value from 0 to 80 inclusive shows as a percentage, and any other
                    // value as an Rp. amount. A "+" follows whenever a later discount is not "0".
                    // Discounts "10", "5", "0", "0", "0" give "10%+5%", and a lone "5000" gives
                    // "Rp.5000". The test compares text, so "0.0" counts as present and is shown.
                    if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0")) {
                        if((Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()))>=0 && (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()))<=80) {

                            if (orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                                tmpDisc = (orderh.getOrderdList().get(i).getLineDiscount() + "%");
                            } else {
                                tmpDisc = (orderh.getOrderdList().get(i).getLineDiscount() + "%" + "+");
                            }
                        }
                        else  if (orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                            tmpDisc = ("Rp." +orderh.getOrderdList().get(i).getLineDiscount()) ;
                        } else {
                            tmpDisc = ("Rp."+orderh.getOrderdList().get(i).getLineDiscount() + "+");
                        }

                    }

                    // The second to fourth discounts repeat the same rule, each checking only the
                    // discounts after it to decide on the trailing "+".
                    if (!orderh.getOrderdList().get(i).getLineDiscount2().equals("0")) {
                        if((Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount2()))>=0 && (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount2()))<=80) {

                            if (orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                                tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount2() + "%");
                            } else {
                                tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount2() + "%" + "+");
                            }
                        }
                        else if (orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount2()) ;
                        } else {
                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount2() + "+");
                        }
                    }

                    if (!orderh.getOrderdList().get(i).getLineDiscount3().equals("0")) {
                        if((Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount3()))>=0 && (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount3()))<=80) {

                            if (orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                                tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount3() + "%");
                            } else {

                                tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount3() + "%" + "+");
                            }
                        }
                        else if (orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount3()) ;
                        } else {
                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount3() + "+");
                        }
                    }

                    if (!orderh.getOrderdList().get(i).getLineDiscount4().equals("0")) {
                        if((Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount4()))>=0 && (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount4()))<=80) {

                            if (orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                                tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount4() + "%");
                            } else {

                                tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount4() + "%" + "+");
                            }
                        }
                        else if (orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount4()) ;
                        } else {
                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount4() + "+");
                        }
                    }

                    // The fifth discount is the last one, so it takes no trailing "+".
                    if (!orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {

                        if((Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount5()))>=0 && (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount5()))<=80) {

                            tmpDisc = tmpDisc + (orderh.getOrderdList().get(i).getLineDiscount5() + "%");
                        }
                        else {

                            tmpDisc = tmpDisc + ("Rp."+orderh.getOrderdList().get(i).getLineDiscount5()) ;
                        }

                    }

                    // Parentheses are added even when nothing was collected, but the DISC row
                    // below is printed only if some discount is above zero. The example becomes
                    // "(10%+5%)".
                    tmpDisc = ("(" + tmpDisc + ")");
                    int jumlahspasi3 = 23 - tmpDisc.length() - orderh.getOrderdList().get(i).getLineDiscount().length();
                    String text2 = "";
                    for (int j = 0; j < jumlahspasi3; j++) {
                        text2 = text2 + " ";
                    }
                    // The row shows the label and the sum of the five LineDiscountAmount values.
                    // Amounts 6600 and 2970 print as "  DISC (10%+5%) (Rp. 9.570)".
                    if (Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount()) > 0 || Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount2()) > 0 ||
                            Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount3()) > 0 || Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount4()) > 0 || Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount5()) > 0) {
                        dtjumlah = 0.0;

                        dtjumlah = Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscountAmount()) + Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscountAmount2())
                                + Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscountAmount3()) + Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscountAmount4())
                                + Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscountAmount5());
                        pu.printTextWithSize("  DISC " + tmpDisc + " ("+"Rp. "+df.format(new BigDecimal(dtjumlah)) + ")",0);

                        pu.printLine();
                    }

                    tmpDisc = "";
                }

                // Progress drops back to step 4 after the lines. The popup closes only at step 10,
                // so repeated or lower steps just redraw it.
                onProgressUpdate(4);
                Double Ndisc1 = 0.0;

                if(NullEmptyChecker.isNotNullOrNotEmpty(discount1)){
                    if (Double.parseDouble(discount1) > 80.0) {
                        Ndisc1 = ((Double.parseDouble(discount1)));
                    }else{
                        Ndisc1 = (Double.parseDouble(discount1));
                    }
                }

                onProgressUpdate(5);
                Double Ndisc2 = 0.0;
                if(NullEmptyChecker.isNotNullOrNotEmpty(discount2)){
                    if (Double.parseDouble(discount2) > 80.0) {
                        Ndisc2 = ((Double.parseDouble(discount2)));
                    }else{
                        Ndisc2 = ((Double.parseDouble(discount2)));
                    }
                }

                onProgressUpdate(5);
                Double Ndisc3 = 0.0;
                if(NullEmptyChecker.isNotNullOrNotEmpty(discount3)){
                    if (Double.parseDouble(discount3) > 80.0) {
                        Ndisc3 = ((Double.parseDouble(discount3)));
                    }else{
                        Ndisc3 = ((Double.parseDouble(discount3)));
                    }
                }

                // Built from countItems, which now holds the number of order lines printed. With
                // showPPn "N" the text reads "Grand Total 3 items + PPN :" with the net on the
                // next line. If getTotalOrdersNet is null or fails to parse, the text falls back
                // to "Rp. 0". A net of "150000.0" prints as "Rp.150.000".
                String grandtotal;

                if(showPPn.equals("N")){
                    try {
                        grandtotal = "\nGrand Total " + countItems + " items + PPN : \nRp." + df.format(new BigDecimal((orderh.getTotalOrdersNet()))) + "\n";
                    } catch (Exception e) {
                        grandtotal = "\nGrand Total " + countItems + " items : Rp. " + 0 + "\n";
                    }
                }else{
                    try {
                        grandtotal = "\nGrand Total " + countItems + " items : \nRp." + df.format(new BigDecimal((orderh.getTotalOrdersNet()))) + "\n";
                    } catch (Exception e) {
                        grandtotal = "\nGrand Total " + countItems + " items : Rp. " + 0 + "\n";
                    }
                }
                pu.printAlignment(0);
                // The return amount is printed only when returpay is non-empty and not the exact
                // text "0".
                if (NullEmptyChecker.isNotNullOrNotEmpty(returpay) && !returpay.equals("0")){
                    pu.printLine();
                    pu.printTextWithSize("Retur  : Rp."+df.format(new BigDecimal(returpay)),0);
                }


                pu.printLine();

                // The subtotal comes from getTotalOrders, which the resume tasks set from the
                // calculator result or from the gross amount.
                pu.printTextWithSize("Sub total : Rp." + df.format(new BigDecimal(orderh.getTotalOrders())),0);

                onProgressUpdate(6);
                // The invoice-discount row appears only if at least one of the three invoice
                // discounts is non-empty and not the text "0".
                if ((NullEmptyChecker.isNotNullOrNotEmpty(discount1) && !discount1.equals("0")) || (NullEmptyChecker.isNotNullOrNotEmpty(discount2) && !discount2.equals("0")) || (NullEmptyChecker.isNotNullOrNotEmpty(discount3) && !discount3.equals("0"))){
                    // invoice discount label: values below 80 are percentages, larger ones are amounts
                    String disc2 = "";

                    // Parsing accepts integers only. A value such as "2.5" throws; the exception
                    // is logged, and the printed label keeps whatever was built before the
                    // failure. Discounts "10", "5000" and "0" build "10 % + 5000". Exactly 80
                    // falls into the amount branch here, whereas the line-discount labels count 80
                    // as a percentage.
                    try {
                        // Empty values are written back as "0" into the fields themselves, so the
                        // integer parses below receive a number.
                        if (NullEmptyChecker.isNullOrEmpty(discount1)) discount1 = "0";
                        if (NullEmptyChecker.isNullOrEmpty(discount2)) discount2 = "0";
                        if (NullEmptyChecker.isNullOrEmpty(discount3)) discount3 = "0";

                        if ((Integer.parseInt(discount1) > 0) && (Integer.parseInt(discount1) < 80)) {
                            if ((Integer.parseInt(discount2) > 0) || (Integer.parseInt(discount3) > 0)) {
                                disc2 = disc2 + discount1 + " % + ";
                            } else {
                                disc2 = disc2 + discount1 + " % ";
                            }
                        } else if (Integer.parseInt(discount1) < 1) {
                            disc2 = disc2 + "" + "";
                        } else {
                            if ((Integer.parseInt(discount2) > 0) || (Integer.parseInt(discount3) > 0)) {
                                disc2 = "" + disc2 + discount1 + " + ";
                            } else {
                                disc2 = "" + disc2 + discount1;
                            }
                        }
                        if ((Integer.parseInt(discount2) > 0) && (Integer.parseInt(discount2) < 80)) {
                            if (Integer.parseInt(discount3) > 0) {
                                disc2 = disc2 + discount2 + " % + ";
                            } else {
                                disc2 = disc2 + discount2 + " % ";
                            }
                        } else if (Integer.parseInt(discount2) < 1) {
                            disc2 = "" + disc2 + "";
                        } else {
                            if (Integer.parseInt(discount3) > 0) {
                                disc2 = disc2 + discount2 + " + ";
                            } else {
                                disc2 = disc2 + discount2 + "";
                            }
                        }
                        if ((Integer.parseInt(discount3) > 0) && (Integer.parseInt(discount3) < 80)) {
                            disc2 = disc2 + discount3 + "% ";
                        } else if (Integer.parseInt(discount3) < 1) {
                            disc2 = "" + disc2 + "";
                        } else {
                            disc2 = disc2 + discount3 + "";
                        }
                    } catch (Exception ex) {
                        Log.e("ERROR", ex.toString());
                    }

                    pu.printLine();
                    pu.printTextWithSize("Diskon Nota "+ disc2,0);

                }
                // The total discount row is printed whether or not an invoice-discount row was.
                pu.printTextWithSize( "\nDiskon : Rp."+df.format(new BigDecimal(orderh.getTotalDiscount())),0);


                // Only the exact value "Y" prints the PPN row; "N" or any other value leaves it
                // out.
                if(showPPn.equals("Y")) {
                    pu.printTextWithSize("\nPPN : Rp."+df.format(new BigDecimal(orderh.getTotalPpn())),0);
                }

                onProgressUpdate(7);
                pu.printTextWithSize(grandtotal,0);

                // Vouchers for the customer follow the "Voucher:" heading. Each map value must
                // hold at least two strings, which are printed on separate lines, in the map's own
                // iteration order.
                Map<Integer, ArrayList<String>> hasil = printerDao.printVoucher(customer.getCustomerID());

                if (NullEmptyChecker.isNotNullOrNotEmpty(hasil)){
                    String str = "Voucher: ";
                    pu.printTextWithSize(str,0);

                    for (Map.Entry<Integer,ArrayList<String>> set : hasil.entrySet()) {
                        ArrayList<String> value = set.getValue();

                        str = "\n" + value.get(0) + "\n" + value.get(1);

                        pu.printTextWithSize(str,0);
                    }
                }


                // A configured footnote replaces the default two-line notice and the time stamp.
                // Each "|" in it becomes a line break, so "Line A|Line B" prints as two lines.
                String printFootNote = nxPushParameterDao.getNxPushParameterByID("@NexMileSetFootnotePrint").getParameterValue();
                if ( NullEmptyChecker.isNotNullOrNotEmpty(printFootNote) ){
                    printFootNote = nxPushParameterDao.getNxPushParameterByID("@NexMileSetFootnotePrint").getParameterValue();
                    String p = printFootNote.replaceAll("\\|","\n");

                    // countItems is reset here, on reaching the footer, before the final feed.
                    countItems = 0;
                    onProgressUpdate(8);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize( p,0);
                    onProgressUpdate(9);
                    pu.printLine(3);
                }else{
                    countItems = 0;
                    onProgressUpdate(8);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize("",0);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize("Barang yg sudah dibeli tidak dpt ditukar",0);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize("Atau dikembalikan.",0);

                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize( appname + " " +date,0);
                    onProgressUpdate(9);
                    pu.printLine(3);
                }

            } catch (IOException e) {
                onPrintFailed("Gagal mencetak nota");
                return;
            }
            // Step 10 equals the total set in onConnected, so this update closes the popup.
            onProgressUpdate(10);
        }else{
            onProgressUpdate(2);
            String date = DateUtil.timeMilisToString(System.currentTimeMillis(),"dd-MM-yyyy / HH:mm:ss");
            OutputStream os = null;
            onProgressUpdate(3);
            try {
                os = socket.getOutputStream();
                PrintUtil pu = new PrintUtil(os, "GBK");
                onProgressUpdate(4);
                if (SalesmanUtil.getSalesmanType().equals("TO")) {
                    pu.printAlignment(1);
                    pu.printTextWithSize("Ringkasan Order (TO)", 1);
                    pu.printLine();
                }

                pu.printAlignment(1);
                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyName().trim())) {
                    pu.printTextWithSize(CompanyInformationUtil.getCompanyName(),1);
                    pu.printLine();
                }
                pu.printAlignment(0);
                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyNPWP().trim())) {
                    pu.printTextWithSize("NPWP  : " + CompanyInformationUtil.getCompanyNPWP(),0);
                    pu.printLine();
                }
                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchAddress1().trim())) {
                    pu.printTextWithSize("Address  : " + CompanyInformationUtil.getBranchAddress1(),0);
                    pu.printLine();
                }

                if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchPhone().trim())) {
                    pu.printTextWithSize("No.Hp  : " + CompanyInformationUtil.getBranchPhone(),0);
                    pu.printLine();
                }
                pu.printAlignment(0);
                pu.printTextWithSize("Pelanggan : " + tempModel.getCustomerID(),1);
                pu.printLine();

                pu.printTextWithSize(tempModel.getCustomerName(),1);

                pu.printLine();
                pu.printTextWithSize(customer.getAddress(),1);

                pu.printLine();
                pu.printTextWithSize(customer.getPhone(),1);

                pu.printLine();

                pu.printTextWithSize("No.Doc   : " + tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision(),0);

                pu.printLine();
                pu.printTextWithSize("Salesman : " + tempModel.getSalesmanName(),0);

                pu.printLine();
                pu.printTextWithSize("Tanggal  : " + orderh.getTanggal() + "/" + orderh.getCheckintime(), 0);

                pu.printLine();
                pu.printLine();

                String fg = "";

                for (int i = 0; i < orderh.getOrderdList().size(); i++) {
                    String jumlahitem = "" + ((Double.parseDouble(orderh.getOrderdList().get(i).getUom1qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())) + Double.parseDouble(orderh.getOrderdList().get(i).getUom2qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion2to4()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())) + Double.parseDouble(orderh.getOrderdList().get(i).getUom3qty()) * Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion3to4()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())) + Double.parseDouble(orderh.getOrderdList().get(i).getUom4qty()) * (Double.parseDouble(orderh.getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()))));
                    Double.parseDouble(jumlahitem);


                    if ((orderh.getOrderdList().get(i).getFreeGood().equals("Y")) || (orderh.getOrderdList().get(i).getFreeGood().equals("FG"))) {
                        fg = "FG";
                        jumlahitem = "0";
                    } else {
                        fg = "";
                    }

                    countItems = countItems + 1;

                    pu.printTextWithSize(orderh.getOrderdList().get(i).getProductName()+" "+ orderh.getOrderdList().get(i).getProd_packaging(),1);
                    if (fg.equalsIgnoreCase("")) {
                        pu.printLine();
                    } else {
                        pu.printTextWithSize(  fg,1);
                        pu.printLine();
                    }

                    // All four unit quantities are printed, zeros included, separated by "|" with
                    // no spaces, for example "  2 BOX|0 PACK|0 CTN|3 PCS".
                    pu.printTextWithSize(
                            "  "+orderh.getOrderdList().get(i).getUom1qty() +" "+ orderh.getOrderdList().get(i).getUom1()+"|"+
                                    orderh.getOrderdList().get(i).getUom2qty()+" "+
                                    orderh.getOrderdList().get(i).getUom2()+"|"+
                                    orderh.getOrderdList().get(i).getUom3qty()+" "+
                                    orderh.getOrderdList().get(i).getUom3()+"|"+
                                    orderh.getOrderdList().get(i).getUom4qty()+" "+
                                    orderh.getOrderdList().get(i).getUom4(),1);
                    pu.printLine();

                    int jumlahspasi2 = 23 - df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice())).length() - orderh.getOrderdList().get(i).getUom1().length() - jumlahitem.length();
                    System.out.println("jumlahspasi2 : " + jumlahspasi2);
                    String text = "";
                    for (int j = 0; j < jumlahspasi2; j++) {
                        text = text + " ";
                    }
                    String result;

                    // The unit price is rounded to a whole number first. 23999.6 becomes 24000,
                    // then "24000.0", and prints as "Rp.24.000/" followed by the uom1 name.
                    result = Double.toString(Math.round(Double.parseDouble(String.valueOf(orderh.getOrderdList().get(i).getSellingPrice()))));

                    pu.printTextWithSize( "  Rp." + df.format(new BigDecimal(result)) + "/" + orderh.getOrderdList().get(i).getUom1(), 1);

                    pu.printLine();
                    // Alignment 2 is used only for the amount row, and alignment returns to 0
                    // before the discount row.
                    pu.printAlignment(2);

                    pu.printTextWithSize(   "Rp." + df.format(new BigDecimal(jumlahitem)), 1);
                    pu.printLine();

                    pu.printAlignment(0);

                    // line discount details
                    pu.printLine();
                    String tmpDisc;
                    // This layout lists the discounts only when the first one is between 0 and 80.
                    // Percentages are joined only while they form an unbroken run of non-"0"
                    // values starting from the first. So "10", "5", "0", "3", "0" prints "(10+5%)
                    // " and leaves out the 3, and a first value of "0" gives "(0%) ". A first
                    // discount outside that range prints as, for example, "(Rp.5000)", and the
                    // other four are not shown.
                    if (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()) >= 0 && Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()) <= 80) {
                        if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                            tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "+" + orderh.getOrderdList().get(i).getLineDiscount4() + "+" + orderh.getOrderdList().get(i).getLineDiscount5() + "%) ";
                        } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount4().equals("0")) {
                            tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "+" + orderh.getOrderdList().get(i).getLineDiscount4() + "%) ";
                        } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0")) {
                            tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "%) ";
                        } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0")) {
                            tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "%) ";
                        } else {
                            tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "%) ";
                        }
                    } else {
                        tmpDisc = ("(Rp." + orderh.getOrderdList().get(i).getLineDiscount() + ")");
                    }
                    // Padding places spaces between the label and the trailing first discount.
                    // "(10+5%) " (8 characters) and "10" (2 characters) leave 23 − 8 − 2 = 13
                    // spaces; a negative count adds none.
                    int jumlahspasi3 = 23 - tmpDisc.length() - orderh.getOrderdList().get(i).getLineDiscount().length();
                    String text2 = "";
                    for (int j = 0; j < jumlahspasi3; j++) {
                        text2 = text2 + " ";
                    }
                    // Only a positive first discount prints the row, so discounts in the other
                    // four positions on their own produce no DISC line.
                    if (Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount()) > 0) {
                        pu.printTextWithSize("  DISC " + tmpDisc + text2 + "(" + orderh.getOrderdList().get(i).getLineDiscount() + ")", 1);
                        pu.printLine();
                    }

                }

                Double Ndisc1 = 0.0;
                onProgressUpdate(4);
                if(NullEmptyChecker.isNotNullOrNotEmpty(discount1)){
                    if (Double.parseDouble(discount1) > 80.0) {
                        Ndisc1 = ((Double.parseDouble(discount1)));
                    }else{
                        Ndisc1 = (Double.parseDouble(discount1));
                    }
                }

                onProgressUpdate(5);
                Double Ndisc2 = 0.0;
                if(NullEmptyChecker.isNotNullOrNotEmpty(discount2)){
                    if (Double.parseDouble(discount2) > 80.0) {
                        Ndisc2 = ((Double.parseDouble(discount2)));
                    }else{
                        Ndisc2 = ((Double.parseDouble(discount2)));
                    }
                }

                onProgressUpdate(5);
                Double Ndisc3 = 0.0;
                if(NullEmptyChecker.isNotNullOrNotEmpty(discount3)){
                    if (Double.parseDouble(discount3) > 80.0) {
                        Ndisc3 = ((Double.parseDouble(discount3)));
                    }else{
                        Ndisc3 = ((Double.parseDouble(discount3)));
                    }
                }

                String grandtotal;

                // Same grand-total text as in the compact layout, sent at size 1.
                if(showPPn.equals("N")){
                    try {
                        grandtotal = "\nGrand Total " + countItems + " items + PPN : \nRp." + df.format(new BigDecimal((orderh.getTotalOrdersNet()))) + "\n";
                    } catch (Exception e) {
                        grandtotal = "\nGrand Total " + countItems + " items : Rp. " + 0 + "\n";
                    }
                }else{
                    try {
                        grandtotal = "\nGrand Total " + countItems + " items : \nRp." + df.format(new BigDecimal((orderh.getTotalOrdersNet()))) + "\n";
                    } catch (Exception e) {
                        grandtotal = "\nGrand Total " + countItems + " items : Rp. " + 0 + "\n";
                    }
                }
                pu.printAlignment(0);
                if (NullEmptyChecker.isNotNullOrNotEmpty(returpay) && !returpay.equals("0")){
                    pu.printLine();
                    pu.printTextWithSize("Retur  : Rp."+df.format(new BigDecimal(returpay)),1);
                }
                pu.printLine();

                pu.printTextWithSize("Sub total : Rp." + df.format(new BigDecimal(orderh.getTotalOrders())),1);

                onProgressUpdate(6);
                // Same invoice-discount label as in the compact layout; exactly 80 again counts as
                // an amount.
                if ((NullEmptyChecker.isNotNullOrNotEmpty(discount1) && !discount1.equals("0")) || (NullEmptyChecker.isNotNullOrNotEmpty(discount2) && !discount2.equals("0")) || (NullEmptyChecker.isNotNullOrNotEmpty(discount3) && !discount3.equals("0"))){
                    // invoice discount label: values below 80 are percentages, larger ones are amounts
                    String disc2 = "";

                    try {
                        if (NullEmptyChecker.isNullOrEmpty(discount1)) discount1 = "0";
                        if (NullEmptyChecker.isNullOrEmpty(discount2)) discount2 = "0";
                        if (NullEmptyChecker.isNullOrEmpty(discount3)) discount3 = "0";

                        if ((Integer.parseInt(discount1) > 0) && (Integer.parseInt(discount1) < 80)) {
                            if ((Integer.parseInt(discount2) > 0) || (Integer.parseInt(discount3) > 0)) {
                                disc2 = disc2 + discount1 + " % + ";
                            } else {
                                disc2 = disc2 + discount1 + " % ";
                            }
                        } else if (Integer.parseInt(discount1) < 1) {
                            disc2 = disc2 + "" + "";
                        } else {
                            if ((Integer.parseInt(discount2) > 0) || (Integer.parseInt(discount3) > 0)) {
                                disc2 = "" + disc2 + discount1 + " + ";
                            } else {
                                disc2 = "" + disc2 + discount1;
                            }
                        }
                        if ((Integer.parseInt(discount2) > 0) && (Integer.parseInt(discount2) < 80)) {
                            if (Integer.parseInt(discount3) > 0) {
                                disc2 = disc2 + discount2 + " % + ";
                            } else {
                                disc2 = disc2 + discount2 + " % ";
                            }
                        } else if (Integer.parseInt(discount2) < 1) {
                            disc2 = "" + disc2 + "";
                        } else {
                            if (Integer.parseInt(discount3) > 0) {
                                disc2 = disc2 + discount2 + " + ";
                            } else {
                                disc2 = disc2 + discount2 + "";
                            }
                        }
                        if ((Integer.parseInt(discount3) > 0) && (Integer.parseInt(discount3) < 80)) {
                            disc2 = disc2 + discount3 + "% ";
                        } else if (Integer.parseInt(discount3) < 1) {
                            disc2 = "" + disc2 + "";
                        } else {
                            disc2 = disc2 + discount3 + "";
                        }
                    } catch (Exception ex) {
                        Log.e("ERROR", ex.toString());
                    }

                    pu.printLine();
                    pu.printTextWithSize("Diskon Nota " + disc2,1);

                }
                pu.printTextWithSize( "\nDiskon : Rp."+df.format(new BigDecimal(orderh.getTotalDiscount())),1);


                if(showPPn.equals("Y")) {
                    pu.printTextWithSize("\nPPN : Rp."+df.format(new BigDecimal(orderh.getTotalPpn())),1);
                }

                onProgressUpdate(7);
                pu.printTextWithSize(grandtotal,1);

                // Voucher lines follow the same two-string rule as in the compact layout, at size
                // 1.
                Map<Integer, ArrayList<String>> hasil = printerDao.printVoucher(
                        customer.getCustomerID());

                if (NullEmptyChecker.isNotNullOrNotEmpty(hasil)){
                    String str = "Voucher: ";
                    pu.printTextWithSize(str,1);

                    for (Map.Entry<Integer,ArrayList<String>> set : hasil.entrySet()) {
                        ArrayList<String> value = set.getValue();

                        str = "\n" + value.get(0) + "\n" + value.get(1);

                        pu.printTextWithSize(str,1);
                    }
                }


                // Footnote handling matches the compact layout, at size 1.
                String printFootNote = nxPushParameterDao.getNxPushParameterByID("@NexMileSetFootnotePrint").getParameterValue();
                if ( NullEmptyChecker.isNotNullOrNotEmpty(printFootNote) ){
                    printFootNote = nxPushParameterDao.getNxPushParameterByID("@NexMileSetFootnotePrint").getParameterValue();
                    String p = printFootNote.replaceAll("\\|","\n");

                    countItems = 0;
                    onProgressUpdate(8);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize( p,1);
                    onProgressUpdate(9);
                    pu.printLine(3);
                }else{
                    countItems = 0;
                    onProgressUpdate(8);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize("",1);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize("Barang yg sudah dibeli tidak dpt ditukar",1);
                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize("Atau dikembalikan.",1);

                    pu.printLine();
                    pu.printAlignment(1);
                    pu.printTextWithSize( appname + " " +date,1);
                    onProgressUpdate(9);
                    pu.printLine(3);
                }

            } catch (IOException e) {
                onPrintFailed("Gagal mencetak nota");
                return;
            }
            onProgressUpdate(10);
        }
    }

    /**
     * Prints through the Zebra SDK, one sendCommand per line. Nothing is sent unless the printer
     * reports ready to print. Other states are checked in a fixed order and only the first match
     * is kept in zebraPrinterStatus, so a cold head hides a paper-out condition. Connection errors
     * close the popup with a message, and interrupts are only logged.
     */
    public void templateZebraPrinter(){
        ZebraPrinterLinkOs linkOsPrinter = null;

        Double Ndisc1 = 0.0;
        Double Ndisc2 = 0.0;
        Double Ndisc3 = 0.0;

        onProgressUpdate(2);
        // Time stamp for the last footer line.
        String date = DateUtil.timeMilisToString(System.currentTimeMillis(),"dd-MM-yyyy / HH:mm:ss");

        String strtotal;

        onProgressUpdate(3);
        try {
            // mPrinter is the static printer that ZebraPrintUtils.setPrinter prepared in
            // printZebraPrinter. This method opens no connection of its own.
            ZebraPrinter printer = ZebraPrintUtils.mPrinter;
            // Without an open printer connection, a toast is shown and the popup is closed, while
            // the progress stays below 10.
            if(NullEmptyChecker.isNullOrEmpty(printer)){
                PrinterBluetoothActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PrinterBluetoothActivity.this.childActivity, "Printer Tidak Terhubung",Toast.LENGTH_SHORT).show();
                        popupProgressBar.dismiss();
                    }
                });
            }else{
                onProgressUpdate(4);
                // createLinkOsPrinter gives null for a printer without Link-OS; the status is then
                // read from the plain ZebraPrinter.
                linkOsPrinter = ZebraPrinterFactory.createLinkOsPrinter(printer);
                PrinterStatus printerStatus = (linkOsPrinter != null) ? linkOsPrinter.getCurrentStatus() : printer.getCurrentStatus();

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
                    // The "! U1 SETBOLD 2" strings are printer commands that set bold for the text
                    // lines after them. "SETBOLD 0" before the document number ends that, so the
                    // title, company and customer block print bold.
                    if(returx == true){
                        printer.sendCommand("! U1 SETBOLD 2");
                        printer.sendCommand("RETUR");
                    }else{
                        printer.sendCommand("! U1 SETBOLD 2");
                        printer.sendCommand("FAKTUR");
                    }
                    if (SalesmanUtil.getSalesmanType().equals("TO")) {
                        printer.sendCommand("Ringkasan Order (TO)");
                    }
                    printer.sendCommand("! U1 SETBOLD 2");

                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyName().trim())) {
                        printer.sendCommand("Company  : "+CompanyInformationUtil.getCompanyName());
                    }
                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getCompanyNPWP().trim())) {
                        printer.sendCommand("NPWP  : " + CompanyInformationUtil.getCompanyNPWP());
                    }
                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchAddress1().trim())) {
                        printer.sendCommand( "Address  : " + CompanyInformationUtil.getBranchAddress1());
                    }
                    if (NullEmptyChecker.isNotNullOrNotEmpty(CompanyInformationUtil.getBranchPhone().trim())) {
                        printer.sendCommand( "No.Hp  : " + CompanyInformationUtil.getBranchPhone());
                    }
                    printer.sendCommand( "Pelanggan : " + tempModel.getCustomerID());

                    printer.sendCommand(tempModel.getCustomerName());
                    printer.sendCommand(customer.getAddress());
                    // A phone stored as the text "null", in any letter case, is left off the
                    // receipt.
                    if(customer.getPhone().toLowerCase().equals("null")){

                    }else {
                        printer.sendCommand(customer.getPhone());
                    }
                    onProgressUpdate(6);

                    printer.sendCommand("! U1 SETBOLD 0");

                    printer.sendCommand( "No.Doc   : " + tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision());

                    printer.sendCommand("Salesman : " + tempModel.getSalesmanName());


                    printer.sendCommand("Tanggal  : " + orderh.getTanggal() + "/" + orderh.getCheckintime());

                    // The empty command leaves a blank line before the order lines.
                    printer.sendCommand("");

                    String fg = "";

                    for (int i = 0; i < orderh.getOrderdList().size(); i++) {
                        // Same amount formula as the socket layouts. The uom1 to uom3 quantities
                        // are each multiplied by their factor to the smallest unit, the uom4
                        // quantity is added as it is, and the total is priced at sellingPrice over
                        // the uom1 factor.
                        String  jumlahitem = ""+((Double.parseDouble( orderh.getOrderdList().get(i).getUom1qty())* Double.parseDouble( orderh.getOrderdList().get(i).getCoversetion1to4())* ( Double.parseDouble( orderh.getOrderdList().get(i).getSellingPrice())/ Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()))) + ( Double.parseDouble( orderh.getOrderdList().get(i).getUom2qty())* Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion2to4())* ( Double.parseDouble( orderh.getOrderdList().get(i).getSellingPrice())/ Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4())))+(Double.parseDouble( orderh.getOrderdList().get(i).getUom3qty())* Double.parseDouble( orderh.getOrderdList().get(i).getCoversetion3to4())* ( Double.parseDouble( orderh.getOrderdList().get(i).getSellingPrice())/ Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()))) +(Double.parseDouble( orderh.getOrderdList().get(i).getUom4qty())* ( Double.parseDouble( orderh.getOrderdList().get(i).getSellingPrice())/ Double.parseDouble(orderh.getOrderdList().get(i).getCoversetion1to4()))));
                        Double.parseDouble(jumlahitem);


                        // Free goods zero the amount. The FG marker is sent as its own command
                        // after the product name.
                        if((orderh.getOrderdList().get(i).getFreeGood().equals("Y"))||(orderh.getOrderdList().get(i).getFreeGood().equals("FG"))){
                            fg = "FG";
                            jumlahitem = "0";
                        }else {
                            fg ="";
                        }
                        countItems = countItems+1;

                        printer.sendCommand( orderh.getOrderdList().get(i).getProductName()+ " "+orderh.getOrderdList().get(i).getProd_packaging());
                        if (fg.equalsIgnoreCase("")){
                        }else{
                            printer.sendCommand(  fg);
                        }

                        // All four quantities with their unit names, joined by "|", as in the
                        // default socket layout.
                        printer.sendCommand("  " +orderh.getOrderdList().get(i).getUom1qty() +" "+ orderh.getOrderdList().get(i).getUom1()+"|"+
                                orderh.getOrderdList().get(i).getUom2qty()+" "+
                                orderh.getOrderdList().get(i).getUom2()+"|"+
                                orderh.getOrderdList().get(i).getUom3qty()+" "+
                                orderh.getOrderdList().get(i).getUom3()+"|"+
                                orderh.getOrderdList().get(i).getUom4qty()+" "+
                                orderh.getOrderdList().get(i).getUom4());

                        int jumlahspasi2 =  23 - df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice())).length()  - orderh.getOrderdList().get(i).getUom1().length()-jumlahitem.length();
                        System.out.println("jumlahspasi2 : " + jumlahspasi2);
                        String text = "";
                        for(int j =0; j<jumlahspasi2 ; j++){
                            text = text + " ";
                        }

                        // The price is not rounded beforehand here, but df still rounds it half up
                        // to a whole number, so 23999.5 prints as "Rp.24.000".
                        printer.sendCommand("  Rp." + df.format(new BigDecimal(orderh.getOrderdList().get(i).getSellingPrice()))+"/"+orderh.getOrderdList().get(i).getUom1());
                        // The amount is pushed right by a fixed run of spaces instead of an
                        // alignment command.
                        printer.sendCommand("                                Rp."+df.format(new BigDecimal(jumlahitem)));

                        // line discount details
                        String tmpDisc;
                        // The discount label follows the default socket layout: a run of
                        // percentages starting from the first discount, or a single Rp. amount
                        // when the first discount is above 80 or below 0.
                        if((Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()))>=0 && (Double.valueOf(orderh.getOrderdList().get(i).getLineDiscount()))<=80) {
                            if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount4().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount5().equals("0")) {
                                tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "+" + orderh.getOrderdList().get(i).getLineDiscount4() + "+" + orderh.getOrderdList().get(i).getLineDiscount5() + "%) ";
                            } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount4().equals("0")) {
                                tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "+" + orderh.getOrderdList().get(i).getLineDiscount4() + "%) ";
                            } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount3().equals("0")) {
                                tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "+" + orderh.getOrderdList().get(i).getLineDiscount3() + "%) ";
                            } else if (!orderh.getOrderdList().get(i).getLineDiscount().equals("0") && !orderh.getOrderdList().get(i).getLineDiscount2().equals("0")) {
                                tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "+" + orderh.getOrderdList().get(i).getLineDiscount2() + "%) ";
                            } else {
                                tmpDisc = "(" + orderh.getOrderdList().get(i).getLineDiscount() + "%) ";
                            }
                        }else{
                            tmpDisc = ("(Rp." + orderh.getOrderdList().get(i).getLineDiscount() + ")") ;
                        }
                        int jumlahspasi3 =  23 - tmpDisc.length()  - orderh.getOrderdList().get(i).getLineDiscount().length() ;
                        String text2 = "";
                        for(int j =0; j<jumlahspasi3 ; j++){
                            text2 = text2 + " ";
                        }
                        // Only a positive first discount sends the row, followed by an empty
                        // command as a spacer.
                        if (Double.parseDouble(orderh.getOrderdList().get(i).getLineDiscount()) > 0 ) {
                            printer.sendCommand("  DISC "+tmpDisc+text2+"("+orderh.getOrderdList().get(i).getLineDiscount()+")");
                            printer.sendCommand("");


                        }
                    }

                    // Steps 7 to 9 mark the invoice-discount reads, so step 10 arrives only after
                    // the whole receipt has been sent.
                    onProgressUpdate(7);
                    if((NullEmptyChecker.isNotNullOrNotEmpty(discount1))){
                        if (Double.valueOf(discount1)> 80.0) {
                            Ndisc1 = ((Double.parseDouble(discount1)));
                        }else{
                            Ndisc1 = (Double.valueOf(discount1));
                        }
                    }

                    onProgressUpdate(8);

                    if(NullEmptyChecker.isNotNullOrNotEmpty(discount2)){
                        if (Double.valueOf(discount2)> 80.0) {
                            Ndisc2 = ((Double.parseDouble(discount2)));
                        }else {
                            Ndisc2 = ((Double.valueOf(discount2)));
                        }
                    }

                    onProgressUpdate(9);
                    if(NullEmptyChecker.isNotNullOrNotEmpty(discount3)){
                        if (Double.valueOf(discount3)> 80.0) {
                            Ndisc3 = ((Double.parseDouble(discount3)));
                        }else {
                            Ndisc3 = ((Double.valueOf(discount3)));
                        }
                    }

                    // Unlike the socket path, this grand total has no "+ PPN" variant. A net that
                    // fails to parse or is NaN falls back to "Rp. 0".
                    try {
                        strtotal = "\nGrand Total "+countItems+" items : Rp."+ df.format(BigDecimal.valueOf(Double.parseDouble(orderh.getTotalOrdersNet()))) + "\n";
                    } catch (Exception e) {
                        strtotal = "\nGrand Total "+countItems+" items : Rp. "+0+"\n";
                    }

                    // The return amount is sent only when returpay is non-empty and not "0".
                    if(NullEmptyChecker.isNotNullOrNotEmpty(returpay)){
                        if(!returpay.equals("0")){
                            printer.sendCommand("Retur  : Rp."+df.format(new BigDecimal(returpay)));

                        }


                    }
                    printer.sendCommand("Sub total : Rp."+df.format(BigDecimal.valueOf(Double.parseDouble(orderh.getTotalOrders()))));


                    // Same invoice-discount label as in the socket layouts, with 80 likewise
                    // counted as an amount.
                    if((NullEmptyChecker.isNotNullOrNotEmpty(discount1) && !discount1.equals("0")) || (NullEmptyChecker.isNotNullOrNotEmpty(discount2) && !discount2.equals("0")) || (NullEmptyChecker.isNotNullOrNotEmpty(discount3) && !discount3.equals("0"))){
                        // invoice discount label: values below 80 are percentages, larger ones are amounts
                        String disc2 = "";

                        try {
                            if (NullEmptyChecker.isNullOrEmpty(discount1))
                                discount1 = "0";
                            if (NullEmptyChecker.isNullOrEmpty(discount2))
                                discount2 = "0";
                            if (NullEmptyChecker.isNullOrEmpty(discount3))
                                discount3 = "0";

                            if ((Integer.parseInt(discount1) > 0) && (Integer.parseInt(discount1) < 80)) {
                                if ((Integer.parseInt(discount2) > 0) || (Integer.parseInt(discount3) > 0)){
                                    disc2 = disc2+discount1+" % + ";
                                } else {
                                    disc2 = disc2+discount1+" % ";

                                }
                            } else if (Integer.parseInt(discount1) < 1) {
                                disc2 = disc2 + ""+"";
                            } else {
                                if ((Integer.parseInt(discount2) > 0) || (Integer.parseInt(discount3) > 0)) {
                                    disc2 = ""+ disc2 + discount1+" + ";
                                }else{
                                    disc2 = "" + disc2 + discount1;
                                }
                            }
                            if ((Integer.parseInt(discount2) > 0) && (Integer.parseInt(discount2) < 80)) {
                                if (Integer.parseInt(discount3) > 0) {
                                    disc2 = disc2+discount2 + " % + ";
                                }else{
                                    disc2 = disc2+discount2 + " % " ;
                                }
                            } else if (Integer.parseInt(discount2) < 1) {
                                disc2 = ""+disc2 + "";
                            } else {
                                if (Integer.parseInt(discount3) > 0) {
                                    disc2 = disc2+ discount2 +" + ";
                                }else{
                                    disc2 = disc2+ discount2 +"";
                                }
                            }
                            if ((Integer.parseInt(discount3) > 0) && (Integer.parseInt(discount3) < 80)) {
                                disc2 = disc2 + discount3 +"% ";
                            }else if (Integer.parseInt(discount3) < 1) {
                                disc2 = ""+disc2 + "";
                            }else{
                                disc2 = disc2 + discount3 + "";
                            }
                        }catch (Exception ex){
                            Log.e("ERROR",ex.toString());
                        }
                        printer.sendCommand("Diskon Nota " + disc2);

                    }
                    // The PPN row is sent on every Zebra receipt; this path does not read the
                    // show-PPN parameter.
                    printer.sendCommand( "\nDiskon : Rp."+df.format(BigDecimal.valueOf(Double.parseDouble(orderh.getTotalDiscount()))));
                    printer.sendCommand( "\nPPN : Rp."+df.format(BigDecimal.valueOf(Double.parseDouble(orderh.getTotalPpn()))));
                    printer.sendCommand(strtotal);

                    // countItems resets after the total text has been built and sent.
                    countItems = 0;
                    // The footer here is fixed and centered by leading spaces; the footnote
                    // parameter is not read on this path.
                    printer.sendCommand("     Barang yg sudah dibeli tidak dpt ditukar");
                    printer.sendCommand("               Atau dikembalikan.");
                    printer.sendCommand("         " + appname + " " + date);


                    printer.sendCommand("\n" + "" + "\n");

                    // A short pause after the last command, before the attempt is marked
                    // successful and progress reaches 10.
                    Thread.sleep(100);
                    onProgressUpdate(10);
                    zebraPrinterStatus = "Sukses!";

                } else {
                    // Reached when no fault flag is set but the printer still does not report that
                    // it is ready.
                    zebraPrinterStatus = "Printer Not Ready To Print";
                }
                // Any status other than success, including the fault messages above, closes the
                // popup and shows that message.
                if (!zebraPrinterStatus.equals("Sukses!")) {
                    onPrintFailed(zebraPrinterStatus);
                }

            }


        } catch (ConnectionException e) {
            // A ConnectionException from any status read or send stops the receipt at that point
            // and reports through onPrintFailed.
            Log.e("ERROR",e.toString());
            onPrintFailed("Koneksi printer terputus");
        }catch (InterruptedException e){
            Log.e("ERROR",e.toString());
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Shows a success toast and marks the printer as connected in the adapter, which holds the
     * displayed state.
     */
    @Override
    public void printerView_printerIsConnected() {
        Toast.makeText(this, "Sukses", Toast.LENGTH_SHORT).show();
        adapterPrinterBluetooth.printerStatus(true);
    }

    /**
     * Shows a not-connected toast and clears the connected state in the adapter.
     */
    @Override
    public void printerView_printerIsNotConnected() {
        Toast.makeText(this, "Tidak terhubung", Toast.LENGTH_SHORT).show();
        adapterPrinterBluetooth.printerStatus(false);
    }

    /**
     * Socket status changes are not acted on in this screen.
     */
    @Override
    public void StatusConnectedSocket(boolean statussocket) {

    }

    /**
     * The list starts empty; devices are added only by onActivityResult after the picker returns.
     * A fresh RecycledViewPool keeps this list's view holders separate from other lists.
     */
    private void setRecyclerView(){
        adapterPrinterBluetooth = new AdapterPrinterBluetooth(childActivity,new ArrayList<BluetoothDevice>());
        rvRegisteredDevice.setHasFixedSize(true);
        rvRegisteredDevice.setLayoutManager(new LinearLayoutManager(childActivity,RecyclerView.VERTICAL,false));
        rvRegisteredDevice.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        rvRegisteredDevice.setAdapter(adapterPrinterBluetooth);
    }
    /**
     * The back icon in the toolbar acts like the system back press.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The popup and the progress data are created here, before any print can run, because
     * onConnected and onProgressUpdate use them. The add button opens the device picker with
     * request code 1, which onActivityResult matches.
     */
    private void init(){
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        toolbar = findViewById(R.id.toolbar);
        rvRegisteredDevice = findViewById(R.id.listrecyle);
        addBluetooth = findViewById(R.id.addBluetoothDevice);
        addBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(childActivity, ListBlueToothDeviceActivity.class);
                startActivityForResult(i, 1);
            }
        });
    }
    /**
     * Handles only request code 1 with RESULT_OK: the "bluetoothDevice" list returned by the
     * picker is added to the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1){
            if (resultCode == RESULT_OK){
                ArrayList<BluetoothDevice> socketBluetooth = data.getParcelableArrayListExtra("bluetoothDevice");
                adapterPrinterBluetooth.addItem(socketBluetooth);
            }
        }
    }

    /**
     * Positions 1 to 10 are stored; any other value keeps the previous position but still redraws
     * the popup. Drawing is posted to the UI thread so print code may call this from a background
     * thread. When the stored position equals the total, which onConnected sets to 10, the popup
     * is dismissed.
     */
    private void onProgressUpdate(int position) {
        if(position == 1){
            progressData.setPosition(1);
        }else if(position==2){
            progressData.setPosition(2);
        }else if(position==3){
            progressData.setPosition(3);
        }else if(position==4){
            progressData.setPosition(4);
        }else if(position==5){
            progressData.setPosition(5);
        }else if(position==6){
            progressData.setPosition(6);
        }else if(position==7){
            progressData.setPosition(7);
        }else if(position==8){
            progressData.setPosition(8);
        }else if(position==9){
            progressData.setPosition(9);
        }else if(position==10){
            progressData.setPosition(10);
        }

        childActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });

        // Only reaching the total closes the popup here. Failures close it through onPrintFailed,
        // and a path that calls neither leaves it open.
        if (progressData.getPosition() == progressData.getTotalAllData()) {

            childActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popupProgressBar.dismiss();
                }
            });
        }
    }

    /**
     * Resets countItems so a receipt abandoned partway through does not inflate the next count,
     * then closes the popup and shows message on the UI thread. The parameter is final so the
     * Runnable can capture it.
     */
    private void onPrintFailed(final String message) {
        countItems = 0;
        childActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.dismiss();
                Toast.makeText(childActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * SOCKET PROMOTION
     */

    private void socketSalesOrderConfigure() {
        // Totals for an order whose pricing came from the socket-promotion tables. The method sums
        // all line discounts, then sets total discount, subtotal and PPN on orderh.
        List<OrderdModel> orderdList = orderh.getOrderdList();
        BigDecimal total = new BigDecimal(0);
        BigDecimal totalPPN = new BigDecimal(0);
        BigDecimal grandTotal = new BigDecimal(0);
        for (int x = 0; x < orderdList.size(); x++) {
            // Sum of the five discount amounts of this line, added as doubles before conversion to
            // BigDecimal.
            BigDecimal lineDiscountTotal = BigDecimal.valueOf(Double.parseDouble(orderdList.get(x).getLineDiscountAmount())
                    + Double.parseDouble(orderdList.get(x).getLineDiscountAmount2()) + Double.parseDouble(orderdList.get(x).getLineDiscountAmount3())
                    + Double.parseDouble(orderdList.get(x).getLineDiscountAmount4()) + Double.parseDouble(orderdList.get(x).getLineDiscountAmount5()));
            // For each line, (amount before discount − line discounts) / 10, kept at two decimals
            // and rounded half up. A line of 110000 before discount with 10000 off adds 10000.00.
            totalPPN = totalPPN.add(
                    BigDecimal.valueOf(Double.parseDouble(orderdList.get(x).getSebelumDiskon()))
                            .subtract(lineDiscountTotal)
                            .divide(BigDecimal.valueOf(10), 2, RoundingMode.HALF_UP)
            );
            // total ends as the line-discount sum over the whole order.
            total = total.add(lineDiscountTotal);
        }
        // Uses the same four-field key as the resume tasks. When promotion data exists, the three
        // header discounts are added to the line discounts.
        if (socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType() + tempModel.getCustomerID()
                + tempModel.getSalesmanDivision() + tempModel.getSalesmanID())) {
            grandTotal = new BigDecimal(0);
            // Header discounts of 5000, 0 and 0 with line discounts of 9570 give a total discount
            // of 14570.0.
            grandTotal = grandTotal.add(BigDecimal.valueOf(Double.parseDouble(orderh.getTotalDiscount1())
                    + Double.parseDouble(orderh.getTotalDiscount2()) + Double.parseDouble(orderh.getTotalDiscount3())));
            grandTotal = grandTotal.add(total);
            orderh.setTotalDiscount(String.valueOf(grandTotal));
            // Parsing the gross amount and printing it back through Double turns "150000" into
            // text such as "150000.0".
            orderh.setTotalOrders(String.valueOf(Double.valueOf(orderh.getTotalGrossAmount())));
            // Turns the PPN parameter from a multiplier into a percent: 1.11 gives about 11, with
            // a small binary floating-point remainder that carries into the tax.
            Double ppnBilangan = Double.parseDouble(ParameterUtil.getPpnValue()) * 100 - 100;
            // Tax is (gross − line discounts − header discounts) × percent / 100. Gross 150000,
            // line discounts 9570 and header discounts 5000 give 135430 × 11 / 100 = 14897.3.
            // Dividing by 100 always gives a terminating decimal, so divide without a scale does
            // not throw.
            BigDecimal totalPPNNew = BigDecimal.valueOf(Double.parseDouble(orderh.getTotalGrossAmount()))
                    .subtract(total)
                    .subtract(BigDecimal.valueOf(Double.parseDouble(orderh.getTotalDiscount1())
                            + Double.parseDouble(orderh.getTotalDiscount2()) + Double.parseDouble(orderh.getTotalDiscount3())))
                    .multiply(BigDecimal.valueOf(ppnBilangan))
                    .divide(BigDecimal.valueOf(100));
            orderh.setTotalPpn(String.valueOf(totalPPNNew));
        } else {
            // Without promotion data only line discounts count, and the gross text is copied
            // unchanged as the subtotal.
            orderh.setTotalDiscount(String.valueOf(total));
            orderh.setTotalOrders(String.valueOf(orderh.getTotalGrossAmount()));
            Double ppnBilangan = Double.parseDouble(ParameterUtil.getPpnValue()) * 100 - 100;
            // Tax on gross minus line discounts only, using the same percent derivation as the
            // other branch.
            BigDecimal totalPPNNew = BigDecimal.valueOf(Double.parseDouble(orderh.getTotalGrossAmount()))
                    .subtract(total)
                    .multiply(BigDecimal.valueOf(ppnBilangan))
                    .divide(BigDecimal.valueOf(100));
            orderh.setTotalPpn(String.valueOf(totalPPNNew));
        }
    }

    /**
     * Loads the order off the UI thread, then hands its blocking dialog to CalculateDiscount,
     * which dismisses it once the totals are ready.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // orderh is replaced before loading starts, so a print during loading reads an empty
            // order.
            orderh = new OrderhModel();
            // The dialog cannot be cancelled, which keeps the screen blocked until the chained
            // task closes it.
            pDialog = new ProgressDialog(childActivity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Whether promotion data exists for the four-field key decides the source: the
            // promotion DAO with the include-PPN setting if it does, the summary DAO if it does
            // not.
            if (socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()
                    + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID())) {
                orderh = socketPromotionDao.getListOrderPromotion(tempModel, ParameterUtil.getIncludeppn());
            } else {
                orderh = summaryDao.getListOrderDetail(tempModel, false, null);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {

                // Started from onPostExecute on the UI thread. The same dialog is passed along so
                // only the second task closes it. If starting the task throws, the exception is
                // logged and the dialog stays up.
                new CalculateDiscount(pDialog).execute();

            } catch (Exception ex) {
                Log.e("ERROR", ex.toString());
            }
        }
    }

    /**
     * Fills orderh's totals in the background, using the same key test as the loading task: the
     * calculator when no promotion data exists, socketSalesOrderConfigure when it does.
     */
    public class CalculateDiscount extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        public CalculateDiscount(ProgressDialog p) {
            pDialog = p;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            if (!socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()
                    + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID())) {
                perhitunganDiskon();
            } else {
                socketSalesOrderConfigure();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {

                // A failed dismiss, such as one whose window is already gone, is only logged.
                pDialog.dismiss();

            } catch (Exception ex) {
                Log.e("ERROR", ex.toString());
            }
        }
    }

    /**
     * Refreshes the parameters so the current PPN value is used, then runs NexmileCalculator over
     * the order lines. The calculator receives orderh's three header discounts, the salesman type
     * and the customer ID. The four results are stored as strings, which the templates parse back
     * into BigDecimal when printing.
     */
    public void perhitunganDiskon() {
        ParameterUtil.refreshData(childActivity);
        List<OrderdModel> orderdList = orderh.getOrderdList();
        SalesOrderResult result = new NexmileCalculator(false).calculate(orderdList, ParameterUtil.getPpnValue(), new IsDiscountRules() {
            @Override
            public double getDiscountRules1() {
                // The header discounts are parsed as doubles only when the calculator asks for
                // them.
                return Double.parseDouble(orderh.getDiscount1());
            }

            @Override
            public double getDiscountRules2() {
                return Double.parseDouble(orderh.getDiscount2());
            }

            @Override
            public double getDiscountRules3() {
                return Double.parseDouble(orderh.getDiscount3());
            }

            @Override
            public String getSalesmanType() {
                return tempModel.getSalesmanType();
            }

            @Override
            public String getCustomerID() {
                return tempModel.getCustomerID();
            }
        });

        orderh.setTotalOrders(String.valueOf(result.getTotalOrders()));
        orderh.setTotalDiscount(String.valueOf(result.getTotalDiscount()));
        orderh.setTotalOrdersNet(String.valueOf(result.getTotalOrdersNet()));
        orderh.setTotalPpn(String.valueOf(result.getTotalPpn()));

    }
}
