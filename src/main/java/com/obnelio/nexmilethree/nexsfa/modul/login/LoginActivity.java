package com.obnelio.nexmilethree.nexsfa.modul.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.fingerprint.FingerPrintModel;
import com.obnelio.component.fingerprint.FingerprintComponent;
import com.obnelio.component.fingerprint.OnClick;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.login.LoginDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ALoginActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.DeviceModel;
import com.obnelio.nexmilethree.nexsfa.model.UserModel;
import com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet.BottomSheetAbout;
import com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet.BottomSheetParameterMenu;
import com.obnelio.nexmilethree.nexsfa.modul.switchaccount.SwitchAccountActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import com.obnelio.nexmilethree.nexsfa.util.bottomsheetcallback.CallBackOnDismissBottom;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CheckOnLoginInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.CredentialsInput;
import com.obnelio.nexmilethree.nexsfa.util.validationlogin.LoginActionListener;

import id.co.obnelio.adapter.TrackerAction;
import id.co.obnelio.impl.TrackerPrecious;
import com.obnelio.nexmilethree.nexsfa.util.udbAndAdb.Tracker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The login screen. A user of tbl_user2 logs in with the password stored there while this
 * device's licence in tbl_device is valid; then the screen that parameter.defaultmenuafterlogin
 * names opens. The strip at the bottom opens the parameter menu, the toolbar About.
 */
public class LoginActivity extends AppCompatActivity implements LoginActionListener, CallBackOnDismissBottom {

    private static final String TAG = "LoginActivity";
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER";
    private ALoginActivityBinding binding;
    private LoginDao loginDao;
    private RegisterDao registerDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ALoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");

        loginDao = new LoginDao(this);
        registerDao = new RegisterDao(this);
        UserSession.beginInitialization(this);

        if ("Y".equals(UserSession.getSessionGlobal(UserSession.session_remember_me))) {
            binding.cbRemember.setChecked(true);
            binding.username.setText(UserSession.getSessionGlobal(UserSession.session_salesusername));
        }
        String userName = getIntent().getStringExtra("userName");
        if ("Y".equals(getIntent().getStringExtra("doneRegister")) && NullEmptyChecker.isNotNullOrNotEmpty(userName)) {
            binding.username.setText(userName);
        }

        binding.remember.setOnClickListener(v -> binding.cbRemember.toggle());
        binding.loginBTN.setOnClickListener(v -> checkInput(false));
        binding.fingerprintBTN.setOnClickListener(v -> loginWithRememberedUser());
        binding.switchAccountBTN.setOnClickListener(v -> startActivity(new Intent(this, SwitchAccountActivity.class)));
        binding.llLoginParameter.setOnClickListener(v -> showParameterMenu());
    }

    private void checkInput(boolean fingerPrint) {
        new CheckOnLoginInput(this).doCheckLogin(new CredentialsInput() {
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
                return fingerPrint;
            }
        });
    }

    /**
     * The fingerprint button logs in the user that "remember me" kept, once the fingerprint
     * matches; without a kept user, or a sensor, it says so.
     */
    private void loginWithRememberedUser() {
        String user = UserSession.getSessionGlobal(UserSession.session_salesusername);
        String pass = UserSession.getSessionGlobal(UserSession.session_salespassword);
        if (!"Y".equals(UserSession.getSessionGlobal(UserSession.session_remember_me))
                || NullEmptyChecker.isNullOrEmpty(user) || NullEmptyChecker.isNullOrEmpty(pass)) {
            Helper.pesan(this, "Centang \"Ingat saya\" dan masuk sekali dengan kata sandi");
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Helper.pesan(this, "Perangkat ini tidak mendukung sidik jari");
            return;
        }
        boolean[] failed = {false};
        FingerprintComponent fingerprint = new FingerprintComponent(this,
                new FingerPrintModel("Masuk dengan sidik jari", "Masuk sebagai " + user, "Batal"), new OnClick() {
            @Override
            public void doSuccess() {
                runOnUiThread(() -> {
                    binding.username.setText(user);
                    binding.password.setText(pass);
                    checkInput(true);
                });
            }

            @Override
            public void doFailed(String information) {
                failed[0] = true;
                Helper.pesan(LoginActivity.this, information);
            }
        });
        // the support checks report through doFailed while the component is made
        if (!failed[0]) {
            fingerprint.authenticateUser();
        }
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
        String username = binding.username.getText().toString().trim();
        String password = binding.password.getText().toString().trim();

        String licenceRefusal = checkLicence();
        if (licenceRefusal != null) {
            Helper.pesan(this, licenceRefusal);
            return;
        }

        UserModel userModel = loginDao.selectuser(username);
        if (userModel != null && userModel.getUserPassword().length() % 32 == 0 && userModel.getUserPassword().length() > 0) {
            // stored passwords whose length is a multiple of 32 are AES-encrypted, in lowercase
            userModel.setUserPassword(new AES().decrypt(userModel.getUserPassword(), AES_KEY, 256));
        }
        if (userModel == null || !password.equalsIgnoreCase(userModel.getUserPassword())) {
            Helper.pesan(this, "Nama pengguna atau kata sandi salah");
            return;
        }

        if (binding.cbRemember.isChecked()) {
            UserSession.setSessionGlobal(UserSession.session_remember_me, "Y");
            UserSession.setSessionGlobal(UserSession.session_salesusername, username);
            UserSession.setSessionGlobal(UserSession.session_salespassword, password);
        } else {
            UserSession.clearSessionGlobal(UserSession.session_remember_me);
            UserSession.clearSessionGlobal(UserSession.session_salespassword);
        }
        UserSession.setSessionGlobal(UserSession.session_userlevel, userModel.getUserLevel());
        NexmileSession.saveOrUpdateCustomerID(this, userModel.getUserName());
        saveSocketSession();
        startTracker(userModel.getUserName());
        loginDao.insertLogLogin(userModel.getUserName(), Helper.tglJamSekarang(), "", "Berhasil login");

        Intent intent = new Intent();
        intent.setClassName(this, screenAfterLogin());
        startActivity(intent);
        finish();
    }

    /**
     * The salesman's socket user and the socket server's address, which SocketClientService
     * connects with (SocketTokenSession reads the same settings).
     */
    private void saveSocketSession() {
        SalesmanUtil.refreshData(this);
        SocketSession.saveOrUpdateUserSocket(this, SalesmanUtil.getUserSocket());
        SocketSession.saveOrUpdatePasswordSocket(this, SalesmanUtil.getPasswordSocket());
        SocketSession.setSession(SocketSession.HOST, NexmileConst.Api.HOST_SOCKET_GRO);
        SocketSession.setSession(SocketSession.PATH_SOCKET, NexmileConst.Api.PATH_SOCKET_GRO);
        SocketSession.setSession(SocketSession.HOST_CONNECT, NexmileConst.Api.HOST_CONNECT_SOCKET_GRO);
    }

    /**
     * Starts the tracker, which the logout's tracker write needs, and tracks this login.
     */
    private void startTracker(String userName) {
        try {
            Tracker tracker = new Tracker();
            tracker.setUserId(userName);
            tracker.setAction(TrackerAction.Action.LOGIN.name());
            tracker.setPhoneNumber("000000000000");
            TrackerPrecious.getInstance().execute(this, tracker);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Null while this device's licence in tbl_device is valid, else why it is not: no record for
     * this device, or a valid date (yyyy-MM-dd...) before today or unreadable.
     */
    private String checkLicence() {
        DeviceModel device = registerDao.getDevice();
        if (NullEmptyChecker.isNullOrEmpty(device.getDeviceNumber())
                || !device.getDeviceNumber().equals(DeviceInfo.getUniqueID(this))) {
            return "Perangkat belum terdaftar, silakan registrasi";
        }
        String validDate = device.getValidDate();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            Date valid = format.parse(validDate.substring(0, 10));
            Date today = format.parse(format.format(new Date()));
            if (valid.before(today)) {
                return "Lisensi berakhir pada " + validDate.substring(0, 10) + ", silakan perpanjang lisensi";
            }
        } catch (ParseException | RuntimeException e) {
            Log.e(TAG, "validDate " + validDate + ": " + e);
            return "Masa berlaku lisensi tidak terbaca, silakan perpanjang lisensi";
        }
        return null;
    }

    /**
     * The screen that parameter.defaultmenuafterlogin names (NexmileConst.DefaultMenuAfterLogin);
     * the journey plan when it names none. Started by name: each screen is its own module.
     */
    private String screenAfterLogin() {
        ParameterUtil.refreshData(this);
        String modul = "com.obnelio.nexmilethree.nexsfa.modul.";
        switch (ParameterUtil.getDefaultmenuafterlogin()) {
            case NexmileConst.DefaultMenuAfterLogin.BERANDA:
                return modul + "home.MainPageActivity";
            case NexmileConst.DefaultMenuAfterLogin.PRODUK:
                return modul + "product.ModulMasterProductActivity";
            case NexmileConst.DefaultMenuAfterLogin.PERFORMANCE:
                return modul + "performances.SalesmanActivity";
            case NexmileConst.DefaultMenuAfterLogin.PIUTANG:
                return modul + "receivable.ReceivableActivity";
            case NexmileConst.DefaultMenuAfterLogin.PROMOSI:
                return modul + "promotion.PromotionActivity";
            case NexmileConst.DefaultMenuAfterLogin.STOK_KANVAS:
                return modul + "checkstockcanvass.CheckStockCanvassActivity";
            case NexmileConst.DefaultMenuAfterLogin.PROMO_BANNER:
                return modul + "consumerpromo.ListPromotionActivity";
            default:
                return modul + "journeyplan.JourneyPlanActivity";
        }
    }

    /**
     * Opens the parameter menu (admin, parameter, get parameter, validation, report, licence); it
     * hides the licence entry when this device uses NexTrac2.
     */
    private void showParameterMenu() {
        binding.imgArrow.setRotation(180);
        new BottomSheetParameterMenu(this, "Y".equals(loginDao.getUsingNextrac2()) ? "Y" : "N")
                .show(getSupportFragmentManager(), "parameterMenu");
    }

    @Override
    public void onDismissBottom() {
        binding.imgArrow.setRotation(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_login_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_about) {
            new BottomSheetAbout().show(getSupportFragmentManager(), "about");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
