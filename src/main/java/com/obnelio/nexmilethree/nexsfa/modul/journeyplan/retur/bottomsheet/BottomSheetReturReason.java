/*
 * Bottom sheet that records the return reason for the current return and then leads back to the
 * visit screen. On continue, the typed text is stored through ReturDao on the record from
 * selecttemp. That record is then read again to get the customer ID and name passed to
 * HomeVisitActivity. When nexmileSendInvoice is set, a non-cancelable information dialog is shown
 * first. In that case the navigation, a second save of the reason and the closing of the sheet
 * happen only when the dialog's button is pressed.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;

public class BottomSheetReturReason extends BottomSheetDialogFragment {
    EditText reason;
    TextView continueButton;
    ReturDao returDao;
    private TempModel tempModel;
    private Activity activity;
    private boolean nexmileSendInvoice;
    /**
     * This field is static, so one dialog reference is shared by every instance. The check before
     * create uses it to avoid stacking a second dialog while one is showing.
     */
    private static AlertDialog alertDialog;
    public BottomSheetReturReason(Activity activity, boolean nexmileSendInvoice){
        this.activity = activity;
        this.nexmileSendInvoice = nexmileSendInvoice;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_retur_reason, container, false);
        initialze(view);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returDao.setReasonRetur(reason.getText().toString(), returDao.selecttemp());
                // tempModel is reloaded after the save. It supplies the customer extras both here
                // and in the dialog's button handler.
                tempModel = returDao.selecttemp();

                if(nexmileSendInvoice){
                    popupInformation();
                }else{
                    Intent intent = new Intent(activity, HomeVisitActivity.class);
                    intent.putExtra("customerID", tempModel.getCustomerID());
                    intent.putExtra("customerName", tempModel.getCustomerName());
                    startActivity(intent);
                    dismiss();
                }
            }
        });

        return view;
    }

    private void initialze(View view) {
        returDao = new ReturDao(view.getContext());
        reason = view.findViewById(R.id.txtReason);
        continueButton = view.findViewById(R.id.saveButton);
    }

    /**
     * Any exception while building or showing the dialog is logged and swallowed. The sheet then
     * stays open with the reason already saved.
     */
    private void popupInformation(){
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.a_popup_information, null);
            TextView title = dialogView.findViewById(R.id.title);
            TextView messsage = dialogView.findViewById(R.id.message);
            TextView cancelBtn = dialogView.findViewById(R.id.positifBTN);
            RelativeLayout llcancelBtn = dialogView.findViewById(R.id.llPositifBTN);

            title.setText("Informasi Retur");
            messsage.setText(R.string.informasi_retur);
            llcancelBtn.setOnClickListener(v->{
                Intent intent = new Intent(activity, HomeVisitActivity.class);
                intent.putExtra("customerID", tempModel.getCustomerID());
                intent.putExtra("customerName", tempModel.getCustomerName());
                startActivity(intent);
                if(alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
                returDao.setReasonRetur(reason.getText().toString(), returDao.selecttemp());
                BottomSheetReturReason.this.dismiss();
            });

            dialogBuilder.setView(dialogView);
            // If a dialog is already showing, this returns early, so a repeated press keeps the
            // existing dialog and its listener, and the dialog built above is dropped.
            if (alertDialog != null && alertDialog.isShowing()) return;
            alertDialog = dialogBuilder.create();
            // Together with setCancelable(false), this stops outside taps and the back key from
            // closing the dialog. The only way out is the button, which also navigates.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();


        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
    }
}
