/*
 * Shows a confirmation popup with a title, a message, a done button that closes it and then runs
 * an optional callback, and a cancel button that only closes it. One dialog reference is kept in a
 * static field shared by every call, and both button listeners close whatever dialog that field
 * holds at click time. A call made while that dialog is still showing builds its view but returns
 * before creating anything, so the earlier dialog and its callback stay in place.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class PopupDoneDialogParameter {
    private static @SuppressLint("StaticFieldLeak") AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title, String message, Runnable runnable){
        try{
            final MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
            final LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v;
            v = li.inflate(R.layout.a_popup_done_dialog_parameter,null);
            TextView titleTV = v.findViewById(R.id.title);
            TextView messageTV = v.findViewById(R.id.message);
            RelativeLayout done = v.findViewById(R.id.doneBTN);
            RelativeLayout cancel = v.findViewById(R.id.cancelBTN);

            titleTV.setText(title);
            messageTV.setText(message);

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The static field, not a local, is checked here, so this closes the dialog
                    // most recently created by showDialog; the callback runs only after that, and
                    // only when NullEmptyChecker.isNotNullOrNotEmpty accepts it.
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                    if(NullEmptyChecker.isNotNullOrNotEmpty(runnable)){
                        runnable.run();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                }
            });

            alertDialogBuilder.setView(v);

            if(alertDialog !=null && alertDialog.isShowing())return;

            alertDialog = alertDialogBuilder.create();
            // Outside touches and the back key are both disabled, so the two buttons are the only
            // way to close it.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            // A transparent window background lets the inflated layout draw its own shape without
            // the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }catch(Exception e){
            // Any failure while building or showing is logged under the tag ERROR and swallowed,
            // so the caller gets no signal that nothing appeared.
            Log.e("ERROR",e.toString());
        }
    }

}
