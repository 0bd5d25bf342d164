/*
 * Shows a bottom sheet that can't be hidden and reports on a download: a title, an optional
 * information message and two date texts. It also lists per-item download progress built from a
 * map of DownloadedData, and has a done button and an optional retry button. Values arrive through
 * the full constructor or newInstance and live only in fields; nothing is saved to state or
 * arguments. So a sheet the system re-creates through the no-argument constructor shows empty
 * texts, an empty list and no retry button. The list is hidden when every entry's downloaded count
 * equals its total.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6.DownloadedData;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6.IncompleteDataAdapter;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.Map;
import java.util.TreeMap;

public class BottomInformationDownloadV2 extends BottomSheetDialogFragment {
    private String title;
    /**
     * Map of per-item progress by key. onCreateView reads it both for the adapter and for the
     * completeness check.
     */
    private Map<String, DownloadedData> localDataSet;
    String tglDataFeed,tglHp,totCustomer,totSalesman, totSalesDiv,totProduct,totReason;
    String information;
    boolean retryAction;
    Runnable runnableRetry;

    /**
     * Sets the values on this instance too, then returns a separate new sheet carrying the same
     * values.
     */
    public BottomInformationDownloadV2 newInstance(String title,String tglDataFeed,String tglHp,
                                                 Map<String, DownloadedData> localDataSet, String information,
                                                 boolean retryAction, Runnable runnableRetry) {
        this.title = title;
        this.tglDataFeed = tglDataFeed;
        this.tglHp = tglHp;
        this.localDataSet = localDataSet;
        this.information = information;
        this.retryAction = retryAction;
        this.runnableRetry = runnableRetry;
        return new BottomInformationDownloadV2(title,tglDataFeed,tglHp,localDataSet,information, retryAction, runnableRetry);
    }

    public BottomInformationDownloadV2() {
    }

    public BottomInformationDownloadV2(String title,String tglDataFeed,String tglHp,
                                     Map<String, DownloadedData> localDataSet, String information,
                                     boolean retryAction, Runnable runnableRetry) {
        this.title = title;
        this.tglDataFeed = tglDataFeed;
        this.tglHp = tglHp;
        this.localDataSet = localDataSet;
        this.information = information;
        this.retryAction = retryAction;
        this.runnableRetry = runnableRetry;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.a_bottom_sheet_filter);

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        setCancelable(false);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = (FrameLayout)bottomSheetDialog.findViewById(com.obnelio.nexmilethree.nexsfa.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    behavior.setHideable(false);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.a_bottom_information_download_v2, container, false);
        // A re-created sheet has null fields, and defaulting these two keeps the length check and
        // the loop below from failing. The title and date texts may stay null, which setText shows
        // as empty.
        if (this.information == null) this.information = "";
        if (this.localDataSet == null) this.localDataSet = new TreeMap<>();

        // Set data ke titel
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        //information
        TextView information = view.findViewById(R.id.information);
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

        RecyclerView notCompletedData = view.findViewById(R.id.notCompletedData);
        notCompletedData.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        notCompletedData.setItemAnimator(new DefaultItemAnimator());
        notCompletedData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets its own TreeMap copy, so rows are ordered by key and later changes to
        // the caller's map don't reach the list.
        IncompleteDataAdapter downloadedDataAdapter = new IncompleteDataAdapter(new TreeMap<>(localDataSet));
        notCompletedData.setAdapter(downloadedDataAdapter);

        // Stays true only if every entry has downloaded equal to total, and the loop stops at the
        // first mismatch. For example, {A: 5 of 5, B: 3 of 7} turns it false at B and the list
        // stays visible. An empty map leaves it true, so the list is hidden.
        boolean isCompleteAll = true;
        for (Map.Entry<String, DownloadedData> entry :  localDataSet.entrySet()) {
            DownloadedData download = entry.getValue();
            int downloaded = download.getDataDownloaded();
            int total = download.getDataTotal();

            if (downloaded != total){
                isCompleteAll = false;
                break;
            }
        }

        // This only hides the list and never sets it VISIBLE. When something is incomplete, the
        // list keeps the visibility it was inflated with.
        if (isCompleteAll){
            notCompletedData.setVisibility(View.GONE);
        }

        RelativeLayout doneBTN = view.findViewById(R.id.doneBTN);
        doneBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        RelativeLayout downloadBTN = view.findViewById(R.id.downloadBTN);
        // Hidden when retryAction is false, which is also the case for a re-created sheet.
        if (retryAction){
            downloadBTN.setVisibility(View.VISIBLE);
        }else {
            downloadBTN.setVisibility(View.GONE);
        }
        downloadBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the retry runs. If
                // NullEmptyChecker.isNotNullOrNotEmpty rejects the runnable, the tap has no
                // effect.
                if (NullEmptyChecker.isNotNullOrNotEmpty(runnableRetry)){
                    dismiss();
                    runnableRetry.run();
                }

            }
        });

        return view;
    }

}
