/*
 * Shows an about sheet with a fixed version text and the device's unique ID from DeviceInfo.
 * Long-pressing the ID copies it to the clipboard and shows a short toast.
 */
package com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;

public class BottomSheetAbout extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.a_bottom_sheet_about, container, false);
        DeviceInfo deviceInfo = new DeviceInfo();
        TextView version = itemView.findViewById(R.id.tv_version);
        // The version is a literal here, not read from the package info, so it changes only when
        // this line is edited.
        version.setText("5.5.4");
        TextView imei = itemView.findViewById(R.id.tv_imei);
        imei.setText(deviceInfo.getUniqueID(getContext()));
        imei.setOnLongClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The ID is fetched again from DeviceInfo rather than read back from the TextView, so
            // the copied text is whatever getUniqueID returns at the moment of the long press.
            ClipData cdat = ClipData.newPlainText("Copy", deviceInfo.getUniqueID(getContext()));
            clipboardManager.setPrimaryClip(cdat);
            Toast.makeText(getContext(), "IMEI Copied", Toast.LENGTH_SHORT).show();
            return false;
        });
        return itemView;
    }

}
