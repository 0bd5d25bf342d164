/*
 * Shows a bottom sheet that can't be hidden and summarises a download: a title, an optional
 * information message, two date texts and several count texts. Its done button closes it, and an
 * optional download button closes it and runs a retry action. Values come in through the full
 * constructor or newInstance, are kept in fields, and are written into the views in onCreateView.
 * onSaveInstanceState and onCreate carry the texts across re-creation under fixed keys, while
 * retryAction and the runnable live only in fields.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class BottomInformationDownload extends BottomSheetDialogFragment {
    private String title;
    /**
     * Texts written unchanged into the TextViews with matching ids. Null is allowed for these and
     * shows as empty text.
     */
    String tglDataFeed,tglHp,totCustomer,totSalesman, totSalesDiv,totProduct,totReason;
    /**
     * Shown only when non-empty. It must not be null by the time onCreateView runs, because its
     * length is read there.
     */
    String information;
    /**
     * Controls whether the download button is visible. It is not saved, so a sheet the system
     * re-creates starts with false and hides that button.
     */
    boolean retryAction;
    Runnable runnableRetry;

    /**
     * Assigns every value to this instance as well, then returns a separate new sheet holding the
     * same values, so it needs an existing instance to be called on.
     */
    public BottomInformationDownload newInstance(String title,String tglDataFeed,String tglHp,
                                                 String totCustomer,String totSalesman, String totSalesDiv,
                                                 String totProduct,String totReason, String information,
                                                 boolean retryAction, Runnable runnableRetry) {
        this.title = title;

        this.tglDataFeed = tglDataFeed;
        this.tglHp = tglHp;
        this.totCustomer = totCustomer;
        this.totSalesman = totSalesman;
        this.totSalesDiv = totSalesDiv;
        this.totProduct = totProduct;
        this.totReason = totReason;

        this.information = information;
        this.retryAction = retryAction;
        this.runnableRetry = runnableRetry;
        return new BottomInformationDownload(title,tglDataFeed,tglHp,totCustomer,totSalesman,totSalesDiv,totProduct,totReason,information, retryAction, runnableRetry);
    }

    /**
     * No-arg constructor kept so the framework can recreate the fragment; an instance recreated
     * this way gets its texts back from the saved state, but not the retry runnable.
     */
    public BottomInformationDownload() {
    }

    /**
     * Stores every value directly in fields without setting arguments. Only the texts survive
     * re-creation, through onSaveInstanceState.
     */
    public BottomInformationDownload(String title,String tglDataFeed,String tglHp,
                                     String totCustomer,String totSalesman, String totSalesDiv,
                                     String totProduct,String totReason, String information,
                                     boolean retryAction, Runnable runnableRetry) {
        this.title = title;

        this.tglDataFeed = tglDataFeed;
        this.tglHp = tglHp;
        this.totCustomer = totCustomer;
        this.totSalesman = totSalesman;
        this.totSalesDiv = totSalesDiv;
        this.totProduct = totProduct;
        this.totReason = totReason;

        this.information = information;
        this.retryAction = retryAction;
        this.runnableRetry = runnableRetry;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(com.obnelio.nexmilethree.nexsfa.R.layout.a_bottom_sheet_filter);

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        setCancelable(false);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Deferred to onShow so the sheet container's height is read after it has been
                // laid out.
                FrameLayout bottomSheet = (FrameLayout)bottomSheetDialog.findViewById(com.obnelio.nexmilethree.nexsfa.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    // Peeking at the full height opens the sheet completely, and turning hideable
                    // off stops a downward drag from dismissing it.
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    behavior.setHideable(false);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created fragment has saved state here. A key that is missing, or that was
        // saved as null, comes back as an empty string, so a null information saved earlier is
        // empty after restore.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title", "");
            tglDataFeed = savedInstanceState.getString("tglDataFeed", "");
            tglHp = savedInstanceState.getString("tglHp", "");
            totCustomer = savedInstanceState.getString("totCustomer", "");
            totSalesman = savedInstanceState.getString("totSalesman", "");
            totSalesDiv = savedInstanceState.getString("totSalesDiv", "");
            totProduct = savedInstanceState.getString("totProduct", "");
            totReason = savedInstanceState.getString("totReason", "");
            information = savedInstanceState.getString("information", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("title", title);
        outState.putString("tglDataFeed", tglDataFeed);
        outState.putString("tglHp", tglHp);
        outState.putString("totCustomer", totCustomer);
        outState.putString("totSalesman", totSalesman);
        outState.putString("totSalesDiv", totSalesDiv);
        outState.putString("totProduct", totProduct);
        outState.putString("totReason", totReason);
        outState.putString("information", information);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.a_bottom_information_download, container, false);

        // Set data ke titel
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        //information
        TextView information = view.findViewById(R.id.information);
        // An empty message is set to GONE rather than INVISIBLE, so it takes no space in the
        // layout.
        if (this.information.length() > 0){
            information.setVisibility(View.VISIBLE);
        }else {
            information.setVisibility(View.GONE);
        }
        information.setText(this.information);

        // tanggal data feed
        TextView datedatafeed = view.findViewById(R.id.datedatafeed);
        datedatafeed.setText(this.tglDataFeed);

        TextView dateHp = view.findViewById(R.id.dateHp);
        dateHp.setText(this.tglHp);

        TextView customer = view.findViewById(R.id.customer);
        customer.setText(this.totCustomer);

        TextView salesman = view.findViewById(R.id.salesman);
        salesman.setText(this.totSalesman);

        TextView salesmanDivision = view.findViewById(R.id.salesmanDivision);
        salesmanDivision.setText(this.totSalesDiv);

        TextView product = view.findViewById(R.id.product);
        product.setText(this.totProduct);

        TextView reason = view.findViewById(R.id.reason);
        reason.setText(this.totReason);

        RelativeLayout doneBTN = view.findViewById(R.id.doneBTN);
        doneBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet without running the retry action.
                dismiss();
            }
        });

        RelativeLayout downloadBTN = view.findViewById(R.id.downloadBTN);
        // Without retryAction the button is GONE, though its listener is still attached below.
        if (retryAction){
            downloadBTN.setVisibility(View.VISIBLE);
        }else {
            downloadBTN.setVisibility(View.GONE);
        }
        downloadBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap does something only when NullEmptyChecker.isNotNullOrNotEmpty accepts
                // the runnable; otherwise the sheet stays open. When it does, the sheet is
                // dismissed before the retry starts.
                if (NullEmptyChecker.isNotNullOrNotEmpty(runnableRetry)){
                    dismiss();
                    runnableRetry.run();
                }

            }
        });

        return view;
    }

}
