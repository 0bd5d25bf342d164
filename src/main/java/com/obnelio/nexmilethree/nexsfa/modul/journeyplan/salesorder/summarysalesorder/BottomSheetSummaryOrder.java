/*
 * Shows the current order's detail lines in a bottom sheet and lets the user delete them.
 * onCreateView reads the working TempModel from SummaryDao, refreshes the stock badge status and
 * attaches an adapter that starts empty. Each onResume, and each delete reported back through
 * CallbackData, runs ResumeAsyncTask. That task reloads the order detail in the background and
 * pushes it into the adapter on the main thread. setCallbackUpdateBadge must be called before the
 * sheet is dismissed, because onDismiss calls that callback without a null check.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPerProduct;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.AdapterBottomSummaryOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;

import java.util.ArrayList;

/**
 * Registers itself as the adapter's CallbackData, so row actions come back to the overrides below.
 */
public class BottomSheetSummaryOrder extends BottomSheetDialogFragment implements CallbackData {
    RecyclerView rvOrder;
    AdapterBottomSummaryOrder adapterBottomSummaryOrder;
    TextView empty;

    CallbackUpdateBadge callbackUpdateBadge;

    /**
     * Read in onCreateView and read again on every onResume, so each later DAO call and reload
     * uses the latest saved context.
     */
    TempModel tempModel;
    /**
     * Shared with ResumeAsyncTask: onPreExecute resets it, doInBackground replaces it and
     * onPostExecute reads its detail list.
     */
    OrderhModel orderh;
    SummaryDao summaryDao;

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog as its
        // dialog.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.a_summary_msl_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        setCancelable(false);

        // The sheet's measured height exists only once it is shown, so the behaviour is adjusted
        // in the show listener rather than here.
        bottomSheetDialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Setting the peek height to the sheet's full height makes it open fully expanded
                // instead of partly collapsed.
                behavior.setPeekHeight(bottomSheet.getHeight());
                // A non-hideable sheet cannot be swiped away to the hidden state.
                behavior.setHideable(false);
            }
        });
    }

    @Override
    public View onCreateView (
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_summary_msl_bottom_sheet, container, false);

        summaryDao = new SummaryDao(getActivity());
        tempModel = summaryDao.selecttemp();

        empty = view.findViewById(R.id.empty);
        rvOrder = view.findViewById(R.id.rv_stock);

        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));

        summaryDao.updateStatusStockBadge(tempModel);
        summaryDao.getCountStatusNew(tempModel);

        rvOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter starts with an empty list; rows arrive only when ResumeAsyncTask finishes,
        // which onResume triggers after the view is created.
        adapterBottomSummaryOrder = new AdapterBottomSummaryOrder(getActivity(), new ArrayList<>(), tempModel, this);
        rvOrder.setAdapter(adapterBottomSummaryOrder);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the owner to refresh its badge; the argument is always an empty string.
        callbackUpdateBadge.onUpdateBadge("");
    }

    public void setCallbackUpdateBadge(CallbackUpdateBadge callbackUpdateBadge) {
        this.callbackUpdateBadge = callbackUpdateBadge;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading here means changes made on another screen are used by the reload that
        // follows.
        tempModel = summaryDao.selecttemp();
        new BottomSheetSummaryOrder.ResumeAsyncTask().execute();
    }

    /**
     * Return-specific callbacks need no handling in this sheet, so this one and
     * onUpdateReasonOrderd are empty.
     */
    @Override
    public void onDeleteDataRetur(String returno, String productid, String lotnumber, String returqty, String qtybase) {

    }

    @Override
    public void onDeleteData(String productid, String productname) {
        summaryDao.deleteOrder(productid, productname, tempModel);
        // The reload runs asynchronously, so the broadcast below goes out before the list has
        // refreshed.
        new BottomSheetSummaryOrder.ResumeAsyncTask().execute();

        broadcastUpdateViewProduct(productid);
    }

    @Override
    public void onUpdateReasonOrderd(String productid, String reason, String value, String lotnumber, String returqty, String qtybase, BottomSheetReturPerProduct bottomSheetReturPerProduct) {

    }

    /**
     * Sends a local broadcast with action "updateViewProductList" and the product id in the
     * "message" extra; only receivers registered with LocalBroadcastManager in this app get it.
     */
    private void broadcastUpdateViewProduct(String message) {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("updateViewProductList");
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Shows a progress dialog, then queries the DAO off the main thread, then updates the adapter
     * back on the main thread.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            orderh = new OrderhModel();
            pDialog = new ProgressDialog(getActivity(), R.style.AppCompatAlertDialogStyle);
            // A progress dialog that cannot be cancelled blocks input until onPostExecute
            // dismisses it.
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            summaryDao.updateStatusStockBadge(tempModel);
            // The result replaces orderh. This is the only place that fills it before
            // onPostExecute reads getOrderdList.
            orderh = summaryDao.getListOrderDetail(tempModel, false, null);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Any exception here, for example from a detached fragment or a null result, is only
            // logged, and the adapter keeps its previous rows.
            try {
                pDialog.dismiss();
                adapterBottomSummaryOrder.updateItem(orderh.getOrderdList());
            } catch (Exception err) {
                Log.e("ERROR", err.toString());
            }
        }
    }
}
