/*
 * Shows a registration-complete popup whose single button sends the user to the login screen. The
 * button closes the dialog held in a static field, starts LoginActivity with the trimmed user name
 * and a doneRegister extra of "Y", then finishes the calling activity. Unlike the sibling popups,
 * no check is made for a dialog already showing; each call creates a new one and overwrites the
 * static reference.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;

public class PopupDoneRegisterAndLoginNowDialog {
    private static @SuppressLint("StaticFieldLeak") AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title, String message, String userName, String menuId){
        try{
            final MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
            final LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = li.inflate(R.layout.a_popup_done_dialog_login_now,null);
            TextView titleTV = v.findViewById(R.id.title);
            TextView messageTV = v.findViewById(R.id.message);
            RelativeLayout loginNowBTN = v.findViewById(R.id.loginNowBTN);

            titleTV.setText(title);
            messageTV.setText(message);

            loginNowBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();

                    Intent toLogin;
                    toLogin = new Intent(activity, LoginActivity.class);
                    toLogin.putExtra("userName",userName.trim());
                    toLogin.putExtra("userName",userName.trim());
                    toLogin.putExtra("doneRegister","Y");
                    // finish() follows startActivity, so the login screen is launched from a live
                    // activity and pressing back there does not return to this one.
                    activity.startActivity(toLogin);
                    activity.finish();
                }
            });

            alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The view is attached to the already created dialog rather than the builder, which
            // works because it happens before show().
            alertDialog.setView(v);
            alertDialog.setCanceledOnTouchOutside(false);
            // With outside touches and back disabled, the login button is the only exit.
            alertDialog.setCancelable(false);
            alertDialog.show();
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
    }
}
