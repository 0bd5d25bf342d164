/*
 * Login screen that guards access to the parameter settings. onResume reloads salesman, parameter
 * and company data and creates the LoginDao, so the DAO exists before any click can reach the
 * login handler. On login, the entered username is looked up, and the stored password is decrypted
 * when it looks encrypted and then compared with the entry. A match stores the credentials under
 * global session keys, opens ParameterActivity for levels 1 and 2, and writes a login log entry. A
 * mismatch or an unknown user brings up an offer to open RegisterActivity.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameterlogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.login.LoginDao;
import com.obnelio.nexmilethree.nexsfa.model.UserModel;
import com.obnelio.nexmilethree.nexsfa.modul.parameter.ParameterActivity;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.util.CompanyInformationUtil;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;

public class ParameterLoginActivity extends AppCompatActivity {
    private Activity activity;
    private Toolbar toolbar;
    private RelativeLayout loginBTN;
    private LoginDao loginDao;
    private String username;
    private String password;
    String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_parameter_login_activity);

        activity = this;
        // The session is initialised with the activity here, and again with the application
        // context just before the session keys are written on a successful login.
        UserSession.beginInitialization(this);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setToolbar();

        final EditText etUsername = (EditText) findViewById(R.id.username);
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any typing switches the field to dark bold text. Nothing switches it back, so
                // the style stays after the first edit.
                etUsername.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etUsername.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        final EditText etPassword = (EditText) findViewById(R.id.password);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etPassword.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etPassword.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        loginBTN = (RelativeLayout)findViewById(R.id.loginBTN);
        loginBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception raised while logging in, including from the DAO or from
                // decryption, is only logged, and the screen stays as it is.
                try {
                    username = etUsername.getText().toString();
                    password = etPassword.getText().toString();

                    // Both fields must be non-empty. Whitespace counts as content, so a single
                    // space passes this check.
                    if (!username.equals("") && !password.equals("")) {
                        UserModel userModel = loginDao.selectuser(username);

                        AES aes = new AES();
                        // An unknown user is replaced by a fresh UserModel, so the single
                        // comparison below handles both found and unknown users and offers
                        // registration when it fails.
                        if (NullEmptyChecker.isNullOrEmpty(userModel)) {
                            userModel = new UserModel();
                        } else {
                            // stored passwords whose length is a multiple of 32 are AES-encrypted
                            if (userModel.getUserPassword().toString().length() % 32 == 0) {
                                // A stored 64-character value has length 64 % 32 == 0, so it is
                                // decrypted, while a 10-character value is compared as stored. The
                                // decrypted text replaces the password in this model only, and the
                                // comparison below uses it.
                                userModel.setUserPassword(aes.decrypt(userModel.getUserPassword(), "AES_KEY_PLACEHOLDER", 256));
                            }
                        }

                        // Login fails when the entered password differs from the stored or
                        // decrypted one, or when the model's user name is empty.
                        if (!password.equals(userModel.getUserPassword()) || userModel.getUserName().length() <= 0) {
                            DialogInterface.OnClickListener dialogBaruClickListener =
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The positive button opens registration; the negative
                                            // button only closes the dialog.
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    try {
                                                        Intent i = new Intent(ParameterLoginActivity.this, RegisterActivity.class);
                                                        startActivity(i);
                                                    } catch (Exception e) {
                                                        Log.e("ERROR", e.toString());
                                                    }
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    break;
                                            }
                                        }
                                    };
                            AlertDialog.Builder builder = new AlertDialog.Builder(ParameterLoginActivity.this);
                            builder.setTitle("")
                                    .setIcon(R.drawable.icon)
                                    .setMessage("User tidak dikenal, registrasi ?")
                                    .setPositiveButton("Ya", dialogBaruClickListener)
                                    .setNegativeButton("Tidak", dialogBaruClickListener)
                                    .show();
                        } else {
                            // The old admin credentials are cleared before the entered ones are
                            // written under the same keys.
                            UserSession.beginInitialization(getApplicationContext());
                            UserSession.clearSessionGlobal("adminusername");
                            UserSession.clearSessionGlobal("adminpassword");

                            // Stores the username and password exactly as they were typed.
                            UserSession.setSessionGlobal("adminusername", username);
                            UserSession.setSessionGlobal("adminpassword", password);

                            // Levels are compared as text. "0" opens nothing, "1" and "2" both
                            // open ParameterActivity, and any other value, for example "3" or
                            // "01", shows the registration prompt.
                            if (!userModel.getUserLevel().toString().equals("0")) {
                                if (userModel.getUserLevel().toString().equals("1")) {
                                    Intent intent = new Intent(ParameterLoginActivity.this, ParameterActivity.class);
                                    startActivity(intent);
                                } else if (userModel.getUserLevel().toString().equals("2")) {
                                    Intent intent = new Intent(ParameterLoginActivity.this, ParameterActivity.class);
                                    startActivity(intent);
                                } else {
                                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    try {
                                                        Intent i = new Intent(ParameterLoginActivity.this, RegisterActivity.class);
                                                        startActivity(i);
                                                    } catch (Exception ex) {
                                                        Log.e("ERROR", ex.toString());
                                                    }
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    break;
                                            }
                                        }
                                    };

                                    AlertDialog.Builder builder = new AlertDialog.Builder(ParameterLoginActivity.this);
                                    builder.setTitle("")
                                            .setIcon(R.drawable.icon)
                                            .setMessage("User tidak dikenal, registrasi ?")
                                            .setPositiveButton("Ya", listener)
                                            .setNegativeButton("Tidak", listener)
                                            .show();
                                }
                            }
                            // Written for every level once the password has matched, including
                            // level 0 and levels that got the registration prompt. The same
                            // timestamp helper fills both time fields.
                            loginDao.insertLogLogin(username, Helper.tglJamSekarang(), Helper.tglJamSekarang(), "Berhasil login");
                        }
                    } else {
                        // Shown when either field is empty. In that case the DAO is not queried.
                        Helper.pesan(ParameterLoginActivity.this, "Username atau password tidak boleh kosong");
                    }
                } catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
            }
        });
    }

    /**
     * Hides the default title and makes the navigation icon behave like the system back action.
     */
    private void setToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These refreshes run on every resume. Returning from ParameterActivity or
        // RegisterActivity therefore reloads salesman, parameter and company data before the next
        // login attempt.
        SalesmanUtil.refreshData(this);
        ParameterUtil.refreshData(this);
        CompanyInformationUtil.refreshData(this);;

        // A new DAO is created on each resume and replaces the previous one used by the login
        // click handler.
        loginDao = new LoginDao(this);
        DeviceInfo di = new DeviceInfo();
        deviceId = di.getUniqueID(this);
    }
}
