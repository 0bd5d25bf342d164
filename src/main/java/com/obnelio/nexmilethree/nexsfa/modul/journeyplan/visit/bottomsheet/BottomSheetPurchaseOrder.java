/*
 * Bottom sheet for choosing or entering the purchase order number for the current visit.
 * onCreateView loads the visit's temp record from VisitDao and lists its stored POs through
 * AdapterPO, or shows an empty-state panel when there are none. Tapping the add area swaps the PO
 * panel for an entry panel. The entry panel's save button hands the typed number to
 * CheckOnPurchaseOrder, which reports to the listener given at construction. Picking a listed PO
 * dismisses the sheet, and every dismissal ends in onDismiss calling the dismiss callback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.CharacterFilterUtil;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.bottomsheetcallback.CallBackOnDismissBottom;
import com.obnelio.nexmilethree.nexsfa.util.validationpo.CheckOnPurchaseOrder;
import com.obnelio.nexmilethree.nexsfa.util.validationpo.CredentialsPurchaseOrderInput;
import com.obnelio.nexmilethree.nexsfa.util.validationpo.PurchaseOrderActionListener;

import java.util.List;

public class BottomSheetPurchaseOrder extends BottomSheetDialogFragment {
    private VisitDao visitDao;
    private TempModel tempModel;
    private CallBackOnDismissBottom callBackOnDismissBottom;
    private PurchaseOrderActionListener purchaseOrderActionListener;

    /**
     * Both callbacks come only through this constructor. onDismiss calls callBackOnDismissBottom
     * without a null check, so it must be non-null.
     */
    public BottomSheetPurchaseOrder(CallBackOnDismissBottom callBackOnDismissBottom, PurchaseOrderActionListener purchaseOrderActionListener) {
        this.callBackOnDismissBottom = callBackOnDismissBottom;
        this.purchaseOrderActionListener = purchaseOrderActionListener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.a_bottom_sheet_po);

        // Neither back nor a touch outside closes the sheet.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The order matters: setCanceledOnTouchOutside(true) also marks the dialog cancelable, so
        // this call must come after it to leave the sheet non-cancelable.
        setCancelable(false);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The sheet container is found by the Material library's design_bottom_sheet id
                // once the dialog is shown, when its measured height is known.
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    // Setting the peek height to the full height opens the sheet fully expanded.
                    // With hiding turned off, dragging it down cannot slide it away.
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    behavior.setHideable(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_sheet_po, container, false);

        ParameterUtil.refreshData(getActivity());
        visitDao = new VisitDao(getActivity());
        // tempModel is read once here and used twice: to load the PO list below, and by AdapterPO
        // for the customer ID when a PO is picked.
        tempModel = visitDao.selecttemp();

        LinearLayout llPO = (LinearLayout) view.findViewById(R.id.ll_po);
        LinearLayout llNoPoList = (LinearLayout) view.findViewById(R.id.ll_no_po_list);
        LinearLayout llSavePO = (LinearLayout) view.findViewById(R.id.ll_save_po);
        EditText etNopo = (EditText) view.findViewById(R.id.et_no_po);
        etNopo.setFilters(new InputFilter[]{new CharacterFilterUtil("^#")});
        etNopo.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            // Any edit switches the field to dark bold text, away from the style it had in the
            // layout.
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etNopo.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etNopo.setTypeface(null, Typeface.BOLD);
            }
            @Override public void afterTextChanged(Editable editable) {}
        });

        ImageView saveBtn = (ImageView) view.findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CheckOnPurchaseOrder(
                        purchaseOrderActionListener
                ).doCheckPurchaseOrder(
                        new CredentialsPurchaseOrderInput() {
                            @Override
                            public String getNopo() {
                                // The text is read when the check asks for it, not when the button
                                // is set up, so the check always gets the field's current text.
                                return etNopo.getText().toString();
                            }
                        }
                );
            }
        });

        RelativeLayout rlAddPO = (RelativeLayout) view.findViewById(R.id.rl_add_po);
        rlAddPO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the space of the list panel in the layout while the entry panel
                // is shown.
                llPO.setVisibility(View.INVISIBLE);
                llSavePO.setVisibility(View.VISIBLE);
            }
        });

        List<PO> poList = visitDao.getListPO(tempModel);
        RecyclerView rvPo = (RecyclerView) view.findViewById(R.id.rv_po);

        // Only one of the empty panel and the list is shown. GONE takes the list out of the layout
        // when there is nothing to show. getListPO must return a non-null list here.
        if (poList.size() > 0) {
            llNoPoList.setVisibility(View.INVISIBLE);
            rvPo.setVisibility(View.VISIBLE);
        } else {
            llNoPoList.setVisibility(View.VISIBLE);
            rvPo.setVisibility(View.GONE);
        }

        // Handed to AdapterPO, which runs it when a PO row is tapped, closing the sheet before the
        // chosen number is saved.
        Runnable runnable = new Runnable() {
            @Override public void run() {
                dismiss();
            }
        };

        rvPo.setHasFixedSize(true);
        rvPo.setLayoutManager(new LinearLayoutManager(getActivity()));
        AdapterPO adapterPO = new AdapterPO(getActivity(), poList, tempModel, runnable);
        rvPo.setAdapter(adapterPO);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one triggered by picking a PO row.
        callBackOnDismissBottom.onDismissBottom();
    }

}
