/*
 * A bottom-sheet dialog for choosing product filters, with a horizontal row of filter keys, a
 * checklist of the items under the chosen key, and a division spinner. Lists arrive through the
 * constructor and are filled from RepoFilter when a key is chosen. The fragment and the checklist
 * adapter share the same list objects, and the adapter callback writes the references back. Save
 * returns the current lists tagged "save", while cancel returns five empty lists tagged "cancel",
 * and both dismiss the sheet. Changing division updates the temp record, reloads pgroup1 and
 * switches the checklist back to PGroup1.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DivisionDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.repo.RepoFilter;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomSheetFilterSearch extends BottomSheetDialogFragment {
    private AdapterFilterProductItem adapterFilterProductItem;
    private List<FilterProductItem> pgroup1List = new ArrayList<>();
    private List<FilterProductItem> pgroup2List = new ArrayList<>();
    private List<FilterProductItem> pgroup3List = new ArrayList<>();
    private List<FilterProductItem> brandList = new ArrayList<>();
    /**
     * Has no initializer, so it holds whatever the constructor was given.
     */
    private List<FilterProductItem> categoryList;
    private CallBackClickedFilter callBackClickedFilter;
    private Spinner divisionSpinner;
    /**
     * Compared with equals in onCreateView, so it must not be null.
     */
    private String menuType;

    private RepoFilter repoFilter;
    /**
     * Temp record read from the repo. It is reread after each division change and passed to every
     * list load.
     */
    TempModel tempModel;

    /**
     * The last key tapped in the parameter row. It starts empty, which the adapter treats as
     * PGroup1.
     */
    private String valueCategory = "";

    /**
     * Empty until the spinner first reports a selection, so that first selection never clears the
     * brand and category lists.
     */
    private String strSelectedDivision = "";
    private String strSelectedSalesmanID = "";


    /**
     * The lists are kept by reference, and the caller gets them back through
     * callbackFilterApplied.
     */
    public BottomSheetFilterSearch(CallBackClickedFilter callBackClickedFilter,
                                   List<FilterProductItem> pgroup1List,
                                   List<FilterProductItem> pgroup2List,
                                   List<FilterProductItem> pgroup3List,
                                   List<FilterProductItem> brandList,
                                   List<FilterProductItem> categoryList,
                                   String menuType){

        this.callBackClickedFilter = callBackClickedFilter;
        this.pgroup1List = pgroup1List;
        this.pgroup2List = pgroup2List;
        this.pgroup3List = pgroup3List;
        this.brandList = brandList;
        this.categoryList = categoryList;
        this.menuType = menuType;
    }

    /**
     * When the dialog shows, the peek height is set to the sheet's measured height and hiding is
     * disabled, so the sheet opens at full height and cannot be dragged shut.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.a_bottom_sheet_filter);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        setCancelable(false);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // The sheet container is looked up by the material library's id and is skipped if
                // it is absent.
                if(bottomSheet!=null){
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    behavior.setHideable(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_sheet_filter, container, false);

        repoFilter = new RepoFilter(getActivity());
        // Read before the spinner setup because it supplies the salesman division used for the
        // preselection.
        tempModel = repoFilter.selecttemp();

        ParameterUtil.refreshData(getActivity());

        RecyclerView rvFilter = view.findViewById(R.id.rv_filter);
        RecyclerView rvDataFilter = view.findViewById(R.id.rv_data_filter);

        LinearLayout llFilter = view.findViewById(R.id.ll_filter);
        RelativeLayout llDataFilter = view.findViewById(R.id.ll_data_filter);

        // For the "PROMOTION" menu type, the key row and the checklist panel are hidden, leaving
        // the spinner and buttons.
        if(menuType.equals("PROMOTION")){
            llFilter.setVisibility(View.GONE);
            llDataFilter.setVisibility(View.GONE);
        }

        // Stops the parent from intercepting the gesture and feeds the event to the list itself,
        // so dragging scrolls the checklist instead of moving the sheet; returning true marks the
        // event consumed.
        rvDataFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                v.onTouchEvent(event);
                return true;
            }
        });

        final ArrayList<String> spinArrayList = new ArrayList<>();
        // spinArrayList is handed in and then used as the spinner's data, and divisionList rows
        // carry "divisionID" and "salesmanID". The selection code relies on spinner position i
        // matching divisionList.get(i).
        final List<HashMap<String, String>> divisionList = repoFilter.getDivisionList(spinArrayList);

        divisionSpinner = (Spinner) view.findViewById(R.id.spinner_division);
        ArrayAdapter<String> spinArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simplerow, spinArrayList);
        spinArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        divisionSpinner.setAdapter(spinArrayAdapter);

        // Preselects the row whose divisionID equals the salesman's division; if several rows
        // match, the last one wins.
        for (int i = 0; i < divisionList.size(); i++) {
            if (divisionList.get(i).get("divisionID").equals(tempModel.getSalesmanDivision())) {
                divisionSpinner.setSelection(i);
            }
        }

        divisionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs for each spinner selection and drives the division switch.
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                // Styles the selected text view, the spinner's first child, as bold 18-size gray
                // text.
                TextView ptv = (TextView) arg0.getChildAt(0);
                ptv.setTextColor(getActivity().getResources().getColor(R.color.textBlackGray_4242));
                ptv.setTypeface(null, Typeface.BOLD);
                ptv.setTextSize(18);
                if (divisionList.size() > 0) {
                    String previousDivision = strSelectedDivision;
                    strSelectedDivision = divisionList.get(pos).get("divisionID").toString();
                    // Brand and category are cleared only when moving from one chosen division to
                    // a different one, so the next tap on those keys reloads them for the new
                    // division. For example, "" to "D1" keeps both lists, while "D1" to "D2"
                    // empties them.
                    if (!previousDivision.isEmpty() && !previousDivision.equals(strSelectedDivision)) {
                        brandList = new ArrayList<>();
                        categoryList = new ArrayList<>();
                    }
                    strSelectedSalesmanID = divisionList.get(pos).get("salesmanID").toString();
                    // Writes the chosen division and salesman into the temp record, then rereads
                    // it so later loads use the new division.
                    repoFilter.updateTempSalesDivision(getActivity(), strSelectedDivision, strSelectedSalesmanID, DivisionDao.getSalesmanName(getActivity(), strSelectedDivision));
                    tempModel = repoFilter.selecttemp();
                    // Reloads pgroup1 for the new division and shows it under key "PGroup1";
                    // valueCategory itself is left unchanged.
                    pgroup1List = repoFilter.getPgroup1(tempModel, pgroup1List);
                    adapterFilterProductItem.updateItem(pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, "PGroup1");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the last saved division if an equal map is in the list; indexOf uses map
        // equality, so every entry must match. This runs after the loop above, so it overrides
        // that preselection.
        HashMap<String, String> hashMapLastDivision = repoFilter.getDivision(tempModel);
        if(NullEmptyChecker.isNotNullOrNotEmpty(hashMapLastDivision)){
            if(divisionList.indexOf(hashMapLastDivision) != -1){
                divisionSpinner.setSelection(divisionList.indexOf(hashMapLastDivision));
            }
        }

        RelativeLayout saveButton = view.findViewById(R.id.saveBtn);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the current lists, whose checked flags were set by the adapter's
                // toggles.
                callBackClickedFilter.callbackFilterApplied(pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, "save");
                dismiss();
            }
        });

        RelativeLayout cancelBtn = view.findViewById(R.id.cancelBTN);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel returns fresh empty lists rather than the edited ones.
                callBackClickedFilter.callbackFilterApplied(new ArrayList<FilterProductItem>(),
                                        new ArrayList<FilterProductItem>(),
                                        new ArrayList<FilterProductItem>(),
                                        new ArrayList<FilterProductItem>(),
                                        new ArrayList<FilterProductItem>(),
                                        "cancel");
                dismiss();
            }
        });

        rvDataFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDataFilter.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // pgroup1 is loaded only when the caller passed none, so checked states from an earlier
        // opening are kept.
        if(pgroup1List.size()==0){
            pgroup1List = repoFilter.getPgroup1(tempModel, pgroup1List);
        }
        // Built with valueCategory, which is still empty here, so the adapter first shows
        // pgroup1List. The callback keeps this fragment's fields pointing at the lists the adapter
        // mutates.
        adapterFilterProductItem = new AdapterFilterProductItem(getActivity(), pgroup1List, valueCategory, new CallBackAdapterClickedFilter() {
            @Override
            public void callBackClicked(List<FilterProductItem> pgroup1List,
                                        List<FilterProductItem> pgroup2List,
                                        List<FilterProductItem> pgroup3List,
                                        List<FilterProductItem> brandList,
                                        List<FilterProductItem> categoryList) {
                BottomSheetFilterSearch.this.pgroup1List = pgroup1List;
                BottomSheetFilterSearch.this.pgroup2List = pgroup2List;
                BottomSheetFilterSearch.this.pgroup3List = pgroup3List;
                BottomSheetFilterSearch.this.brandList = brandList;
                BottomSheetFilterSearch.this.categoryList = categoryList;
            }
        });
        rvDataFilter.setAdapter(adapterFilterProductItem);

        List<ParameterSearchFilter> listParameterFilter = new ParameterSearchFilter().getListParameterFilter();

        rvFilter.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ParameterSearchFilterAdapter adapter = new ParameterSearchFilterAdapter(getActivity(), listParameterFilter, new CallBackViewParameterFilter() {
            // Loads the list for the tapped key before redrawing. PGroup1, brand and category load
            // only when empty, while pgroup2 and pgroup3 reload on every tap from the higher
            // levels passed in. An unknown key loads nothing, and the adapter falls back to
            // pgroup1.
            @Override
            public void callbackFilterClicked(String value) {
                valueCategory = value;

                if(value.equals("PGroup1")){
                    if(pgroup1List.size()==0){
                        pgroup1List = repoFilter.getPgroup1(tempModel, pgroup1List);
                    }
                }else if(value.equals("PGroup2")){
                    pgroup2List = repoFilter.getPgroup2(tempModel, pgroup1List, pgroup2List);
                }else if(value.equals("PGroup3")){
                    pgroup3List = repoFilter.getPgroup3(tempModel, pgroup1List, pgroup2List, pgroup3List);
                }else if(value.equals("By Brand")){
                    if(brandList.size()==0){
                        brandList = repoFilter.getBrand(tempModel);
                    }
                }else if(value.equals("By Category")){
                    if(categoryList.size()==0){
                        categoryList = repoFilter.getProductCategory(tempModel);
                    }
                }
                adapterFilterProductItem.updateItem(pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, value);
            }
        });
        rvFilter.setAdapter(adapter);

        rvFilter.setHasFixedSize(true);
        rvFilter.setNestedScrollingEnabled(true);

        return view;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
