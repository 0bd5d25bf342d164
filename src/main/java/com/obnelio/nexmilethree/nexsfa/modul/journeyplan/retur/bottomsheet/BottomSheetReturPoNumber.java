/*
 * Bottom sheet that takes a PO number for the current return and saves it through ReturDao,
 * refusing a number that is already recorded. Views are bound in initialze before the listeners
 * that read them are attached. On continue, isPoNumberRetur is checked first against the record
 * from selecttemp, and a match reports errorInsert to the callback while the sheet stays open.
 * Otherwise a non-empty number is inserted, onUpdate is sent and the sheet closes.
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

public class BottomSheetReturPoNumber extends BottomSheetDialogFragment {
    TextView continueButton;
    TextView cancelledButton;
    EditText poNumber;
    ReturDao returDao;
    private TempModel tempModel;
    private Activity activity;
    CallbackUpdate callbackUpdate;
    public BottomSheetReturPoNumber(Activity activity){
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_retur_po_number, container, false);
        initialze(view);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The duplicate check runs before the length check. An empty entry is therefore
                // also passed to isPoNumberRetur, and if that reports a match it yields
                // errorInsert instead of being ignored.
                if(returDao.isPoNumberRetur(poNumber.getText().toString(), returDao.selecttemp()) == true){
                    callbackUpdate.errorInsert();
                }else{
                    if(poNumber.getText().toString().length() > 0){
                        returDao.insertPoNumberRetur(poNumber.getText().toString(), returDao.selecttemp());
                        callbackUpdate.onUpdate();
                        dismiss();
                    }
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
