/*
 * Shows a failure popup with one button that closes it and then runs an optional callback. The
 * dialog is kept in a static field shared by every call, and the button listener dismisses
 * whatever that field holds when clicked. A call made while a dialog is still showing returns
 * after inflating its view, so only the first popup and its callback remain.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class PopupFailDialogButton {
    private static @SuppressLint("StaticFieldLeak") AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title, String message, final Runnable runnable){
        try{
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            final LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v;
            v = li.inflate(R.layout.a_popup_fail_dialog_button,null);

            CardView cv = v.findViewById(R.id.cv_layout);
            TextView titleTV = v.findViewById(R.id.title);
            TextView messageTV = v.findViewById(R.id.message);
            RelativeLayout failBTN = v.findViewById(R.id.failBTN);

            titleTV.setText(title);
            messageTV.setText(message);

            failBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                    // The callback runs after the dismiss, and only when
                    // NullEmptyChecker.isNotNullOrNotEmpty accepts it.
                    if(NullEmptyChecker.isNotNullOrNotEmpty(runnable)){
                        runnable.run();
                    }
                }
            });

            // Either branch removes the card's own fill, by zeroing its alpha on older versions or
            // painting it transparent on newer ones.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) { cv.getBackground().setAlpha(0); }
            else{ cv.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent)); }

            alertDialogBuilder.setView(v);

            if(alertDialog !=null && alertDialog.isShowing())return;

            alertDialog = alertDialogBuilder.create();
            // With outside touches and back disabled, the fail button is the only way to close the
            // popup.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);

            alertDialog.show();
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
    }

}
