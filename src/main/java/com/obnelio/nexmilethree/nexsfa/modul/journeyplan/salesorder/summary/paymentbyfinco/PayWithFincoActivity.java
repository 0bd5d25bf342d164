/*
 * Shows the current sales order grouped by division for payment through finco, with a collapsible
 * totals panel and actions to show a QR code, save, print or cancel. On start, ResumeAsyncTask
 * loads the temp model and order header in the background, groups order lines by division and then
 * chains CalculateDiscount, which recomputes discount and PPN on orderh before filling the panel.
 * While resumed, two local broadcast receivers handle socket service messages: a cancel response
 * sends the user back to the summary screen, and a 401 notification clears the token and logs in
 * again. orderh, tempModel, popupCalculateSocket and isFincoSuccess are written by the async tasks
 * and read later by click handlers and receivers, so those handlers rely on the load having
 * finished.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.paymentbyfinco;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.core.SocketClient;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SocketPromotionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ActivityPayWithFincoBinding;
import com.obnelio.nexmilethree.nexsfa.model.PaymentByFincoViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.PrinterBluetoothActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.SummarySalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.adapter.AdapterParentPaymentByFinco;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.PopupCalculateSocket;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SingleClickListener;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;

import id.co.solderix.service.SocketClientService;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWithFincoActivity extends BaseActivity {

    private static final String TAG = PayWithFincoActivity.class.getSimpleName();

    private ActivityPayWithFincoBinding binding;
    private PopupCalculateSocket popupCalculateSocket;
    private SocketPromotionDao socketPromotionDao;
    private SummaryDao summaryDao;
    private OrderhModel orderh;
    private TempModel tempModel;
    private AdapterParentPaymentByFinco adapterParentPaymentByFinco;
    private List<PaymentByFincoViewModel> paymentByFincoViewModels;
    /**
     * German locale formatting groups thousands with '.' and uses ',' for decimals; the cast to
     * DecimalFormat relies on getNumberInstance returning a DecimalFormat, as the standard JDK
     * does.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private PromotionServiceReceiver promotionServiceReceiver;
    private NotificationServiceReceiver notificationServiceReceiver;
    private ProgressDialog progress;
    /**
     * Set in ResumeAsyncTask.doInBackground when a finco ID exists for this order key; it decides
     * whether back press leaves directly and whether the main button saves instead of showing the
     * QR.
     */
    boolean isFincoSuccess;

    {
        // Half-up rounding with no fraction digits shows every amount as a whole number, e.g.
        // 12345.5 is displayed as "12.346".
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayWithFincoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only views and listeners are set up here; orderh and tempModel stay unset until
        // ResumeAsyncTask, started in onStart, has run.
        initVariable();
        initOnClick();
        setToolbar();
    }

    private void initVariable() {
        summaryDao = new SummaryDao(this);
        socketPromotionDao = new SocketPromotionDao(this);
        promotionServiceReceiver = new PromotionServiceReceiver();
        notificationServiceReceiver = new NotificationServiceReceiver();
        adapterParentPaymentByFinco = new AdapterParentPaymentByFinco(new ArrayList<>(),this);
        binding.rvOrder.setAdapter(adapterParentPaymentByFinco);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.rvOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The printer opens only when every needed Bluetooth permission is granted; from API 31
        // BLUETOOTH_CONNECT is required too, otherwise the missing set is requested with code 69.
        binding.ivPrinter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int resultBluetooth = ContextCompat.checkSelfPermission(PayWithFincoActivity.this, Manifest.permission.BLUETOOTH);
                int resultBluetoothAdmin = ContextCompat.checkSelfPermission(PayWithFincoActivity.this, Manifest.permission.BLUETOOTH_ADMIN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    int resultBluetoothConnect = ContextCompat.checkSelfPermission(PayWithFincoActivity.this, Manifest.permission.BLUETOOTH_CONNECT);
                    if (resultBluetooth == PackageManager.PERMISSION_GRANTED && resultBluetoothAdmin == PackageManager.PERMISSION_GRANTED && resultBluetoothConnect == PackageManager.PERMISSION_GRANTED) {
                        Intent intent_btopen = new Intent(PayWithFincoActivity.this, PrinterBluetoothActivity.class);
                        startActivity(intent_btopen);
                    } else {
                        ActivityCompat.requestPermissions(PayWithFincoActivity.this, new String[]{
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.BLUETOOTH_CONNECT
                        }, 69);
                    }
                }else {
                    if(resultBluetooth == PackageManager.PERMISSION_GRANTED && resultBluetoothAdmin == PackageManager.PERMISSION_GRANTED){
                        Intent intent_btopen = new Intent(PayWithFincoActivity.this, PrinterBluetoothActivity.class);
                        startActivity(intent_btopen);
                    }else{
                        ActivityCompat.requestPermissions(PayWithFincoActivity.this, new String[]{
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                        }, 69);
                    }
                }
            }
        });
        // Non-cancelable dialog shown while clearTransactionSocket waits for the server-time
        // request.
        progress = new ProgressDialog(this);
        progress.setMessage("Menghubungkan...");
        progress.setCancelable(false);

    }

    private void initOnClick() {
        // Toggles the expandable totals footer; the dim background is made visible before
        // expanding so its alpha can follow the animation.
        binding.includePengaturan.header.setOnClickListener(view -> {
            if (binding.includePengaturan.footer.isExpanded()) {
                binding.includePengaturan.ivArrow.setRotation(0);
                binding.includePengaturan.footer.collapse();
            } else {
                binding.includePengaturan.ivArrow.setRotation(180);
                binding.bg.setVisibility(View.VISIBLE);
                binding.includePengaturan.footer.expand();
            }
        });
        // Alpha tracks the expansion fraction, and the background is hidden once fully collapsed
        // so it stops catching taps.
        binding.includePengaturan.footer.setOnExpansionUpdateListener((expansionFraction, state) -> {
            // state 0: fully collapsed
            if (state == 0) {
                binding.bg.setVisibility(View.GONE);
            }
            binding.bg.setAlpha(expansionFraction);
        });
        // Tapping the dimmed area outside the panel collapses it.
        binding.bg.setOnClickListener(view -> binding.includePengaturan.footer.collapse());
        // Default action, replaced in CalculateDiscount.onPostExecute when a finco ID already
        // exists; it reads tempModel and orderh, so it depends on the load having finished.
        binding.includePengaturan.rlLanjutDenganQR.setOnClickListener(view -> {
            Intent intent = new Intent(this, ShowQRFincoActivity.class);
            intent.putExtra("positionSeq",getIntent().getExtras().getInt("positionSeq"));
            intent.putExtra("qrdata", generateQrData());
            intent.putExtra("custName",tempModel.getCustomerName());
            // Same sum as the grand total shown: net + tax charge + additional charge, e.g. 100000
            // + 11000 + 5000 gives the string "116000.0".
            intent.putExtra("amount",String.valueOf(Double.parseDouble(orderh.getTotalOrdersNet()) + Double.parseDouble(orderh.getTaxCharge()) + Double.parseDouble(orderh.getTotalGrossAdditionalCharge())));
            startActivity(intent);
        });
    }

    @Override
    public void onBackPressed() {
        // With a finco ID recorded, back behaves normally; otherwise a bottom sheet asks for
        // confirmation and runs clearTransactionSocket when the cancel is confirmed.
        if(isFincoSuccess){
            super.onBackPressed();
        }else{
            BottomSheetCancelPayFinco bottomSheetCancelPayFinco = new BottomSheetCancelPayFinco(this::clearTransactionSocket);
            bottomSheetCancelPayFinco.show(getSupportFragmentManager(),bottomSheetCancelPayFinco.getTag());
        }
    }

    private void setToolbar() {
        // Routed through onBackPressed so the toolbar back icon gets the same cancel guard.
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so data is reloaded and totals recomputed each time the screen
        // becomes visible again; the serial executor keeps it from overlapping other serial tasks.
        new ResumeAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receivers are registered in onResume and unregistered in onPause, so every resume
        // registers them again.
        LocalBroadcastManager.getInstance(this).registerReceiver(promotionServiceReceiver, new IntentFilter(SocketClientService.RECEIVE_MESSAGE));
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationServiceReceiver, new IntentFilter(SocketClientService.NOTIFICATION_SEND));
        // The socket is connected after the receivers are registered, so its broadcasts have
        // listeners.
        new SocketClient(this).connectSocket();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the connect in onResume; while paused no socket messages are handled here.
        new SocketClient(this).disconnectSocket();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(promotionServiceReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationServiceReceiver);
    }

    /**
     * Handles RECEIVE_MESSAGE broadcasts by passing the raw message to
     * SocketClient.socketInSettings, whose callback parses it and reacts on the UI thread.
     */
    private class PromotionServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE))) {
                new SocketClient(context).socketInSettings(intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE), () -> {
                    Gson gson = new GsonBuilder().create();
                    ReceivedMessageByUserDTO receivedMessageByUserDTO = gson.fromJson(intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE), ReceivedMessageByUserDTO.class);
                    String type = receivedMessageByUserDTO.getType();
                    runOnUiThread(() -> {
                        // Only a RESP_CAN_NexMileTrans reply while the cancel popup is showing
                        // acts: it closes the popup, stops its timer, marks the order not paid by
                        // finco with "N" and reopens the summary; popupCalculateSocket must
                        // already be created by ResumeAsyncTask.
                        if (type.equals("RESP_CAN_NexMileTrans")
                                && NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getAlertDialog())) {
                            popupCalculateSocket.getAlertDialog().dismiss();
                            popupCalculateSocket.getCountDownTimer().cancel();
                            summaryDao.updateIsPaidByFinco("N");
                            Intent intent1 = new Intent(PayWithFincoActivity.this, SummarySalesOrderActivity.class);
                            // If this activity has no extras, the error is logged and the summary
                            // opens without positionSeq.
                            try {
                                Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
                                intent1.putExtra("positionSeq",bundle.getInt("positionSeq"));
                            } catch (Exception e) {
                                Log.e(TAG, "onReceive: ", e.getCause());
                            }
                            startActivity(intent1);
                        }
                    });
                });
            }
        }
    }

    /**
     * Handles NOTIFICATION_SEND broadcasts; only code 401 is acted on, and other codes are
     * ignored.
     */
    private class NotificationServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(intent.getStringExtra(SocketClientService.NOTIFICATION_SEND))) {
                try {
                    JSONObject result = new JSONObject(Objects.requireNonNull(intent.getStringExtra(SocketClientService.NOTIFICATION_SEND)));
                    // The cast requires "code" to be parsed as a JSON integer.
                    int code = (int) result.get("code");
                    if (code == 401){
                        // Closes any open countdown popup, then drops the stored TOKEN and logs in
                        // again so the user can retry.
                        if (popupCalculateSocket != null
                                && NullEmptyChecker.isNotNullOrNotEmpty(popupCalculateSocket.getAlertDialog())) {
                            popupCalculateSocket.getAlertDialog().dismiss();
                            popupCalculateSocket.getCountDownTimer().cancel();
                        }
                        Toast.makeText(context, "Token Kadaluarsa, silahkan mencoba kembali", Toast.LENGTH_SHORT).show();
                        SocketSession.removeSession("TOKEN");
                        new SocketClient(context).loginSocket();
                    }
                } catch (JSONException e) {
                    Log.e("TAG", "onReceive: ", e.getCause());
                }
            }
        }
    }

    /**
     * Loads order data off the UI thread and then chains CalculateDiscount, handing over its
     * progress dialog.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // orderh is reset before the background load so onPostExecute never sees a header from
            // a previous run.
            orderh = new OrderhModel();
            pDialog = new ProgressDialog(PayWithFincoActivity.this, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Parameters are refreshed first so getIncludeppn and later PPN values reflect current
            // settings.
            ParameterUtil.refreshData(PayWithFincoActivity.this);
            tempModel = summaryDao.selecttemp();
            orderh = socketPromotionDao.getListOrderPromotion(tempModel, ParameterUtil.getIncludeppn());
            // Key built as salesman type + customer ID + division + salesman ID, e.g.
            // "CV"+"C01"+"D1"+"S9" gives "CVC01D1S9"; the same concatenation is used in
            // clearTransactionSocket and generateQrData.
            String SecondaryID = tempModel.getSalesmanType() + tempModel.getCustomerID()
                    + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
            isFincoSuccess = NullEmptyChecker.isNotNullOrNotEmpty(socketPromotionDao.getFincoID(SecondaryID));
            paymentByFincoViewModels = new ArrayList<>();
            // Groups order lines by division name in first-seen order, e.g. lines in divisions A,
            // B, A become [A: line1, line3] and [B: line2]; divName must not be null for the
            // equals check.
            for (OrderdModel orderdModel : orderh.getOrderdList()){
                String divName = summaryDao.getDivision(orderdModel.getSalesNomorOrder());
                if(paymentByFincoViewModels.isEmpty()){
                    paymentByFincoViewModels.add(new PaymentByFincoViewModel(divName,new ArrayList<OrderdModel>() {{ add(orderdModel); }}));
                }else {
                    Boolean isExists = false;
                    // Division names in the list are unique, so at most one group matches and
                    // receives the line.
                    for (int i = 0; i < paymentByFincoViewModels.size(); i++){
                        if(divName.equals(paymentByFincoViewModels.get(i).getDivisionName())){
                            isExists = true;
                            List<OrderdModel> orderdModels = paymentByFincoViewModels.get(i).getOrderdModelList();
                            orderdModels.add(orderdModel);
                            paymentByFincoViewModels.get(i).setOrderdModelList(orderdModels);
                        }
                    }
                    if(!isExists){
                        paymentByFincoViewModels.add(new PaymentByFincoViewModel(divName,new ArrayList<OrderdModel>() {{ add(orderdModel); }}));
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The popup is created on the UI thread once tempModel is loaded; the same
                // progress dialog stays open until CalculateDiscount has filled the totals.
                popupCalculateSocket = new PopupCalculateSocket(PayWithFincoActivity.this, tempModel);
                new CalculateDiscount(pDialog).execute();
            } catch (Exception e) {
                Log.e("LOG_ERROR", e.toString());
            }
        }
    }

    /**
     * Recomputes totals on orderh in the background, then fills the totals panel and the division
     * list on the UI thread.
     */
    public class CalculateDiscount extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        Map<String, String> additionalData;

        public CalculateDiscount(ProgressDialog pDialog) {
            this.pDialog = pDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Mutates orderh off the UI thread; onPostExecute reads the discount, total and PPN
            // values it sets.
            socketSalesOrderConfigure();
            additionalData = summaryDao.getTopAndRemark(tempModel);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                double dodSubTotal = Double.valueOf(orderh.getTotalOrders());
                binding.includePengaturan.tvSubTotal.setText(df.format(new BigDecimal(String.valueOf(dodSubTotal))));
                // The discount row is shown only for a positive total discount; otherwise "-" is
                // displayed.
                if (Double.valueOf(orderh.getTotalDiscount()) > 0) {
                    binding.includePengaturan.tvTitleDiscount.setVisibility(View.VISIBLE);
                    binding.includePengaturan.tvDiskon.setText(df.format(new BigDecimal(orderh.getTotalDiscount())));
                } else {
                    binding.includePengaturan.tvTitleDiscount.setVisibility(View.GONE);
                    binding.includePengaturan.tvDiskon.setText("-");
                }
                // Displayed PPN includes the separate tax charge, e.g. 9900 + 1100 shows "11.000".
                binding.includePengaturan.tvPpn.setText(df.format(new BigDecimal(String.valueOf(Double.parseDouble(orderh.getTotalPpn()) + Double.parseDouble(orderh.getTaxCharge())))));
                binding.includePengaturan.tvGrandTotal.setText(df.format(new BigDecimal(String.valueOf(Double.parseDouble(orderh.getTotalOrdersNet()) + Double.parseDouble(orderh.getTaxCharge()) + Double.parseDouble(orderh.getTotalGrossAdditionalCharge())))));
                binding.includePengaturan.tvBiayaTambahan.setText(df.format(new BigDecimal(orderh.getTotalGrossAdditionalCharge())));
                // Remark and term-of-payment come from the keterangan and lamakredit keys, with
                // "-" when missing or empty.
                binding.includePengaturan.tvCatatan.setText(NullEmptyChecker.isNotNullOrNotEmpty(additionalData.get("keterangan")) ? additionalData.get("keterangan") : "-");
                binding.includePengaturan.tvTOP.setText(NullEmptyChecker.isNotNullOrNotEmpty(additionalData.get("lamakredit")) ? additionalData.get("lamakredit") : "-");
                adapterParentPaymentByFinco.updateDataSet(paymentByFincoViewModels);
                // When a finco ID exists, the QR icon is hidden and the button turns into
                // "Simpan", which goes to the home visit screen.
                if(isFincoSuccess){
                    binding.includePengaturan.ivIcQR.setVisibility(View.GONE);
                    binding.includePengaturan.txtLlLanjutDenganQR.setText("Simpan");
                    binding.includePengaturan.rlLanjutDenganQR.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            startActivity(new Intent(PayWithFincoActivity.this, HomeVisitActivity.class));
                        }
                    });
                }
                // The dialog is dismissed on both the success and the error path, so a formatting
                // failure does not leave it stuck on screen.
                pDialog.dismiss();
            } catch (Exception e) {
                pDialog.dismiss();
                Log.e("LOG_ERROR", e.toString());
            }
        }
    }

    /**
     * Total discount is the sum of five line discounts per line plus three header discounts; PPN =
     * (gross − total discount) × (ppnValue × 100 − 100) / 100. For example, a parameter near 1.11
     * gives about 11%, so gross 100000 with discount 10000 gives roughly 9900. Every amount string
     * must parse as a double.
     */
    private void socketSalesOrderConfigure() {
        List<OrderdModel> orderdModels = orderh.getOrderdList();
        BigDecimal totalLineDiscount = new BigDecimal(0);
        for (int i = 0; i < orderdModels.size(); i++) {
            totalLineDiscount = totalLineDiscount.add(BigDecimal.valueOf(
                    Double.parseDouble(orderdModels.get(i).getLineDiscountAmount())
                            + Double.parseDouble(orderdModels.get(i).getLineDiscountAmount2())
                            + Double.parseDouble(orderdModels.get(i).getLineDiscountAmount3())
                            + Double.parseDouble(orderdModels.get(i).getLineDiscountAmount4())
                            + Double.parseDouble(orderdModels.get(i).getLineDiscountAmount5())
            ));
        }

        BigDecimal discountHeader = new BigDecimal(0);
        discountHeader = BigDecimal.valueOf(
                Double.parseDouble(orderh.getTotalDiscount1())
                        + Double.parseDouble(orderh.getTotalDiscount2())
                        + Double.parseDouble(orderh.getTotalDiscount3())
        );
        BigDecimal resultTotalDiscount = totalLineDiscount.add(discountHeader);
        orderh.setTotalDiscount(String.valueOf(resultTotalDiscount));
        // Normalises the total through Double, e.g. "100000" becomes "100000.0".
        orderh.setTotalOrders(String.valueOf(Double.valueOf(orderh.getTotalGrossAmount())));
        double valuePpn = (Double.parseDouble(ParameterUtil.getPpnValue()) * 100) - 100;
        // Division by 100 always terminates in decimal, so BigDecimal.divide without a scale
        // cannot throw here.
        BigDecimal result = BigDecimal.valueOf(Double.parseDouble(orderh.getTotalGrossAmount())).subtract(resultTotalDiscount).multiply(BigDecimal.valueOf(valuePpn)).divide(BigDecimal.valueOf(100));
        orderh.setTotalPpn(String.valueOf(result));
    }

    @Override
    public void StatusConnectedSocket(boolean isConnected) {

    }

    /**
     * Cancels the pending transaction: fetches server time, sends a cancel-promo message with the
     * order key, type and time, then starts the countdown popup, whose reply is handled by
     * PromotionServiceReceiver.
     */
    private void clearTransactionSocket() {
        String transactionType= "";
        // Salesman type CV maps to transaction type SI, any other type to SO.
        if(tempModel.getSalesmanType().equals("CV")){
            transactionType = "SI";
        }else {
            transactionType="SO";
        }
        // GET request to the socket server's time endpoint, whose JSON reply must contain a "time"
        // field.
        String getUrl = "https://socket.store.example/nexsocket/getservertime";
        Request request = new Request.Builder()
                .url(getUrl)
                .addHeader("Content-Type", "application/json")
                .build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // OkHttp callbacks run on a background thread, so a main-looper handler shows and
        // dismisses the progress dialog.
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        handler.post(() -> {
            progress.show();
        });
        // Effectively final copy so the anonymous callback can capture it.
        String finalTransactionType = transactionType;
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    progress.dismiss();
                });
                runOnUiThread(() -> Toast.makeText(PayWithFincoActivity.this, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.post(() -> progress.dismiss());
                String result = response.body().string();
                // Session initialisation runs before a new SocketClient sends the cancel message.
                SocketSession.beginInitialization(PayWithFincoActivity.this);
                try {
                    JSONObject resultPromo = new JSONObject(result);
                    SocketClient socketClient = new SocketClient(PayWithFincoActivity.this);
                    socketClient.sendCancelPromo(tempModel.getSalesmanType() + tempModel.getCustomerID()
                            + tempModel.getSalesmanDivision() + tempModel.getSalesmanID(), finalTransactionType, resultPromo.getString("time"));
                    runOnUiThread(() -> {
                        // Shows the cancel countdown and cancels before starting, so the timer
                        // restarts from its full duration.
                        popupCalculateSocket.popupCountDownCancelPromo();
                        popupCalculateSocket.getCountDownTimer().cancel();
                        popupCalculateSocket.getCountDownTimer().start();
                    });
                } catch (JSONException e) {
                    // A reply without valid JSON or "time" shows the same message as a network
                    // failure.
                    runOnUiThread(() -> Toast.makeText(PayWithFincoActivity.this, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show());
                    Log.d("TAG", e.getMessage());
                }
            }
        });
    }

    /**
     * Builds the JSON payload for the QR screen; a CV salesman fills the invoice number and date,
     * any other type fills the order number and date, and the unused pair stays empty.
     */
    private String generateQrData(){
        JSONObject data = new JSONObject();
        String invoiceNo ="",orderNo="",invoiceDate="",orderDate="";
        try {
            data.put("branch_id", ParameterUtil.getBranchId());
            data.put("company_id", ParameterUtil.getCompanyId());
            data.put("customer_id",tempModel.getCustomerID());

            String transNumber = summaryDao.getTransNumber(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID());
            String date = summaryDao.getOrderDate(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID());
            // The stored order date is read in the "MMM d, yyyy h:mm:ss a" pattern and rewritten
            // as "yyyy-MM-dd"; a value that cannot be parsed becomes an empty string.
            SimpleDateFormat inputFormat = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
            SimpleDateFormat outputFormat= new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            try {
                date = outputFormat.format(inputFormat.parse(date));
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
                date = "";
            }

            if(tempModel.getSalesmanType().equals("CV")){
                invoiceNo=transNumber;
                orderNo = "";
                invoiceDate = date;
                orderDate = "";
            }else{
                invoiceNo="";
                orderNo=transNumber;
                invoiceDate = "";
                orderDate = date;
            }

            data.put("sales_invoice_number",invoiceNo);
            data.put("sales_order_number",orderNo);
            data.put("invoice_date",invoiceDate);
            data.put("order_date",orderDate);
            // This amount is the net total only, unlike the "amount" extra, which also adds tax
            // and additional charges.
            data.put("amount",Double.parseDouble(orderh.getTotalOrdersNet()));
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still returned.
            Log.e(TAG, "generateQrData: ", e.getCause());
        }
        return data.toString();
    }
}
