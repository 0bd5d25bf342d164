/*
 * Shows the modal popups of an order summary screen: confirmations, success and failure notices,
 * per-line discount details, and countdown waits around requests sent through SocketClient. Each
 * request first fetches the server time over HTTP, then starts SocketSession and sends with that
 * time. A countdown popup waits for the configured socket timeout. When the countdown ends, it
 * opens a matching failed popup whose retry button repeats the request and reopens the countdown,
 * so a wait can loop until the user stops it. All popups share one alertDialog field and one
 * countDownTimer field, and all but popupShowDiscount return early while the current dialog is
 * showing. Money and percent values are formatted with German grouping and no decimals.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.SocketClient;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SocketPromotionDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.uploadNoo.https.OkhttpCertifiedHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupCalculateSocket {
    private static final String TAG = PopupCalculateSocket.class.getSimpleName();
    /**
     * Used as the Context for inflating layouts and dialogs, and for runOnUiThread, because OkHttp
     * callbacks arrive on a background thread.
     */
    private Activity activity;
    /**
     * The single dialog slot shared by every popup. The showing-check at the top of each popup
     * reads it, and every close button dismisses whatever dialog it holds at click time.
     */
    private AlertDialog alertDialog;
    /**
     * Replaced by each countdown popup. The retry paths and getCountDownTimer cancel or start
     * whatever timer it holds at that moment.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created only inside popupDetailDiskon, from the popup layout's context.
     */
    private SocketPromotionDao socketPromotionDao;

    /**
     * Supplies the customer and salesman fields that make up the key sent with socket requests and
     * checked by popupDetailDiskon, and the salesman type that picks SI or SO.
     */
    private TempModel tempModel;
    /**
     * German locale, so grouping uses '.' and decimals use ','. For example, 1234567 becomes
     * "1.234.567".
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * Refers to the same object as nf, so the rounding settings made in the constructor apply to
     * both.
     */
    private DecimalFormat df = (DecimalFormat) nf;
    /**
     * Shared by every instance; only used to format the promotion total in popupShowDiscount.
     */
    private static dotthree dot3 =new dotthree();
    /**
     * Fixes df to whole numbers rounded half up, so 12.5 shows as "13" and 12.4 as "12". Nothing
     * is shown until a popup method is called.
     */
    public PopupCalculateSocket(Activity activity, TempModel tempModel){
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.activity=activity;
        this.tempModel=tempModel;

    }
    /**
     * Asks before leaving the order. Only the back button runs the clear-promo callback, while the
     * close icon just dismisses.
     */
    public void popupBackToCheckInCheckOut(CallbackClearPromo callbackClearPromo){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_meninggalkan_view_order, null);
        builder.setView(alertLayout);
        // The layout is inflated before this check, but nothing is shown if a dialog is already
        // up. This keeps the shared alertDialog from being overwritten while it is visible.
        if(alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        ImageView close = (ImageView)alertLayout.findViewById(R.id.iv_exit);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Button backToCheckInCheckOut = (Button) alertLayout.findViewById(R.id.button_back);
        backToCheckInCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dismiss, so it still sees this dialog as the one in
                // the alertDialog field.
                callbackClearPromo.onClearPromo();
                alertDialog.dismiss();
            }
        });
        // Neither an outside touch nor the back key closes it, so the dialog's own buttons are the
        // only way out.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Plain notice with only a close icon; it has no callback and no network work.
     */
    public void popupPerubahanGagal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_perubahan_gagal, null);
        builder.setView(alertLayout);
        if(alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        ImageView close = (ImageView)alertLayout.findViewById(R.id.iv_exit);
        close.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }
    /**
     * Confirm dialog for the manual discount cancel. The next button fetches the server time, runs
     * the given Runnable, and sends a calculate-promo request. It then swaps this dialog for the
     * free-goods countdown.
     */
    public void popupCvCancelDiscManual(Runnable runnable){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_cv_cancel_disc_manual, null);
        builder.setView(alertLayout);
        if(alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        Button btn_next = alertLayout.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(view -> {
            // Every socket request in this class is preceded by this same GET. Its JSON body must
            // hold a "time" string, which is passed to the SocketClient call.
            Request request = new Request.Builder()
                    .url("https://socket.example/socket/getservertime")
                    .addHeader("Content-Type","application/json")
                    .build();
            // A new client is built on each click: 10 s to connect or write and 30 s to read,
            // after which onFailure gets the timeout.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = httpClientBuilder.build();
            Call call = client.newCall(request);
            // enqueue returns at once; both callbacks run on an OkHttp worker thread, so any view
            // or Toast work below is posted to the UI thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(() -> {
                        Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Reads the whole body as a string. A body without a "time" field makes the
                    // JSONObject step below throw JSONException, which shows the same toast.
                    String result = response.body().string();
                    // Called before the send, on the worker thread, on each successful time fetch.
                    SocketSession.beginInitialization(activity);
                    activity.runOnUiThread(() -> {
                        // The Runnable runs on the UI thread before the calculate request is sent,
                        // and only when the null-or-empty check lets it through.
                        if (NullEmptyChecker.isNotNullOrNotEmpty(runnable)) {
                            runnable.run();
                        }
                    });
                    try {
                        // The second argument is salesmanType + customerID + salesmanDivision +
                        // salesmanID joined with no separator. For example, "CV", "C1", "D2" and
                        // "S3" become "CVC1D2S3". popupDetailDiskon checks the same key.
                        new SocketClient(activity).sendCalculatePromo(
                                tempModel.getCustomerID(),
                                tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID(),
                                new JSONObject(result).getString("time"),
                                tempModel);
                        activity.runOnUiThread(() -> {
                            activity.runOnUiThread(() -> {

                                // Closing the confirm dialog first lets the showing-check in
                                // popupCountDownFreeGoods pass, so the countdown dialog can take
                                // the shared field.
                                if (alertDialog.isShowing())
                                    alertDialog.dismiss();
                                popupCountDownFreeGoods();
                                // popupCountDownFreeGoods already starts its timer. Cancelling
                                // and starting it again begins the countdown from its full length.
                                countDownTimer.cancel();
                                countDownTimer.start();
                            });
                        });
                    } catch (JSONException e) {
                        activity.runOnUiThread(() -> {
                            Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                        });
                        Log.e("ERROR",e.toString());
                    }


                }
            });
        });
        // Cancel closes the dialog without any request or callback.
        Button btn_batal = alertLayout.findViewById(R.id.btn_batal);
        btn_batal.setOnClickListener(view -> {

            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Shows the save countdown. Unlike the other countdown popups, it creates the timer but does
     * not start it. The caller starts it, as popupCountDownSaveSoFailed does, or through
     * getCountDownTimer.
     */
    public void popupCountDownSaveSo(String actionButton, boolean isPayByFinco) {
        // Refreshed first so the timeout read below reflects current parameters.
        ParameterUtil.refreshData(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.popup_count_down_save_so, null);
        builder.setView(alertLayout);
        if(alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        final TextView timer = alertLayout.findViewById(R.id.textView);
        ImageView gif = alertLayout.findViewById(R.id.loading);
        Button btn_stop = alertLayout.findViewById(R.id.button_stop);
        Animation rotateClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_clockwise);
        gif.setAnimation(rotateClockWise);
        // The length is the socket timeout in seconds times 1000, with ticks every second. A value
        // of "30" gives 30000 ms. The long factor keeps the product from overflowing int, and a
        // non-numeric value throws NumberFormatException.
        countDownTimer = new CountDownTimer(1000L * Integer.valueOf(ParameterUtil.getTimeoutsocket()), 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29999 ms left shows as 29.
                timer.setText(millisUntilFinished/1000 + " detik");
            }

            public void onFinish() {
                timer.setText("Time Finish");
                alertDialog.dismiss();
                // When time runs out, the countdown is replaced by the failed popup with the same
                // arguments, whose retry leads back here.
                PopupCalculateSocket.this.popupCountDownSaveSoFailed(actionButton,isPayByFinco);

            }
        };
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stop finishes the whole activity, not just this dialog, and also cancels the
                // timer so onFinish cannot fire later.
                activity.finish();
                alertDialog.dismiss();
                countDownTimer.cancel();
            }
        });
        gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the spinning image cancels and closes without finishing the activity and
                // without opening the failed popup.
                countDownTimer.cancel();
                alertDialog.dismiss();
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }
    /**
     * Failure popup for saving. Its retry button resends the save request and reopens
     * popupCountDownSaveSo, then starts that popup's timer itself.
     */
    private void popupCountDownSaveSoFailed(String actionButton, boolean isPayByFinco){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.popup_count_down_save_so_failed, null);
        builder.setView(alertLayout);
        if (alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        Button btnOkay = (Button) alertLayout.findViewById(R.id.btn_hitung_ulang);
        Button btn_stop = (Button) alertLayout.findViewById(R.id.button_stop);
        btnOkay.setOnClickListener(v -> {
            // A salesman type of "CV" sends "SI"; any other value sends "SO". A null type throws
            // here.
            String transactionType = tempModel.getSalesmanType().equals("CV") ? "SI" : "SO";
            // Closed before the request so the showing-check in popupCountDownSaveSo passes once
            // the response arrives.
            alertDialog.dismiss();
            Request request = new Request.Builder()
                    .url("https://socket.example/socket/getservertime")
                    .addHeader("Content-Type","application/json")
                    .build();
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = httpClientBuilder.build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(() -> {
                        Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    SocketSession.beginInitialization(activity);
                    try {
                        // Sends the same joined key as the other requests plus the transaction
                        // type. The pay-by-finco flag is sent as "Y" or "N".
                        new SocketClient(activity).sendSavePromo(
                                tempModel.getCustomerID()
                                , tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()
                                , transactionType
                                ,new JSONObject(result).getString("time")
                                ,isPayByFinco?"Y":"N");
                        activity.runOnUiThread(()-> {
                            // Dismissing whatever the field holds clears the showing-check so
                            // popupCountDownSaveSo can build its dialog.
                            alertDialog.dismiss();
                            PopupCalculateSocket.this.popupCountDownSaveSo(actionButton,isPayByFinco);
                            // Must follow the popup call, because popupCountDownSaveSo only
                            // creates the timer and puts it in the shared field.
                            countDownTimer.start();
                        });
                    } catch (JSONException e) {
                        activity.runOnUiThread(() -> {
                            Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                        });
                        Log.d("ERROR",e.getMessage());
                    }
                }
            });
        });
        // Stop only closes this dialog; no request is sent and no activity is finished.
        btn_stop.setOnClickListener(v -> {
            alertDialog.dismiss();

        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Countdown shown while a promotion calculation is pending. Unlike the save countdown, it
     * starts its own timer, and timing out opens popupCountDownFreeGoodsFailed.
     */
    public void popupCountDownFreeGoods() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_count_down_free_goods, null);
        builder.setView(alertLayout);
        if(alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        final TextView timer = alertLayout.findViewById(R.id.textView);
        Button btn_stop = alertLayout.findViewById(R.id.button_stop);
        ImageView gif = alertLayout.findViewById(R.id.loading);
        Animation rotateClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_clockwise);
        gif.setAnimation(rotateClockWise);
        // Same length rule as the save countdown: seconds from the parameter times 1000, ticking
        // each second.
        countDownTimer = new CountDownTimer(1000L * Integer.valueOf(ParameterUtil.getTimeoutsocket()), 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished/1000 + " detik");
            }
            public void onFinish() {
                timer.setText("Time Finish");
                alertDialog.dismiss();
                PopupCalculateSocket.this.popupCountDownFreeGoodsFailed();

            }
        };
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                alertDialog.dismiss();
            }
        });
        // The timer starts before the dialog is shown, so the first tick can run before the dialog
        // is visible.
        countDownTimer.start();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Countdown for a pending promotion cancel; timing out opens popupCountDownCancelPromoFailed.
     */
    public void popupCountDownCancelPromo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_count_down_cancel_promo, null);
        builder.setView(alertLayout);
        if(alertDialog!=null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        final TextView timer = alertLayout.findViewById(R.id.textView);
        Button btn_stop = alertLayout.findViewById(R.id.button_stop);
        ImageView gif = alertLayout.findViewById(R.id.loading);
        Animation rotateClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_clockwise);
        gif.setAnimation(rotateClockWise);
        countDownTimer = new CountDownTimer(1000L * Integer.valueOf(ParameterUtil.getTimeoutsocket()), 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished/1000 + " detik");
            }
            public void onFinish() {
                timer.setText("Time Finish");
                alertDialog.dismiss();
                // Moves to the cancel-specific failed popup, whose retry sends sendCancelPromo
                // again.
                PopupCalculateSocket.this.popupCountDownCancelPromoFailed();

            }
        };
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                alertDialog.dismiss();
            }
        });
        countDownTimer.start();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }
    /**
     * Reuses the free-goods countdown layout but replaces its title with the given text. Timing
     * out opens popupCountDownRequestTokenFailed.
     */
    public void popupCountDownRequestToken(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_count_down_free_goods, null);
        builder.setView(alertLayout);
        if(alertDialog!=null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        final TextView timer = alertLayout.findViewById(R.id.textView);
        // The title view exists in the free-goods layout; only this popup sets it.
        final TextView titlePromotion = alertLayout.findViewById(R.id.title_promotion);
        titlePromotion.setText(title);
        Button btn_stop = alertLayout.findViewById(R.id.button_stop);
        ImageView gif = alertLayout.findViewById(R.id.loading);
        Animation rotateClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_clockwise);
        gif.setAnimation(rotateClockWise);
        // The operands are reversed here, but the long factor still makes the product long, so the
        // length matches the other countdowns.
        countDownTimer = new CountDownTimer(Integer.valueOf(ParameterUtil.getTimeoutsocket())*1000L, 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished/1000 + " detik");
            }
            public void onFinish() {
                timer.setText("Time Finish");
                alertDialog.dismiss();
                PopupCalculateSocket.this.popupCountDownRequestTokenFailed();

            }
        };
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                alertDialog.dismiss();
            }
        });
        countDownTimer.start();
        Log.d(TAG, "REQUEST TOKEN ND6");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }
    /**
     * Countdown for a pending payment transaction. The three arguments are not used for display;
     * they are carried to the failed popup so its retry resends the same values.
     */
    public void popupCountDownPaymentTrans(String fincoID,String grotracTransactionID,String amountAllocate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_count_down_payment_trans, null);
        builder.setView(alertLayout);
        if(alertDialog!=null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        final TextView timer = alertLayout.findViewById(R.id.textView);
        Button btn_stop = alertLayout.findViewById(R.id.button_stop);
        ImageView gif = alertLayout.findViewById(R.id.loading);
        Animation rotateClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_clockwise);
        gif.setAnimation(rotateClockWise);
        countDownTimer = new CountDownTimer(1000L * Integer.valueOf(ParameterUtil.getTimeoutsocket()), 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished/1000 + " detik");
            }
            public void onFinish() {
                timer.setText("Time Finish");
                alertDialog.dismiss();
                // Passes the same identifiers and amount on, so every retry in the loop sends
                // identical payment data.
                PopupCalculateSocket.this.popupCountDownPaymentTransFailed(fincoID,grotracTransactionID,amountAllocate);

            }
        };
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                alertDialog.dismiss();
            }
        });
        countDownTimer.start();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }
    /**
     * Shows the total promotion discount of an order, formatted through dot3, with a single done
     * button.
     */
    public void popupShowDiscount(OrderhModel orderhModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_done_dialog, null);
        builder.setView(alertLayout);
        // There is no showing-check here, so this replaces the shared field even while another
        // dialog is visible.
        alertDialog = builder.create();

        // The total is computed before any view is touched; see countDiscountTotal for how PPN
        // affects it.
        String dis = this.countDiscountTotal(orderhModel);
        final TextView message = alertLayout.findViewById(R.id.message);
        // Makes the window background transparent so that only the inflated layout is visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        message.setText("Promo Anda Sebesar Rp." + dot3.convert(dis));
        RelativeLayout doneBTN = alertLayout.findViewById(R.id.doneBTN);
        doneBTN.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Sums the five line discounts of every order line and returns the sum as a string. An empty
     * list gives "0.0". A null or empty discount on any line counts as zero.
     */
    private String countDiscountTotal(OrderhModel orderhModel) {
        // A null list throws here; an empty list skips the loop and returns "0.0".
        List<OrderdModel> orderdModels = orderhModel.getOrderdList();
        double total = 0;
        // Each line adds its five discounts. For example, discounts 1000, 500, 0, 0 and 0 add 1500
        // to the total.
        for (int i = 0; i < orderdModels.size(); i++) {
            double lineDiscount = parseDiscount(orderdModels.get(i).getLineDiscount());
            double lineDiscount2 = parseDiscount(orderdModels.get(i).getLineDiscount2());
            double lineDiscount3 = parseDiscount(orderdModels.get(i).getLineDiscount3());
            double lineDiscount4 = parseDiscount(orderdModels.get(i).getLineDiscount4());
            double lineDiscount5 = parseDiscount(orderdModels.get(i).getLineDiscount5());
            // When PPN is included, each discount is multiplied by the PPN value. With a value of
            // 1.1, the 1500 above becomes 1650. The parameter is read and parsed again for each
            // discount on every line.
            if(ParameterUtil.getIncludeppn().equals("Y")){
                lineDiscount*= Double.parseDouble(ParameterUtil.getPpnValue());
                lineDiscount2*= Double.parseDouble(ParameterUtil.getPpnValue());
                lineDiscount3*= Double.parseDouble(ParameterUtil.getPpnValue());
                lineDiscount4*= Double.parseDouble(ParameterUtil.getPpnValue());
                lineDiscount5*= Double.parseDouble(ParameterUtil.getPpnValue());
            }
            total = total+(lineDiscount+lineDiscount2+lineDiscount3+lineDiscount4+lineDiscount5);
        }
        // String.valueOf on a double always has a fraction part, so 1650 comes back as "1650.0".
        return String.valueOf(total);
    }
    /**
     * Only null or empty strings give zero. Any other non-numeric text throws
     * NumberFormatException.
     */
    private static double parseDiscount(String value) {
        return NullEmptyChecker.isNullOrEmpty(value) ? 0 : Double.parseDouble(value);
    }
    /**
     * Failure popup for the promotion calculation. Its retry resends the calculate request and
     * reopens the free-goods countdown. Any exception while building the popup is logged and
     * nothing is shown.
     */
    public void popupCountDownFreeGoodsFailed() {

        // This catch covers building and showing the dialog, not the click handlers or the network
        // callbacks, which run later.
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View alertLayout = inflater.inflate(R.layout.a_popup_count_down_free_goods_failed, null);
            RelativeLayout tryAgain = alertLayout.findViewById(R.id.cancelBTN);
            // The listeners are attached before the dialog is created. They read the alertDialog
            // field when clicked, which by then holds the dialog created below.
            tryAgain.setOnClickListener(view -> {
                // Closes this failed popup before the request, so the showing-check in
                // popupCountDownFreeGoods can pass when the response arrives.
                alertDialog.dismiss();
                Request request = new Request.Builder()
                        .url("https://socket.example/socket/getservertime")
                        .addHeader("Content-Type", "application/json")
                        .build();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
                OkHttpClient client = httpClientBuilder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(() -> {
                            Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        SocketSession.beginInitialization(activity);
                        try {
                            // Sends the same arguments as the first calculate request in
                            // popupCvCancelDiscManual, including the whole tempModel.
                            new SocketClient(activity).sendCalculatePromo(
                                    tempModel.getCustomerID(),
                                    tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID(),
                                    new JSONObject(result).getString("time"), tempModel);
                            // popupCountDownFreeGoods creates and starts a new timer; the cancel
                            // and start then restart it from its full length. If another dialog is
                            // showing at that moment, the popup returns early and these calls act
                            // on the timer already in the field.
                            activity.runOnUiThread(() -> {
                                popupCountDownFreeGoods();
                                countDownTimer.cancel();
                                countDownTimer.start();
                            });
                        } catch (JSONException e) {
                            activity.runOnUiThread(() -> {
                                Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                            });
                            Log.e("ERROR",e.toString());
                        }
                    }
                });
            });
            // The done button only closes; it sends nothing and starts no timer.
            RelativeLayout exitDoneBTN = alertLayout.findViewById(R.id.doneBTN);
            exitDoneBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                }
            });
            // The view is attached only now, and the showing-check comes after all listener setup,
            // so a visible dialog still blocks this one.
            builder.setView(alertLayout);
            if (alertDialog != null && alertDialog.isShowing())
                return;
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            // Unlike the AlertDialog popups, these failed popups clear the window background so
            // the layout's own shape is what appears.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Cancel-promotion version of the failed popup. It uses the free-goods failed layout with its
     * own title, and its retry sends sendCancelPromo and reopens popupCountDownCancelPromo.
     */
    public void popupCountDownCancelPromoFailed() {

        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View alertLayout = inflater.inflate(R.layout.a_popup_count_down_free_goods_failed, null);
            // Only the title differs from the free-goods failure; both buttons keep the layout's
            // ids.
            final TextView title = alertLayout.findViewById(R.id.title);
            title.setText("GAGAL MENGHAPUS PROMO");
            RelativeLayout tryAgain = alertLayout.findViewById(R.id.cancelBTN);
            tryAgain.setOnClickListener(view -> {
                alertDialog.dismiss();
                Request request = new Request.Builder()
                        .url("https://socket.example/socket/getservertime")
                        .addHeader("Content-Type", "application/json")
                        .build();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
                OkHttpClient client = httpClientBuilder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(() -> {
                            Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        SocketSession.beginInitialization(activity);
                        try {
                            // The cancel request takes only the customer ID, the joined key and
                            // the server time, with no tempModel.
                            new SocketClient(activity).sendCancelPromo(
                                    tempModel.getCustomerID(),
                                    tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID(),
                                    new JSONObject(result).getString("time"));
                            // Same restart pattern as the calculate retry: the new countdown
                            // starts inside popupCountDownCancelPromo and is then cancelled and
                            // started again from full length.
                            activity.runOnUiThread(() -> {
                                popupCountDownCancelPromo();
                                countDownTimer.cancel();
                                countDownTimer.start();
                            });
                        } catch (JSONException e) {
                            activity.runOnUiThread(() -> {
                                Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                            });
                            Log.e("ERROR",e.toString());
                        }
                    }
                });
            });
            RelativeLayout exitDoneBTN = alertLayout.findViewById(R.id.doneBTN);
            exitDoneBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                }
            });
            builder.setView(alertLayout);
            if (alertDialog != null && alertDialog.isShowing())
                return;
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Token version of the failed popup. Its retry sends sendRequestToken and reopens the token
     * countdown with the fixed title "REQUEST TOKEN".
     */
    public void popupCountDownRequestTokenFailed() {

        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View alertLayout = inflater.inflate(R.layout.a_popup_count_down_free_goods_failed, null);
            final TextView title = alertLayout.findViewById(R.id.title);
            // Overrides the free-goods layout title, as the cancel-promotion failure does.
            title.setText("GAGAL MENDAPATKAN TOKEN");
            RelativeLayout tryAgain = alertLayout.findViewById(R.id.cancelBTN);
            tryAgain.setOnClickListener(view -> {
                alertDialog.dismiss();
                Request request = new Request.Builder()
                        .url("https://socket.example/socket/getservertime")
                        .addHeader("Content-Type", "application/json")
                        .build();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
                OkHttpClient client = httpClientBuilder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(() -> {
                            Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        SocketSession.beginInitialization(activity);
                        try {
                            // The token request carries only the server time, with no customer or
                            // salesman data.
                            new SocketClient(activity).sendRequestToken(new JSONObject(result).getString("time"));
                            activity.runOnUiThread(() -> {
                                // The retry always uses this fixed title, whatever title the first
                                // token countdown was opened with.
                                popupCountDownRequestToken("REQUEST TOKEN");
                                countDownTimer.cancel();
                                countDownTimer.start();
                            });
                        } catch (JSONException e) {
                            activity.runOnUiThread(() -> {
                                Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                            });
                            Log.e("ERROR",e.toString());
                        }
                    }
                });
            });
            RelativeLayout exitDoneBTN = alertLayout.findViewById(R.id.doneBTN);
            exitDoneBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                }
            });
            builder.setView(alertLayout);
            if (alertDialog != null && alertDialog.isShowing())
                return;
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Payment version of the failed popup. It has its own layout, and its retry resends the same
     * payment values and reopens popupCountDownPaymentTrans.
     */
    public void popupCountDownPaymentTransFailed(String fincoID,String grotracTransactionID,String amountAllocate) {

        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // This is the only failed popup with its own layout; the other three share the
            // free-goods failed layout.
            View alertLayout = inflater.inflate(R.layout.a_popup_count_down_payment_trans_failed, null);
            final TextView title = alertLayout.findViewById(R.id.title);
            title.setText("GAGAL MENYELESAIKAN TRANSAKSI");
            RelativeLayout tryAgain = alertLayout.findViewById(R.id.cancelBTN);
            tryAgain.setOnClickListener(view -> {
                alertDialog.dismiss();
                Request request = new Request.Builder()
                        .url("https://socket.example/socket/getservertime")
                        .addHeader("Content-Type", "application/json")
                        .build();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
                OkHttpClient client = httpClientBuilder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(() -> {
                            Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        SocketSession.beginInitialization(activity);
                        try {
                            // Resends exactly the values passed in, with the new server time and
                            // tempModel.
                            new SocketClient(activity).sendRequestPaymentTrans(
                                    fincoID
                                    ,grotracTransactionID
                                    ,amountAllocate
                                    ,new JSONObject(result).getString("time"), tempModel);

                            // Reopens the payment countdown with the same values, so a later
                            // timeout again offers a retry with identical data.
                            activity.runOnUiThread(() -> {
                                popupCountDownPaymentTrans(fincoID,grotracTransactionID,amountAllocate);
                                countDownTimer.cancel();
                                countDownTimer.start();
                            });
                        } catch (JSONException e) {
                            activity.runOnUiThread(() -> {
                                Toast.makeText(activity, "Gagal Terhubung Ke Server", Toast.LENGTH_LONG).show();
                            });
                            Log.e("ERROR",e.toString());
                        }
                    }
                });
            });
            RelativeLayout exitDoneBTN = alertLayout.findViewById(R.id.doneBTN);
            exitDoneBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                }
            });
            builder.setView(alertLayout);
            if (alertDialog != null && alertDialog.isShowing())
                return;
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
    }
    /**
     * Returns true when a running service's class name equals the given class's name; the
     * comparison is by full name string.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry. On newer Android versions this list is limited
        // to the app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Confirmation before clearing promotions: the clear button runs the callback and then closes,
     * while the close icon closes without it.
     */
    public void popupClearPromo(CallbackClearPromo callbackClearPromo){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.a_popup_clear_promo, null);
        builder.setView(alertLayout);
        if(alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        Button clearPromo = alertLayout.findViewById(R.id.clear_promo);
        // The callback runs first, so any work it starts happens while this dialog is still in the
        // shared field.
        clearPromo.setOnClickListener(view -> {
            callbackClearPromo.onClearPromo();
            alertDialog.dismiss();
        });
        ImageView close = alertLayout.findViewById(R.id.iv_exit);
        close.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Gives callers the current shared dialog, which may be null before any popup has been built.
     */
    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Gives callers the most recent countdown timer. It is null until a countdown popup has run,
     * and a caller that opens popupCountDownSaveSo can start that popup's timer through it.
     */
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * Notice with two ways to close, the exit button and the close icon, both of which only
     * dismiss.
     */
    public void popupProduKTidakCukup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.popup_stock_tidak_cukup, null);
        builder.setView(alertLayout);

        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        alertDialog = builder.create();
        // The variable name does not match the view; it holds the btn_keluar button.
        Button btn_login = (Button) alertLayout.findViewById(R.id.btn_keluar);
        btn_login.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        ImageView ivExit = alertLayout.findViewById(R.id.iv_exit);
        ivExit.setOnClickListener(view ->{
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Notice with only a close icon and no callback.
     */
    public void popupSaveFailedCanceled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.popup_save_failed, null);
        builder.setView(alertLayout);
        if (alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        ImageView ivExit = alertLayout.findViewById(R.id.iv_exit);
        ivExit.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Success popup after saving. Its only button runs the save callback and then closes, so the
     * dialog cannot be left any other way.
     */
    public void popupSoSavedSuccessfully(CallbackSaveSO saveSO) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.popup_so_saved_successfully, null);
        builder.setView(alertLayout);
        if (alertDialog != null && alertDialog.isShowing())
            return;

        alertDialog = builder.create();

        TextView tv_berhasil_disimpan = alertLayout.findViewById(R.id.tv_berhasil_disimpan);
        // Only salesman type "CV" changes the message; other types keep the text from the layout.
        if (tempModel.getSalesmanType().equals("CV")){
            tv_berhasil_disimpan.setText("SI Berhasil Disimpan");
        }
        Button btn_lanjut = alertLayout.findViewById(R.id.btn_lanjut);
        // The callback runs before the dismiss, as in the clear-promo popups.
        btn_lanjut.setOnClickListener(view -> {

            saveSO.onSaveSO();
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Shows one order line's quantity, free goods, selling price, promotion document number and
     * five discounts. Which discount fields are shown, and how, depends on whether a stored
     * calculate result exists for this salesman and customer key.
     */
    public void popupDetailDiskon(OrderdModel orderdModel) {
        qtyHelper qtyHelper = new qtyHelper();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.popup_detail_promo, null);
        builder.setView(alertLayout);
        final TextView discount_1 = (TextView) alertLayout.findViewById(R.id.discount_1);
        final TextView discount_2 = (TextView) alertLayout.findViewById(R.id.discount_2);
        final TextView discount_3 = (TextView) alertLayout.findViewById(R.id.discount_3);
        final TextView discount_4 = (TextView) alertLayout.findViewById(R.id.discount_4);
        final TextView discount_5 = (TextView) alertLayout.findViewById(R.id.discount_5);
        final TextView txtDiscountPromoDocNumber = (TextView) alertLayout.findViewById(R.id.discountpromo);
        final LinearLayout llpromoAmount = (LinearLayout) alertLayout.findViewById(R.id.llpromoAmount);
        final TextView discountPromoAmount = (TextView) alertLayout.findViewById(R.id.discount_promo_amount);
        // The views are looked up before this check, but nothing is built or shown while another
        // dialog is visible.
        if (alertDialog != null && alertDialog.isShowing())
            return;
        alertDialog = builder.create();
        final TextView product_name = (TextView) alertLayout.findViewById(R.id.product_name);
        final TextView qty_fg = (TextView) alertLayout.findViewById(R.id.qty_fg);
        final TextView qty_sold = (TextView) alertLayout.findViewById(R.id.qty_sold);
        final TextView selling_price = (TextView) alertLayout.findViewById(R.id.sellingprice);
        product_name.setText(orderdModel.getProductName());
        // The sold quantity is converted to the fourth unit first: uom1qty×conv1to4 +
        // uom2qty×conv2to4 + uom3qty×conv3to4 + uom4qty. For example, 2×24 + 1×6 + 0×2 + 3 gives
        // 57. A null or non-numeric field throws NumberFormatException.
        qty_sold.setText(qtyHelper.viewQtyConvertion(Integer.valueOf(orderdModel.getUom1qty())*Integer.valueOf(orderdModel.getCoversetion1to4())+Integer.valueOf(orderdModel.getUom2qty())*Integer.valueOf(orderdModel.getCoversetion2to4())+Integer.valueOf(orderdModel.getUom3qty())*Integer.valueOf(orderdModel.getCoversetion3to4())+Integer.valueOf(orderdModel.getUom4qty())
                ,Integer.valueOf(orderdModel.getCoversetion1to4()),Integer.valueOf(orderdModel.getCoversetion2to4()),Integer.valueOf(orderdModel.getCoversetion3to4()),4));
        String sellingprice = "";
        // A new DAO is created on each call and stored in the field.
        socketPromotionDao = new SocketPromotionDao(alertLayout.getContext());
        // The same joined key as the socket requests. With no stored calculate result, the line's
        // own discount values are shown; otherwise the discount amounts are shown.
        if (!socketPromotionDao.dataCalculateIsExists(tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID())){
            // Empty discounts are written back as "0" on the passed model, so the caller's object
            // changes too, not just the display.
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscount()))orderdModel.setLineDiscount("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscount2()))orderdModel.setLineDiscount2("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscount3()))orderdModel.setLineDiscount3("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscount4()))orderdModel.setLineDiscount4("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscount5()))orderdModel.setLineDiscount5("0");
            String discount11 = orderdModel.getLineDiscount();
            String discount22 = orderdModel.getLineDiscount2();
            String discount33 = orderdModel.getLineDiscount3();
            String discount44 = orderdModel.getLineDiscount4();
            String discount55 = orderdModel.getLineDiscount5();
            sellingprice = orderdModel.getSellingPrice();
            // A value above 0 and up to 80 is shown as a percent, and anything else as rupiah. For
            // example, 15 shows "15%", 80 shows "80%", 0 shows "Rp. 0" and 5000 shows "Rp. 5.000".
            if (Double.parseDouble(discount11) > 0 && Double.parseDouble(discount11) <= 80.00)
                discount_1.setText(df.format(Double.parseDouble(discount11)) + "%");
            else
                discount_1.setText("Rp. " + df.format(Double.parseDouble(discount11)));

            if (Double.parseDouble(discount22) > 0 && Double.parseDouble(discount22) <= 80.00)
                discount_2.setText(df.format(Double.parseDouble(discount22)) + "%");
            else
                discount_2.setText("Rp. " + df.format(Double.parseDouble(discount22)));

            if (Double.parseDouble(discount33) > 0 && Double.parseDouble(discount33) <= 80.00)
                discount_3.setText(df.format(Double.parseDouble(discount33)) + "%");
            else
                discount_3.setText("Rp. " + df.format(Double.parseDouble(discount33)));

            if (Double.parseDouble(discount44) > 0 && Double.parseDouble(discount44) <= 80.00)
                discount_4.setText(df.format(Double.parseDouble(discount44)) + "%");
            else
                discount_4.setText("Rp. " + df.format(Double.parseDouble(discount44)));

            if (Double.parseDouble(discount55) > 0 && Double.parseDouble(discount55) <= 80.00)
                discount_5.setText(df.format(Double.parseDouble(discount55)) + "%");
            else
                discount_5.setText("Rp. " + df.format(Double.parseDouble(discount55)));

            // The promotion amount row is hidden only in this branch; the other branch leaves it
            // as the layout sets it.
            llpromoAmount.setVisibility(View.GONE);
        }else {
            // As above, empty amounts are written back as "0" on the model before parsing.
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscountAmount()))orderdModel.setLineDiscountAmount("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscountAmount2()))orderdModel.setLineDiscountAmount2("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscountAmount3()))orderdModel.setLineDiscountAmount3("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscountAmount4()))orderdModel.setLineDiscountAmount4("0");
            if (NullEmptyChecker.isNullOrEmpty(orderdModel.getLineDiscountAmount5()))orderdModel.setLineDiscountAmount5("0");
            String discount11 = orderdModel.getLineDiscountAmount();
            String discount22 = orderdModel.getLineDiscountAmount2();
            String discount33 = orderdModel.getLineDiscountAmount3();
            String discount44 = orderdModel.getLineDiscountAmount4();
            String discount55 = orderdModel.getLineDiscountAmount5();
            // With PPN included, the five amounts are multiplied by the PPN value and the selling
            // price is shown as stored. With a value of 1.1, an amount of 1000 shows as "Rp.
            // 1.100".
            if (ParameterUtil.getIncludeppn().equals("Y")){
                 discount11 = String.valueOf(Double.parseDouble(orderdModel.getLineDiscountAmount())*Double.parseDouble(ParameterUtil.getPpnValue()));
                 discount22 = String.valueOf(Double.parseDouble(orderdModel.getLineDiscountAmount2())*Double.parseDouble(ParameterUtil.getPpnValue()));
                 discount33 = String.valueOf(Double.parseDouble(orderdModel.getLineDiscountAmount3())*Double.parseDouble(ParameterUtil.getPpnValue()));
                 discount44 = String.valueOf(Double.parseDouble(orderdModel.getLineDiscountAmount4())*Double.parseDouble(ParameterUtil.getPpnValue()));
                 discount55 = String.valueOf(Double.parseDouble(orderdModel.getLineDiscountAmount5())*Double.parseDouble(ParameterUtil.getPpnValue()));
                 sellingprice = orderdModel.getSellingPrice();
            }else{
                 // Without PPN, the amounts stay as stored and the selling price is divided by the
                 // PPN value. With a value of 1.1, a price of 11000 gives about 10000, shown as
                 // "10.000".
                 sellingprice = String.valueOf(Double.parseDouble(orderdModel.getSellingPrice())/Double.parseDouble(ParameterUtil.getPpnValue()));
            }
            // The total is summed from the possibly PPN-adjusted strings, so it matches the five
            // amounts shown below it.
            double discAmount = Double.parseDouble(discount11) + Double.parseDouble(discount22) + Double.parseDouble(discount33) + Double.parseDouble(discount44) + Double.parseDouble(discount55);

            // df rounds the sum half up to a whole number, so 1649.5 shows as "1.650".
            discountPromoAmount.setText(df.format(discAmount));
            discount_1.setText("Rp. "+ df.format(Double.parseDouble(discount11)));
            discount_2.setText("Rp. "+ df.format(Double.parseDouble(discount22)));
            discount_3.setText("Rp. "+ df.format(Double.parseDouble(discount33)));
            discount_4.setText("Rp. "+ df.format(Double.parseDouble(discount44)));
            discount_5.setText("Rp. "+ df.format(Double.parseDouble(discount55)));
        }
        // Free goods are shown as the raw string from the model.
        qty_fg.setText(orderdModel.getFreeGood());
        // The selling price is parsed here in both branches, so a null or non-numeric price throws
        // before the dialog is shown.
        selling_price.setText(df.format(Double.parseDouble(sellingprice)));
        txtDiscountPromoDocNumber.setText(orderdModel.getPromotionDocNumber());
        Button btn_log_otw = alertLayout.findViewById(R.id.btn_tutup_popup);
        btn_log_otw.setOnClickListener(v -> {
            alertDialog.dismiss();
        });


        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
