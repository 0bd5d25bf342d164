/*
 * Lets the user pick a division for the sales order summary and stores the choice in the temp
 * record through RepoFilter. onCreateView fills the spinner from getDivisionList: the list passed
 * in becomes the labels, and the returned HashMaps carry divisionID and salesmanID. The code
 * treats the two lists as aligned by position. A selection keeps both IDs in fields; Save writes
 * them with the salesman name from DivisionDao, rereads the temp record and passes it to
 * onFilteredSalesOrder(true, ...). The cancelBTN button calls onResetFilteredSalesOrder(false),
 * and both buttons then dismiss.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DivisionDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.repo.RepoFilter;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BottomSheetFilterSummaryOrder extends BottomSheetDialogFragment {
    private Spinner divisionSpinner;
    private RepoFilter repoFilter;
    private TempModel tempModel;
    private String strSelectedDivision = "";
    private String strSelectedSalesmanID = "";
    /**
     * Null when the no-argument constructor built the sheet; both button handlers check it before
     * calling.
     */
    private CallbackFilterSO callbackFilterSO;


    /**
     * The no-arg constructor lets the system recreate the fragment after process death; the
     * callback is then absent.
     */
    public BottomSheetFilterSummaryOrder() {
    }

    public BottomSheetFilterSummaryOrder(CallbackFilterSO callbackFilterSO) {
        this.callbackFilterSO = callbackFilterSO;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.a_bottom_sheet_filter);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        //Agar BottomSheetDialog tidak di dismiss saat klik di luar area
        setCancelable(false);
        // Setting the peek height to the laid-out height makes the sheet open fully expanded.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    //Menyesuaikan tinggi BottomSheetDialog dengan fitur drag(ngeklik terus ditarik keatas/kebawah)
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    //Agar BottomSheetDialog tidak bisa dismiss saat ditarik ke bawah.
                    behavior.setHideable(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_sheet_filter, container, false);
        repoFilter = new RepoFilter(getActivity());
        tempModel = repoFilter.selecttemp();

        ParameterUtil.refreshData(getActivity());
        RecyclerView recyclerView = view.findViewById(R.id.rv_data_filter);
        LinearLayout llFilter = view.findViewById(R.id.ll_filter);
        RelativeLayout llDataFilter = view.findViewById(R.id.ll_data_filter);
        // Both filter containers start hidden, and nothing in this class shows them again.
        llDataFilter.setVisibility(View.GONE);
        llFilter.setVisibility(View.GONE);

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent, including the bottom sheet, from taking the gesture, so the
                // list scrolls instead of dragging the sheet. The event is passed to the list
                // itself, and returning true marks it consumed.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                v.onTouchEvent(event);
                return true;
            }
        });

        ArrayList<String> addDivisionDropDown = new ArrayList<String>();
        ArrayList arrayList = repoFilter.getDivisionList(addDivisionDropDown);
        divisionSpinner = (Spinner) view.findViewById(R.id.spinner_division);
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simplerow, addDivisionDropDown);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        divisionSpinner.setAdapter(arrayAdapter);

        // Preselects the salesman's current division; the loop has no break, so the last matching
        // index wins.
        for (int i = 0; i < arrayList.size(); i++) {
            if (((HashMap) arrayList.get(i)).get("divisionID").equals(tempModel.getSalesmanDivision())) {
                divisionSpinner.setSelection(i);
            }
        }
        divisionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the view showing the current selection, and it is restyled on every
                // choice.
                TextView info = ((TextView) parent.getChildAt(0));
                info.setTextColor(getActivity().getResources().getColor(R.color.textBlackGray_4242));
                info.setTypeface(null, Typeface.BOLD);
                info.setTextSize(18);
                // position indexes arrayList directly, relying on it lining up with the labels
                // given to the adapter.
                if (arrayList.size() > 0) {
                    strSelectedDivision = ((HashMap) arrayList.get(position)).get("divisionID").toString();
                    strSelectedSalesmanID = ((HashMap) arrayList.get(position)).get("salesmanID").toString();
                    tempModel = repoFilter.selecttemp();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        RelativeLayout saveBtn = view.findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The IDs stay empty strings unless a selection has been reported. The temp record
                // is reread after the update so the callback receives the saved values.
                repoFilter.updateTempSalesDivision(getActivity(), strSelectedDivision,
                        strSelectedSalesmanID, DivisionDao.getSalesmanName(getActivity(), strSelectedDivision));
                tempModel = repoFilter.selecttemp();
                if (callbackFilterSO != null) {
                    callbackFilterSO.onFilteredSalesOrder(true, tempModel);
                }
                dismiss();
            }
        });

        RelativeLayout calculateBtn = view.findViewById(R.id.cancelBTN);
        // Bound to cancelBTN: reports a reset through onResetFilteredSalesOrder(false) without
        // touching the temp record.
        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callbackFilterSO != null) {
                    callbackFilterSO.onResetFilteredSalesOrder(false);
                }
                dismiss();
            }
        });
        return view;
    }
}
