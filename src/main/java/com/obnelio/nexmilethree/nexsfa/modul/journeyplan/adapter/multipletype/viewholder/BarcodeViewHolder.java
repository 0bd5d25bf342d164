/*
 * Row for the barcode check-in step: tapping its layout starts a ZXing scan from the hosting
 * activity. The integrator launches the scanner with startActivityForResult on that activity, so
 * the scan result arrives in the activity's onActivityResult and not in this holder. Any handling
 * of the scanned code, and any update of the check-in result, therefore happens outside this
 * class.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.CallbackResultCheckin;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.ResultCheckin;

public class BarcodeViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    private CustomerVisitModel customerVisit;
    private CallbackResultCheckin callbackResultCheckin;
    private ResultCheckin resultCheckin;

    private ImageView ivBarcode;
    private LinearLayout llBarcode;

    public BarcodeViewHolder(@NonNull View itemView, Activity activity, CustomerVisitModel customerVisit,
                             CallbackResultCheckin callbackResultCheckin) {
        super(itemView);

        this.activity = activity;
        this.customerVisit = customerVisit;
        this.callbackResultCheckin = callbackResultCheckin;

        ivBarcode = itemView.findViewById(R.id.ivBarcode);
        llBarcode = itemView.findViewById(R.id.llBarcode);

        // A new integrator is built on each tap and bound to the activity. The extra
        // BARCODE_VIEW_HOLDER with value 777 is added to the scan intent before launch.
        llBarcode.setOnClickListener(view -> {
            IntentIntegrator integrator = new IntentIntegrator(activity);
            integrator.addExtra("BARCODE_VIEW_HOLDER", 777);
            integrator.initiateScan();
        });

    }

}
