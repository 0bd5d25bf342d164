/*
 * Bottom sheet that takes a PO number for the current return and stores it through ReturDao
 * against the record returned by selecttemp. The layout is inflated and its views bound in
 * initialze before the click listeners are attached, because the listeners read those fields. On
 * continue, a non-empty entry is saved, the callback set through setCallbackUpdate is told via
 * onUpdate, and the sheet closes. Cancel only closes the sheet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.CallbackUpdate;

public class BottomSheetReturInvoiceBatch extends BottomSheetDialogFragment {
    TextView continueButton;
    TextView cancelledButton;
    EditText poNumber;
    ReturDao returDao;
    private TempModel tempModel;
    private Activity activity;
    CallbackUpdate callbackUpdate;
    public BottomSheetReturInvoiceBatch(Activity activity){
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_retur_invoice_batch, container, false);
        initialze(view);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field does nothing here: there is no insert and no callback, and the
                // sheet stays open so the user can type a value.
                if(poNumber.getText().toString().length() > 0){
                    returDao.insertPoNumberRetur(poNumber.getText().toString(), returDao.selecttemp());
                    // callbackUpdate is used without a check, so setCallbackUpdate must be called
                    // before the user can press continue.
                    callbackUpdate.onUpdate();
                    dismiss();
                }
            }
        });

        cancelledButton.setOnClickListener(v -> dismiss());

        return view;
    }

    private void initialze(View view) {
        returDao = new ReturDao(view.getContext());
        poNumber = view.findViewById(R.id.poNumber);
        continueButton = view.findViewById(R.id.saveButton);
        cancelledButton = view.findViewById(R.id.cancelledButton);
    }

    public void setCallbackUpdate(CallbackUpdate callbackUpdate){
        this.callbackUpdate = callbackUpdate;
    }
}
