/*
 * A check-in list item that opens NFCReaderActivity when its layout is tapped, provided the device
 * has an NFC adapter and it is switched on. nfcChecker makes that decision and shows a toast
 * explaining why the reader did not open. The customer model and result callback passed to the
 * constructor are stored on the holder.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.CallbackResultCheckin;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.ResultCheckin;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.NFCReaderActivity;

public class NFCViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivNfc;
    private Activity activity;
    private LinearLayout llNfc;
    private ResultCheckin resultCheckin;
    private CustomerVisitModel customerVisit;
    private CallbackResultCheckin callbackResultCheckin;
    private NfcAdapter mNfcAdapter;

    public NFCViewHolder(View itemView, Activity activity, CustomerVisitModel customerModel, CallbackResultCheckin callbackResultCheckin) {
        super(itemView);

        this.activity = activity;
        this.customerVisit = customerModel;
        this.callbackResultCheckin = callbackResultCheckin;
        // getDefaultAdapter returns null on devices without NFC hardware; nfcChecker reports that
        // case when the item is tapped.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);

        ivNfc = itemView.findViewById(R.id.ivNfc);
        llNfc = itemView.findViewById(R.id.llNfc);

        // The reader activity starts only when nfcChecker passes, so each tap on a device without
        // NFC or with NFC turned off just shows a toast.
        llNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nfcChecker()) {
                    Intent intent = new Intent(activity,
                            NFCReaderActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

    }

    /**
     * The null test must come first so isEnabled is never called on a missing adapter; true means
     * NFC is present and enabled.
     */
    private boolean nfcChecker() {
        if (mNfcAdapter == null) {
            // Stop here, we definitely need NFC
            Toast.makeText(activity, "This device doesn't support NFC.", Toast.LENGTH_LONG).show();
            return false;
        }

        if (!mNfcAdapter.isEnabled()) {
            Toast.makeText(activity, "NFC is disabled. Please enable your NFC feature.", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
