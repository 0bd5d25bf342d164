/*
 * Shows a failure popup that has no button of its own, closes itself five seconds after appearing
 * and then runs an optional callback. The message alignment is picked from a gravity string. The
 * dialog is tracked in a static field, so a call made while one is still showing is dropped,
 * callback included. The countdown starts from the show listener, so timing begins when the dialog
 * is actually displayed rather than when it is built.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PopupFailDialog {
    private static @SuppressLint("StaticFieldLeak") AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title, String message, final Runnable runnable, String gravity){
        try{
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            final LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v;
            v = li.inflate(R.layout.a_popup_fail_dialog,null);

            CardView cv = v.findViewById(R.id.cv_layout);
            TextView titleTV = v.findViewById(R.id.title);
            TextView messageTV = v.findViewById(R.id.message);

            titleTV.setText(title);

            // Only "left" and "center", in any letter case, change the alignment; any other value
            // keeps the layout's own gravity, and a null value throws and is logged by the catch
            // below.
            if(gravity.equalsIgnoreCase("left"))
                messageTV.setGravity(Gravity.LEFT);
            else if(gravity.equalsIgnoreCase("center"))
                messageTV.setGravity(Gravity.CENTER);

            messageTV.setText(message);

            // Both branches make the card's background see-through: older versions zero the alpha
            // of the existing background, newer ones replace it with the transparent color.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) { cv.getBackground().setAlpha(0); }
            else{ cv.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent)); }

            dialogBuilder.setView(v);

            if(alertDialog !=null && alertDialog.isShowing())return;

            alertDialog = dialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            // Counts down on the negative button and closes the dialog when the time runs out
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                // Length of the countdown in milliseconds; ticks arrive every 100 ms.
                private static final int AUTO_DISMISS_MILLIS = 5000;
                @Override
                public void onShow(final DialogInterface dialog) {
                    final Button defaultButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                    final CharSequence negativeButtonText = defaultButton.getText();
                    new CountDownTimer(AUTO_DISMISS_MILLIS, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // toSeconds truncates, so one is added to count from 5 down to 1: at
                            // 4950 ms left it gives 4 + 1 = 5, at 900 ms it gives 0 + 1 = 1.
                            defaultButton.setText(String.format(
                                    Locale.getDefault(), "%s (%d)",
                                    negativeButtonText,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                            ));
                        }
                        @Override
                        public void onFinish() {
                            // If the dialog was closed some other way before time ran out, neither
                            // the dismiss nor the callback happens.
                            if (((AlertDialog) dialog).isShowing()) {
                                // The dialog is dismissed before the callback, so a callback that
                                // opens another fail dialog gets it shown.
                                dialog.dismiss();
                                if(runnable!=null)
                                    runnable.run();
                            }
                        }
                    }.start();
                }
            });

            alertDialog.show();
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
    }
}
