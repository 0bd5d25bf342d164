/*
 * Bottom sheet for entering a qty and remark per product across three record-type tabs and saving
 * them for the current customer. onCreateView reads the temp visit row, the device ID and the feed
 * date, wires the buttons, then fills the tab strip and the first tab's rows. A tab click comes
 * back through onCallView, which first moves the outgoing tab's complete rows into the adapter's
 * shared filled list and then loads the chosen tab. Save does the same move, inserts the filled
 * list and, when the count check gives 3, swaps the sheet for a done dialog.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.StretchingDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter.AdapterListDataStretching;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter.AdapterListDataStretchingBlank;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter.AdapterTabView;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;

public class BottomSheetMenuStretching extends BottomSheetDialogFragment implements CallbackView {

    private CallbackView callbackView;
    private String deviceID;
    private String date;

    private RecyclerView tabView;
    private RecyclerView tabData;
    private AdapterListDataStretching adapterListDataStretching;
    private AdapterListDataStretchingBlank adapterListDataStretchingBlank;
    /**
     * Rows of the tab last loaded; updateList copies them into the adapter's own list, so this
     * reference is not the list the adapter shows.
     */
    private ArrayList<StretchingProductListModel> stretchingProductLists;
    private ArrayList<StretchingProductListModel> stretchingProductListsBlank;

    private TextView save, batal;

    private VisitDao visitDao;
    /**
     * Read once per view; its customer ID keys the count after saving, and the whole object goes
     * into each insert.
     */
    private TempModel tempModel;
    private StretchingDao stretchingDao;

    public BottomSheetMenuStretching(){
    }

    public BottomSheetMenuStretching(CallbackView callbackView){
        this.callbackView = callbackView;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
        dialog1.setContentView(R.layout.a_bottom_menu_stretching);
        dialog1.setCanceledOnTouchOutside(true);
        setCancelable(false);

        // The sheet's height is known only once it is shown, so the peek height is set here to
        // that full height; with hiding off, the sheet opens fully and cannot be dragged away.
        dialog1.setOnShowListener(di -> {
            FrameLayout bottomSheet = dialog1.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setPeekHeight(bottomSheet.getHeight());
                mBehavior.setHideable(false);

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.a_bottom_menu_stretching, container, false);

        visitDao = new VisitDao(getContext());
        stretchingDao = new StretchingDao(v.getContext());
        tempModel = stretchingDao.selecttemp();

        SalesmanUtil.refreshData(getContext());

        deviceID = new DeviceInfo().getUniqueID(getContext());
        date = SalesmanUtil.getDatafeeddate();


        // initialze must run first: it looks up tabView and tabData, which the two setup calls use
        // straight away and which would otherwise be null.
        initialze(v);
        setTabView(v);
        setTabData(v);


        return v;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }


    private void setTabData(View v) {
        tabData.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));
        tabData.setHasFixedSize(true);
        tabData.setNestedScrollingEnabled(true);
        tabData.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // The adapter gets its own empty list because updateList clears and refills that list
        // rather than taking the DAO's list as its own.
        adapterListDataStretching = new AdapterListDataStretching(new ArrayList<StretchingProductListModel>());
        tabData.setAdapter(adapterListDataStretching);

        // ec1 belongs to EC3Item#1, the tab AdapterTabView highlights at start.
        stretchingProductLists = stretchingDao.stretchingProductList("ec1");
        adapterListDataStretching.updateList(stretchingProductLists);

    }

    private void setTabView(View v) {
        tabView.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabView.setHasFixedSize(true);
        tabView.setNestedScrollingEnabled(true);

        ArrayList<String> listTab = new ArrayList<>();
        // These labels must match the strings onCallView compares and AdapterTabView's starting
        // highlight.
        listTab.add("EC3Item#1");
        listTab.add("EC3Item#2");
        listTab.add("EC3Item#3");

        AdapterTabView adapterTabView = new AdapterTabView(listTab, v.getContext(), this::onCallView);

        tabView.setAdapter(adapterTabView);
        // This later call overrides the true set above, so the tab strip ends with nested
        // scrolling off.
        ViewCompat.setNestedScrollingEnabled(tabView, false);

    }

    private void initialze(View v){
        stretchingProductLists = new ArrayList<>();

        save = v.findViewById(R.id.save);
        // checkData runs first so rows typed on the open tab since the last switch reach the
        // filled list before it is inserted.
        save.setOnClickListener(view -> {

            //cek dulu data nya
            adapterListDataStretching.checkData();

            //lanjut
            //save to db
            saveToStretching();

        });

        batal = v.findViewById(R.id.batal);
        batal.setOnClickListener(view -> {
            // Closes the sheet without inserting anything.
            getDialog().dismiss();
        });

        tabView = v.findViewById(R.id.tabView);

        tabData = v.findViewById(R.id.listrecyle);

    }

    /**
     * Inserts the shared filled list, which holds the kept rows of every tab, then asks
     * selectTblStretching for a value for this customer.
     */
    private void saveToStretching() {
        //save to db
        stretchingDao.insertToStretching(deviceID, date, tempModel, adapterListDataStretching.getFilledData());


        int selectedRow = stretchingDao.selectTblStretching(tempModel.getCustomerID());
        // Only a result of exactly 3 closes the sheet and opens the done dialog; 2 or 4 both show
        // the toast, which says all three record types must be filled, then call
        // DroppingTblStretching and leave the sheet open.
        if (selectedRow == 3) {
            getDialog().dismiss();

            showAlertDialog();
        }else {

            Toast.makeText(getContext(), "Anda harus mengisi ke-3 recordtype untuk dapat lanjut",
                    Toast.LENGTH_SHORT).show();
            stretchingDao.DroppingTblStretching();

        }

    }

    private void showAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.a_popup_done_dialog, null);
        alertDialogBuilder.setView(dialogView);


        final AlertDialog dialog = alertDialogBuilder.create();

        TextView messageText = dialogView.findViewById(R.id.message);
        RelativeLayout rel_dialogButton = dialogView.findViewById(R.id.doneBTN);

        messageText.setText("Transaksi berhasil tersimpan");

        // A transparent window lets the custom layout's own background show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

        // The caller gets null as status; a sheet the system recreated has no caller. The filled
        // list is static, so it is cleared here or it would carry over to the next sheet.
        rel_dialogButton.setOnClickListener(view -> {
            dialog.dismiss();

            //back to jp
            if (callbackView != null) {
                callbackView.onCallView(null);
            }

            adapterListDataStretching.clearFilledDataSet();

        });
    }

    /**
     * A label matching none of the three leaves stretchingProductLists as it was, so the same row
     * objects are shown again.
     */
    @Override
    public void onCallView(String status) {
        if (status.equals("EC3Item#1")) {
            stretchingProductLists = stretchingDao.stretchingProductList("ec1");
        }
        else if (status.equals("EC3Item#2")) {
            stretchingProductLists = stretchingDao.stretchingProductList("ec2");
        }
        else if (status.equals("EC3Item#3")) {
            stretchingProductLists = stretchingDao.stretchingProductList("ec3");
        }

        tabData.setNestedScrollingEnabled(true);
        // checkData must run before updateList replaces the rows, or the outgoing tab's typing
        // since the last switch would be lost.
        adapterListDataStretching.checkData();

        adapterListDataStretching.updateList(stretchingProductLists);
    }
}
