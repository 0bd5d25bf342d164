/*
 * Lets a user fetch the app's configuration parameters from a remote service by typing a username
 * and password, stores them in the local parameter table and then closes. A click on the fetch
 * button goes through CheckOnLoginInput, which is given this activity as its LoginActionListener;
 * doCheckCredential then picks one of two routes based on the device table read in onCreate. The
 * nextrac1 route sends the credentials as request headers and hands a flat JSON reply to
 * checkLogin and setStringByJson. The token route logs in for an Authorization header value
 * (getTokenNextrac2), requests the parameters with it (getParameterNextrac2) and parses a nested
 * reply through checkLoginNextrac2 and setStringByJsonNextrac2. Both routes fill the one shared
 * parameterModel with server values or defaults and write it through
 * GetParameterDao.updatetblparameter.
 */
package com.obnelio.nexmilethree.nexsfa.modul.getparameter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.api.NexBaseDataModel;
import com.obnelio.nexmilethree.nexsfa.dao.modul.getparameter.GetParameterDao;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CheckOnLoginInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CredentialsInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.LoginActionListener;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.volley.CallbackResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackCookie;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LoginActionListener so that each CheckOnLoginInput built on a button click can use
 * this activity's three callbacks below: two empty-field messages and doCheckCredential, which
 * starts the network work.
 */
public class GetParameterNexmileActivity extends AppCompatActivity implements LoginActionListener {

    private static final String TAG = "GetParameterNexmileActivity";
    /**
     * Same object as this, kept so that anonymous classes and lambdas can pass the activity as a
     * Context without qualifying this.
     */
    private Activity activity;
    /**
     * Key of the nested object holding status and message in the nextrac1 reply, read by
     * checkLogin.
     */
    private static final String RESULT = "result";
    private Toolbar toolbar;
    /**
     * Read when each request is built, not when the button is clicked, by nextrac1,
     * getTokenNextrac2 and getParameterNextrac2, so a retry sends whatever text the fields hold at
     * that moment.
     */
    private EditText etUsername, etPassword;
    /**
     * Created in doCheckCredential and dismissed by the network callback that ends the attempt, so
     * each path that ends an attempt has to dismiss it.
     */
    private ProgressDialog progressdialog;
    /**
     * Holds the latest reply; written by the success callbacks and again by checkLogin and
     * checkLoginNextrac2, then read by the two setStringByJson methods, so it must be assigned
     * before either parser runs.
     */
    private JSONObject jsonObject;
    private GetParameterDao getParameterDao;
    private String deviceId;

    /**
     * One instance for the life of the activity; each parse overwrites its fields, so a field that
     * a parse does not touch keeps the value it had from an earlier attempt.
     */
    private ParameterModel parameterModel = new ParameterModel();

    /**
     * The str_temp_usingNextrac2, str_temp_email, str_authUserID and str_userID values come from
     * the device table in onCreate and stay null when that table has five or fewer items; admin,
     * validDate and salesmanId values are filled from the reply.
     */
    String str_adminusername, str_adminpassword, str_validDate, str_salesmanId, str_clientTypeID, deviceID, str_temp_email, str_authUserID, str_userID, str_temp_usingNextrac2;
    /**
     * Counts 400 and 401 failures of the token-route parameter request across retries; it is reset
     * to 0 only when it reaches 3, not on success.
     */
    int countGetParameter = 0;

    /**
     * Loads the layout, reads the device table and client type once, initializes the session
     * store, sets up the toolbar, the two input fields and the fetch button; no network call
     * happens here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_get_parameter_activity);
        activity = this;
        ParameterUtil.refreshData(activity);
        ParameterUtil.getAutocheckout();
        getParameterDao = new GetParameterDao(activity);
        // selectTblDevice() is called anew for each item read. The guard of more than five items
        // keeps indices 2 through 5 in range: a list of six items enters the block, a list of five
        // skips it and leaves all four strings null.
        if (getParameterDao.selectTblDevice().size() > 5) {
            str_temp_usingNextrac2 = (String) getParameterDao.selectTblDevice().get(3);
            // Any value at index 3 other than "N" selects the token route later, so the email and
            // both IDs that route needs are loaded only in that case.
            if (!str_temp_usingNextrac2.equals("N")) {
                str_temp_email = (String) getParameterDao.selectTblDevice().get(2);
                str_authUserID = (String) getParameterDao.selectTblDevice().get(4);
                str_userID = (String) getParameterDao.selectTblDevice().get(5);
            }
        }
        // Parsed with Integer.parseInt in getParameterNextrac2, so it has to be numeric whenever
        // the token route is used.
        str_clientTypeID = getParameterDao.getClientTypeID();
        // Sent as the x-imei header in nextrac1 and as android_id in the body of
        // getParameterNextrac2.
        deviceID = new DeviceInfo().getUniqueID(activity);
        // NexmileSession holds the Authorization value between getTokenNextrac2 and
        // getParameterNextrac2, so it is initialized here before any click can reach them.
        NexmileSession.beginInitialization(activity);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setToolbar();

        etUsername = (EditText)findViewById(R.id.username);
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit switches the field to dark gray bold text; nothing in this class
                // switches it back.
                etUsername.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etUsername.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        etPassword = (EditText)findViewById(R.id.password);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same restyling as the username field, applied to the password field on every
                // edit.
                etPassword.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etPassword.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        RelativeLayout getBTN = (RelativeLayout) findViewById(R.id.getBTN);
        // Each click builds a fresh CheckOnLoginInput bound to this activity; the CredentialsInput
        // reads both fields only when its getters are called, so the checker sees the text as it
        // is at that moment.
        getBTN.setOnClickListener(v -> {
            CheckOnLoginInput checkOnLoginInput = new CheckOnLoginInput(GetParameterNexmileActivity.this);
            checkOnLoginInput.doCheckLogin(new CredentialsInput() {
                @Override
                public String getUsername() {
                    return etUsername.getText().toString();
                }

                @Override
                public String getPassword() {
                    return etPassword.getText().toString();
                }

                @Override
                public boolean isFingerPrint() {
                    // Parameter fetching always uses typed credentials, never fingerprint.
                    return false;
                }
            });
        });
        NexmileSession.beginInitialization(this);
    }

    /**
     * Handles the nextrac1 reply after that method has already dismissed the progress dialog. It
     * parses the reply into parameterModel first and stores the salesman ID in the global user
     * session, then checks result.status: the exact failure status shows the server's message and
     * stores nothing, while any other status stores parameterModel and shows the done dialog.
     */
    public void checkLogin(JSONObject jsobj) {
        this.jsonObject = jsobj;
        setStringByJson();
        UserSession.beginInitialization(activity);
        // Runs before the status check, so the salesman ID from a failed reply is still stored,
        // and it is "" when the reply has none.
        UserSession.setSessionGlobal("SALESMAN_ID", str_salesmanId);
            try {
                // getJSONObject and getString throw JSONException when result or status is
                // missing, which sends control to the catch below instead of the failure branch.
                if(jsonObject.getJSONObject(RESULT).getString("status").equals("Gagal Mengambil Parameter")){
                    Toast.makeText(activity, jsonObject.getJSONObject(RESULT).getString("message"), Toast.LENGTH_SHORT).show();
                }else{
                    getParameterDao.updatetblparameter(parameterModel);
                    // Passed to PopupDoneDialog as its callback; the activity closes only when
                    // that callback runs, not right after the table update.
                    Runnable callbackListener = () -> {
                        finish();
                    };
                    PopupDoneDialog.showDialog(activity, "Berhasil", "Parameter berhasil terpasang", callbackListener);
                }
            } catch (JSONException e) {
                // A reply without result.status is handled like any non-failure status: the parsed
                // parameters are stored and the done dialog is shown.
                Log.e("ERROR", e.toString());
                getParameterDao.updatetblparameter(parameterModel);
                Runnable callbackListener = () -> {
                    finish();
                };
                PopupDoneDialog.showDialog(activity, "Berhasil", "Parameter berhasil terpasang", callbackListener);
            }
    }

    public void setStringByJson() {
        try {

            // The folder path is cleared only when adminusername is present; otherwise it keeps
            // its earlier value unless @NexmileFolderPath supplies one a few lines below.
            str_adminusername = "";
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("adminusername"))) {
                parameterModel.setFolderPath("");
                str_adminusername = jsonObject.optString("adminusername");
            }
            str_adminpassword = "";
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("adminpassword"))) {
                str_adminpassword = jsonObject.optString("adminpassword");
            }
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileFolderPath"))) {
                parameterModel.setFolderPath(jsonObject.optString("@NexmileFolderPath"));
            }
            parameterModel.setFtpdirectory("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileFTPdirectory"))) {
                parameterModel.setFtpdirectory(jsonObject.optString("@NexmileFTPdirectory"));
            }
            parameterModel.setFtpUsername("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileFTPUsername"))) {
                parameterModel.setFtpUsername(jsonObject.optString("@NexmileFTPUsername"));
            }
            parameterModel.setFtpPassword("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileFTPpassword"))) {
                parameterModel.setFtpPassword(jsonObject.optString("@NexmileFTPpassword"));
            }
            parameterModel.setFtpUrl("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileFTPurl"))) {
                parameterModel.setFtpUrl(jsonObject.optString("@NexmileFTPurl"));
            }
            // Defaults in this block are strings even for numbers, as the model stores every field
            // as text: "7" for gmt, "3" for check-in mode, "50" for radius.
            parameterModel.setGmt("7");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileGMT"))) {
                parameterModel.setGmt(jsonObject.optString("@NexmileGMT"));
            }
            parameterModel.setCheckinMode("3");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileCheckInMode"))) {
                parameterModel.setCheckinMode(jsonObject.optString("@NexmileCheckInMode"));
            }
            parameterModel.setCompanyID("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("companyID"))) {
                parameterModel.setCompanyID(jsonObject.optString("companyID"));
            }
            parameterModel.setBranchID("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("branchID"))) {
                parameterModel.setBranchID(jsonObject.optString("branchID"));
            }
            parameterModel.setIpServer("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileIPServer"))) {
                parameterModel.setIpServer(jsonObject.optString("@NexmileIPServer"));
            }
            parameterModel.setCreditLimitMode("W");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileCreditMode"))) {
                parameterModel.setCreditLimitMode(jsonObject.optString("@NexmileCreditMode"));
            }
            parameterModel.setRadius("50");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileRadius"))) {
                parameterModel.setRadius(jsonObject.optString("@NexmileRadius"));
            }
            parameterModel.setOrderBySequence("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileOrderSequence"))) {
                parameterModel.setOrderBySequence(jsonObject.optString("@NexmileOrderSequence"));
            }
            parameterModel.setAllCustomerMustorder("W");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileAllCustomerMustOrder"))) {
                parameterModel.setAllCustomerMustorder(jsonObject.optString("@NexmileAllCustomerMustOrder"));
            }
            parameterModel.setDeviceMode("0");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileDeviceMode"))) {
                parameterModel.setDeviceMode(jsonObject.optString("@NexmileDeviceMode"));
            }
            // Derived rather than read: must-have-list ends as "N" when the device mode is "0",
            // which is also the default when the key is absent, and "Y" for any other mode such as
            // "1", so it depends on the device-mode step just above.
            parameterModel.setMustHaveList("Y");
            if (parameterModel.getDeviceMode().equals("0")) {
                parameterModel.setMustHaveList("N");
            }
            // Only the exact value "W" turns the warning on; any other non-empty value, for
            // example "Y", still gives "N".
            parameterModel.setWarningDeviance("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileDistanceWarning"))) {
                parameterModel.setWarningDeviance("N");
                if (jsonObject.optString("@NexmileDistanceWarning").equals("W")) {
                    parameterModel.setWarningDeviance("Y");
                }
            }
            // Default of 600000, kept as a string like the other fields; the reply's value
            // replaces it unchanged, with no numeric check.
            parameterModel.setTimeout("600000");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileTimeout"))) {
                parameterModel.setTimeout(jsonObject.optString("@NexmileTimeout"));
            }
            parameterModel.setSyncNexcloud("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileSyncNexChief"))) {
                parameterModel.setSyncNexcloud(jsonObject.optString("@NexmileSyncNexChief"));
            }
            parameterModel.setPrincipalID("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmilePrincipalCode"))) {
                parameterModel.setPrincipalID(jsonObject.optString("@NexmilePrincipalCode"));
            }
            parameterModel.setDistributorID("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileDistributorCode"))) {
                parameterModel.setDistributorID(jsonObject.optString("@NexmileDistributorCode"));
            }
            parameterModel.setIpnexcloud("cloudservice.example");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileIpNexCloud"))) {
                parameterModel.setIpnexcloud(jsonObject.optString("@NexmileIpNexCloud"));
            }
            parameterModel.setIpLocal("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileIpServer2"))) {
                parameterModel.setIpLocal(jsonObject.optString("@NexmileIpServer2"));
            }
            parameterModel.setSyncPosition("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileSyncPositionWithNexCloud"))) {
                parameterModel.setSyncPosition(jsonObject.optString("@NexmileSyncPositionWithNexCloud"));
            }
            parameterModel.setInterval("");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileRepeatSync"))) {
                parameterModel.setInterval(jsonObject.optString("@NexmileRepeatSync"));
            }
            // The defaults 08:00 and 17:00 bound the position-sync window; each end is replaced on
            // its own, so a reply with only a start time keeps 17:00 as the end.
            parameterModel.setTimeCoverage1("08:00");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileSyncPositionFrom"))) {
                parameterModel.setTimeCoverage1(jsonObject.optString("@NexmileSyncPositionFrom"));
            }
            parameterModel.setTimeCoverage2("17:00");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileSyncPositionThru"))) {
                parameterModel.setTimeCoverage2(jsonObject.optString("@NexmileSyncPositionThru"));
            }
            parameterModel.setMustUpdate("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileMustUpdate"))) {
                parameterModel.setMustUpdate(jsonObject.optString("@NexmileMustUpdate"));
            }
            parameterModel.setSendDataNexcloud("N");
            // setSendDataNexcloud takes its value from the @NexmileSendOrderByFTP key, which is
            // what the newer parser does as well.
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileSendOrderByFTP"))) {
                parameterModel.setSendDataNexcloud(jsonObject.optString("@NexmileSendOrderByFTP"));
            }
            parameterModel.setUsePoNumber("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileOrderUsePO"))) {
                parameterModel.setUsePoNumber(jsonObject.optString("@NexmileOrderUsePO"));
            }
            parameterModel.setTransactionListView("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileTransactionVertical"))) {
                parameterModel.setTransactionListView(jsonObject.optString("@NexmileTransactionVertical"));
            }
            parameterModel.setIncludePpn("Y");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmilePriceIncludeTax"))) {
                parameterModel.setIncludePpn(jsonObject.optString("@NexmilePriceIncludeTax"));
            }
            parameterModel.setZebraPrinter("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileUseZebraPrinter"))) {
                parameterModel.setZebraPrinter(jsonObject.optString("@NexmileUseZebraPrinter"));
            }
            parameterModel.setStock("Y");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileShowStock"))) {
                parameterModel.setStock(jsonObject.optString("@NexmileShowStock"));
            }
            parameterModel.setDateFeedEqualHp("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileFeedDateIsGadgetDate"))) {
                parameterModel.setDateFeedEqualHp(jsonObject.optString("@NexmileFeedDateIsGadgetDate"));
            }
            str_validDate = "";
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("validate"))) {
                str_validDate = jsonObject.optString("validate");
            }
            // Ends as "" when the reply lacks salesmanID, and that empty value is what checkLogin
            // then writes into the user session.
            str_salesmanId = "";
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("salesmanID"))) {
                str_salesmanId = jsonObject.optString("salesmanID");
            }
            // The row-data code is turned into a size: "M" gives 100, "F" gives 200 and any other
            // non-empty code, for example "S", gives 50; a missing or empty key keeps the default
            // of 100.
            parameterModel.setPartialSize("100");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileRowData"))) {
                parameterModel.setPartialSize(jsonObject.optString("@NexmileRowData"));
                if (parameterModel.getPartialSize().equals("M")) {
                    parameterModel.setPartialSize("100");
                } else if (parameterModel.getPartialSize().equals("F")) {
                    parameterModel.setPartialSize("200");
                } else {
                    parameterModel.setPartialSize("50");
                }
            }
            parameterModel.setRemarkMandatory("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileMustFillRemark"))) {
                parameterModel.setRemarkMandatory(jsonObject.optString("@NexmileMustFillRemark"));
            }
            parameterModel.setAutoCheckOut("N");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileAutoCheckout"))) {
                parameterModel.setAutoCheckOut(jsonObject.optString("@NexmileAutoCheckout"));
            }
            parameterModel.setLineDiscountMetode("L");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@SetLineDiscMethod"))) {
                parameterModel.setLineDiscountMetode(jsonObject.optString("@SetLineDiscMethod"));
            }
            parameterModel.setTimeoutSocket("60");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@TimeOutPromotionRequest"))) {
                parameterModel.setTimeoutSocket(jsonObject.optString("@TimeOutPromotionRequest"));
            }
            parameterModel.setCustomerPerSequence("Y");
            if(NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexmileShowAllSequence"))){
                parameterModel.setCustomerPerSequence(jsonObject.optString("@NexmileShowAllSequence"));
            }
            parameterModel.setSortProduct("productstock");
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonObject.optString("@NexMileProductSortingInOrderPage"))) {
                parameterModel.setSortProduct(jsonObject.optString("@NexMileProductSortingInOrderPage"));
            }
        } catch (Exception e) {
            // An exception stops the mapping at the failing field; later fields keep whatever they
            // held, and checkLogin still goes on to store the model.
            Log.e("ERROR", e.toString());
            Log.d("tempLog", e.toString());
        }
    }

    /**
     * Gives the toolbar an empty title and a back icon whose click runs onBackPressed, so it
     * behaves like the system back action.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * LoginActionListener callback for an empty username; shows a message and starts no request.
     */
    @Override
    public void showUsernameCannotBeEmpty() {
        Helper.pesan(activity, "Nama Pengguna tidak boleh kosong");
    }

    /**
     * LoginActionListener callback for an empty password; shows a message and starts no request.
     */
    @Override
    public void showPasswordCannotBeEmpty() {
        Helper.pesan(activity, "Kata sandi tidak boleh kosong");
    }

    /**
     * Shows the progress dialog, then picks a route. More than five device items with index 3 not
     * "N" select the token route; any other case runs nextrac1. Within the token route, a stored
     * Authorization value goes straight to getParameterNextrac2, while a missing one logs in
     * first; a rejected stored value is handled by the 400/401 retry in that method's failure
     * callback.
     */
    @Override
    public void doCheckCredential() {
        progressdialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
        progressdialog.setTitle("Sedang memproses");
        progressdialog.setMessage("Mohon tunggu...");
        progressdialog.show();

        // Repeats onCreate's size check, so str_temp_usingNextrac2 is only read when onCreate
        // assigned it.
        if (getParameterDao.selectTblDevice().size() > 5) {
            if (str_temp_usingNextrac2.equals("N")) {
                nextrac1();
            } else {
                // With no stored value, getTokenNextrac2 logs in and then calls
                // getParameterNextrac2 itself from onSuccessCookie, so nothing more is needed
                // here.
                if (NullEmptyChecker.isNullOrEmpty(NexmileSession.getAuthorization("AUTHORIZATION"))) {
                    getTokenNextrac2();
                } else {
                    getParameterNextrac2();
                }
            }
        } else {
            nextrac1();
        }
    }

    /**
     * Sends one GET-style request whose headers carry an encoded token, the action name, the typed
     * username and password and the device ID. On success the dialog is dismissed and the reply is
     * handed to checkLogin; on failure a retry message is shown and nothing is stored.
     */
    public void nextrac1() {
        List<HttpHeaders> tempIncludeHeader = new ArrayList<>();
        tempIncludeHeader.add(new HttpHeaders("x-token", Encrypter.encryptNexCloud("TOKEN_PLACEHOLDER")));
        tempIncludeHeader.add(new HttpHeaders("x-action", "getParameter"));
        tempIncludeHeader.add(new HttpHeaders("x-userID", etUsername.getText().toString()));
        tempIncludeHeader.add(new HttpHeaders("x-password", etPassword.getText().toString()));
        tempIncludeHeader.add(new HttpHeaders("x-imei", deviceID));
        String url = "https://www.cloudservice.example/nextracAPI/nexmile/activatedNexmile3";
        VolleyPostGetResponse.getVolleyWithToken(activity, tempIncludeHeader, url, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // the response carries passwords, so its body is not logged
                Log.d(TAG, "Response Get Parameter NexTrac received");
                // Assigned here and again inside checkLogin; setStringByJson reads this field, not
                // the callback argument.
                jsonObject = response;
                try {
                    // Dismissed before checkLogin runs, so the dialog is already gone whichever
                    // way checkLogin ends.
                    progressdialog.dismiss();
                    checkLogin(response);
                } catch (Exception e) {
                    // An exception thrown by checkLogin is only logged after dismissing the
                    // dialog; the user sees no message for it.
                    progressdialog.dismiss();
                    Log.d("catch", e.toString());
                }
            }

            @Override
            public void onFailure(VolleyError response) {
                progressdialog.dismiss();
                Toast.makeText(activity, "Gagal request, silakan coba lagi", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs in using the email from the device table as username, an empty email and the typed
     * password. The Authorization value arrives as a response header, which onSuccessCookie stores
     * in NexmileSession before calling getParameterNextrac2, so that method reads the fresh value.
     * It is also called from getParameterNextrac2's failure path to replace a rejected value.
     */
    public void getTokenNextrac2(){
        JSONObject temp_object = new JSONObject();
        try {
            temp_object.put("username", str_temp_email);
            temp_object.put("email", "");
            temp_object.put("password", etPassword.getText().toString());
            VolleyPostGetResponse.postVolleyWithTokenNextrac2JSON(activity, temp_object, "https://tracking.cloudservice.example/v1/nextrac/session/login/nexmile",
                new VolleyCallbackCookie() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // the token is taken from the headers in onSuccessCookie
                    }

                    @Override
                    public void onFailure(VolleyError response) {
                        progressdialog.dismiss();
                        // Volley leaves networkResponse null when no HTTP reply arrived, as on a
                        // timeout or lost connection, so there is no status or body to read.
                        if (response.networkResponse == null) {
                            Toast.makeText(activity, "Gagal request, silakan coba lagi", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The error body is parsed as NexBaseDataModel to show the nested status
                        // message; if parsing fails, messageReal stays "" and the toast shows an
                        // empty text.
                        ObjectMapper mapper = new ObjectMapper();
                        String code = String.valueOf(response.networkResponse.statusCode);
                        String messageReal = "";
                        // When the error carries no body, no toast is shown, though the dialog has
                        // already been dismissed.
                        if (response.networkResponse.data != null) {
                            try {
                                String jsonCustomers = new String(response.networkResponse.data, StandardCharsets.UTF_8);
                                NexBaseDataModel nexBaseDataModel = mapper.readValue(jsonCustomers, NexBaseDataModel.class);
                                messageReal = nexBaseDataModel.getObnelio().getPayload().getStatus().getMessage();
                            } catch (Exception e) {
                                Log.d("ERROR", e.getMessage());
                            }
                            Toast.makeText(activity, messageReal, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccessCookie(NetworkResponse response) {
                        // The value stored is whatever the response map returns for Authorization,
                        // so a reply without that header passes null to setAuthorization.
                        String test = response.headers.get("Authorization");
                        NexmileSession.setAuthorization("AUTHORIZATION", test);
                        // Called only after the value is stored, since getParameterNextrac2 reads
                        // it from the session when it builds its header.
                        getParameterNextrac2();
                    }
            });
        } catch (JSONException e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Posts the user IDs from the device table, the device ID, the client type and the typed
     * password, with the stored Authorization value as a header. Success hands the reply to
     * checkLoginNextrac2; failure either retries through getTokenNextrac2 or ends the attempt with
     * the server's message.
     */
    public void getParameterNextrac2(){
        JSONObject temp_object = new JSONObject();
        List<HttpHeaders> tempIncludeHeader = new ArrayList<>();
        // Read when the request is built, so the session has to hold the value before this call;
        // getTokenNextrac2 keeps that order by storing it first.
        tempIncludeHeader.add(new HttpHeaders("Authorization", NexmileSession.getAuthorization("AUTHORIZATION")));
        try{
            ParameterUtil.refreshData(activity);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric ID or client
            // type; the outer catch only logs it and no request is sent.
            temp_object.put("auth_user_id", Integer.parseInt(str_authUserID));
            temp_object.put("user_id", str_userID);
            temp_object.put("android_id", deviceID);
            temp_object.put("client_type_id", Integer.parseInt(str_clientTypeID));
            temp_object.put("password", etPassword.getText().toString());
            VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, temp_object, tempIncludeHeader, activity,
                    "https://tracking.cloudservice.example/v1/nextrac/nexmile-parameter",
                    new CallbackResponse() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            // the response carries passwords, so its body is not logged
                            Log.d(TAG, "Response Get Parameter NexTrac received");
                            // Assigned before checkLoginNextrac2, which sets it again and whose
                            // parser reads this field.
                            jsonObject = response;
                            checkLoginNextrac2(response);
                        }

                        @Override
                        public void onFailure(VolleyError response) {
                            try{
                                // A null networkResponse makes statusCode throw
                                // NullPointerException, which the outer catch turns into the
                                // generic error toast.
                                String code = String.valueOf(response.networkResponse.statusCode);
                                // 400 and 401 are treated as a rejected Authorization value.
                                // Starting from 0: the first failure sets the count to 1 and calls
                                // getTokenNextrac2, which logs in again and retries; the second
                                // gives 2 and retries again; the third gives 3, resets to 0 and
                                // shows the server's message. So from 0, one click sends at most
                                // three parameter requests.
                                if (code.equals("401") || code.equals("400")) {
                                    countGetParameter +=1;
                                    if (countGetParameter == 3) {
                                        countGetParameter = 0;
                                        progressdialog.dismiss();
                                        ObjectMapper mapper = new ObjectMapper();
                                        String messageReal = "";
                                        if (response.networkResponse.data != null) {
                                            try {
                                                String jsonCustomers = new String(response.networkResponse.data, StandardCharsets.UTF_8);
                                                NexBaseDataModel nexBaseDataModel = mapper.readValue(jsonCustomers, NexBaseDataModel.class);
                                                messageReal = nexBaseDataModel.getObnelio().getPayload().getStatus().getMessage();
                                            } catch (Exception e) {
                                                Log.d("ERROR", e.getMessage());
                                            }
                                            Toast.makeText(activity, messageReal, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        getTokenNextrac2();
                                    }
                                } else {
                                    // Any other status ends the attempt at once: the dialog is
                                    // dismissed and the server's message is shown, without a
                                    // retry.
                                    progressdialog.dismiss();
                                    ObjectMapper mapper = new ObjectMapper();
                                    String messageReal = "";
                                    if (response.networkResponse.data != null) {
                                        try {
                                            String jsonCustomers = new String(response.networkResponse.data, StandardCharsets.UTF_8);
                                            NexBaseDataModel nexBaseDataModel = mapper.readValue(jsonCustomers, NexBaseDataModel.class);
                                            messageReal = nexBaseDataModel.getObnelio().getPayload().getStatus().getMessage();
                                        } catch (Exception e) {
                                            Log.d("ERROR", e.getMessage());
                                        }
                                        Toast.makeText(activity, messageReal, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                progressdialog.dismiss();
                                Toast.makeText(activity, "Terjadi Kesalahan", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // This request's raw network response is not used; success and failure are
                        // handled by the two callbacks above.
                        @Override
                        public void onNetworkResponse(NetworkResponse response) {

                        }
                    });
        }catch (Exception e){
            // Catches JSONException from put and NumberFormatException from parseInt; both are
            // only logged.
            Log.e("ERROR", e.getMessage());
        }
    }

    /**
     * Parses the reply into parameterModel and stores the salesman ID before checking the status,
     * then maps the reply again to read the status code. "OK" stores the model, dismisses the
     * dialog and shows the done dialog; any other code dismisses the dialog and shows the server's
     * message without storing anything.
     */
    public void checkLoginNextrac2(JSONObject jsobj) {
        this.jsonObject = jsobj;
        setStringByJsonNextrac2();
        UserSession.beginInitialization(activity);
        UserSession.setSessionGlobal("SALESMAN_ID", str_salesmanId);
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The reply is turned back into a string and mapped by Jackson again, separately from
            // the mapping done in setStringByJsonNextrac2.
            NexBaseDataModel nexBaseDataModel = mapper.readValue(jsonObject.toString(), NexBaseDataModel.class);
            try {
                if (nexBaseDataModel.getObnelio().getPayload().getStatus().getCode().equals("OK")) {
                    getParameterDao.updatetblparameter(parameterModel);
                    Runnable callbackListener = () -> {
                        finish();
                    };
                    progressdialog.dismiss();
                    PopupDoneDialog.showDialog(activity, "Berhasil", "Parameter berhasil terpasang", callbackListener);
                } else {
                    progressdialog.dismiss();
                    Toast.makeText(activity, nexBaseDataModel.getObnelio().getPayload().getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // A missing obnelio, payload or status object throws here and is handled like
                // "OK": the model is stored and the done dialog is shown.
                Log.e("ERROR", e.toString());
                getParameterDao.updatetblparameter(parameterModel);
                Runnable callbackListener = () -> {
                    finish();
                };
                PopupDoneDialog.showDialog(activity, "Berhasil", "Parameter berhasil terpasang", callbackListener);
            }
        } catch (IOException e) {
            // IOException from Jackson when the reply cannot be mapped is only printed; nothing is
            // stored and no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * The token-route reply holds a list of parameter_id and parameter_value pairs under
     * content.parameters; they are flattened into one map, and then the same default-then-override
     * rules as setStringByJson are applied to that map. Company and branch come instead from
     * content.unique_id_1 and unique_id_2, and three extra fields are read at the end.
     */
    public void setStringByJsonNextrac2() {
        ObjectMapper mapper = new ObjectMapper();
        try {
            NexBaseDataModel nexBaseDataModel = mapper.readValue(jsonObject.toString(), NexBaseDataModel.class);
            LinkedHashMap<String, Object> content = (LinkedHashMap<String, Object>) nexBaseDataModel.getObnelio().getPayload().getData().getContent();
            // These casts rely on Jackson mapping untyped JSON objects to LinkedHashMap and arrays
            // to lists; a null content or parameters list throws NullPointerException, which the
            // IOException catch below does not handle.
            List<LinkedHashMap<String, String>> getParameters = (List<LinkedHashMap<String, String>>) content.get("parameters");
            Map<String, String> mapGetParameters = new LinkedHashMap<>();
            // A repeated parameter_id keeps the value of its last entry. Example: entries for
            // @NexmileGMT with values "7" then "8" leave "8" in the map.
            for (LinkedHashMap<String, String> parameterNew : getParameters) {
                mapGetParameters.put(parameterNew.get("parameter_id"), parameterNew.get("parameter_value"));
            }
            try {
                str_adminusername = "";
                // mapGetParameters.get returns null for an absent id, so every check below has to
                // accept null as well as "", unlike optString in the other parser.
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("adminusername"))) {
                    // Same rule as the other parser: the folder path is cleared only when
                    // adminusername is present, otherwise it keeps its earlier value unless
                    // @NexmileFolderPath is given.
                    parameterModel.setFolderPath("");
                    str_adminusername = mapGetParameters.get("adminusername");
                }
                str_adminpassword = "";
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("adminpassword"))) {
                    str_adminpassword = mapGetParameters.get("adminpassword");
                }
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileFolderPath"))) {
                    parameterModel.setFolderPath(mapGetParameters.get("@NexmileFolderPath"));
                }
                parameterModel.setFtpdirectory("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileFTPdirectory"))) {
                    parameterModel.setFtpdirectory(mapGetParameters.get("@NexmileFTPdirectory"));
                }
                parameterModel.setFtpUsername("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileFTPUsername"))) {
                    parameterModel.setFtpUsername(mapGetParameters.get("@NexmileFTPUsername"));
                }
                parameterModel.setFtpPassword("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileFTPpassword"))) {
                    parameterModel.setFtpPassword(mapGetParameters.get("@NexmileFTPpassword"));
                }
                parameterModel.setFtpUrl("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileFTPurl"))) {
                    parameterModel.setFtpUrl(mapGetParameters.get("@NexmileFTPurl"));
                }
                parameterModel.setGmt("7");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileGMT"))) {
                    parameterModel.setGmt(mapGetParameters.get("@NexmileGMT"));
                }
                parameterModel.setCheckinMode("3");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileCheckInMode"))) {
                    parameterModel.setCheckinMode(mapGetParameters.get("@NexmileCheckInMode"));
                }
                parameterModel.setCompanyID("");
                // content values are plain Objects and may arrive as numbers, so String.valueOf
                // turns them into text; 12 becomes "12".
                if (NullEmptyChecker.isNotNullOrNotEmpty(content.get("unique_id_1"))) {
                    parameterModel.setCompanyID(String.valueOf(content.get("unique_id_1")));
                }
                parameterModel.setBranchID("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(content.get("unique_id_2"))) {
                    parameterModel.setBranchID(String.valueOf(content.get("unique_id_2")));
                }
                parameterModel.setIpServer("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileIPServer"))) {
                    parameterModel.setIpServer(mapGetParameters.get("@NexmileIPServer"));
                }
                parameterModel.setCreditLimitMode("W");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileCreditMode"))) {
                    parameterModel.setCreditLimitMode(mapGetParameters.get("@NexmileCreditMode"));
                }
                parameterModel.setRadius("50");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileRadius"))) {
                    parameterModel.setRadius(mapGetParameters.get("@NexmileRadius"));
                }
                parameterModel.setOrderBySequence("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileOrderSequence"))) {
                    parameterModel.setOrderBySequence(mapGetParameters.get("@NexmileOrderSequence"));
                }
                parameterModel.setAllCustomerMustorder("W");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileAllCustomerMustOrder"))) {
                    parameterModel.setAllCustomerMustorder(mapGetParameters.get("@NexmileAllCustomerMustOrder"));
                }
                parameterModel.setDeviceMode("0");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileDeviceMode"))) {
                    parameterModel.setDeviceMode(mapGetParameters.get("@NexmileDeviceMode"));
                }
                parameterModel.setMustHaveList("Y");
                // Must-have-list follows the device mode set just above: "0" gives "N", any other
                // mode gives "Y".
                if (parameterModel.getDeviceMode().equals("0")) {
                    parameterModel.setMustHaveList("N");
                }
                parameterModel.setWarningDeviance("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileDistanceWarning"))) {
                    parameterModel.setWarningDeviance("N");
                    // As in the other parser, only "W" gives "Y"; a present value of anything else
                    // leaves "N".
                    if (mapGetParameters.get("@NexmileDistanceWarning").equals("W")) {
                        parameterModel.setWarningDeviance("Y");
                    }
                }
                parameterModel.setTimeout("600000");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileTimeout"))) {
                    parameterModel.setTimeout(mapGetParameters.get("@NexmileTimeout"));
                }
                parameterModel.setSyncNexcloud("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileSyncNexChief"))) {
                    parameterModel.setSyncNexcloud(mapGetParameters.get("@NexmileSyncNexChief"));
                }
                parameterModel.setPrincipalID("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmilePrincipalCode"))) {
                    parameterModel.setPrincipalID(mapGetParameters.get("@NexmilePrincipalCode"));
                }
                parameterModel.setDistributorID("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileDistributorCode"))) {
                    parameterModel.setDistributorID(mapGetParameters.get("@NexmileDistributorCode"));
                }
                parameterModel.setIpnexcloud("cloudservice.example");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileIpNexCloud"))) {
                    parameterModel.setIpnexcloud(mapGetParameters.get("@NexmileIpNexCloud"));
                }
                parameterModel.setIpLocal("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileIpServer2"))) {
                    parameterModel.setIpLocal(mapGetParameters.get("@NexmileIpServer2"));
                }
                parameterModel.setSyncPosition("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileSyncPositionWithNexCloud"))) {
                    parameterModel.setSyncPosition(mapGetParameters.get("@NexmileSyncPositionWithNexCloud"));
                }
                parameterModel.setInterval("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileRepeatSync"))) {
                    parameterModel.setInterval(mapGetParameters.get("@NexmileRepeatSync"));
                }
                parameterModel.setTimeCoverage1("08:00");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileSyncPositionFrom"))) {
                    parameterModel.setTimeCoverage1(mapGetParameters.get("@NexmileSyncPositionFrom"));
                }
                parameterModel.setTimeCoverage2("17:00");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileSyncPositionThru"))) {
                    parameterModel.setTimeCoverage2(mapGetParameters.get("@NexmileSyncPositionThru"));
                }
                parameterModel.setMustUpdate("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileMustUpdate"))) {
                    parameterModel.setMustUpdate(mapGetParameters.get("@NexmileMustUpdate"));
                }
                parameterModel.setSendDataNexcloud("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileSendOrderByFTP"))) {
                    parameterModel.setSendDataNexcloud(mapGetParameters.get("@NexmileSendOrderByFTP"));
                }
                parameterModel.setUsePoNumber("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileOrderUsePO"))) {
                    parameterModel.setUsePoNumber(mapGetParameters.get("@NexmileOrderUsePO"));
                }
                parameterModel.setTransactionListView("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileTransactionVertical"))) {
                    parameterModel.setTransactionListView(mapGetParameters.get("@NexmileTransactionVertical"));
                }
                parameterModel.setIncludePpn("Y");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmilePriceIncludeTax"))) {
                    parameterModel.setIncludePpn(mapGetParameters.get("@NexmilePriceIncludeTax"));
                }
                parameterModel.setZebraPrinter("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileUseZebraPrinter"))) {
                    parameterModel.setZebraPrinter(mapGetParameters.get("@NexmileUseZebraPrinter"));
                }
                parameterModel.setStock("Y");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileShowStock"))) {
                    parameterModel.setStock(mapGetParameters.get("@NexmileShowStock"));
                }
                parameterModel.setDateFeedEqualHp("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileFeedDateIsGadgetDate"))) {
                    parameterModel.setDateFeedEqualHp(mapGetParameters.get("@NexmileFeedDateIsGadgetDate"));
                }
                str_validDate = "";
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("validate"))) {
                    str_validDate = mapGetParameters.get("validate");
                }
                // Ends as "" when no salesmanID parameter exists, and checkLoginNextrac2 writes
                // that value into the user session.
                str_salesmanId = "";
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("salesmanID"))) {
                    str_salesmanId = mapGetParameters.get("salesmanID");
                }
                parameterModel.setPartialSize("100");
                // Same translation as the other parser: "M" gives 100, "F" gives 200, any other
                // non-empty code gives 50, and an absent id keeps 100.
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileRowData"))) {
                    parameterModel.setPartialSize(mapGetParameters.get("@NexmileRowData"));
                    if (parameterModel.getPartialSize().equals("M")) {
                        parameterModel.setPartialSize("100");
                    } else if (parameterModel.getPartialSize().equals("F")) {
                        parameterModel.setPartialSize("200");
                    } else {
                        parameterModel.setPartialSize("50");
                    }
                }
                parameterModel.setRemarkMandatory("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileMustFillRemark"))) {
                    parameterModel.setRemarkMandatory(mapGetParameters.get("@NexmileMustFillRemark"));
                }
                parameterModel.setAutoCheckOut("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileAutoCheckout"))) {
                    parameterModel.setAutoCheckOut(mapGetParameters.get("@NexmileAutoCheckout"));
                }
                parameterModel.setLineDiscountMetode("L");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@SetLineDiscMethod"))) {
                    parameterModel.setLineDiscountMetode(mapGetParameters.get("@SetLineDiscMethod"));
                }
                parameterModel.setTimeoutSocket("60");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@TimeOutPromotionRequest"))) {
                    parameterModel.setTimeoutSocket(mapGetParameters.get("@TimeOutPromotionRequest"));
                }
                parameterModel.setCustomerPerSequence("Y");
                if(NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileShowAllSequence"))){
                    parameterModel.setCustomerPerSequence(mapGetParameters.get("@NexmileShowAllSequence"));
                }

                parameterModel.setSortProduct("productstock");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexMileProductSortingInOrderPage"))) {
                    parameterModel.setSortProduct(mapGetParameters.get("@NexMileProductSortingInOrderPage"));
                }

                //Nextrac Version 2
                parameterModel.setNexileAdminPassword("");
                // setStringByJson never sets this field or the two below, so only this route
                // writes them into parameterModel.
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexileAdminPassword"))) {
                    parameterModel.setNexileAdminPassword(mapGetParameters.get("@NexileAdminPassword"));
                }

                parameterModel.setUsingNextrac2("");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@usingNextrac2"))) {
                    parameterModel.setUsingNextrac2(mapGetParameters.get("@usingNextrac2"));
                }
                // Defaults to "N" when the reply has no @NexmileMustSentAllData parameter.
                parameterModel.setSendAllData("N");
                if (NullEmptyChecker.isNotNullOrNotEmpty(mapGetParameters.get("@NexmileMustSentAllData"))) {
                    parameterModel.setSendAllData(mapGetParameters.get("@NexmileMustSentAllData"));
                }
            } catch (Exception e) {
                // An exception stops the mapping at the failing field and is only logged;
                // checkLoginNextrac2 still continues and may store the partly filled model.
                Log.e("ERROR", e.toString());
            }
        } catch (IOException e) {
            // IOException from Jackson is rethrown unchecked, so it passes through
            // checkLoginNextrac2, whose catch handles only IOException, and out of the success
            // callback.
            throw new RuntimeException(e);
        }
    }
}
