/*
 * Shows a bottom sheet that can't be hidden, with a title and a scrollable information message.
 * Its single done button closes the sheet and then runs an optional follow-up action. The full
 * constructor also puts the title and information into the fragment arguments, and onCreate reads
 * them back when the fields are empty, so a re-created sheet keeps its texts. The follow-up action
 * is not in the arguments and is lost on re-creation.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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

public class BottomInformationOrder extends BottomSheetDialogFragment {
    private String title;
    String information;
    Runnable runnableDownload;
    /**
     * Assigns the values to this instance as well, then returns a separate new sheet built through
     * the full constructor. Only the returned sheet has the arguments set.
     */
    public BottomInformationOrder newInstance(String title, String information,Runnable runnableDownload) {
        this.title = title;
        this.information = information;
        this.runnableDownload = runnableDownload;
        return new BottomInformationOrder(title,information,runnableDownload);
    }

    public BottomInformationOrder() {
    }

    public BottomInformationOrder(String title, String information, Runnable runnableDownload) {
        this.title = title;
        this.information = information;
        this.runnableDownload = runnableDownload;
        // the arguments come back to a sheet the system re-creates
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("information", information);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a sheet the system re-creates comes through the no-argument constructor
        if (information == null) {
            title = requireArguments().getString("title");
            information = requireArguments().getString("information");
        }
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(com.obnelio.nexmilethree.nexsfa.R.layout.a_bottom_information_order);

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        setCancelable(false);
        bottomSheetDialog.setOnShowListener(di -> {

            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                behavior.setHideable(false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.a_bottom_information_order, container, false);

        // Set data ke titel
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        //information
        TextView information = view.findViewById(R.id.information);
        // Lets a message taller than the view scroll inside the TextView.
        information.setMovementMethod(new ScrollingMovementMethod());
        // information must be non-null here, because its length is read.
        if (this.information.length() > 0){
            information.setVisibility(View.VISIBLE);
        }else {
            information.setVisibility(View.GONE);
        }
        information.setText(this.information);


        RelativeLayout doneBTN = view.findViewById(R.id.doneBTN);
        doneBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then runs runnableDownload only if
                // NullEmptyChecker.isNotNullOrNotEmpty accepts it. A re-created sheet has no
                // runnable, so done only closes it.
                dismiss();
                if (NullEmptyChecker.isNotNullOrNotEmpty(runnableDownload)){
                    runnableDownload.run();
                }
            }
        });

        return view;
    }

}
