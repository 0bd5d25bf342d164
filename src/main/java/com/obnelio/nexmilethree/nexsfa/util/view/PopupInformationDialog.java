/*
 * Shows an information popup with a title, a message aligned by a gravity string, an optional
 * image area and an optional action button that closes the dialog and then runs a callback. The
 * dialog lives in a static field shared by every call: the button dismisses whatever that field
 * holds, and a call made while a dialog is still showing is dropped after its view has been
 * inflated.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class PopupInformationDialog {
    private static @SuppressLint("StaticFieldLeak") AlertDialog alertDialog;

    public static void showDialog(Activity activity, String title, String message, final Runnable runnable, String gravity, String buttonTitle, boolean isWithImage){
        try{
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            final LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v;
            v = li.inflate(R.layout.a_popup_information_dialog,null);

            CardView cv = v.findViewById(R.id.cv_layout);
            TextView titleTV = v.findViewById(R.id.title);
            TextView messageTV = v.findViewById(R.id.message);
            TextView titleBTN = v.findViewById(R.id.titleBTN);
            RelativeLayout positifBTN = v.findViewById(R.id.positifBTN);
            positifBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDialog.isShowing())
                        alertDialog.dismiss();
                    // Closing comes first; the callback is then run only if
                    // NullEmptyChecker.isNotNullOrNotEmpty accepts it.
                    if(NullEmptyChecker.isNotNullOrNotEmpty(runnable)){
                        runnable.run();
                    }
                }
            });
            RelativeLayout relativeLayout = v.findViewById(R.id.rlImage);

            // An empty buttonTitle hides the button entirely; any other value becomes its label.
            if(buttonTitle.equals("")) {
                positifBTN.setVisibility(View.GONE);
            }
            else {
                positifBTN.setVisibility(View.VISIBLE);
                titleBTN.setText(buttonTitle);
            }

            // isWithImage only toggles the visibility of the rlImage block.
            if(isWithImage)
                relativeLayout.setVisibility(View.VISIBLE);
            else
                relativeLayout.setVisibility(View.GONE);

            titleTV.setText(title);

            // Matching ignores case and covers just "left" and "center"; other strings leave the
            // layout's gravity untouched.
            if(gravity.equalsIgnoreCase("left"))
                messageTV.setGravity(Gravity.LEFT);
            else if(gravity.equalsIgnoreCase("center"))
                messageTV.setGravity(Gravity.CENTER);

            messageTV.setText(message);

            // Both branches strip the card's own background, zeroing its alpha on older versions
            // and painting it transparent on newer ones.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) { cv.getBackground().setAlpha(0); }
            else{ cv.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent)); }

            alertDialogBuilder.setView(v);

            if(alertDialog !=null && alertDialog.isShowing())return;

            alertDialog = alertDialogBuilder.create();
            // Outside touches and back are disabled, so the action button, when shown, is what
            // closes the dialog.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);

            alertDialog.show();
        }catch(Exception e){
            // Failures are logged under the tag ERROR and swallowed; a null gravity or buttonTitle
            // throws before the dialog is created and ends here with nothing shown.
            Log.e("ERROR",e.toString());
        }
    }

}
