/*
 * Shows one popup at a time with a title, a message and a done button that closes it and then runs
 * an optional action. The dialog is kept in a single static field shared by every call, so while a
 * popup is showing, further calls build their view but show nothing. Any exception while building
 * or showing is logged under the tag ERROR and swallowed.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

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

public class PopupDoneDialog {
    private static AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title,String message, Runnable runnable) {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.a_popup_done_dialog, null);

            ((TextView) view.findViewById(R.id.title)).setText(title);
            ((TextView) view.findViewById(R.id.message)).setText(message);


            RelativeLayout doneBTN = view.findViewById(R.id.doneBTN);
            doneBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the static field at click time. Because no new dialog is created while
                    // one is showing, this is the dialog the button belongs to.
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    if (NullEmptyChecker.isNotNullOrNotEmpty(runnable)) {
                        runnable.run();
                    }
                }
            });

            builder.setView(view);

            if (!(alertDialog != null && alertDialog.isShowing())) {
                alertDialog = builder.create();
                // A transparent window lets the layout's own background show. With both cancel
                // flags off, only the done button closes the popup.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }
}
