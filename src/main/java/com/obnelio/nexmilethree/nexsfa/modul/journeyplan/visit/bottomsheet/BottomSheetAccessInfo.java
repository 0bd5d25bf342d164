/*
 * Bottom sheet that shows a fixed Indonesian message: access for distance accuracy is open, and
 * the user can press Start Visit to begin the visit. It has no buttons or callbacks.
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

public class BottomSheetAccessInfo extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_bottom_sheet_access_info, container, false);
        TextView keterangan = (TextView) view.findViewById(R.id.keterangan);
        // Html.fromHtml turns the b tags into bold text, so "Start Visit" appears in bold.
        keterangan.setText(Html.fromHtml(
                "Akses untuk Akurasi Jarak sudah" +
                    "dibuka, silahkan klik tombol " +
                    "<b>Start Visit</b>" +
                    " untuk memulai kunjungan anda"
        ));

        return view;
    }

}
