/*
 * Shows the summary of one customer's current sales order and drives its totals, additional
 * charges, promotion calculation and saving. Order lines come either from promotion results or
 * from plain order detail. The choice depends on whether promotion data exists for a key built
 * from salesman type, customer ID, division and salesman ID. A reload runs ResumeAsyncTask and
 * then CalculateDiscount, which fill the shared orderh model and then the labels and list. Socket
 * actions fetch server time over HTTP, send a request through SocketClient and show a countdown
 * popup. Replies arrive as local broadcasts handled by the two receivers, which update the buttons
 * and start another reload.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.core.SocketClient;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SocketPromotionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPerProduct;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.ShowQrSalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.PrinterBluetoothActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.PromotionSLOActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.adapter.AdapterSummaryOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.paymentbyfinco.PayWithFincoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetAdditionalData;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetDiscountNota;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetFilterSummaryOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.CallbackClearPromo;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.CallbackFilterSO;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.CallbackSaveSO;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.CallbackUpdate;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.PopupCalculateSocket;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.IsDiscountRules;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.NexmileCalculator;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.SalesOrderResult;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.SocketPromotionCalculator;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.SocketPromotionListener;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.SingleClickListener;
import com.obnelio.nexmilethree.nexsfa.util.ToastComponent;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketSalesOrderDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.InterfaceAdapter;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Message;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.SocketSalesOrderDTO;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;
import com.obnelio.nexmilethree.scannerqrlibrary.QrCodeActivity;

import id.co.solderix.service.SocketClientService;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SummarySalesOrderActivity extends BaseActivity implements CallbackUpdate, SocketPromotionListener,CallBackQtyInput, CallbackUpdateBadge, CallbackSaveSO, CallbackData  {

    private static final String TAG = SummarySalesOrderActivity.class.getSimpleName();
    /**
     * Toast text shown whenever a server-time request fails, or when its reply cannot be parsed
     * before a socket request is sent.
     */
    private static final String GAGAL_TERHUBUNG_KE_SERVER = "Gagal Terhubung Ke Server";
    private static final String LOG_ERROR = "ERROR";

    /**
     * Header and lines of the order being shown. Each reload replaces it from a background thread,
     * and the calculation methods overwrite its totals in place, so UI code reads whatever the
     * last reload or recalculation left there.
     */
    private OrderhModel orderh = new OrderhModel();

    private SummaryDao summaryDao;
    /**
     * Current visit context: customer, salesman type, division and salesman ID. It is read again
     * from the DAO in onCreate and onStart and replaced by the division filter. Most DAO calls and
     * the promotion key are built from it.
     */
    private TempModel tempModel;
    private RecyclerView rvOrder;
    private AdapterSummaryOrder adapterSummaryOrder;
    /**
     * nf and df are one formatter instance; df is the same object cast to DecimalFormat so the
     * constructor can set its rounding. Amounts use German grouping, so 1234567.5 prints as
     * 1.234.568 after HALF_UP rounding to no decimals.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private ProgressDialog progress;
    /**
     * Position of this screen in the step sequence, read from the launching intent;
     * backDestinationIntentSalesOrder steps one entry back from it.
     */
    private int positionSequenceSlo;
    /**
     * Always this same activity, used as the Context for DAOs, dialogs, intents and toasts,
     * including inside anonymous callbacks where this would mean the callback.
     */
    private Activity childActivity;
    /**
     * Parameter whose value lists step codes separated by '|', such as PRM, MSL, NPD and ALL; back
     * navigation uses it to pick the screen to open.
     */
    private NxPushParameterModel nexmileIceSloSequence;
    private NxPushParameterDao nxPushParameterDao;
    private RelativeLayout llAditional, calculateAdditionalCharge,clear_promo, rlPpn;;

    private TextView tvBiayaTambahan, tvSubTotal, tvDiscount, tvPpn, tvGrandTotal, tvTitleDiscount;
    protected TextView saveTxt;
    private RelativeLayout rlSaveBtn,rlCalculateDicountNota, rlCalculatePromo, rlPayWithFinco;

    private Toolbar toolbar;
    private static dotthree dot3 = new dotthree();
    /**
     * Passed to getListOrderDetail on each reload and set by the division filter sheet; the
     * promotion query getListOrderPromotion does not receive it.
     */
    private boolean divisionFiltered = false;
    private ImageView filter;
    private boolean isBound = false;
    /**
     * Helper for the countdown, confirmation and result popups; both receivers dismiss its current
     * dialog and cancel its timer when a socket reply arrives.
     */
    private PopupCalculateSocket popupCalculateSocket;
    private SocketPromotionDao socketPromotionDao;
    private PromotionServiceReceiver promotionServiceReceiver;
    private NotificationServiceReceiver notificationServiceReceiver;
    private CardView socketConnectionIndicator;
    /**
     * Chooses the outcome of a successful save reply: true, set by the pay button, leads to
     * PayWithFincoActivity; false, set by the save button and on every onStart, leads to the
     * success popup.
     */
    private boolean isPayByFinco;

    /**
     * Runs after the field initialisers, so nf and df already exist here; with no fraction digits
     * every amount label shows whole units.
     */
    public SummarySalesOrderActivity() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    /**
     * Builds the DAOs and views and wires the buttons. The launching intent must carry extras; an
     * absent positionSeq reads as 0. Visibility chosen here by inisialisasi is revisited by
     * showHideButton in onStart, which runs next. The first data load also happens in onStart
     * rather than here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_summary_sales_order_activity);

        this.childActivity = this;

        this.socketPromotionDao = new SocketPromotionDao(childActivity);
        this.promotionServiceReceiver = new PromotionServiceReceiver();
        notificationServiceReceiver = new NotificationServiceReceiver();

        this.summaryDao = new SummaryDao(childActivity);
        this.nxPushParameterDao = new NxPushParameterDao(childActivity);
        ParameterUtil.refreshData(childActivity);
        SalesmanUtil.refreshData(childActivity);
        this.tempModel = summaryDao.selecttemp();

        nexmileIceSloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence");

        positionSequenceSlo = getIntent().getExtras().getInt("positionSeq");

        saveTxt = findViewById(R.id.loginTxt);
        rlPpn = findViewById(R.id.rlPpn);
        rlSaveBtn = findViewById(R.id.processBTN);
        rlPayWithFinco = findViewById(R.id.payWithFincoBTN);
        socketConnectionIndicator = findViewById(R.id.socketConnectionIndicator);
        filter = (ImageView)findViewById(R.id.filter_division);
        filter.setOnClickListener(view -> filterDivision());
        // Save path: clears the pay flag, then checks the additional-charge state before saveOrder
        // decides between leaving the screen and sending the save over the socket.
        rlSaveBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isPayByFinco = false;
                checkNexMileCalcAdditionalCharge();
            }
        });

        // Pay path: sets the flag that the RESP_SUB_NexMileTrans reply reads. It sends the save
        // straight to the socket without the additional-charge and minimum-order checks the save
        // button goes through.
        rlPayWithFinco.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isPayByFinco = true;
                savePromo();
            }
        });

        rlCalculatePromo = findViewById(R.id.calculatePromo);
        rlCalculatePromo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The additional-charge status is set to Y before the connection check, so it
                // stays Y even when the socket is down and the reconnect warning is shown instead.
                summaryDao.updateAdditionalChargeStatus(tempModel,"Y");

                if(statusConnected) {
                    calculateSocket();
                } else {
                    showPopupWarningSocketDisconnect();
                }
            }
        });

        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvDiscount = findViewById(R.id.tvDiskon);
        tvTitleDiscount = findViewById(R.id.tvTitleDiscount);
        tvPpn = findViewById(R.id.tvPpn);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        rlCalculateDicountNota = findViewById(R.id.calculateDiscount);
        // The bottom sheet gets the current orderh and calls back into this activity as its
        // CallbackUpdate.
        rlCalculateDicountNota.setOnClickListener(view -> {
            BottomSheetDiscountNota discountNota = new BottomSheetDiscountNota(orderh);
            discountNota.setCallbackUpdate(SummarySalesOrderActivity.this);
            discountNota.show(getSupportFragmentManager(), discountNota.getTag());
        });

        llAditional = findViewById(R.id.ll_additionalData);
        // Passes the TOP ID and the list of charge IDs for this visit to the sheet, which reports
        // back through this activity as its CallbackUpdate.
        llAditional.setOnClickListener(view -> {
            BottomSheetAdditionalData additionalData = new BottomSheetAdditionalData();
            Bundle bundle = new Bundle();
            String topId = summaryDao.getTopId(tempModel);
            bundle.putString("topId", topId);
            bundle.putStringArrayList("chargeID", summaryDao.getFincoID(tempModel));
            additionalData.setArguments(bundle);
            additionalData.setCallbackUpdate(SummarySalesOrderActivity.this);
            additionalData.show(getSupportFragmentManager(), additionalData.getTag());
        });

        clear_promo = findViewById(R.id.clearPromo);
        clear_promo.setOnClickListener( view -> clearPromo());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();

        // Created once with the tempModel of onCreate; later reassignments of the tempModel field
        // do not change the reference the popup helper already holds.
        popupCalculateSocket = new PopupCalculateSocket(childActivity, tempModel);

        rvOrder = (RecyclerView) findViewById(R.id.rvOrder);
        rvOrder.setLayoutManager(new LinearLayoutManager(childActivity));
        rvOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter starts empty; CalculateDiscount fills it through updateItem after each
        // reload. This activity is passed for two of its callback parameters.
        adapterSummaryOrder = new AdapterSummaryOrder(childActivity, new ArrayList<>(), this, this);
        rvOrder.setAdapter(adapterSummaryOrder);

        // Progress dialog for the server-time HTTP requests. It is shown and dismissed through
        // main-thread posts because OkHttp enqueue callbacks run on a worker thread.
        progress = new ProgressDialog(childActivity);
        progress.setMessage("Menghubungkan...");
        progress.setCancelable(false);

        inisialisasi();
    }

    /**
     * A reused instance returns the save button to its default look and reloads the data. The new
     * intent is not stored with setIntent, and positionSequenceSlo keeps the value read in
     * onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clear_promo.setVisibility(View.GONE);
        rlPayWithFinco.setVisibility(View.GONE);
        rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange, null));

        saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));

        saveTxt.setText( "Simpan");

        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private void inisialisasi(){

        calculateAdditionalCharge = (RelativeLayout) findViewById(R.id.calculateAdditionalCharge);

        if (!SalesmanUtil.getUserSocket().equals("")) {
            calculateAdditionalCharge.setVisibility(View.GONE);
            rlCalculatePromo.setVisibility(View.VISIBLE);
        } else {
            if (nxPushParameterBln("@NexMileCalcAdditionalCharge")) {
                calculateAdditionalCharge.setVisibility(View.VISIBLE);
                rlCalculatePromo.setVisibility(View.GONE);
            } else {
                calculateAdditionalCharge.setVisibility(View.GONE);
                rlCalculatePromo.setVisibility(View.GONE);
            }
        }

        tvBiayaTambahan = (TextView) findViewById(R.id.tvBiayaTambahan);

        // validation shows the nota discount button for TO salesmen in category ST; showHideButton
        // in onStart later sets the same button by its own rule.
        validation();

        calculateAdditionalCharge.setOnClickListener(view -> {
            // A true result is handled as an order with no products chosen, so a warning toast
            // appears and no charge is computed.
            if (summaryDao.getCountOrderD(tempModel)) {
                new ToastComponent.Builder(this, R.layout.toast_warning_login, "Anda belum memilih produk").position(Gravity.TOP).show();
            } else {
                functionAdditionalCharge();
            }
        });
    }

    /**
     * Computes the pay-later fee from the customer's master charge row, stores it, and writes the
     * labels directly without a reload. ppn turns the stored PPN factor into a percent: a value of
     * 1.11 gives 11. Example with type GRA, value 2, total order 1,000,000 and PPN flag Y: gross
     * 20,000, taxable 20,000, tax 2,200, charge 22,200.
     */
    private void formulaPayLaterFee() {
        double ppn = Double.parseDouble(ParameterUtil.getPpnValue()) * 100 - 100;
        ArrayList<String> payadata = summaryDao.getMasterAdditionalChargeBYCustomer(tempModel);
        // List order: 0 type, 1 value, 2 PPN flag, 3 charge ID; a shorter list throws here, and a
        // non-numeric value throws in parseDouble.
        String type = payadata.get(0);
        double valuePay = Double.parseDouble(payadata.get(1));
        String statusPpn = payadata.get(2);
        String payID = payadata.get(3);
        double totalDis = Double.valueOf(orderh.getTotalDiscount());
        double totalOrder = Double.valueOf(orderh.getTotalOrders());
        double payAmount = 0d;
        double totalValue = 0d;
        double totalGross = 0d;
        double totalCharge = 0d;

        // values between 0 and 80.1 are percentages, anything else is a nominal amount
        if (type.equals("GRA")) {
            if (valuePay < 80.1 && valuePay > 0) {
                totalGross = valuePay * totalOrder / 100;
                if (statusPpn.equals("Y")) {
                    payAmount = totalGross;
                }
            } else {
                totalGross = valuePay;
                if (statusPpn.equals("Y")) {
                    payAmount = valuePay;
                }
            }
        } else {
            // Other types charge on the order after discount. With value 2, order 1,000,000 and
            // discount 100,000, gross is 18,000, while the taxable amount is still taken from the
            // undiscounted order, 20,000.
            if (valuePay < 80.1 && valuePay > 0) {
                totalGross = (totalOrder - totalDis) * valuePay / 100;
                if (statusPpn.equals("Y")) {
                    payAmount = valuePay * totalOrder / 100;
                }
            } else {
                // A nominal value for other types has the total discount taken off: value 5,000
                // with discount 1,000 gives gross 4,000, while the taxable amount stays 5,000.
                totalGross = valuePay - totalDis;
                if (statusPpn.equals("Y")) {
                    payAmount = valuePay;
                }
            }
        }
        // Tax is the PPN percent of the taxable amount. When the PPN flag is not Y the taxable
        // amount stays 0, so the charge equals the gross.
        totalValue = ppn * payAmount / 100;
        totalCharge = totalGross + totalValue;

        // For nominal values the stored row carries type '-' and an order base of 0 instead of the
        // real type and order total; the gross and tax already computed are unaffected.
        if (!(valuePay < 80.1 && valuePay > 0)) {
            type = "-";
            totalOrder = 0d;
        }

        // Updates this visit's charge row if one exists, otherwise inserts it. The last slot is
        // the one formulaTOP fills with lead time; here it is 0.
        if (summaryDao.checkOrderAdditionalCharge(tempModel)) {
            summaryDao.updateAdditionalCharge(tempModel, payID, statusPpn,
                    String.valueOf(new BigDecimal(String.valueOf(totalOrder))), String.valueOf(valuePay),
                    type, String.valueOf(totalValue) , String.valueOf(new BigDecimal(String.valueOf(totalGross))), String.valueOf(0));
        } else {
            summaryDao.insertAdditionalCharge(tempModel, payID, statusPpn,
                    String.valueOf(new BigDecimal(String.valueOf(totalOrder))), String.valueOf(valuePay),
                    type, String.valueOf(totalValue) , String.valueOf(new BigDecimal(String.valueOf(totalGross))), String.valueOf(0));
        }

        // The first two tax slots both receive payAmount here, whereas formulaTOP passes
        // totalGross in the first.
        summaryDao.updateTaxAdditionalCharge(tempModel, String.valueOf(new BigDecimal(String.valueOf(payAmount))),
                String.valueOf(new BigDecimal(String.valueOf(payAmount))),
                String.valueOf(new BigDecimal(String.valueOf(totalValue))),
                String.valueOf(new BigDecimal(String.valueOf(totalCharge))));

        // PPN shows the order PPN plus the charge tax, and the grand total shows the net order
        // plus the whole charge.
        tvBiayaTambahan.setText(df.format(new BigDecimal(String.valueOf(totalGross))));
        tvPpn.setText(df.format(new BigDecimal(String.valueOf(Double.valueOf(orderh.getTotalPpn()) + Double.valueOf(totalValue)))));
        tvGrandTotal.setText(df.format(new BigDecimal(Double.parseDouble(orderh.getTotalOrdersNet()) + totalCharge)));
    }

    /**
     * Computes the credit-term (TOP) charge, prorated by lead time over 360. List order: 0 type, 1
     * value, 2 lead time, 3 PPN flag, 4 TOP ID. Example with type GRA, value 2, order 1,000,000,
     * lead time 30, PPN flag Y and ppn 11: 20,000 times 30/360 is 1,666.67 gross, tax 183.33,
     * charge 1,850.
     */
    private void formulaTOP() {

        double ppn = Double.parseDouble(ParameterUtil.getPpnValue()) * 100 - 100;
        ArrayList<String> top = summaryDao.getMasterAdditionalChargeBYTop(tempModel);
        String type = top.get(0);
        double value = Double.parseDouble(top.get(1));
        // Integer.parseInt requires a whole-number lead time; text such as "30.0" throws
        // NumberFormatException.
        int leadTimes = Integer.parseInt(top.get(2));
        String statusPpn = top.get(3);
        String topID = top.get(4);
        double totalDis = Double.valueOf(orderh.getTotalDiscount());
        double totalOrder = Double.valueOf(orderh.getTotalOrders());
        double payAmount = 0d;
        double totalValue = 0d;
        double totalGross = 0d;

        if (type.equals("GRA")) {
            if (value < 80.1 && value > 0) {
                totalGross = value * totalOrder / 100 * leadTimes / 360;
                if (statusPpn.equals("Y")) {
                    payAmount = totalGross;
                }
                totalValue = payAmount * ppn / 100;
            } else {
                // A nominal GRA value is prorated directly: 36,000 with lead time 30 gives 3,000.
                totalGross = value * leadTimes / 360;
                if (statusPpn.equals("Y")) {
                    payAmount = totalGross;
                }
                totalValue = payAmount * ppn / 100;

            }
        } else {
            if (value < 80.1 && value > 0) {
                // Percentages for other types apply to the order after discount. Unlike
                // formulaPayLaterFee, the taxable amount here is the same prorated gross.
                totalGross = (totalOrder - totalDis) * value / 100 * leadTimes / 360;
                if (statusPpn.equals("Y")) {
                    payAmount = totalGross;
                }
                totalValue = payAmount * ppn / 100;
            } else {
                // For a nominal value the discount is subtracted before proration: value 36,000,
                // discount 0 and lead time 90 give 9,000.
                totalGross = (value - totalDis) * leadTimes / 360;
                if (statusPpn.equals("Y")) {
                    payAmount = totalGross;
                }
                totalValue = payAmount * ppn / 100;
            }
        }

        double totalCharge = totalGross + totalValue;

        if (!(value < 80.1 && value > 0)) {
            type = "-";
            totalOrder = 0d;
        }

        // Tax fields are written before the charge row here, the reverse of formulaPayLaterFee. In
        // both methods the row and the tax fields are stored before the labels change.
        summaryDao.updateTaxAdditionalCharge(tempModel,
                String.valueOf(new BigDecimal(String.valueOf(totalGross))),
                String.valueOf(new BigDecimal(String.valueOf(payAmount))),
                String.valueOf(new BigDecimal(String.valueOf(totalValue))),
                String.valueOf(new BigDecimal(String.valueOf(totalCharge))));
        if (summaryDao.checkOrderAdditionalCharge(tempModel)) {
            summaryDao.updateAdditionalCharge(tempModel, topID, statusPpn, String.valueOf(new BigDecimal(String.valueOf(totalOrder))),
                    String.valueOf(value), type,  String.valueOf(new BigDecimal(String.valueOf(totalValue))), String.valueOf(new BigDecimal(String.valueOf(totalGross))), String.valueOf(leadTimes));
        } else {
            summaryDao.insertAdditionalCharge(tempModel, topID, statusPpn, String.valueOf(new BigDecimal(String.valueOf(totalOrder))),
                    String.valueOf(value), type,  String.valueOf(new BigDecimal(String.valueOf(totalValue))), String.valueOf(new BigDecimal(String.valueOf(totalGross))), String.valueOf(leadTimes));
        }
        tvBiayaTambahan.setText(df.format(new BigDecimal(String.valueOf(totalGross))));
        tvPpn.setText(df.format(new BigDecimal(String.valueOf(Double.valueOf(orderh.getTotalPpn()) + Double.valueOf(totalValue)))));
        tvGrandTotal.setText(df.format(new BigDecimal(Double.parseDouble(orderh.getTotalOrdersNet()) + totalCharge)));
    }

    private void validation() {
        if(tempModel.getSalesmanType().equalsIgnoreCase("TO") && SalesmanUtil.getSalesmanCategory().equals("ST")){
            rlCalculateDicountNota.setVisibility(View.VISIBLE);
        } else {
            rlCalculateDicountNota.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a token request to the main thread when no stored token is found; nothing happens when
     * one exists.
     */
    private void validateRequestToken() {
        if (!NullEmptyChecker.isNotNullOrNotEmpty(summaryDao.getTokenND6())) {
            HandlerCompat.createAsync(Looper.getMainLooper()).post(
                    this::hitRequestToken
            );
        }
    }

    /**
     * Fetches server time, then starts the token countdown popup and sends a token request with
     * that time. The raw response body is passed on as it is, whereas savePromo and the other
     * senders read its time field.
     */
    private void hitRequestToken() {
        Request myRequest = new Request.Builder()
                .url("https://socket.shop.example/nexsocket/getservertime")
                .addHeader("Content-Type", "application/json")
                .build();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = client.build();

        HandlerCompat.createAsync(Looper.getMainLooper()).post(
                () -> progress.show()
        );

        okHttpClient.newCall(myRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                String serverTime = response.body().string();
                SocketSession.beginInitialization(childActivity);
                runOnUiThread(() -> popupCalculateSocket.popupCountDownRequestToken("REQUEST TOKEN"));
                SocketClient socketClient = new SocketClient(SummarySalesOrderActivity.this);
                socketClient.sendRequestToken(serverTime);
            }
        });
    }

    /**
     * Asks whether to reconnect; the Ya button calls reconnectSocket before closing, and Tidak
     * only closes the dialog.
     */
    private void showPopupWarningSocketDisconnect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.a_popup_warning_msl, null);
        builder.setView(mView);
        TextView mustOrderList = (TextView) mView.findViewById(R.id.mustOrderList);
        TextView message = (TextView) mView.findViewById(R.id.message);
        TextView buttonAction = (TextView) mView.findViewById(R.id.buttonAction);
        TextView buttonCancel = (TextView) mView.findViewById(R.id.buttonCancel);
        mustOrderList.setVisibility(View.GONE);
        message.setText("Socket Tidak Terhubung\nIngin Menghubungkan Kembali?");
        buttonAction.setText("Ya");
        buttonCancel.setText("Tidak");
        message.setTextColor(getResources().getColor(R.color.black));
        RelativeLayout doneBTN = (RelativeLayout) mView.findViewById(R.id.doneBTN);
        RelativeLayout cancelBTN = (RelativeLayout) mView.findViewById(R.id.cancelBTN);
        AlertDialog dialog = builder.create();
        doneBTN.setOnClickListener(v -> {
            reconnectSocket();
            dialog.dismiss();
        });
        cancelBTN.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Skips the attempt when the stored connect status is 400 or 401; otherwise it shows a toast
     * and asks SocketClient to connect.
     */
    private void reconnectSocket() {
        SocketSession.beginInitialization(childActivity);
        if ((SocketSession.getSessionInt("STATUS_CONNECT_SOCKET") != 400 && SocketSession.getSessionInt("STATUS_CONNECT_SOCKET") != 401)) {
            Toast.makeText(childActivity, "Menghubungkan . . .", Toast.LENGTH_LONG).show();
            SocketClient socketClient = new SocketClient(childActivity);
            socketClient.connectSocket();
        }
    }

    /**
     * Sends the order save over the socket. Transaction type is SI for CV salesmen and SO for all
     * others. The server-time reply must be JSON with a time field; if parsing fails, a failure
     * toast is shown instead of the countdown. The final result arrives as RESP_SUB_NexMileTrans
     * in PromotionServiceReceiver.
     */
    private void savePromo() {

        String transType = "";
        if (tempModel.getSalesmanType().equals("CV")) {
            transType = "SI";
        } else {
            transType = "SO";
        }
        Request myRequest = new Request.Builder()
                .url("https://socket.shop.example/nexsocket/getservertime")
                .addHeader("Content-Type", "application/json")
                .build();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = client.build();

        // Copied into a final local because the anonymous callback can only capture effectively
        // final variables.
        String finalTransType = transType;
        HandlerCompat.createAsync(Looper.getMainLooper()).post(
                () -> progress.show()
        );
        okHttpClient.newCall(myRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                    () -> progress.dismiss()
                );
                String serverTime = response.body().string();
                SocketSession.beginInitialization(childActivity);
                try {
                    SocketClient socketClient = new SocketClient(SummarySalesOrderActivity.this.childActivity);
                    // The second argument is the visit key that also indexes promotion results.
                    // The last is Y or N from isPayByFinco as read on the worker thread when the
                    // request is sent.
                    socketClient.sendSavePromo(tempModel.getCustomerID(),
                            tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID(),
                            finalTransType,
                            new JSONObject(serverTime).getString("time"),
                            (isPayByFinco) ? "Y" : "N");

                    SummarySalesOrderActivity.this.runOnUiThread(() -> {
                        popupCalculateSocket.popupCountDownSaveSo("next", isPayByFinco);
                        popupCalculateSocket.getCountDownTimer().start();
                    });

                } catch (JSONException e) {
                    runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
                    Log.e(LOG_ERROR, e.toString());
                }
            }
        });
    }

    /**
     * Reloads the visit context and parameters each time the screen becomes visible, and resets
     * the pay flag. It then refreshes the button states and indicator colour and starts a reload,
     * so order changes made on other screens show up on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isPayByFinco = false;
        summaryDao = new SummaryDao(childActivity);
        this.tempModel = summaryDao.selecttemp();
        ParameterUtil.refreshData(childActivity);
        SalesmanUtil.refreshData(childActivity);

        showHideButton();
        if (statusConnected) {
            socketConnectionIndicator.setCardBackgroundColor(getResources().getColor(R.color.green1));
        } else {
            socketConnectionIndicator.setCardBackgroundColor(getResources().getColor(R.color.red2));
        }

        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receivers are registered here and unregistered in onPause, so every resume
        // registers them again. Socket replies arriving while paused are not handled by this
        // screen.
        LocalBroadcastManager.getInstance(childActivity).registerReceiver(promotionServiceReceiver,
                new IntentFilter(SocketClientService.RECEIVE_MESSAGE));
        LocalBroadcastManager.getInstance(childActivity).registerReceiver(notificationServiceReceiver,
                new IntentFilter(SocketClientService.NOTIFICATION_SEND));
        // The socket is connected on every resume and disconnected on every pause, but only when a
        // user socket is set.
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            SocketClient socketClient = new SocketClient(childActivity);
            socketClient.connectSocket();
        }
    }

    @Override
    protected void onPause() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())){
            SocketClient socketClient = new SocketClient(childActivity);
            socketClient.disconnectSocket();
        }
        LocalBroadcastManager.getInstance(childActivity).unregisterReceiver(promotionServiceReceiver);
        LocalBroadcastManager.getInstance(childActivity).unregisterReceiver(notificationServiceReceiver);
        super.onPause();
    }

    /**
     * Connection callback; it uses the same green and red that onStart picks from statusConnected.
     */
    @Override
    public void StatusConnectedSocket(boolean isConnected) {
        if (isConnected) {
            socketConnectionIndicator.setCardBackgroundColor(getResources().getColor(R.color.green1));
        } else {
            socketConnectionIndicator.setCardBackgroundColor(getResources().getColor(R.color.red2));
        }
    }

    /**
     * Sets the buttons from the socket user, the salesman category and whether promotion results
     * exist for the visit key. With results present, the save button takes an outline style and
     * the pay and clear buttons show. saveOrder and the minimum-order popup branch on the label
     * set here, so it decides whether saving leaves the screen or sends the save.
     */
    private void showHideButton() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if(SalesmanUtil.getSalesmanCategory().equals("TR")) rlCalculatePromo.setVisibility(View.GONE);
            else rlCalculatePromo.setVisibility(View.VISIBLE);

            socketConnectionIndicator.setVisibility(View.VISIBLE);
        } else {
            socketConnectionIndicator.setVisibility(View.GONE);
            rlCalculatePromo.setVisibility(View.GONE);
        }

        // The nota discount button shows only for CV salesmen in category ST, and is hidden again
        // when a socket user already has promotion results for this visit.
        if (tempModel.getSalesmanType().equalsIgnoreCase("CV") && SalesmanUtil.getSalesmanCategory().equals("ST")){
            rlCalculateDicountNota.setVisibility(View.VISIBLE);
            if(NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
                    if(socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()))
                    {
                        rlCalculateDicountNota.setVisibility(View.GONE);
                    }
            }
        } else {
            rlCalculateDicountNota.setVisibility(View.GONE);
        }


        if(NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if(
                socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()))
            {
                clear_promo.setVisibility(View.VISIBLE);
                rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange_stroke, null));
                saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.orange, null));
                rlPayWithFinco.setVisibility(View.VISIBLE);

                // An OPEN socket status selects the continue label; any other status keeps Simpan
                // with the outlined style.
                if (summaryDao.getStatusSocket(tempModel).equals("OPEN")) {
                    if(tempModel.getSalesmanType().equals("CV")) {
                        saveTxt.setText("Lanjut Buat SI");
                    } else {
                        saveTxt.setText("Lanjut Buat SO");
                    }
                } else {
                    saveTxt.setText("Simpan");
                }
            } else {
                clear_promo.setVisibility(View.GONE);
                rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange, null));
                saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                rlPayWithFinco.setVisibility(View.GONE);
                saveTxt.setText("Simpan");
            }

        } else {
            clear_promo.setVisibility(View.GONE);
            rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange, null));
            saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            rlPayWithFinco.setVisibility(View.GONE);
            saveTxt.setText("Simpan");
        }
    }


    /**
     * The back arrow routes through onBackPressed, so its confirmation and back navigation also
     * run for a toolbar tap.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");

        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.a_summary_sales_order_menu);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes only when no confirmation is needed, or after the user confirms in
        // the popup.

        String ssoManualPONumber = orderh.getSalesNomorOrder();
        // A non-empty status other than OPEN needs confirmation. The confirm callback removes the
        // local socket order for the current manual PO number, then performs the same back
        // navigation.
        String statusSocket = summaryDao.getStatusSocket(tempModel);
        if(NullEmptyChecker.isNotNullOrNotEmpty(statusSocket) && !statusSocket.equals("OPEN")) {
            popupCalculateSocket.popupBackToCheckInCheckOut(new CallbackClearPromo() {
                @Override
                public void onClearPromo() {
                    // try-with-resources closes the DAO. The delete and restore steps run in this
                    // order and only when the DAO finds data for the manual PO number; any
                    // exception is logged and the screen still leaves.
                    try (SocketSalesOrderDao socketSalesOrderDao = new SocketSalesOrderDao(childActivity)) {

                        SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
                        socketSalesOrderDTO.setManualPONumber(ssoManualPONumber);
                        if(socketSalesOrderDao.isHaveDataSalesOrder(socketSalesOrderDTO)) {
                            socketSalesOrderDao.doDeleteSocketSalesOrder(socketSalesOrderDTO);
                            socketSalesOrderDao.doDeleteSocketSalesOrderItem(socketSalesOrderDTO);
                            socketSalesOrderDao.doUpdateValueOrderD(socketSalesOrderDTO);
                            socketSalesOrderDao.doDeleteFreeGood(socketSalesOrderDTO);
                            socketSalesOrderDao.doUpdateValueOrderH(socketSalesOrderDTO);
                            socketSalesOrderDao.doDeleteSocketAdditionalCharge(socketSalesOrderDTO);
                        }
                    } catch (Exception e) {
                        Log.d(LOG_ERROR, e.getMessage());
                    }
                    clear_promo.setVisibility(View.GONE);
                    if (SalesmanUtil.getSalesmanType().equals("CV")) {
                        rlCalculateDicountNota.setVisibility(View.VISIBLE);
                    }
                    saveTxt.setText("Simpan");
                    // The reload is queued before leaving; the previous step is then opened and
                    // this screen finishes.
                    new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                    backDestinationIntentSalesOrder();
                    finish();
                }
            });
        } else {
            // super.onBackPressed finishes the screen first; the previous step is still started
            // afterwards, so this branch too opens the screen chosen by the sequence.
            super.onBackPressed();
            backDestinationIntentSalesOrder();
        }

    }

    /**
     * Opens the step before this one. Example: parameter PRM|MSL|ALL and positionSeq 3 give index
     * 2, so AllProductActivity opens with positionSeq 2. An empty parameter opens
     * AllProductActivity. A value made only of separators, such as '||', splits to an empty array
     * and also opens AllProductActivity.
     */
    private void backDestinationIntentSalesOrder() {
        int i = positionSequenceSlo - 1;

        Intent intent = new Intent();
        if (NullEmptyChecker.isNotNullOrNotEmpty(nexmileIceSloSequence.getParameterValue())) {
            String[] seq = nexmileIceSloSequence.getParameterValue().split("\\|");
            if (seq.length > 0) {
                // Any index outside the sequence, or an unknown code, reopens this screen.
                if (i >= 0 && i < seq.length) {
                    if (seq[i].equals("PRM")) {
                        intent = new Intent(childActivity, PromotionSLOActivity.class);
                    } else if (seq[i].equals("MSL")) {
                        intent = new Intent(childActivity, MSLActivity.class);
                    } else if (seq[i].equals("NPD")) {
                        intent = new Intent(childActivity, NPDActivity.class);
                    } else if (seq[i].equals("ALL")) {
                        intent = new Intent(childActivity, AllProductActivity.class);
                    } else {
                        intent = new Intent(childActivity, SummarySalesOrderActivity.class);
                    }
                } else {
                    intent = new Intent(childActivity, SummarySalesOrderActivity.class);
                }
            } else {
                intent = new Intent(childActivity, AllProductActivity.class);
            }

        } else {
            intent = new Intent(childActivity, AllProductActivity.class);
        }


        // The opened screen receives the decremented index, so repeated back steps walk down the
        // sequence one entry at a time.
        intent.putExtra("positionSeq", i);
        startActivity(intent);
    }


    /**
     * Both items start hidden. The printer shows for CV or TO salesmen, and the voucher shows only
     * when the category is also TR. Returning false from the click listeners leaves the click
     * unconsumed for the menu's default handling.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_summary_sales_order_menu, menu);
        final MenuItem printer = menu.findItem(R.id.action_printer);
        printer.setVisible(false);
        printer.setOnMenuItemClickListener(menuItem -> {

            // From Android 12 (API 31) Bluetooth connections also need the runtime
            // BLUETOOTH_CONNECT permission, so three permissions are checked; older versions check
            // two. Unless all are granted, this click requests them and does not open the printer
            // screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                int isBluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
                int isAdminBluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
                int scanBluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
                if (isBluetooth == PackageManager.PERMISSION_GRANTED
                        && isAdminBluetooth == PackageManager.PERMISSION_GRANTED && scanBluetooth == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(childActivity, PrinterBluetoothActivity.class);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                    Manifest.permission.BLUETOOTH_CONNECT}, 69);
                }
            } else {
                int isBluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
                int isAdminBluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
                if (isBluetooth == PackageManager.PERMISSION_GRANTED
                        && isAdminBluetooth == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(childActivity, PrinterBluetoothActivity.class);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN}, 69);
                }
            }

            return false;
        });
        final MenuItem voucher = menu.findItem(R.id.action_voucher);
        voucher.setVisible(false);
        voucher.setOnMenuItemClickListener(menuItem -> {
            showPopupVoucher();
            return false;
        });
        if (tempModel.getSalesmanType().equals("CV") || tempModel.getSalesmanType().equals("TO")) {
            if (SalesmanUtil.getSalesmanCategory().equals("TR")) voucher.setVisible(true);
            printer.setVisible(true);
        }
        return true;
    }


    @Override
    public void onUpdate() {
        // Reloads everything through the serial executor; no state is patched in place.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    //hitung AdditionalCharge
    @Override
    public void onUpdateAdditionalCharge() {
        // Reloads plain order detail synchronously on the main thread and recomputes discounts
        // with the local calculator. When the parameter is Y, it also recomputes the additional
        // charge, which updates the charge, PPN and grand-total labels. This path does not itself
        // refresh the list or the subtotal label.
        NxPushParameterModel nxPushParameterModel = nxPushParameterDao.getNxPushParameterByID("@NexmileMaximumOrderSuggestion");
        String highestIGD = nxPushParameterModel.getParameterValue();
        orderh = summaryDao.getListOrderDetail(tempModel, divisionFiltered, highestIGD);
        perhitunganDiskon();
        if (nxPushParameterBln("@NexMileCalcAdditionalCharge")) {
            functionAdditionalCharge();
        }
    }

    /**
     * The entered quantity and reason go to TransactionCalculate before the reload, so the reload
     * reads whatever that call stored.
     */
    @Override
    public void onSave(QtyInputModel result, String reason) {
        TransactionCalculate transactionCalculate = new TransactionCalculate(this);
        transactionCalculate.calculate(this, result, tempModel, false, reason);
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    public void onUpdateBadge(String badge) {
        // Only the badge "Diskon" does work, running the same recalculation as
        // onUpdateAdditionalCharge; other values are ignored. badge must be non-null.
        if (badge.equals("Diskon")) {
            NxPushParameterModel nxPushParameterModel = nxPushParameterDao.getNxPushParameterByID("@NexmileMaximumOrderSuggestion");
            String highestIGD = nxPushParameterModel.getParameterValue();
            orderh = summaryDao.getListOrderDetail(tempModel, divisionFiltered, highestIGD);
            perhitunganDiskon();
            if (nxPushParameterBln("@NexMileCalcAdditionalCharge")) {
                functionAdditionalCharge();
            }
        }
    }

    /**
     * For CV salesmen, records receivable amounts before leaving for HomeVisitActivity. Transfer
     * and cash are looked up by a key without the salesman ID. When either amount is non-zero, the
     * receivable is total orders minus both, kept to two decimals with HALF_DOWN; otherwise it is
     * 0.
     */
    @Override
    public void onSaveSO() {
        if (tempModel.getSalesmanType().equals("CV")) {
            try {
                double transferAmount = Double.parseDouble(summaryDao.getTransferOrder(childActivity, tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision()));
                double cashAmount =  Double.parseDouble(summaryDao.getCashOrder(childActivity,tempModel.getSalesmanType()+tempModel.getCustomerID() + tempModel.getSalesmanDivision()));
                BigDecimal tempCashReceivable = BigDecimal.ZERO;
                if (cashAmount != 0.0 || transferAmount != 0.0){
                    tempCashReceivable = BigDecimal.valueOf(Double.parseDouble(orderh.getTotalOrders()) - transferAmount - cashAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                }
                double amountOrder = Double.parseDouble(orderh.getTotalOrders());
                String discountNota1 = summaryDao.getDiskonNota1(tempModel);
                String discountNota2 = summaryDao.getDiskonNota2(tempModel);
                String discountNota3 = summaryDao.getDiskonNota3(tempModel);
                // A nota discount above 80 is a nominal amount; otherwise it is a percent of the
                // running amount. Example: 1,000,000 with discounts 10, 5 and 5,000 gives 900,000,
                // then 855,000, then 850,000. The cash value stored is the receivable plus this
                // amount.
                if (NullEmptyChecker.isNotNullOrNotEmpty(discountNota1)) {
                    amountOrder = amountOrder - (Double.valueOf(discountNota1) > 80 ? Double.parseDouble(discountNota1) : (Double.valueOf(discountNota1) * amountOrder / 100));
                }
                if (NullEmptyChecker.isNotNullOrNotEmpty(discountNota2)) {
                    amountOrder = amountOrder - (Double.valueOf(discountNota2) > 80 ? Double.parseDouble(discountNota2) : (Double.valueOf(discountNota2) * amountOrder / 100));
                }
                if (NullEmptyChecker.isNotNullOrNotEmpty(discountNota3)){
                    if (Double.valueOf(discountNota3) > 80){
                        amountOrder = amountOrder -  (Double.parseDouble(discountNota3));
                    } else {
                        amountOrder = amountOrder -  (Double.valueOf(discountNota3) * amountOrder / 100);
                    }
                }

                summaryDao.updateReceivableTransfer(Double.parseDouble(orderh.getTotalOrders()), discountNota1, discountNota2, discountNota3, String.valueOf(transferAmount), String.valueOf(tempCashReceivable.doubleValue() + amountOrder), tempModel, orderh.getDeviceID());
            } catch (Exception ex){
                Log.d(LOG_ERROR, ex.getMessage());
            }
        }
        // Runs for every salesman type and also after a logged failure above; the customer ID and
        // name go along as extras.
        Intent intent = new Intent(childActivity, HomeVisitActivity.class);
        intent.putExtra("customerID", tempModel.getCustomerID());
        intent.putExtra("customerName", tempModel.getCustomerName());
        startActivity(intent);
        finish();
    }

    /**
     * After the line is deleted, a true getCountOrderD result is handled as an order with no lines
     * left. The tax charge fields are zeroed, the status is set to N and the additional charge
     * rows are deleted before the reload.
     */
    @Override
    public void onDeleteData(String productID, String productName) {
        summaryDao.deleteOrder(productID, productName,tempModel);
        if (summaryDao.getCountOrderD(tempModel)){
            summaryDao.updateTaxAdditionalCharge(tempModel, String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0));
            summaryDao.updateAdditionalChargeStatus(tempModel,"N");
            summaryDao.deleteTable(tempModel, "orderadditionalcharge");
        }
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Builds the totals for promotion results instead of running the local calculator. Total
     * discount is the five line discount amounts of every line plus the three header discounts,
     * and total orders becomes the gross amount. PPN is gross minus discount, times the PPN
     * percent, over 100. Example: gross 1,000,000, line discounts 50,000, header 10,000, ppn 11
     * give discount 60,000 and PPN 103,400.
     */
    private void socketSalesOrderConfigure() {

        List<OrderdModel> orderdModelList = orderh.getOrderdList();
        BigDecimal total = new BigDecimal(0);
        BigDecimal temp = new BigDecimal(0);
        for(int i = 0; i < orderdModelList.size(); i++){

            // parseDouble requires each of the five line amounts to be numeric text.
            temp = BigDecimal.valueOf(Double.parseDouble(orderdModelList.get(i).getLineDiscountAmount()) +
                    Double.parseDouble(orderdModelList.get(i).getLineDiscountAmount2()) +
                    Double.parseDouble(orderdModelList.get(i).getLineDiscountAmount3()) +
                    Double.parseDouble(orderdModelList.get(i).getLineDiscountAmount4()) +
                    Double.parseDouble(orderdModelList.get(i).getLineDiscountAmount5()));

            total = total.add(temp);

        }

        BigDecimal discount = new BigDecimal(0);

        discount = BigDecimal.valueOf(Double.parseDouble(orderh.getTotalDiscount1()) +
                Double.parseDouble(orderh.getTotalDiscount2()) +
                Double.parseDouble(orderh.getTotalDiscount3()));

        orderh.setTotalDiscount(String.valueOf(total.add(discount)));
        // Round-tripping through Double normalises the text, so "1000000" is stored as
        // "1000000.0". The net total is left as it was loaded.
        orderh.setTotalOrders(String.valueOf(Double.valueOf(orderh.getTotalGrossAmount())));
        double ppn = Double.parseDouble(ParameterUtil.getPpnValue()) * 100 - 100;
        // Dividing by 100 always gives a finite decimal, so divide without a scale or rounding
        // mode cannot throw here.
        BigDecimal totalPPN = BigDecimal.valueOf(Double.parseDouble(orderh.getTotalGrossAmount()))
                .subtract(total.add(discount))
                .multiply(BigDecimal.valueOf(ppn))
                .divide(BigDecimal.valueOf(100));

        orderh.setTotalPpn(String.valueOf(totalPPN));


    }

    /**
     * Runs NexmileCalculator over the lines, parsing header discounts 1 to 3 when the calculator
     * asks for them. It copies the five results back into orderh, replacing the line list. It is
     * called on the main thread by the update callbacks and on CalculateDiscount's worker thread.
     */
    public void perhitunganDiskon() {
        ParameterUtil.refreshData(childActivity);
        List<OrderdModel> orderdModelList = orderh.getOrderdList();

        SalesOrderResult result = new NexmileCalculator(false).calculate(orderdModelList, ParameterUtil.getPpnValue(), new IsDiscountRules() {
            @Override
            public double getDiscountRules1() {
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
        orderh.setOrderdList(result.getOrderdModelList());
    }

    public void calculateSocket() {
        ParameterUtil.refreshData(childActivity);
         // The calculator receives this activity as its listener and a flag for whether a socket
         // sales order already exists for the visit; nothing is returned here.
         new SocketPromotionCalculator(this, summaryDao.socketSalesOrderExists(tempModel)).calculate(orderh.getOrderdList(), ParameterUtil.getPpnValue(), new IsDiscountRules() {
            @Override
            public double getDiscountRules1() {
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
    }

    @Override
    public void resetDiscount() {
        // The popup receives a runnable that hides the nota discount button and clears the three
        // nota discounts. The reload below starts right after the popup call, not from the
        // runnable.
        Runnable runnable = () -> {
            rlCalculateDicountNota.setVisibility(View.GONE);
            summaryDao.updateorderddiskonnota("0", "0", "0", "", tempModel );
        };
        popupCalculateSocket.popupCvCancelDiscManual(runnable);
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    public void calculateSocketDiscount() {
        // Sends a promotion calculation request with the visit key, server time and tempModel,
        // then shows the free-goods countdown. PromotionServiceReceiver's
        // RESP_REQ_PromotionActivity branch closes that popup and reloads.
        Request myRequest = new Request.Builder()
                .url("https://socket.shop.example/nexsocket/getservertime")
                .addHeader("Content-Type", "application/json")
                .build();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = client.build();

        HandlerCompat.createAsync(Looper.getMainLooper()).post(
                () -> progress.show()
        );
        okHttpClient.newCall(myRequest).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                String serverTime = response.body().string();
                SocketSession.beginInitialization(childActivity);
                try {
                    SocketClient socketClient = new SocketClient(SummarySalesOrderActivity.this.childActivity);
                    socketClient.sendCalculatePromo(tempModel.getCustomerID(),
                            tempModel.getSalesmanType() + tempModel.getCustomerID() +
                                    tempModel.getSalesmanDivision() + tempModel.getSalesmanID(),
                            new JSONObject(serverTime).getString("time"),
                            tempModel);
                   SummarySalesOrderActivity.this.runOnUiThread(() -> popupCalculateSocket.popupCountDownFreeGoods());
                } catch (JSONException e) {
                    runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
                    Log.e(LOG_ERROR, e.toString());
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
            }
        });
    }

    @Override
    public void popUpGagal() {
        // Shows the popup for a failed change.
        popupCalculateSocket.popupPerubahanGagal();
    }

    /**
     * With socket status OPEN, the promotion is cleared locally. The socket order for the manual
     * PO number is deleted, line and header values are restored, the buttons return to the plain
     * save state and the data reloads. Any other status asks for confirmation and cancels through
     * the socket instead.
     */
    private void clearPromo() {
        String statusSocket = summaryDao.getStatusSocket(tempModel);
        String ssoManualPONumber = orderh.getSalesNomorOrder();
        if (statusSocket.equals("OPEN")) {
            try (SocketSalesOrderDao socketSalesOrderDao = new SocketSalesOrderDao(childActivity)) {

                SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
                socketSalesOrderDTO.setManualPONumber(ssoManualPONumber);
                if(socketSalesOrderDao.isHaveDataSalesOrder(socketSalesOrderDTO)) {
                    socketSalesOrderDao.doDeleteSocketSalesOrder(socketSalesOrderDTO);
                    socketSalesOrderDao.doDeleteSocketSalesOrderItem(socketSalesOrderDTO);
                    socketSalesOrderDao.doUpdateValueOrderD(socketSalesOrderDTO);
                    socketSalesOrderDao.doDeleteFreeGood(socketSalesOrderDTO);
                    socketSalesOrderDao.doUpdateValueOrderH(socketSalesOrderDTO);
                    socketSalesOrderDao.doDeleteSocketAdditionalCharge(socketSalesOrderDTO);
                }
            } catch (Exception e) {
                Log.d(LOG_ERROR, e.getMessage());
            }
            clear_promo.setVisibility(View.GONE);
            if (tempModel.getSalesmanType().equals("CV")) {
                rlCalculateDicountNota.setVisibility(View.VISIBLE);
            }
            saveTxt.setText("Simpan");
            rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange, null));
            saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            rlPayWithFinco.setVisibility(View.GONE);
            new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            popupCalculateSocket.popupClearPromo(new CallbackClearPromo() {
                @Override
                public void onClearPromo() {
                    clearTransactionSocket();
                }
            });
        }
    }

    /**
     * Cancels the promotion on the server. The confirmation dialog is dismissed first so the
     * cancel countdown replaces it, and the timer is cancelled before start so a running countdown
     * stops before it begins again. The RESP_CAN_NexMileTrans reply resets the buttons.
     */
    private void clearTransactionSocket() {
        String transType = "";
        if (tempModel.getSalesmanType().equals("CV")) {
            transType = "SI";
        } else {
            transType = "SO";
        }
        popupCalculateSocket.getAlertDialog().dismiss();

        Request myRequest = new Request.Builder()
                .url("https://socket.shop.example/nexsocket/getservertime")
                .addHeader("Content-Type", "application/json")
                .build();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = client.build();

        String finalTransType = transType;
        HandlerCompat.createAsync(Looper.getMainLooper()).post(
                () -> progress.show()
        );
        okHttpClient.newCall(myRequest).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                String serverTime = response.body().string();
                SocketSession.beginInitialization(childActivity);
                try {
                    SocketClient socketClient = new SocketClient(SummarySalesOrderActivity.this.childActivity);
                    socketClient.sendCancelPromo(tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID(),
                            finalTransType,
                            new JSONObject(serverTime).getString("time"));
                    SummarySalesOrderActivity.this.runOnUiThread(() -> {
                        popupCalculateSocket.popupCountDownCancelPromo();
                        popupCalculateSocket.getCountDownTimer().cancel();
                        popupCalculateSocket.getCountDownTimer().start();});
                } catch (JSONException e) {
                    runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
                    Log.d(LOG_ERROR, e.getMessage());
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                HandlerCompat.createAsync(Looper.getMainLooper()).post(
                        () -> progress.dismiss()
                );
                runOnUiThread(() -> Toast.makeText(SummarySalesOrderActivity.this.childActivity, GAGAL_TERHUBUNG_KE_SERVER, Toast.LENGTH_LONG).show());
            }
        });
    }

    /**
     * Applying the filter replaces tempModel with the one the sheet returns, so later DAO calls
     * use it as well. Resetting only stores the given flag and reloads; tempModel stays as it is
     * until onStart reads it again.
     */
    private void filterDivision() {
        BottomSheetFilterSummaryOrder bottomSheetFilterSummaryOrder = new BottomSheetFilterSummaryOrder(new CallbackFilterSO() {
            @Override
            public void onFilteredSalesOrder(boolean isFiltered, TempModel tempModel1) {
                divisionFiltered = isFiltered;
                tempModel = tempModel1;
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }

            @Override
            public void onResetFilteredSalesOrder(boolean isReset) {
                divisionFiltered = isReset;
                new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

            }
        });
        bottomSheetFilterSummaryOrder.show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * The scan option opens the QR scanner with type FGT for a result, using request code 100. The
     * QR option is refused when the visit has already used a voucher or the order has no lines.
     */
    private void showPopupVoucher(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.a_popup_voucher,null);
        builder.setView(mView);

        RelativeLayout voucher = (RelativeLayout) mView.findViewById(R.id.scanFreeGoodTunda);
        RelativeLayout qr = (RelativeLayout) mView.findViewById(R.id.scanQrVoucher);
        RelativeLayout closed = (RelativeLayout) mView.findViewById(R.id.closed);

        final AlertDialog dialog = builder.create();

        voucher.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(childActivity, QrCodeActivity.class);
                intent.putExtra("customerID", tempModel.getCustomerID());
                intent.putExtra("type", "FGT");
                startActivityForResult(intent, 100);
            } catch (Exception exception) {
                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        qr.setOnClickListener(v -> {
            if (summaryDao.getUseVoucher(tempModel).equals("Y")) {
                Toast.makeText(childActivity, "Tidak bisa Scan voucher lagi karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
            } else if (orderh.getOrderdList().size() == 0) {
                Toast.makeText(childActivity, "Tidak ada order", Toast.LENGTH_SHORT).show();
            } else {
                Intent i = new Intent(childActivity, ShowQrSalesOrderActivity.class);
                startActivity(i);
            }
        });

        closed.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * First stage of a reload. It resets orderh and loads lines in the background,
     * then chains CalculateDiscount with the same dialog so only one progress dialog is shown.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each run creates its own dialog, which is dismissed by the CalculateDiscount it
            // starts.
            pDialog = new ProgressDialog(childActivity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // orderh is replaced on the worker thread before either source is read. The promotion
            // table wins when it has rows for the visit key, and only the plain detail query uses
            // the division filter and the suggestion parameter.
            orderh = new OrderhModel();
            final NxPushParameterModel nxPushParameterModel = nxPushParameterDao.getNxPushParameterByID("@NexmileMaximumOrderSuggestion");
            final String highestIGD = nxPushParameterModel.getParameterValue();
            if (socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID())){
                orderh = socketPromotionDao.getListOrderPromotion(tempModel, ParameterUtil.getIncludeppn());
            }else {
                orderh = summaryDao.getListOrderDetail(tempModel, divisionFiltered, highestIGD);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // execute queues on the same serial executor, so a ResumeAsyncTask queued in the
                // meantime runs first and replaces orderh before this calculation reads it.
                new CalculateDiscount(pDialog).execute();
            } catch (Exception e){
                Log.e(LOG_ERROR, e.toString());
            }
        }
    }

    /**
     * Second reload stage: computes the totals on a worker thread, then fills the labels and the
     * list. Visits with promotion results use socketSalesOrderConfigure, and all others use the
     * local calculator.
     */
    public class CalculateDiscount extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        public CalculateDiscount(ProgressDialog pdialog) {
            pDialog = pdialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            if (!socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType() + tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID())){
                perhitunganDiskon();
            } else {
                socketSalesOrderConfigure();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // The discount row is hidden and shows '-' when the total discount is 0 or less. PPN
            // adds the stored tax charge, and the grand total is net plus tax charge plus gross
            // additional charge. Any exception, such as a non-numeric amount, dismisses the dialog
            // and leaves the remaining labels and the list unchanged.
            super.onPostExecute(s);
            try {
                final double totalPrice = Double.valueOf(orderh.getTotalOrders());

                tvSubTotal.setText(df.format(new BigDecimal(String.valueOf(totalPrice))));
                if (Double.valueOf(orderh.getTotalDiscount()) > 0) {
                    tvTitleDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(df.format(new BigDecimal(orderh.getTotalDiscount())));
                }else {
                    tvTitleDiscount.setVisibility(View.GONE);
                    tvDiscount.setText("-");
                }
                tvPpn.setText(df.format(new BigDecimal(String.valueOf(Double.parseDouble((orderh.getTotalPpn())) + Double.parseDouble(orderh.getTaxCharge())))));
                tvGrandTotal.setText(df.format(new BigDecimal(Double.parseDouble(orderh.getTotalOrdersNet()) + Double.parseDouble(orderh.getTaxCharge()) + Double.parseDouble(orderh.getTotalGrossAdditionalCharge()))));
                tvBiayaTambahan.setText(df.format(new BigDecimal(String.valueOf(Double.parseDouble((orderh.getTotalGrossAdditionalCharge()))))));
                pDialog.dismiss();
                adapterSummaryOrder.updateItem(orderh.getOrderdList());
            }catch (Exception e) {
                pDialog.dismiss();
                Log.e(LOG_ERROR, e.toString());
            }
        }
    }

    /**
     * Example: minimum 500,000 and current 350,000 show 500,000 as the target and 150,000 as the
     * amount still needed. With message type 'blok' the continue button is greyed and disabled, so
     * the user cannot continue. Otherwise continuing leaves or sends the save depending on the
     * save label.
     */
    private void showPopupWarningMinOrder(double totalOrder, double orderAvailable, String messageTp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.a_popup_min_order, null);
        builder.setView(mView);
        TextView message = (TextView) mView.findViewById(R.id.message);
        TextView buttonAction = (TextView) mView.findViewById(R.id.buttonAction);
        TextView buttonCancel = (TextView) mView.findViewById(R.id.buttonCancel);
        TextView title = (TextView) mView.findViewById(R.id.title);

        message.setText(" nilai transaksi saat ini kurang dari minimum target "
                + dot3.convert(String.valueOf(df.format(new BigDecimal(String.valueOf(orderAvailable))))) + ", " +
                "tambah transaksi hingga " + dot3.convert(String.valueOf(df.format(new BigDecimal(String.valueOf(orderAvailable - totalOrder)))))
                + " untuk mencapai minimun target!"
        );
        buttonAction.setText("Lanjut");
        buttonCancel.setText("Tambah Order");
        message.setTextColor(getResources().getColor(R.color.black));
        RelativeLayout doneBTN = (RelativeLayout) mView.findViewById(R.id.doneBTN);
        RelativeLayout cancelBTN = (RelativeLayout) mView.findViewById(R.id.cancelBTN);

        if (messageTp.equals("blok")) {
            doneBTN.setBackground(getResources().getDrawable(R.drawable.a_border_gray));
            doneBTN.setEnabled(false);
            title.setText("Tolak");
        } else {
            doneBTN.setBackground(getResources().getDrawable(R.drawable.a_selectable_orange));
            doneBTN.setEnabled(true);
            title.setText("Peringatan");
        }
        AlertDialog dialog = builder.create();
        doneBTN.setOnClickListener(v -> {
            // finish here closes the screen without starting HomeVisitActivity, unlike the direct
            // path in saveOrder.
            if (saveTxt.getText().toString().equalsIgnoreCase("Simpan")) {
                finish();
            } else {
                savePromo();
            }
            dialog.dismiss();
        });
        cancelBTN.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Checks the minimum order per customer before saving. The sub-type lookup returns the minimum
     * and then the message type; when it is empty, minimum 0 and a warning apply, so any total
     * passes. The total must exceed the minimum strictly, so 500,000 against a minimum of 500,000
     * still shows the popup. With label Simpan a passing total opens HomeVisitActivity without
     * finishing; any other label sends the save over the socket.
     */
    private void saveOrder() {
        ArrayList<String> listCust = summaryDao.getSalesNomorOrderPerCusomerList(tempModel);
        ArrayList<String> noOrders = summaryDao.getCustomerSubType(tempModel);
        double totalTransPerCustomer = summaryDao.getTotalOrder(tempModel, listCust);
        String minOrderAvailable;
        String messageType;
        if (NullEmptyChecker.isNotNullOrNotEmpty(noOrders)) {
            minOrderAvailable = noOrders.get(0);
            messageType = noOrders.get(1);
        } else {
            minOrderAvailable = "0";
            messageType = "warning";
        }

        if (totalTransPerCustomer > Double.valueOf(minOrderAvailable) || Double.valueOf(minOrderAvailable) <= 0) {
            if (saveTxt.getText().toString().equalsIgnoreCase("Simpan")) {
                Intent intent = new Intent(this, HomeVisitActivity.class);
                startActivity(intent);
            } else {
                savePromo();
            }
        } else {
            showPopupWarningMinOrder(totalTransPerCustomer, Double.valueOf(minOrderAvailable), messageType);
        }
    }

    private void checkNexMileCalcAdditionalCharge() {
        if (nxPushParameterBln("@NexMileCalcAdditionalCharge")){
            if(summaryDao.checkOrderAdditionalCharge(tempModel) || summaryDao.getAdditionalChargeSocket(tempModel)) {
                double calculate = Double.parseDouble(summaryDao.checkTotalAdditionalChargeLocal(tempModel));
                if (summaryDao.getAdditionalChargeSocket(tempModel)){
                    saveOrder();
                }else {
                    if (summaryDao.checkAdditionalChargeStatus(tempModel)){
                        if (Double.valueOf(orderh.getTotalOrders()) == calculate || calculate == 0 || calculate == 0){
                            saveOrder();
                        } else {
                            new ToastComponent.Builder(this, R.layout.toast_warning_login, "Terdapat perubahan orderan, silakan lakukan hitung biaya tambahan ulang").position(Gravity.TOP).show();
                        }
                    }
                    else {
                        new ToastComponent.Builder(this, R.layout.toast_warning_login, "Terdapat perubahan pada TOP atau lama kredit, silakan lakukan hitung biaya tambahan ulang").position(Gravity.TOP).show();
                    }
                }
            } else {
                if (summaryDao.checkAdditionalChargeStatus(tempModel)){
                    saveOrder();
                } else {
                    if (summaryDao.getCountOrderD(tempModel)) {
                        saveOrder();
                    } else {
                        new ToastComponent.Builder(this, R.layout.toast_warning_login, "Belum Melakukan Perhitungan Biaya Tambahan").position(Gravity.TOP).show();
                    }
                }
            }
        } else {
            saveOrder();
        }
    }


    /**
     * Sets the status to Y and then picks the formula. CV salesmen get the TOP charge when a TOP
     * master exists; otherwise any stored charge is zeroed and deleted while the status stays Y.
     * For others, a false masterAdditionalCharge computes the pay-later fee, and a true one uses
     * TOP or clears the stored charge with status N. The clear paths reload with execute, which
     * uses the same serial executor.
     */
    private void functionAdditionalCharge() {
        summaryDao.updateAdditionalChargeStatus(tempModel,"Y");
        if(tempModel.getSalesmanType().equals("CV")) {
            if (summaryDao.masterAdditionalChargeTop(tempModel)) {
                formulaTOP();
            } else if (summaryDao.checkOrderAdditionalCharge(tempModel)) {
                summaryDao.updateTaxAdditionalCharge(tempModel, String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0));
                tvBiayaTambahan.setText("0");
                tvPpn.setText(df.format(new BigDecimal(String.valueOf(Double.valueOf(orderh.getTotalPpn()) + 0))));
                tvGrandTotal.setText(df.format(new BigDecimal(Double.parseDouble(orderh.getTotalOrdersNet()) + 0.0)));
                summaryDao.deleteTable(tempModel, "orderadditionalcharge");
                new ResumeAsyncTask().execute();
            }
        } else {
            if (summaryDao.masterAdditionalCharge(tempModel)) {
                if (summaryDao.masterAdditionalChargeTop(tempModel)) {
                    formulaTOP();
                } else if (summaryDao.checkOrderAdditionalCharge(tempModel)) {
                    summaryDao.updateTaxAdditionalCharge(tempModel, String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0));
                    summaryDao.updateAdditionalChargeStatus(tempModel,"N");
                    summaryDao.deleteTable(tempModel, "orderadditionalcharge");
                    new ResumeAsyncTask().execute();
                }
            } else {
                formulaPayLaterFee();
            }
        }
    }

    /**
     * True only for the exact value Y; null, empty or any other text reads as off. The DAO is
     * queried twice, and a null model for the ID would throw.
     */
    private boolean nxPushParameterBln(String parameterId) {
        return NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID(parameterId).getParameterValue())
                && nxPushParameterDao.getNxPushParameterByID(parameterId).getParameterValue().equals("Y");
    }

    /**
     * Handles socket replies while the screen is resumed. The manual PO number is taken from
     * orderh when the broadcast arrives, before the reply is parsed. The work runs inside the
     * socketInSettings callback, and the UI changes are posted to the main thread.
     */
    private class PromotionServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String ssoManualPONumber = orderh.getSalesNomorOrder();

            if(NullEmptyChecker.isNotNullOrNotEmpty(intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE))) {
                SocketClient socketClient = new SocketClient(context);
                socketClient.socketInSettings(intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE), () -> {
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    Log.d(TAG, "onReceiveSocket: "+intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE));
                    ReceivedMessageByUserDTO socketDTO = gson.fromJson(intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE), ReceivedMessageByUserDTO.class);
                    String type = socketDTO.getType();
                    SummarySalesOrderActivity.this.runOnUiThread(() -> {
                        // Promotion calculated: when a manual PO number exists, the save button
                        // switches to its continue state with the pay and clear buttons. Any
                        // countdown popup closes and the data reloads.
                        if(type.equals("RESP_REQ_PromotionActivity")) {

                            if(NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
                                if(socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID())) {
                                    clear_promo.setVisibility(View.VISIBLE);
                                    rlCalculateDicountNota.setVisibility(View.GONE);
                                }
                            }

                            if (NullEmptyChecker.isNotNullOrNotEmpty(ssoManualPONumber)) {
                                if (tempModel.getSalesmanType().equals("CV")) saveTxt.setText("Lanjut Buat SI");
                                else saveTxt.setText("Lanjut Buat SO");
                                rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange_stroke, null));
                                saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.orange, null));
                                rlPayWithFinco.setVisibility(View.VISIBLE);
                            }

                            if(NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getAlertDialog())) {
                                popupCalculateSocket.getAlertDialog().dismiss();
                                popupCalculateSocket.getCountDownTimer().cancel();
                                Toast.makeText(childActivity, "Perhitungan Selesai", Toast.LENGTH_SHORT).show();
                            }

                            if (NullEmptyChecker.isNotNullOrNotEmpty(ssoManualPONumber)) {
                                clear_promo.setVisibility(View.VISIBLE);
                            } else {
                                clear_promo.setVisibility(View.GONE);
                            }

                            new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                        else if(type.equals("RESP_CAN_NexMileTrans")) {
                            // Cancel reply: restores the plain save state, the same one clearPromo
                            // sets locally for OPEN orders, then reloads.
                            clear_promo.setVisibility(View.GONE);
                            rlPayWithFinco.setVisibility(View.GONE);
                            rlSaveBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.a_selectable_orange, null));
                            saveTxt.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                            saveTxt.setText("Simpan");

                            if(NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getAlertDialog())) {
                                popupCalculateSocket.getAlertDialog().dismiss();
                                popupCalculateSocket.getCountDownTimer().cancel();
                            }

                            new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                        else if(type.equals("RESP_SUB_NexMileTrans")){
                            // Save reply: msg holds a nested JSON string. The adapter lets Gson
                            // build the iData payload as DataReceivedPromotion so the header
                            // request status can be read.
                            GsonBuilder gson1 = new GsonBuilder();
                            gson1.registerTypeAdapter(iData.class, new InterfaceAdapter<DataReceivedPromotion>(DataReceivedPromotion.class));
                            Message message = gson1.create().fromJson(socketDTO.getMsg(), Message.class);

                            // FAILED STOCK and FAILED PROMOTION close the countdown and show their
                            // own failure popups; any other status is handled as success.
                            if (message.getObnelio_message().getPayload().getHeader().getReqStatus().equals("FAILED STOCK")) {
                                popupCalculateSocket.getAlertDialog().dismiss();
                                popupCalculateSocket.getCountDownTimer().cancel();
                                popupCalculateSocket.popupProduKTidakCukup();
                            }
                            else if (message.getObnelio_message().getPayload().getHeader().getReqStatus().equals("FAILED PROMOTION")) {
                                popupCalculateSocket.getAlertDialog().dismiss();
                                popupCalculateSocket.getCountDownTimer().cancel();
                                popupCalculateSocket.popupSaveFailedCanceled();
                            }
                            else {
                                if(NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getAlertDialog())) {
                                    popupCalculateSocket.getAlertDialog().dismiss();
                                    popupCalculateSocket.getCountDownTimer().cancel();
                                    Toast.makeText(childActivity, "Berhasil Disimpan", Toast.LENGTH_SHORT).show();
                                }
                                // isPayByFinco, set by the button that started the save, picks
                                // between the payment screen and the success popup. The payment
                                // screen gets this screen's positionSeq, and this screen then
                                // finishes.
                                if (isPayByFinco){
                                    summaryDao.updateIsPaidByFinco("Y");
                                    Intent fincoIntent = new Intent(SummarySalesOrderActivity.this, PayWithFincoActivity.class);
                                    fincoIntent.putExtra("positionSeq", positionSequenceSlo);
                                    startActivity(fincoIntent);
                                    finish();
                                } else {
                                    popupCalculateSocket.popupSoSavedSuccessfully(SummarySalesOrderActivity.this);
                                }
                            }
                            // The reload runs for success and failure alike, after any navigation
                            // started above.
                            new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }

                        else {
                            // Any other reply type closes the popup and shows the raw msg text as
                            // a toast.
                            popupCalculateSocket.getAlertDialog().dismiss();
                            popupCalculateSocket.getCountDownTimer().cancel();
                            Toast.makeText(context, socketDTO.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                });
            }
        }
    }

    @Override
    public void onDeleteDataRetur(String productID, String productName, String reasonID, String reasonName, String sourceProgram) {

    }

    @Override
    public void onUpdateReasonOrderd(String productID, String lineProperty, String productName, String acquisitionCost, String qty, String returProgram, BottomSheetReturPerProduct flagFullQty) {

    }

    /**
     * Listens for socket notifications, and only a JSON payload with code 401 causes any action.
     * That case closes any countdown, drops the stored TOKEN and logs in to the socket again,
     * while a toast asks the user to retry. A payload that is not JSON is logged and ignored.
     */
    private class NotificationServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(intent.getStringExtra(SocketClientService.NOTIFICATION_SEND))) {
                try {
                    JSONObject json_response = new JSONObject(Objects.requireNonNull(intent.getStringExtra(SocketClientService.NOTIFICATION_SEND)));
                    // get returns the parsed JSON value, so the cast succeeds when code appears in
                    // the payload as an integer number.
                    if ((int) json_response.get("code") == 401) {
                        // A popup or its timer exists only once a popup has been shown.
                        if (NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getAlertDialog())) {
                            popupCalculateSocket.getAlertDialog().dismiss();
                        }
                        if (NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getCountDownTimer())) {
                            popupCalculateSocket.getCountDownTimer().cancel();
                        }
                        Toast.makeText(context, "Token Kadaluarsa, silahkan mencoba kembali", Toast.LENGTH_SHORT).show();
                        SocketSession.removeSession("TOKEN");
                        SocketClient socketClient = new SocketClient(context);
                        socketClient.loginSocket();
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onReceive: ", e.getCause());
                }
            }
        }
    }
}
