/*
 * Shows a QR code built from the "qrdata" intent extra, with the "dist" and "amount" extras as
 * text and a back icon that returns to the previous screen. onCreate binds the views first and
 * then fills them, because initializeAction reads the view fields that initializeVariable sets.
 * onStart makes the QR image view square once layout has measured it, just before it is drawn. A
 * countdown timer is built from the "timer" extra with one-second ticks and empty callbacks.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.helper.GenerateQrCode;

public class PreviewQRISActivity extends AppCompatActivity {

    private static final String TAG = PreviewQRISActivity.class.getSimpleName();
    private CountDownTimer countDownTimer;

    //Initialize Component
    private ImageView ivBack, ivGeneratedBarcode;
    private TextView tvDist, tvAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_qrisactivity);
        // Views must be bound before initializeAction runs, since it dereferences ivBack, tvDist,
        // tvAmount and ivGeneratedBarcode.
        initializeVariable();
        initializeAction();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Get the ImageView
        ivGeneratedBarcode.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Get the width of the ImageView
                int width = ivGeneratedBarcode.getWidth();

                // Set the height to be the same as the width
                ViewGroup.LayoutParams layoutParams = ivGeneratedBarcode.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                ivGeneratedBarcode.setLayoutParams(layoutParams);

                // Remove the listener to avoid calling onPreDraw repeatedly
                ivGeneratedBarcode.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw pass, so the next frame is drawn with the new
                // square layout params.
                return false;
            }
        });
    }

    private void initializeAction() {
        ivBack.setOnClickListener(view -> onBackPressed());
        // A missing or empty extra shows an empty string.
        tvDist.setText(NullEmptyChecker.isNotNullOrNotEmpty(getIntent().getStringExtra("dist")) ? getIntent().getStringExtra("dist") : "");
        tvAmount.setText(NullEmptyChecker.isNotNullOrNotEmpty(getIntent().getStringExtra("amount")) ? getIntent().getStringExtra("amount") : "");

        // getLongExtra falls back to 0 when "timer" is absent, which gives a zero-length countdown
        // with 1000 ms ticks.
        this.countDownTimer = new CountDownTimer(getIntent().getLongExtra("timer", 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        try {
            // Any exception from building or setting the bitmap is logged with its cause, and the
            // image view is left without a bitmap.
            this.ivGeneratedBarcode.setImageBitmap(GenerateQrCode.generateQrToBitmap(getIntent().getStringExtra("qrdata"), 1000));
        } catch (Exception ex) {
            Log.e(TAG, "initializeVariable: ", ex.getCause());
        }
    }

    private void initializeVariable() {
        this.ivBack = findViewById(R.id.ivBack);
        this.tvDist = findViewById(R.id.tvDist);
        this.tvAmount = findViewById(R.id.tvAmount);
        this.ivGeneratedBarcode = findViewById(R.id.ivGeneratedBarcode);
    }
}
