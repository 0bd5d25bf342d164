/*
 * Shows a bottom sheet where the user picks a visit reason from a spinner and writes that reason
 * to the current visit for every division. onCreateView loads the temp visit row and the reason
 * rows from VisitDao. Each spinner selection stores the chosen row's "tcCode" in
 * strSelectedReason, and the reason already saved for the visit is preselected. The save button
 * writes that code for each division, either per salesman or per division ID, then dismisses.
 * Every dismissal reaches onDismiss, which calls the registered CallbackUpdateReason, so
 * setCallbackUpdateReason has to be called before the sheet can close.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.reason;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DivisionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.CallbackUpdateReason;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomSheetReason extends BottomSheetDialogFragment {

    private Spinner topReason;
    private VisitDao visitDao;
    /**
     * Holds the tcCode of the latest spinner selection and stays empty until onItemSelected stores
     * a code, so saving before that writes an empty reason.
     */
    private String strSelectedReason = "";
    TempModel tempModel;

    CallbackUpdateReason callbackUpdateReason;

    public BottomSheetReason() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.a_bottom_sheet_reason, container, false);
        visitDao = new VisitDao(getActivity());
        tempModel = visitDao.selecttemp();
        // filled with the items shown in the spinner; the returned list holds the matching reason rows
        ArrayList reasonList = new ArrayList<>();
        // The spinner position is used directly as an index into this list, so its rows must line
        // up one to one with the items put into reasonList.
        final ArrayList<HashMap<String, Object>> arrayListTop = visitDao.getReasonList(reasonList);
        topReason = v.findViewById(R.id.spinner_reason);

        RelativeLayout layoutcancelBTN = v.findViewById(R.id.cancelBTN);
        layoutcancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RelativeLayout layoutUpdateDB = v.findViewById(R.id.saveBtn);
        layoutUpdateDB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DivisionModel> divisionModelList = visitDao.selectDivisionList();
                String totalData = DivisionDao.countSalesmanIDinSalesman(getContext());
                // The count comes back as text; "3" parses to 3 and takes the per-salesman branch,
                // and a non-numeric value throws here, before any update runs.
                int totSalesman = Integer.parseInt(totalData);

                if (totSalesman > 1){
                    for (int i = 0; i < divisionModelList.size(); i++) {
                        // Each division gets its own try, so a failing update is logged and the
                        // loop goes on with the remaining divisions.
                        try {
                            visitDao.updateReason2SalesmanID(tempModel, divisionModelList.get(i), strSelectedReason);
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    }
                }else {

                    for (int i = 0; i < divisionModelList.size(); i++) {
                        try {
                            visitDao.updateReason(tempModel, divisionModelList.get(i).getDivisionID(), strSelectedReason);
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    }
                }
                dismiss();
            }
        });

        ArrayAdapter dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.simplerow, reasonList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        topReason.setAdapter(dataAdapter);

        topReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Child 0 of the spinner is the view showing the current selection, so the styling
                // is applied to it again on each selection.
                TextView selectedText = (TextView) arg0.getChildAt(0);
                //change text color of spinner selected/drop down item
                selectedText.setTextColor(getActivity().getResources().getColor(R.color.textBlackGray_4242));
                selectedText.setTypeface(null, Typeface.BOLD);
                selectedText.setTextSize(18f);
                // With no reason rows, strSelectedReason keeps its previous value.
                if (arrayListTop.size() > 0){
                    HashMap<String, Object> s = new HashMap<>();
                    s = arrayListTop.get(arg2);
                    strSelectedReason = s.get("tcCode").toString();
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        HashMap<String, Object> getReason = new HashMap<>();
        getReason = visitDao.getReason(tempModel);

        // indexOf compares whole HashMaps, so a row is preselected only when the stored reason map
        // has exactly the same keys and values as a list row; setSelection then makes the listener
        // report that row and fill strSelectedReason.
        if (NullEmptyChecker.isNotNullOrNotEmpty(getReason)){
            if (arrayListTop.indexOf(getReason) != -1) {
                topReason.setSelection(arrayListTop.indexOf(getReason));
            }
        }

        return v;
    }

    public void setCallbackUpdateReason(CallbackUpdateReason callbackUpdateReason) {
        this.callbackUpdateReason = callbackUpdateReason;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        callbackUpdateReason.onUpdate();
    }

}
