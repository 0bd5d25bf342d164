/*
 * Everything shown comes from the intent extras and is built once in onCreate: the store name, the
 * amount formatted as rupiah, and the QR bitmap drawn from the payload. The continue button
 * reopens PayWithFincoActivity with the same positionSeq and closes this screen.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.paymentbyfinco;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.databinding.ActivityShowQrfincoBinding;
import com.obnelio.nexmilethree.nexsfa.util.helper.GenerateQrCode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Shows the order's payment data (the "qrdata" JSON) as a QR code for the customer's Finco app,
 * with the store and the amount to pay. "Lanjut" goes back to the Finco payment screen of the same
 * step, which then shows whether the payment came through.
 */
public class ShowQRFincoActivity extends AppCompatActivity {

    /**
     * The size handed to GenerateQrCode for the QR bitmap.
     */
    private static final int QR_SIZE = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowQrfincoBinding binding = ActivityShowQrfincoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // German formatting groups thousands with '.'. With no fraction digits and half-up
        // rounding, "1500000.5" shows as "Rp 1.500.001".
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);

        binding.tvStore.setText(extras.getString("custName"));
        // The amount extra must be a plain decimal string; anything else makes the BigDecimal
        // constructor throw.
        binding.tvAmount.setText("Rp " + df.format(new BigDecimal(extras.getString("amount"))));
        binding.ivGeneratedBarcode.setImageBitmap(GenerateQrCode.generateQrToBitmap(extras.getString("qrdata"), QR_SIZE));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.rlPayWithScanQR.setOnClickListener(v -> {
            Intent intent = new Intent(this, PayWithFincoActivity.class);
            intent.putExtra("positionSeq", extras.getInt("positionSeq"));
            // CLEAR_TOP with SINGLE_TOP brings back a PayWithFincoActivity that is already in the
            // task, closing screens above it, instead of stacking a new copy; finish then removes
            // this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }
}
