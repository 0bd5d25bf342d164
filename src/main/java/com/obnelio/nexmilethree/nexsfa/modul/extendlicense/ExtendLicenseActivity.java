/*
 * The login button runs CheckOnLoginInput, which calls back into this activity as a
 * LoginActionListener: an empty field shows a message, and valid input reaches doCheckCredential.
 * That method shows a blocking dialog and sends the user id, password and device id as request
 * headers to the login URL with action extendLicense. The Volley callback dismisses the dialog,
 * then either rewrites tbl_device with the returned date or shows the refusal.
 */
package com.obnelio.nexmilethree.nexsfa.modul.extendlicense;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ExtendLicenseActivityBinding;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CheckOnLoginInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CredentialsInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.LoginActionListener;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailedRegister;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyParseResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends this device's NexTrac1 licence: the activation server, asked with the user's NexTrac
 * account, answers the new valid date, which replaces the one in tbl_device; a refusal is shown
 * as the server gives it.
 */
public class ExtendLicenseActivity extends AppCompatActivity implements LoginActionListener {

    private ExtendLicenseActivityBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExtendLicenseActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Fingerprint is always false here, so the check uses only the typed username and
        // password.
        binding.loginBTN.setOnClickListener(v -> new CheckOnLoginInput(this).doCheckLogin(new CredentialsInput() {
            @Override
            public String getPassword() {
                return binding.password.getText().toString();
            }

            @Override
            public String getUsername() {
                return binding.username.getText().toString();
            }

            @Override
            public boolean isFingerPrint() {
                return false;
            }
        }));
    }

    @Override
    public void showUsernameCannotBeEmpty() {
        Helper.pesan(this, "Nama Pengguna tidak boleh kosong");
    }

    @Override
    public void showPasswordCannotBeEmpty() {
        Helper.pesan(this, "Kata sandi tidak boleh kosong");
    }

    @Override
    public void doCheckCredential() {
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setTitle("Sedang memproses");
        progressDialog.setMessage("Mohon tunggu...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The same id is sent as x-imei and stored with the new date, so the saved row names the
        // device the server answered for.
        String deviceId = DeviceInfo.getUniqueID(this);
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("x-token", Encrypter.encryptNexCloud("TOKEN_PLACEHOLDER")));
        headers.add(new HttpHeaders("x-action", "extendLicense"));
        // Both values are trimmed here, so spaces around the typed text are not sent.
        headers.add(new HttpHeaders("x-userID", binding.username.getText().toString().trim()));
        headers.add(new HttpHeaders("x-password", binding.password.getText().toString().trim()));
        headers.add(new HttpHeaders("x-imei", deviceId));
        VolleyPostGetResponse.getVolleyWithToken(this, headers, VolleyPostGetResponse.URL_LOGIN, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                // A success response counts as refused when it carries a "result" object or lacks
                // a non-empty "validate". For example, {"validate":"X"} passes,
                // {"result":{"message":"M"}} shows M, and {} shows the fixed no-date message.
                JSONObject refusal = result.optJSONObject("result");
                String validDate = result.optString("validate");
                if (refusal != null || NullEmptyChecker.isNullOrEmpty(validDate)) {
                    PopupFailedRegister.showDialog(ExtendLicenseActivity.this, "Perpanjang Lisensi Gagal",
                            refusal == null ? "Server lisensi tidak memberi masa berlaku" : refusal.optString("message"));
                    return;
                }
                RegisterDao registerDao = new RegisterDao(ExtendLicenseActivity.this);
                // The old device row is removed before the new date is written with this device
                // id.
                registerDao.createtbldevice();
                registerDao.deleteTable("tbl_device");
                registerDao.inserttbldevice(validDate, deviceId);
                // finish is handed to the dialog as its callback rather than called here, so the
                // new date is shown before the screen closes.
                PopupDoneDialog.showDialog(ExtendLicenseActivity.this, "Berhasil",
                        "Lisensi diperpanjang sampai " + validDate, () -> finish());
            }

            @Override
            public void onFailure(VolleyError error) {
                progressDialog.dismiss();
                // An HTTP error may still carry the server's JSON. Its result.message is shown
                // when present, and otherwise a connection-failure message is shown.
                JSONObject body = VolleyParseResponse.convertVolleyErrorToJson(error);
                JSONObject refusal = body == null ? null : body.optJSONObject("result");
                PopupFailedRegister.showDialog(ExtendLicenseActivity.this, "Perpanjang Lisensi Gagal",
                        refusal == null ? "Gagal terhubung ke server lisensi" : refusal.optString("message"));
            }
        });
    }
}
