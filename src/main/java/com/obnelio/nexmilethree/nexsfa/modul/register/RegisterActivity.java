/*
 * Drives device activation from a form. The register button hands a view of the trimmed fields to
 * CheckOnRegisterInput, with this activity as its RegisterActionListener, whose methods here
 * either warn about empty fields or run one of the two credential checks. Each check shows a
 * blocking progress dialog, sends its request through VolleyPostGetResponse, and hides the dialog
 * on either outcome before it saves or shows the refusal. Saving replaces tbl_device and
 * tbl_user2, writes the parameters built by parameterModel, and begins the user session. Refusals
 * from the second check open RegisterGagalActivity, whose resend result returns through
 * onActivityResult.
 */
package com.obnelio.nexmilethree.nexsfa.modul.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DeviceDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ARegisterActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.RegisterNextrac2RequestModel;
import com.obnelio.nexmilethree.nexsfa.model.ResendOTPNexTrac2RequestModel;
import com.obnelio.nexmilethree.nexsfa.model.TblDeviceModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CrudTable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;
import com.obnelio.nexmilethree.nexsfa.util.validationregister.CheckOnRegisterInput;
import com.obnelio.nexmilethree.nexsfa.util.validationregister.CredentialsRegisterInput;
import com.obnelio.nexmilethree.nexsfa.util.validationregister.RegisterActionListener;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneRegisterAndLoginNowDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailedRegister;
import com.obnelio.nexmilethree.nexsfa.util.volley.CallbackResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registers (activates) this device with the licence server: NexTrac1 with user name, password
 * and activation code, NexTrac2 with these and the company, branch, salesman, e-mail and
 * registration ID. On success RegisterDao writes the licence record, the users and the
 * parameters; a refusal is shown as the server gives it.
 */
public class RegisterActivity extends AppCompatActivity implements RegisterActionListener {

    private static final String TAG = "RegisterActivity";
    /**
     * The same key encrypts both passwords that saveUsers stores.
     */
    static final String AES_KEY = "AES_KEY_PLACEHOLDER";
    /**
     * Lets onActivityResult tell the failure screen's result apart from any other.
     */
    static final int REQUEST_FAILED_SCREEN = 7;
    private ARegisterActivityBinding binding;
    private RegisterDao registerDao;
    /**
     * Replaced on every showProgress call, and hideProgress dismisses only the latest one.
     */
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreate, then sent as x-imei or in the request body and stored with the
     * licence, so every step uses the same ID.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ARegisterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The title is blanked because the toolbar would otherwise show the activity label.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        registerDao = new RegisterDao(this);
        deviceId = DeviceInfo.getUniqueID(this);
        // Spinner positions 0 to 2 become client types 1 to 3 in clientTypeId, so keep this order
        // when editing the list.
        ArrayAdapter<String> clientTypes = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{"Tipe klien 1", "Tipe klien 2", "Tipe klien 3"});
        clientTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.modeClientTypeSpinner.setAdapter(clientTypes);

        // A new checker is made on every tap. The anonymous credentials read the fields when the
        // checker asks, so a value is never cached between taps.
        binding.registerBtn.setOnClickListener(v -> new CheckOnRegisterInput(this).doCheckRegister(new CredentialsRegisterInput() {
            @Override
            public String getUsername() {
                return text(binding.username);
            }

            @Override
            public String getPassword() {
                return text(binding.password);
            }

            @Override
            public String getActivationCode() {
                return text(binding.activationCode);
            }

            @Override
            public String getCompanyID() {
                return text(binding.tslCompanyID);
            }

            @Override
            public String getBranchID() {
                return text(binding.tslBranchID);
            }

            @Override
            public String getSalesmanID() {
                return text(binding.tslSalesmanID);
            }

            @Override
            public String getEmail() {
                return text(binding.tslEmail);
            }

            @Override
            public String getRegistrasiID() {
                return text(binding.tslRegistrasiID);
            }
        }));
        // The resend button works on its own, without a failed screen first, and resendOtp checks
        // its own inputs.
        binding.resendOTPBtn.setOnClickListener(v -> resendOtp());
    }

    private static String text(android.widget.EditText editText) {
        // Gives "" for a null text and trims spaces, so a field holding only spaces reads as
        // empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private int clientTypeId() {
        // Position 0 gives 1 and position 2 gives 3, while no selection (position -1) gives 0.
        return binding.modeClientTypeSpinner.getSelectedItemPosition() + 1;
    }

    @Override
    public void showErrorMustInputNextrac1() {
        Helper.pesan(this, "Nama pengguna, kata sandi dan kode aktivasi wajib diisi");
    }

    @Override
    public void showErrorMustInputNextrac2() {
        Helper.pesan(this, "ID perusahaan, ID cabang, ID salesman, email dan ID registrasi wajib diisi");
    }

    private void showProgress() {
        // Not cancelable, so the user cannot close it while a request runs, and every path after
        // showProgress must reach hideProgress.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setTitle("Sedang memproses");
        progressDialog.setMessage("Mohon tunggu...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        // The checks let this be called when no dialog was ever shown or the last one is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * NexTrac1: the activation endpoint answers the licence as flat JSON (validate, admin user,
     * company, branch, salesman and the @Nexmile parameters), or a "result" with the refusal.
     */
    @Override
    public void doCheckCredentialNexTrac1() {
        showProgress();
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("x-token", Encrypter.encryptNexCloud("TOKEN_PLACEHOLDER")));
        headers.add(new HttpHeaders("x-action", "activation"));
        headers.add(new HttpHeaders("x-userID", text(binding.username)));
        headers.add(new HttpHeaders("x-password", text(binding.password)));
        headers.add(new HttpHeaders("x-activationCode", text(binding.activationCode)));
        headers.add(new HttpHeaders("x-imei", deviceId));
        // The reply is told apart by the presence of a "result" object, not by HTTP status, and
        // transport failures go to onFailure.
        VolleyPostGetResponse.getVolleyWithToken(this, headers, VolleyPostGetResponse.URL_LOGIN, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideProgress();
                JSONObject refusal = result.optJSONObject("result");
                if (refusal != null) {
                    // Falls back to status when message is missing, and to "" when both are
                    // missing.
                    PopupFailedRegister.showDialog(RegisterActivity.this, "Registrasi Gagal",
                            refusal.optString("message", refusal.optString("status")));
                } else {
                    saveNexTrac1(result);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                hideProgress();
                PopupFailedRegister.showDialog(RegisterActivity.this, "Registrasi Gagal", refusalMessage(error));
            }
        });
    }

    private void saveNexTrac1(JSONObject licence) {
        String username = text(binding.username);
        // The same validate text is stored in tbl_device and shown in the success message, and
        // optString gives "" when the key is missing.
        String validDate = licence.optString("validate");
        // The table is created, emptied, then filled, so only the row inserted here remains, with
        // no earlier registration's row beside it.
        registerDao.createtbldevice();
        registerDao.deleteTable("tbl_device");
        registerDao.inserttbldevice(validDate, deviceId);
        saveUsers(username, text(binding.password), licence.optString("adminusername"), licence.optString("adminpassword"));
        Map<String, String> values = new HashMap<>();
        // Every top-level key is copied as text, so parameterModel can find the @Nexmile keys by
        // name; a nested object becomes its JSON text.
        for (Iterator<String> keys = licence.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, licence.optString(key));
        }
        // The client type is "" on this path, while saveNexTrac2 passes the spinner's type.
        registerDao.updatetblparameter(parameterModel(values, ""));
        // The session must begin before the salesman ID is stored in it.
        UserSession.beginInitialization(this);
        UserSession.setSessionGlobal("SALESMAN_ID", licence.optString("salesmanID"));
        PopupDoneRegisterAndLoginNowDialog.showDialog(this, "Registrasi Berhasil",
                "Perangkat terdaftar, lisensi berlaku sampai " + validDate, username, "");
    }

    private void saveUsers(String username, String password, String adminUsername, String adminPassword) {
        AES aes = new AES();
        // tbl_user2 is emptied first, so the typed user always replaces earlier users. The admin
        // row is added only when both the admin name and the password are non-empty.
        registerDao.deleteTable("tbl_user2");
        registerDao.inserttbluser2(username, aes.encrypt(password.toLowerCase().trim(), AES_KEY, 256), "3", "Y");
        if (NullEmptyChecker.isNotNullOrNotEmpty(adminUsername) && NullEmptyChecker.isNotNullOrNotEmpty(adminPassword)) {
            registerDao.inserttbluser2(adminUsername, aes.encrypt(adminPassword, AES_KEY, 256), "1", "Y");
        }
    }

    /**
     * NexTrac2: validates the registration (activation code as OTP); the answer carries the
     * licence under obnelio.payload.data.content, a refusal its message under
     * obnelio.payload.status.
     */
    @Override
    public void doCheckCredentialNexTrac2() {
        showProgress();
        JSONObject body;
        try {
            // Jackson writes the request model to JSON, which is parsed again into a JSONObject
            // for Volley. A failure here only logs and hides the progress dialog, so the user sees
            // no message.
            body = new JSONObject(new ObjectMapper().writeValueAsString(new RegisterNextrac2RequestModel(
                    clientTypeId(), text(binding.username), text(binding.password), deviceId,
                    text(binding.tslCompanyID), text(binding.tslBranchID), text(binding.activationCode),
                    text(binding.tslEmail), "", authUserId())));
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            hideProgress();
            return;
        }
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, body, new ArrayList<>(), this,
                NexmileConst.Api.NEXTRAC2_VALIDATION_LICENSE, new CallbackResponse() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        hideProgress();
                        // Every level is null-checked, so a reply missing obnelio, payload or
                        // status goes to the refusal branch; only a status code of exactly "OK"
                        // counts as success.
                        JSONObject payload = result.optJSONObject("obnelio") == null ? null
                                : result.optJSONObject("obnelio").optJSONObject("payload");
                        JSONObject status = payload == null ? null : payload.optJSONObject("status");
                        if (status != null && "OK".equals(status.optString("code"))) {
                            saveNexTrac2(payload.optJSONObject("data").optJSONObject("content"));
                        } else {
                            // A missing status gives a fixed refusal text, while an existing one
                            // gives its message, or "" when that is missing.
                            showFailedScreen(status == null ? "Registrasi ditolak" : status.optString("message"));
                        }
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        hideProgress();
                        showFailedScreen(refusalMessage(error));
                    }

                    @Override
                    public void onNetworkResponse(NetworkResponse response) {
                    }
                });
    }

    private int authUserId() {
        try {
            // A non-numeric or empty registration ID becomes 0, so "12a" gives 0 and "0042" gives
            // 42.
            return Integer.parseInt(text(binding.tslRegistrasiID));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void saveNexTrac2(JSONObject content) {
        String username = text(binding.username);
        String authUserId = String.valueOf(authUserId());
        // company_id and branch_id from the licence win when present, and optString falls back to
        // the typed IDs. With no company_id in content and "C01" typed, the device gets "C01".
        TblDeviceModel device = new TblDeviceModel(content.optString("product_valid_thru"), deviceId, "Y",
                text(binding.tslEmail), content.optString("max_offline_days"), authUserId, Helper.tglJamSekarang(),
                content.optString("license_status"), content.optString("product_valid_from"),
                text(binding.tslSalesmanID), content.optString("company_id", text(binding.tslCompanyID)),
                content.optString("branch_id", text(binding.tslBranchID)), username);
        registerDao.createtbldevice();
        registerDao.deleteTable("tbl_device");
        // One DeviceDao writes both the device row and, after the restructure, the registration
        // row.
        DeviceDao deviceDao = new DeviceDao(this);
        deviceDao.insertTblDevice(device);
        // a table made now gets its later columns (otp...) as at every start
        new CrudTable(this).createTabelTblRegistrasi();
        new RestructureSplashDao(getApplicationContext()).restructureTable();
        // Inserted after the restructure, so the row is written against the full column set, with
        // the activation code passed last.
        deviceDao.insertTblRegistrasi(device, text(binding.password), String.valueOf(clientTypeId()), "", text(binding.activationCode));
        saveUsers(username, text(binding.password), content.optString("admin_username"), content.optString("admin_password"));
        // Runs after saveUsers with the same user name and password the user row was just built
        // from.
        registerDao.updateRegisterSuccessfull(authUserId, username, text(binding.password));
        Map<String, String> values = new HashMap<>();
        // A missing array gives null, and the loop condition then ends at once, so no parameters
        // are copied. A duplicate parameter_id keeps the last value.
        JSONArray parameters = content.optJSONArray("parameter_vale");
        for (int i = 0; parameters != null && i < parameters.length(); i++) {
            JSONObject parameter = parameters.optJSONObject(i);
            values.put(parameter.optString("parameter_id"), parameter.optString("parameter_value"));
        }
        // Put after the loop, so the licence's company and branch override any parameter of the
        // same name.
        values.put("companyID", device.getCompanyID());
        values.put("branchID", device.getBranchID());
        // The client type is stored as text, so spinner position 1 gives "2".
        registerDao.updatetblparameter(parameterModel(values, String.valueOf(clientTypeId())));
        UserSession.beginInitialization(this);
        UserSession.setSessionGlobal("SALESMAN_ID", device.getSalesmanID());
        PopupDoneRegisterAndLoginNowDialog.showDialog(this, "Registrasi Berhasil",
                "Perangkat terdaftar, lisensi berlaku sampai " + device.getValidDate(), username, "");
    }

    private void showFailedScreen(String message) {
        Intent intent = new Intent(this, RegisterGagalActivity.class);
        intent.putExtra(RegisterGagalActivity.EXTRA_MESSAGE, message);
        // Started for a result, so the failure screen can ask for an OTP resend.
        startActivityForResult(intent, REQUEST_FAILED_SCREEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the resend result from the failure screen calls resendOtp, and any other result
        // does nothing.
        if (requestCode == REQUEST_FAILED_SCREEN && resultCode == RegisterGagalActivity.RESULT_RESEND_OTP) {
            resendOtp();
        }
    }

    /**
     * Asks the NexTrac2 server to send the activation code (OTP) again to the e-mail given.
     */
    private void resendOtp() {
        // Only company, branch and email are checked here, although the shared message names more
        // fields.
        if (text(binding.tslCompanyID).isEmpty() || text(binding.tslBranchID).isEmpty() || text(binding.tslEmail).isEmpty()) {
            showErrorMustInputNextrac2();
            return;
        }
        showProgress();
        JSONObject body;
        try {
            // The two "" arguments and authUserId fill the request exactly as typed, so a
            // non-numeric registration ID is sent as 0.
            body = new JSONObject(new ObjectMapper().writeValueAsString(new ResendOTPNexTrac2RequestModel(
                    clientTypeId(), text(binding.username), text(binding.tslCompanyID), text(binding.tslBranchID),
                    text(binding.tslEmail), "", "", authUserId())));
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            hideProgress();
            return;
        }
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, body, new ArrayList<>(), this,
                NexmileConst.Api.NEXTRAC2_RESEND_ACTIVATION, new CallbackResponse() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        hideProgress();
                        // The message names the e-mail field as it reads now, which is the address
                        // the request just used unless it was edited meanwhile.
                        Helper.pesan(RegisterActivity.this, "Kode aktivasi dikirim ulang ke " + text(binding.tslEmail));
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        hideProgress();
                        PopupFailedRegister.showDialog(RegisterActivity.this, "Kirim Ulang OTP Gagal", refusalMessage(error));
                    }

                    @Override
                    public void onNetworkResponse(NetworkResponse response) {
                    }
                });
    }

    /**
     * The message of a refused request: obnelio.payload.status.message (NexTrac2) or
     * result.message (NexTrac1) of the error body, else that the server could not be reached.
     */
    public static String refusalMessage(VolleyError error) {
        // Only an error with a reply body is parsed. A timeout or a lost connection has no
        // networkResponse and gets the connection message.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                JSONObject body = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                // An obnelio key chooses the nested layout, and otherwise the flat result layout
                // is used. getJSONObject throws on any missing level, and the catch then falls
                // through to the status text: a 401 whose body is not JSON gives "Ditolak server
                // lisensi (401)".
                if (body.has("obnelio")) {
                    return body.getJSONObject("obnelio").getJSONObject("payload").getJSONObject("status").getString("message");
                }
                return body.getJSONObject("result").getString("message");
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
            return "Ditolak server lisensi (" + error.networkResponse.statusCode + ")";
        }
        return "Gagal terhubung ke server lisensi";
    }

    /**
     * The device parameters from the licence server's @Nexmile values, with the defaults the
     * parameter download uses for the ones it leaves out.
     */
    public static ParameterModel parameterModel(Map<String, String> values, String clientTypeId) {
        // value treats null and empty alike, so a key sent as "" gets its default too.
        ParameterModel pm = new ParameterModel();
        pm.setFolderPath(value(values, "@NexmileFolderPath", ""));
        pm.setFtpdirectory(value(values, "@NexmileFTPdirectory", ""));
        pm.setFtpUsername(value(values, "@NexmileFTPUsername", ""));
        pm.setFtpPassword(value(values, "@NexmileFTPpassword", ""));
        pm.setFtpUrl(value(values, "@NexmileFTPurl", ""));
        pm.setGmt(value(values, "@NexmileGMT", "7"));
        pm.setCheckinMode(value(values, "@NexmileCheckInMode", "3"));
        pm.setCompanyID(value(values, "companyID", ""));
        pm.setBranchID(value(values, "branchID", ""));
        pm.setIpServer(value(values, "@NexmileIPServer", ""));
        pm.setIpLocal(value(values, "@NexmileIpServer2", ""));
        pm.setCreditLimitMode(value(values, "@NexmileCreditMode", "W"));
        pm.setRadius(value(values, "@NexmileRadius", "50"));
        pm.setOrderBySequence(value(values, "@NexmileOrderSequence", "N"));
        pm.setAllCustomerMustorder(value(values, "@NexmileAllCustomerMustOrder", "W"));
        pm.setDeviceMode(value(values, "@NexmileDeviceMode", "0"));
        // Derived rather than read: device mode "0" gives N, and any other mode such as "1" gives
        // Y.
        pm.setMustHaveList(pm.getDeviceMode().equals("0") ? "N" : "Y");
        // Compared with "W" directly and without a default, so a missing or any other value gives
        // N.
        pm.setWarningDeviance("W".equals(values.get("@NexmileDistanceWarning")) ? "Y" : "N");
        pm.setTimeout(value(values, "@NexmileTimeout", "600000"));
        pm.setSyncNexcloud(value(values, "@NexmileSyncNexChief", "N"));
        pm.setPrincipalID(value(values, "@NexmilePrincipalCode", ""));
        pm.setDistributorID(value(values, "@NexmileDistributorCode", ""));
        pm.setIpnexcloud(value(values, "@NexmileIpNexCloud", "cloudservice.example"));
        pm.setSyncPosition(value(values, "@NexmileSyncPositionWithNexCloud", ""));
        pm.setInterval(value(values, "@NexmileRepeatSync", ""));
        pm.setTimeCoverage1(value(values, "@NexmileSyncPositionFrom", "08:00"));
        pm.setTimeCoverage2(value(values, "@NexmileSyncPositionThru", "17:00"));
        pm.setMustUpdate(value(values, "@NexmileMustUpdate", "N"));
        pm.setSendDataNexcloud(value(values, "@NexmileSendOrderByFTP", "N"));
        pm.setUsePoNumber(value(values, "@NexmileOrderUsePO", "N"));
        pm.setTransactionListView(value(values, "@NexmileTransactionVertical", "N"));
        pm.setIncludePpn(value(values, "@NexmilePriceIncludeTax", "Y"));
        pm.setZebraPrinter(value(values, "@NexmileUseZebraPrinter", "N"));
        pm.setStock(value(values, "@NexmileShowStock", "Y"));
        pm.setDateFeedEqualHp(value(values, "@NexmileFeedDateIsGadgetDate", "N"));
        String rows = value(values, "@NexmileRowData", "M");
        // M gives 100, F gives 200 and anything else gives 50. A missing key defaults to M, so the
        // size is 100.
        pm.setPartialSize(rows.equals("M") ? "100" : rows.equals("F") ? "200" : "50");
        pm.setRemarkMandatory(value(values, "@NexmileMustFillRemark", "N"));
        pm.setAutoCheckOut(value(values, "@NexmileAutoCheckout", "N"));
        pm.setLineDiscountMetode(value(values, "@SetLineDiscMethod", "L"));
        pm.setTimeoutSocket(value(values, "@TimeOutPromotionRequest", "60"));
        pm.setCustomerPerSequence(value(values, "@NexmileShowAllSequence", "Y"));
        pm.setSortProduct(value(values, "@NexMileProductSortingInOrderPage", "productstock"));
        // Passed in rather than read from values, so the caller decides it.
        pm.setClientTypeID(clientTypeId);
        return pm;
    }

    private static String value(Map<String, String> values, String key, String fallback) {
        String value = values.get(key);
        // Returns the fallback for a missing key as well as for an empty value.
        return NullEmptyChecker.isNullOrEmpty(value) ? fallback : value;
    }
}
