/*
 * Shows a yes/no bottom sheet with a title and a message. No closes it, and yes closes it and runs
 * the given action. Values live only in fields, with nothing saved to state or arguments, so a
 * sheet re-created through the no-argument constructor shows empty texts and has no action.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;

public class BottomNotifYesOrNo extends BottomSheetDialogFragment {
    private String  title, message;
    private Runnable runnableYes;

    /**
     * Sets the values on this instance too, then returns a separate new sheet holding them.
     */
    public BottomNotifYesOrNo newInstance(Runnable runnableYes, String title, String message) {
        this.runnableYes = runnableYes;
        this.title = title;
        this.message = message;
        return new BottomNotifYesOrNo(runnableYes,title,message);
    }
    public BottomNotifYesOrNo() {

    }
    public BottomNotifYesOrNo(Runnable runnableYes, String title, String message) {
        this.runnableYes = runnableYes;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.a_bottom_notificaton_yes_no, container, false);


        ((TextView)view.findViewById(R.id.tv_title)).setText(title);
        ((TextView)view.findViewById(R.id.tv_message)).setText(message);


        // No only dismisses and runs nothing.
        RelativeLayout noBTN = view.findViewById(R.id.noBTN);
        noBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        RelativeLayout yesBTN = view.findViewById(R.id.yesBTN);
        yesBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null runnableYes, the tap does nothing and the sheet stays open.
                // Otherwise the sheet is dismissed before the action runs.
                if (runnableYes != null){
                    dismiss();
                    runnableYes.run();
                }

            }
        });

        return view;
    }

}
