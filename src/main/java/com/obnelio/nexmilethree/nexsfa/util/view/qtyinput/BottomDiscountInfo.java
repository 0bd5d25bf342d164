/*
 * Bottom sheet that inflates the discount info layout and closes itself when its close button is
 * tapped.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.qtyinput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;

public class BottomDiscountInfo extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.a_discount_info, container, false);
        LinearLayout btnClose = v.findViewById(R.id.btnclose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog hosting this fragment; getDialog() is non-null while the
                // sheet is shown as a dialog.
                getDialog().dismiss();
            }
        });
        return v;
    }
}
