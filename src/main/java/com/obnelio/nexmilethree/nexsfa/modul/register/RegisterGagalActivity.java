/*
 * Shows a failed registration with the message passed in the starting intent, and tells the caller
 * how it was closed. The resend button returns RESULT_RESEND_OTP, while Back or the system back
 * return the default canceled result. About opens BottomSheetAbout over the screen.
 */
package com.obnelio.nexmilethree.nexsfa.modul.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.databinding.ActivityRegisterGagalBinding;
import com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet.BottomSheetAbout;

/**
 * The screen of a refused NexTrac2 registration: the licence server's message, a button that asks
 * for the activation code again, About (to read out the device ID) and Back to the form.
 */
public class RegisterGagalActivity extends AppCompatActivity {

    static final String EXTRA_MESSAGE = "message";
    /**
     * Equals 2, since RESULT_FIRST_USER is 1, so the caller can tell it apart from RESULT_OK and
     * RESULT_CANCELED.
     */
    static final int RESULT_RESEND_OTP = RESULT_FIRST_USER + 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterGagalBinding binding = ActivityRegisterGagalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("Registrasi Gagal");
        binding.message.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        binding.backBTN.setOnClickListener(v -> finish());
        binding.resendOTPBTN.setOnClickListener(v -> {
            setResult(RESULT_RESEND_OTP);
            finish();
        });
        binding.about.setOnClickListener(v -> new BottomSheetAbout().show(getSupportFragmentManager(), "about"));
    }
}
