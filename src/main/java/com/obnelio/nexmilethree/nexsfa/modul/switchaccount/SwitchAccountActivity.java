/*
 * Runs the switch in three stages. First, the typed credentials are resolved against the local
 * registration tables into one RegisterFormModel, either directly or through
 * BottomSheetSwitchAccount. Next, switchTo requests a token from the licence server, and
 * getParameter sends that token with the account's IDs and this device's unique ID to fetch the
 * account's parameters. Only an OK status leads to save, which writes the data locally and ends
 * the activity after a confirmation. A non-cancelable progress dialog covers both requests, and
 * every failure path dismisses it and shows a failed popup.
 */
package com.obnelio.nexmilethree.nexsfa.modul.switchaccount;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.switchaccount.SwitchAccountDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ASwitchAccountActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.RegisterFormModel;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CheckOnLoginInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CredentialsInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.LoginActionListener;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailedRegister;
import com.obnelio.nexmilethree.nexsfa.util.volley.CallbackResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackCookie;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Switches this device to another NexTrac2 account registered on it (tbl_registrasi): the account
 * is found by its user ID and password (a sheet lists them when several match), its parameters
 * are asked from the licence server, and SwitchAccountDao rewrites the device record, the user and
 * the parameters with them. A refusal is shown as the server gives it.
 */
public class SwitchAccountActivity extends AppCompatActivity implements LoginActionListener {

    private static final String TAG = "SwitchAccountActivity";
    private ASwitchAccountActivityBinding binding;
    private SwitchAccountDao switchAccountDao;
    /**
     * Created anew in each switchTo and dismissed on every success or failure of the requests; the
     * user cannot cancel it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ASwitchAccountActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        switchAccountDao = new SwitchAccountDao(this);

        // CheckOnLoginInput receives the untrimmed text through this CredentialsInput, while
        // doCheckCredential trims it before looking the account up. Fingerprint is always off
        // here.
        binding.switchBTN.setOnClickListener(v -> new CheckOnLoginInput(this).doCheckLogin(new CredentialsInput() {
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

    /**
     * LoginActionListener callbacks through which the check started from the switch button
     * answers; empty fields are reported with a short message.
     */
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
        String userId = binding.username.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        // There are three outcomes. With no matching account a message is shown. When
        // isDataTblRegistrasi is true, the tblRegistrasi rows open the sheet with switchTo as its
        // callback. Otherwise, the single record from tempTblRegistrasi is switched to directly.
        if (!switchAccountDao.isDataNotUser(userId, password)) {
            Helper.pesan(this, "Akun tidak terdaftar di perangkat ini");
        } else if (switchAccountDao.isDataTblRegistrasi(userId, password)) {
            new BottomSheetSwitchAccount(switchAccountDao.tblRegistrasi(userId, password), this::switchTo)
                    .show(getSupportFragmentManager(), "switchAccount");
        } else {
            switchTo(switchAccountDao.tempTblRegistrasi(userId, password));
        }
    }

    /**
     * Logs in to the licence server with the account's e-mail, then asks the account's parameters.
     */
    void switchTo(RegisterFormModel account) {
        // Shown before either request and not cancelable, so the user cannot act until the failure
        // popup or the success dialog replaces it.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setTitle("Sedang memproses");
        progressDialog.setMessage("Mohon tunggu...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        JSONObject body = new JSONObject();
        try {
            // The token request logs in with the account's e-mail as the username and an empty
            // email field.
            body.put("username", account.getEmail());
            body.put("email", "");
            body.put("password", account.getPassword());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        VolleyPostGetResponse.postVolleyWithTokenNextrac2JSON(this, body, NexmileConst.Api.NEXTRAC2_GET_TOKEN, new VolleyCallbackCookie() {
            @Override
            public void onSuccessCookie(NetworkResponse response) {
                // The token is read from the Authorization response header. Without headers it is
                // null, which getParameter sends as the text null.
                String authorization = response.headers == null ? null : response.headers.get("Authorization");
                // getParameter is posted to the UI thread because it uses the activity and,
                // through its callbacks, the progress dialog.
                runOnUiThread(() -> getParameter(account, authorization));
            }

            @Override
            public void onSuccess(JSONObject result) {
                // the token comes in the headers, read in onSuccessCookie
            }

            @Override
            public void onFailure(VolleyError error) {
                refused(error);
            }
        });
    }

    private void getParameter(RegisterFormModel account, String authorization) {
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("Authorization", String.valueOf(authorization)));
        JSONObject body = new JSONObject();
        try {
            // auth_user_id and client_type_id are sent as numbers. A value that is not numeric
            // throws inside this try, so the fields after it are left out and the request is still
            // sent.
            body.put("auth_user_id", Integer.parseInt(account.getAuthuserID()));
            body.put("user_id", account.getUserid());
            body.put("android_id", DeviceInfo.getUniqueID(this));
            body.put("client_type_id", Integer.parseInt(account.getClienttype()));
            body.put("password", account.getPassword());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, body, headers, this,
                NexmileConst.Api.NEXTRAC2_GET_PARAMETER, new CallbackResponse() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        progressDialog.dismiss();
                        // The reply must carry obnelio.payload.status with code OK, in which case
                        // the parameters are taken from payload.data.content. Any other code shows
                        // the server's message, and a reply without that path shows a fixed
                        // refusal text.
                        JSONObject payload = result.optJSONObject("obnelio") == null ? null
                                : result.optJSONObject("obnelio").optJSONObject("payload");
                        JSONObject status = payload == null ? null : payload.optJSONObject("status");
                        if (status != null && "OK".equals(status.optString("code"))) {
                            save(account, payload.optJSONObject("data").optJSONObject("content"));
                        } else {
                            PopupFailedRegister.showDialog(SwitchAccountActivity.this, "Ganti Akun Gagal",
                                    status == null ? "Ditolak server lisensi" : status.optString("message"));
                        }
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        refused(error);
                    }

                    @Override
                    public void onNetworkResponse(NetworkResponse response) {
                    }
                });
    }

    private void refused(VolleyError error) {
        // Failures may be reported off the UI thread, so the dialog and the popup are handled
        // there. The message text comes from RegisterActivity.refusalMessage.
        runOnUiThread(() -> {
            progressDialog.dismiss();
            PopupFailedRegister.showDialog(this, "Ganti Akun Gagal", RegisterActivity.refusalMessage(error));
        });
    }

    private void save(RegisterFormModel account, JSONObject content) {
        Map<String, String> values = new HashMap<>();
        JSONArray parameters = content.optJSONArray("parameters");
        // Each parameters entry maps parameter_id to parameter_value. A repeated id keeps its last
        // value, and a missing array leaves only the two IDs added below.
        for (int i = 0; parameters != null && i < parameters.length(); i++) {
            JSONObject parameter = parameters.optJSONObject(i);
            values.put(parameter.optString("parameter_id"), parameter.optString("parameter_value"));
        }
        // companyID and branchID override any parameter of the same name and fall back to the
        // account's own values. For example, content with unique_id_1 C1 and no unique_id_2 gives
        // companyID C1 and the account's branch ID.
        values.put("companyID", content.optString("unique_id_1", account.getCompanyID()));
        values.put("branchID", content.optString("unique_id_2", account.getBranchID()));
        ParameterModel parameterModel = RegisterActivity.parameterModel(values, account.getClienttype());
        // The admin password defaults to empty, and the send-all-data flag to N, when the
        // parameter is absent or empty. The NexTrac2 flag is always Y after a switch.
        parameterModel.setNexileAdminPassword(NullEmptyChecker.isNullOrEmpty(values.get("@NexileAdminPassword")) ? "" : values.get("@NexileAdminPassword"));
        parameterModel.setUsingNextrac2("Y");
        parameterModel.setSendAllData(NullEmptyChecker.isNullOrEmpty(values.get("@NexmileMustSentAllData")) ? "N" : values.get("@NexmileMustSentAllData"));
        // The parameters, device record, client type and user are rewritten in this order. The
        // company name is then updated, or inserted when no company row exists.
        switchAccountDao.updatetblparameter(parameterModel);
        switchAccountDao.updatetbldevice(account);
        switchAccountDao.updateTblParameterClienttype(account.getClienttype());
        switchAccountDao.updateTblUser2(account);
        String companyName = content.optString("company_name");
        if (switchAccountDao.checkDataCompany()) {
            switchAccountDao.updateCompanyQuery("companyName", companyName);
        } else {
            switchAccountDao.insertCompanyName(companyName);
        }
        // The activity finishes only when the done dialog is closed, leaving the user to log in
        // with the new account.
        PopupDoneDialog.showDialog(this, "Berhasil", "Akun diganti ke " + account.getUserid() + ", silakan login", this::finish);
    }
}
