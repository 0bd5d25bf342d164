/*
 * Bottom sheet that lists the return reasons already recorded for one product on one return, read
 * through ReturDao by the return number and product ID given to the constructor. All setup happens
 * in initialze, called from onCreateView. It binds the views, loads the rows once and hands them
 * to AdapterListReasonRetur. The adapter also receives the batch, the invoice number, the
 * CallbackData and this sheet itself, so it can act on the rows and on the sheet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReasonReturbyProductModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.CallbackUpdate;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter.AdapterListReasonRetur;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;

import java.util.ArrayList;

public class BottomSheetReturPerProduct extends BottomSheetDialogFragment {
    TextView continueButton;
    TextView cancelledButton;
    EditText poNumber;
    ReturDao returDao;
    private TempModel tempModel;
    private Activity activity;
    CallbackUpdate callbackUpdate;
    private AdapterListReasonRetur adapterListReasonRetur;
    private ArrayList<ReasonReturbyProductModel> reasonReturbyProductModels;
    private String salesNomorRetur;
    private String productID;
    private String invoiceNumber;
    private String productBacth;
    private CallbackData callbackData;
    /**
     * These keys choose which reasons are shown and are read only in initialze, so they must be
     * set before the view is created.
     */
    public BottomSheetReturPerProduct(CallbackData callbackData, String salesNomorRetur, String productID, String invoiceNumber, String productBacth){
        this.callbackData = callbackData;
        this.salesNomorRetur = salesNomorRetur;
        this.productID = productID;
        this.invoiceNumber = invoiceNumber;
        this.productBacth = productBacth;
    }

    /**
     * No-argument form. Every key stays null and is passed as null to the query and the adapter.
     */
    public BottomSheetReturPerProduct(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_retur_per_product, container, false);
        initialze(view);
        return view;
    }

    private void initialze(View view) {
        returDao = new ReturDao(view.getContext());
        poNumber = view.findViewById(R.id.poNumber);
        continueButton = view.findViewById(R.id.saveButton);
        cancelledButton = view.findViewById(R.id.cancelledButton);

        // The rows are loaded each time the view is created, and this same list object is handed
        // to the adapter below.
        reasonReturbyProductModels = returDao.selectReasonperProduct(salesNomorRetur, productID);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A fresh view pool gives this list its own recycled views instead of sharing them with
        // another RecyclerView.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(adapterListReasonRetur = new AdapterListReasonRetur(salesNomorRetur, productID, reasonReturbyProductModels
                 ,productBacth,invoiceNumber, callbackData, BottomSheetReturPerProduct.this));
   }

    public void setCallbackUpdate(CallbackUpdate callbackUpdate){
        this.callbackUpdate = callbackUpdate;
    }
}
