/*
 * Shows a bottom sheet that collects a receivable payment by QRIS. It gets a bank API token if
 * none is stored, asks the bank to generate a QR code for one document's amount and merchant,
 * draws it, and lets the salesman check whether it has been paid. Network calls go through
 * VolleyPostGetResponse; their JSON is parsed and database work is done on a background thread,
 * and view changes are posted back to the main looper. A successful generation sets idTrxRequest
 * and qrdata, which the status check and the preview screen then read. A five-minute countdown
 * regenerates the QR until the sheet is dismissed, and a paid status updates the receivable rows
 * and closes the sheet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.AccountQrisModel;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.GenerateQrRequestModel;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ListTransactionItem;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableBottomSheetDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.helper.GenerateQrCode;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;
import com.obnelio.nexmilethree.nexsfa.util.volley.CallbackResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetPaymentQRIS extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetPaymentQRIS.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of the sheet; buildPopup checks it so that a
     * second result popup never opens over one that is still showing.
     */
    private static AlertDialog alertDialog;
    private final String docNumber;
    private final BigDecimal totalPayment;
    private final AccountQrisModel accountQrisModel;
    private final String customerId;
    private final Runnable runnable;
    /**
     * The German locale groups thousands with '.', so 1234567 prints as "1.234.567".
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * The same object as nf, cast so the constructor can set its rounding mode and fraction
     * digits.
     */
    DecimalFormat df = (DecimalFormat) nf;
    private ReceivableBottomSheetDao receivableBottomSheetDao;
    private TempModel tempModel;
    private Context context;

    //initial variable
    private ImageView ivBackButton;
    private TextView tvDist;
    private TextView tvAmount;
    private ImageView ivGeneratedBarcode;
    private TextView tvCheckPaymentStatus;

    private LinearLayout llRefreshButton;
    private LinearLayout llBase;
    private ImageView ivLoading;

    /**
     * Returned by the bank when a QR is generated and stored against docNumber; the status check
     * appends it to its request path.
     */
    private String idTrxRequest;
    /**
     * The raw QR payload, kept so the full-screen preview can draw the same code again.
     */
    private String qrdata;
    private String dist;
    private String amount;
    /**
     * Milliseconds left on the current QR, updated once a second by the timer and handed to the
     * preview screen.
     */
    private long timerUntilFinished;
    /**
     * Runs 300000 ms (five minutes) in 1000 ms ticks, which matches the duration of 5 sent in the
     * generate request. When it ends, a fresh QR is requested, and that success starts the timer
     * again, so the code keeps renewing while the sheet is open.
     */
    private final CountDownTimer qrisCountdownTimer = new CountDownTimer(300000, 1000) {
        @Override
        public void onTick(long l) {
            timerUntilFinished = l;
        }

        @Override
        public void onFinish() {
            generateQrForQris();
        }
    };

    public BottomSheetPaymentQRIS(String docNumber, BigDecimal totalPayment, AccountQrisModel accountQrisModel, String customerId, Runnable runnable) {
        // With HALF_UP and no fraction digits, an amount of 1234567.5 is shown as "1.234.568".
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.docNumber = docNumber;
        this.totalPayment = totalPayment;
        this.accountQrisModel = accountQrisModel;
        this.customerId = customerId;
        this.runnable = runnable;
    }

    /**
     * The system re-creates a shown sheet through this constructor when the device turns or the
     * app is restored; onCreate then closes it.
     */
    public BottomSheetPaymentQRIS() {
        this(null, null, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has no transaction, amount, account or callback, as these cannot be
        // saved; it closes, and the payment sheet opens it again where it needs to.
        if (runnable == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout that setupDialog also sets on the dialog; onViewCreated finds
        // its views in this inflated copy.
        return inflater.inflate(R.layout.activity_payment_qris, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without this cancel, the timer would still fire after the sheet closed and request a new
        // QR for a sheet that is gone.
        qrisCountdownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: views and the DAO must exist before listeners are attached, and both
        // must exist before the network flow starts, because its callbacks touch them.
        initializeVariable(view);
        initializeAction();
        checkToken();
    }

    /**
     * Picks the entry point of the QR flow. With no stored token it logs in first, and the login
     * success then generates the QR. With a stored token it generates directly; if the bank
     * reports that token expired, the failure handler of generateQrForQris comes back through
     * getTokenQris.
     */
    private void checkToken() {
        String nexbankToken = NexmileSession.getAuthorization("AUTHORIZATION_NEXBANK");
        if (NullEmptyChecker.isNullOrEmpty(nexbankToken)) {
            getTokenQris();
        } else {
            generateQrForQris();
        }
    }

    /**
     * Logs in to the bank API and stores the returned content.token under the
     * "AUTHORIZATION_NEXBANK" key, which every later request reads for its Bearer header.
     */
    void getTokenQris() {
        JSONObject body = new JSONObject();
        try {
            body.put("username", "YOUR_USERNAME");
            body.put("password", "YOUR_PASSWORD");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, body, null, context, "https://nexcloud.example/nexbank-api/v1.0/auth/login", new CallbackResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // Storing the token may touch disk, so it runs off the main thread; the toast and
                // the next request are posted back to the main looper.
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        NexmileSession.setAuthorization("AUTHORIZATION_NEXBANK", response.getJSONObject("content").getString("token"));
                    } catch (JSONException e) {
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Failed To Get Token", Toast.LENGTH_SHORT).show());
                    }
                    // The response carries the token, so it is not written to the log
                    Log.d(TAG, "Response Register Parameter NexTrac received");
                    // Posted whether or not the token was stored, so a login answer without a
                    // token still leads to a generate request, which then fails into the refresh
                    // state.
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> generateQrForQris());
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                // A failed login stops the spinner, hides the QR and shows the refresh button,
                // which lets the user run checkToken again.
                Toast.makeText(context, "Failed To Get Token", Toast.LENGTH_SHORT).show();
                ivLoading.setAnimation(null);
                ivLoading.setVisibility(View.GONE);
                ivGeneratedBarcode.setVisibility(View.GONE);
                llRefreshButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetworkResponse(NetworkResponse networkResponse) {

            }
        });
    }

    /**
     * The rotation is attached to the loader image and the QR is hidden, so a stale code cannot be
     * scanned while a request is pending.
     */
    void showLoadDataQris() {
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
        ivLoading.setAnimation(rotate);
        ivLoading.setVisibility(View.VISIBLE);
        ivGeneratedBarcode.setVisibility(View.GONE);
    }

    /**
     * The reverse of showLoadDataQris; it also runs after a status check, so a QR that is already
     * drawn comes back into view.
     */
    void hideLoadDataQris() {
        ivLoading.setAnimation(null);
        ivLoading.setVisibility(View.GONE);
        ivGeneratedBarcode.setVisibility(View.VISIBLE);
    }

    /**
     * Requests one QR that covers a single transaction item, then draws it and starts the
     * countdown. Only the first entry of content.listResult is read, which fits the single item
     * sent.
     */
    private void generateQrForQris() {
        showLoadDataQris();
        GenerateQrRequestModel generateQrRequestModel = new GenerateQrRequestModel();
        generateQrRequestModel.setDuration(5);
        ListTransactionItem listTransactionItem = new ListTransactionItem();
        // BigDecimal.toString keeps the scale, so 150000.00 is sent as "150000.00", not "150000".
        listTransactionItem.setAmount(String.valueOf(totalPayment));
        listTransactionItem.setMerchantId(accountQrisModel.getMerchantID());
        listTransactionItem.setDocumentNumber(docNumber);
        listTransactionItem.setResourceId("nexdist");
        listTransactionItem.setBranchId(ParameterUtil.getBranchId());
        generateQrRequestModel.setListTransaction(new ArrayList<ListTransactionItem>() {{
            add(listTransactionItem);
        }});
        ObjectMapper objectMapper = new ObjectMapper();
        ObjectWriter ow = objectMapper.writer().withDefaultPrettyPrinter();
        JSONObject body = new JSONObject();
        try {
            // The model is serialised by Jackson and then parsed back into org.json. If either
            // step fails, body stays the empty object made above and the request is still sent.
            body = new JSONObject(ow.writeValueAsString(generateQrRequestModel));
        } catch (JSONException | JsonProcessingException e) {
            Log.e(TAG, "generateQrForQris: ", e.getCause());
        }
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("Authorization", "Bearer " + NexmileSession.getAuthorization("AUTHORIZATION_NEXBANK")));
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, body, headers, context, "https://nexcloud.example/nexbank-api/v1.0/transaction-rintis/generate-qris-multiple", new CallbackResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        JSONArray jsonArray = response.getJSONObject("content").getJSONArray("listResult");
                        qrdata = jsonArray.getJSONObject(0).getString("qrString");
                        idTrxRequest = jsonArray.getJSONObject(0).getString("idTrxRequest");
                        // Links the bank's transaction id to the local document before the QR is
                        // shown, so a later paid status can be matched to this document.
                        receivableBottomSheetDao.updateTransactionIDByDocNumber(idTrxRequest, docNumber);
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                            hideLoadDataQris();
                            // The bitmap is generated at 1000 px, and the view is then squared to
                            // its own laid-out width so the code is not stretched.
                            ivGeneratedBarcode.setImageBitmap(GenerateQrCode.generateQrToBitmap(qrdata, 1000));
                            ivGeneratedBarcode.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Get the width of your layout
                                    int width = ivGeneratedBarcode.getWidth();

                                    // Set the height of your layout to match the width
                                    ViewGroup.LayoutParams layoutParams = ivGeneratedBarcode.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = width; // Make height the same as width
                                    ivGeneratedBarcode.setLayoutParams(layoutParams);

                                    // Remove the listener to avoid multiple callbacks
                                    ivGeneratedBarcode.getViewTreeObserver().removeOnPreDrawListener(this);
                                    // Returning false cancels this one drawing pass, so the next
                                    // frame is drawn with the new square size.
                                    return false;
                                }
                            });
                            // Started only once a QR is shown; a failed request leaves no timer
                            // running and waits for the refresh button.
                            qrisCountdownTimer.start();
                        });
                    } catch (JSONException e) {
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                            Toast.makeText(context, "Failed To Get QR", Toast.LENGTH_SHORT).show();
                            ivLoading.setAnimation(null);
                            ivLoading.setVisibility(View.GONE);
                            ivGeneratedBarcode.setVisibility(View.GONE);
                            llRefreshButton.setVisibility(View.VISIBLE);
                            // Squares the refresh button to its width, in the same way the QR
                            // image is squared.
                            llRefreshButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Get the width of your layout
                                    int width = llRefreshButton.getWidth();

                                    // Set the height of your layout to match the width
                                    ViewGroup.LayoutParams layoutParams = llRefreshButton.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = width; // Make height the same as width
                                    llRefreshButton.setLayoutParams(layoutParams);

                                    // Remove the listener to avoid multiple callbacks
                                    llRefreshButton.getViewTreeObserver().removeOnPreDrawListener(this);
                                    return false;
                                }
                            });
                        });
                    }
                    // Logged on both the parsed and the failed path, after the try block.
                    Log.d(TAG, "Response Register Parameter NexTrac: " + response);
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));
                    Log.e(TAG, "onFailure: ", new Throwable(new String(error.networkResponse.data)));
                    // Only a status.type of "TOKEN_EXPIRED" is retried: a new login runs, and its
                    // success calls generateQrForQris again. Any other error shows the refresh
                    // button.
                    if (jsonObject.getJSONObject("status").getString("type").equals("TOKEN_EXPIRED")) {
                        getTokenQris();
                        return;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onFailure: ", e.getCause());
                }
                Toast.makeText(context, "Failed To Get QR", Toast.LENGTH_SHORT).show();
                ivLoading.setAnimation(null);
                ivLoading.setVisibility(View.GONE);
                ivGeneratedBarcode.setVisibility(View.GONE);
                llRefreshButton.setVisibility(View.VISIBLE);
                llRefreshButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Get the width of your layout
                        int width = llRefreshButton.getWidth();

                        // Set the height of your layout to match the width
                        ViewGroup.LayoutParams layoutParams = llRefreshButton.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = width; // Make height the same as width
                        llRefreshButton.setLayoutParams(layoutParams);

                        // Remove the listener to avoid multiple callbacks
                        llRefreshButton.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }

            @Override
            public void onNetworkResponse(NetworkResponse networkResponse) {

            }
        });

    }

    private void initializeAction() {
        // This arrow and the status result are the ways the sheet is closed, because setupDialog
        // makes it not cancelable.
        ivBackButton.setOnClickListener(view -> {
            dismiss();
        });
        ivGeneratedBarcode.setOnClickListener(view -> {
            // Opens a larger preview with the merchant name, the formatted amount, the
            // milliseconds left and the QR payload. qrdata is still null if no QR has been
            // generated yet.
            Intent intent = new Intent(context, PreviewQRISActivity.class);

            intent.putExtra("dist", tvDist.getText().toString());
            intent.putExtra("amount", tvAmount.getText().toString());
            intent.putExtra("timer", timerUntilFinished);
            intent.putExtra("qrdata", qrdata);

            startActivity(intent);
        });
        tvCheckPaymentStatus.setOnClickListener(view -> checkPaymentStatus());
        llRefreshButton.setOnClickListener(view -> {
            // Hidden first so a second tap cannot start a parallel request; a failure shows the
            // button again.
            llRefreshButton.setVisibility(View.GONE);
            checkToken();
        });
    }

    private void checkPaymentStatusDummy() {
        showLoadDataQris();
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("Authorization", "Bearer " + NexmileSession.getAuthorization("AUTHORIZATION_NEXBANK")));
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, null, headers, context, "https://nexcloud.example/nexbank-api/v1.0/transaction-rintis/get-transaction-qris-dummy/" + idTrxRequest, new CallbackResponse() {
            @Override
            public void onSuccess(JSONObject object) {
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        if (object.getString("status").equals("SUCCESSFUL")) {
                            if (object.getString("content").equals("UNPAID")) {
                                HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                                    buildPopup(false);
                                });
                            } else {
                                String noInvoice = receivableBottomSheetDao.getInvoiceNumberByDocNumTemp(docNumber);

                                if (!noInvoice.equals("ALL")) {
                                    receivableBottomSheetDao.updateReceivableQrisPaymentByInvoice(noInvoice, idTrxRequest, tempModel.getSalesmanDivision());
                                } else {
                                    receivableBottomSheetDao.updateReceivableQrisPaymentByCustomerID(customerId, idTrxRequest, tempModel.getSalesmanDivision());
                                }

                                HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                                    dismiss();
                                    buildPopup(true);
                                });
                            }
                        }
                    } catch (JSONException e) {
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                            buildPopup(false);
                        });
                    }
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                hideLoadDataQris();
                Toast.makeText(context, "Failed To Get Status Transaction", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkResponse(NetworkResponse networkResponse) {

            }
        });
    }

    /**
     * Asks the bank for the state of idTrxRequest. A "SUCCESSFUL" status with content "UNPAID"
     * shows the not-paid popup; any other content counts as paid. A status other than "SUCCESSFUL"
     * shows a toast, and an unreadable answer shows the not-paid popup.
     */
    private void checkPaymentStatus() {
        showLoadDataQris();
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("Authorization", "Bearer " + NexmileSession.getAuthorization("AUTHORIZATION_NEXBANK")));
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, null, headers, context, "https://nexcloud.example/nexbank-api/v1.0/transaction-rintis/get-transaction-qris/" + idTrxRequest, new CallbackResponse() {
            @Override
            public void onSuccess(JSONObject object) {
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        if (object.getString("status").equals("SUCCESSFUL")) {
                            if (object.getString("content").equals("UNPAID")) {
                                HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                                    // The spinner keeps running behind this popup until its button
                                    // calls hideLoadDataQris.
                                    buildPopup(false);
                                });
                            } else {
                                // The temp row for the document holds either one invoice number or
                                // "ALL". "ALL" marks every receivable of the customer as paid by
                                // this QR transaction; anything else marks only that invoice. Both
                                // updates also pass the salesman division from the temp model.
                                String noInvoice = receivableBottomSheetDao.getInvoiceNumberByDocNumTemp(docNumber);

                                if (!noInvoice.equals("ALL")) {
                                    receivableBottomSheetDao.updateReceivableQrisPaymentByInvoice(noInvoice, idTrxRequest, tempModel.getSalesmanDivision());
                                } else {
                                    receivableBottomSheetDao.updateReceivableQrisPaymentByCustomerID(customerId, idTrxRequest, tempModel.getSalesmanDivision());
                                }

                                HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                                    // The sheet is dismissed before the success popup is built;
                                    // the caller's Runnable runs only when that popup's button is
                                    // pressed.
                                    dismiss();
                                    buildPopup(true);
                                });
                            }
                        } else {
                            HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                                hideLoadDataQris();
                                Toast.makeText(context, "Failed To Get Status Transaction", Toast.LENGTH_SHORT).show();
                            });
                        }
                    } catch (JSONException e) {
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                            buildPopup(false);
                        });
                    }
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                // A network failure during the check brings the QR back so the customer can still
                // scan it, and shows a toast.
                hideLoadDataQris();
                Toast.makeText(context, "Failed To Get Status Transaction", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkResponse(NetworkResponse networkResponse) {

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The bank token is kept in NexmileSession, which no earlier screen of a visit opens.
        NexmileSession.beginInitialization(context);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.activity_payment_qris);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Applied at fragment level, so back presses and taps outside the sheet do not cancel it.
        setCancelable(false);

        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(com.obnelio.nexmilethree.nexsfa.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Setting the peek height to the sheet's full measured height opens it fully
                // expanded, and with hiding turned off it cannot be dragged away.
                behavior.setPeekHeight(bottomSheet.getHeight());
                behavior.setHideable(false);
            }
        });
    }

    private void initializeVariable(View view) {
        receivableBottomSheetDao = new ReceivableBottomSheetDao(context);
        // The temp model is read once here; the status check later takes the salesman division
        // from it.
        tempModel = receivableBottomSheetDao.selecttemp();

        llRefreshButton = view.findViewById(R.id.llRefreshButton);
        ivLoading = view.findViewById(R.id.ivLoading);
        ivBackButton = view.findViewById(R.id.ivBackButton);
        tvDist = view.findViewById(R.id.tvDist);
        tvAmount = view.findViewById(R.id.tvAmount);
        ivGeneratedBarcode = view.findViewById(R.id.ivGeneratedBarcode);
        tvCheckPaymentStatus = view.findViewById(R.id.tvCheckPaymentStatus);
        llBase = view.findViewById(R.id.llBase);

        receivableBottomSheetDao = new ReceivableBottomSheetDao(context);

        // For example, a totalPayment of 250000 is shown as "Rp.250.000".
        tvAmount.setText(String.format("Rp.%s", df.format(new BigDecimal(String.valueOf(totalPayment)))));
        tvDist.setText(accountQrisModel.getMerchantName());
    }

    /**
     * Shows the payment result in a popup that cannot be cancelled, with a check icon and
     * "received" text on success or a failure icon and "not yet received" text otherwise.
     */
    void buildPopup(boolean isSuccess) {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.a_popup_done_dialog, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.ivInfo);
            if (isSuccess) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.a_ic_check, null));

            } else {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.a_ic_msg_failed, null));

            }
            TextView textView = (TextView) view.findViewById(R.id.title);
            TextView txtDone = (TextView) view.findViewById(R.id.message);

            textView.setText(isSuccess ? "Pembayaran diterima" : "Pembayaran Belum diterima");
            txtDone.setText(isSuccess ? "Transaksi QRIS berhasil dibayar" : "Transaksi QRIS belum dibayar");
            RelativeLayout btn = (RelativeLayout) view.findViewById(R.id.doneBTN);
            // The button runs the caller's Runnable only on success, after closing the popup; in
            // both cases it puts the QR back in place of the spinner.
            btn.setOnClickListener(view1 -> {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    if (isSuccess) {
                        runnable.run();
                    }
                    hideLoadDataQris();
                }
            });
            builder.setView(view);
            if (alertDialog != null) {
                // If a result popup is already on screen, this call adds none, so repeated checks
                // cannot stack popups.
                if (alertDialog.isShowing()) return;
            }
            alertDialog = builder.create();
            // A transparent window background lets the rounded shape of the inflated layout show
            // instead of the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            // Any failure while building the popup, such as a missing view, is only logged, and no
            // popup appears.
            Log.e(TAG, "buildPopupDone: ", e.getCause());
        }
    }
}
