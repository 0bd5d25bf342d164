/*
 * Reads the payment extras in onCreate, draws the QR from qr_value and then waits for one of two
 * buttons. The paid button passes its values through static members of PayReceivableBottomSheet,
 * so that sheet must read them after this screen finishes.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableBottomSheet;
import com.obnelio.nexmilethree.nexsfa.util.helper.GenerateQrCode;

/**
 * Shows the payment QR of an e-payment account to the customer with the amount to pay
 * (extras qr_value, transfer, transferBank, docNumber). When the salesman confirms that the
 * customer has paid, the amount, account and document become the e-payment entry of the open
 * PayReceivableBottomSheet, which shows it when it resumes; Batal leaves it unchanged.
 */
public class QRPayment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_qr_payment);

        String transfer = getIntent().getStringExtra("transfer");
        String transferBank = getIntent().getStringExtra("transferBank");
        String docNumber = getIntent().getStringExtra("docNumber");

        ImageView ivQr = findViewById(R.id.ivQr);
        // If the QR cannot be made, the error is only logged: the image stays empty while the
        // amount and document number still show.
        try {
            ivQr.setImageBitmap(GenerateQrCode.generateQrToBitmap(getIntent().getStringExtra("qr_value"), 1000));
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        ((TextView) findViewById(R.id.tvAmount)).setText("Rp. " + new dotthree().convert(transfer));
        ((TextView) findViewById(R.id.tvDocNumber)).setText(docNumber);

        findViewById(R.id.tvPaid).setOnClickListener(v -> {
            // All three values are set before finish, so the sheet sees a complete entry when it
            // resumes.
            PayReceivableBottomSheet.transfer = transfer;
            PayReceivableBottomSheet.setTransferBank(transferBank);
            PayReceivableBottomSheet.setTransferNumber(docNumber);
            finish();
        });
        // Cancel closes the screen without touching the sheet's members.
        findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
    }
}
