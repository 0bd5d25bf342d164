/*
 * Shows a failed-registration popup with a title, a message and one button that only closes it.
 * Each call creates and shows a new dialog without checking for one already on screen, and also
 * stores it in the static field, which the next call overwrites.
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

public class PopupFailedRegister {
    private static @SuppressLint("StaticFieldLeak") AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title, String message) {
        try {
            final MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
            final LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = li.inflate(R.layout.a_popup_failed_register, null);
            TextView titleTV = v.findViewById(R.id.title);
            TextView messageTV = v.findViewById(R.id.message);
            RelativeLayout loginNowBTN = v.findViewById(R.id.loginNowBTN);

            titleTV.setText(title);
            messageTV.setText(message);

            // The dialog created by this call is kept locally, so the button closes that dialog.
            final AlertDialog[] ownDialog = new AlertDialog[1];
            loginNowBTN.setOnClickListener(pandangan -> {
                if (ownDialog[0] != null && ownDialog[0].isShowing())
                    ownDialog[0].dismiss();
            });

            alertDialog = alertDialogBuilder.create();
            ownDialog[0] = alertDialog;
            // A transparent window background removes the default dialog frame; outside touches
            // and back are then disabled so the button is the only exit.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setView(v);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }
}
