/*
 * Confirmation bottom sheet for resetting the check-out time. Lanjut calls the
 * CallBackResetCheckout and then closes the sheet; Batal only closes it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;

public class BottomSheetResetCheckOut extends BottomSheetDialogFragment {
    private CallBackResetCheckout callBackResetCheckout;

    /**
     * The public no-argument constructor lets the framework recreate the fragment. An instance
     * made this way has no callback, so Lanjut then only dismisses.
     */
    public BottomSheetResetCheckOut() {
    }

    public BottomSheetResetCheckOut(CallBackResetCheckout callBackResetCheckout) {
        this.callBackResetCheckout = callBackResetCheckout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(R.layout.a_bottom_sheet_reset_checkout, container, false);

        TextView keterangan = v.findViewById(R.id.keterangan);
        TextView lanjut = v.findViewById(R.id.lanjut);
        TextView batal = v.findViewById(R.id.batal);

        // Html.fromHtml renders the b tags as bold for the key words.
        keterangan.setText(Html.fromHtml(
                "<b>Jam Keluar</b> akan di-<b>reset</b>. Bila Anda yakin, silahkan klik tombol <b>Lanjut</b> di bawah"
        ));

        batal.setOnClickListener(view -> dismiss());

        lanjut.setOnClickListener(view -> {
            // The callback runs first and dismiss second, so the reset is requested before the
            // sheet closes.
            if (callBackResetCheckout != null) {
                callBackResetCheckout.doResetCheckout();
            }
            dismiss();
        });

        return v;
    }
}
