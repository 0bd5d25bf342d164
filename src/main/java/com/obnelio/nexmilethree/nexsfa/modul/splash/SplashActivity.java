/*
 * Shows a waiting state and runs the schema restructure and then the registration check on a
 * single background thread. It then switches on the UI thread to either the Register or the Login
 * button. A GPS banner, whose click calls Helper.showSettingGps, appears when the GPS provider is
 * off at creation and is not refreshed afterwards. Login replaces the splash, while Register opens
 * on top of it, so Back returns here.
 */
package com.obnelio.nexmilethree.nexsfa.modul.splash;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ASplashActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.DeviceModel;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The launcher. It brings the database up to the current schema (RestructureSplashDao), then
 * offers Register when this device has no licence record or no registered user yet, else Login.
 */
public class SplashActivity extends AppCompatActivity {

    private ASplashActivityBinding binding;
    /**
     * A single thread guarantees that the restructure always finishes before the registration
     * check reads the tables.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ASplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NexmileSession.setOnStart(this, NexmileSession.ON_START);

        binding.message1.setText("Menyiapkan data aplikasi");
        binding.message2.setText("Mohon tunggu...");
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rlRegister.setVisibility(View.GONE);
        binding.loginBTN.setVisibility(View.GONE);
        binding.llMaps.setVisibility(isGpsOn() ? View.GONE : View.VISIBLE);
        binding.llMaps.setOnClickListener(v -> Helper.showSettingGps(this));
        binding.btnRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.loginBTN.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

        // The background task holds the application context rather than the activity, because it
        // may outlive the screen.
        Context appContext = getApplicationContext();
        executor.execute(() -> {
            // A failed restructure is logged, and the check still runs on whatever schema is
            // there.
            try {
                new RestructureSplashDao(appContext).restructureTable();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
            boolean registered = isRegistered(appContext);
            runOnUiThread(() -> showStart(registered));
        });
    }

    /**
     * Registered when tbl_device holds this device's ID and tbl_user2 the registered user, as
     * RegisterDao writes them.
     */
    private static boolean isRegistered(Context context) {
        RegisterDao registerDao = new RegisterDao(context);
        DeviceModel device = registerDao.getDevice();
        // The stored device number must match this device's current unique ID, so a record written
        // with another ID counts as not registered. Both the device number and the user name must
        // also be non-empty.
        return NullEmptyChecker.isNotNullOrNotEmpty(device.getDeviceNumber())
                && device.getDeviceNumber().equals(DeviceInfo.getUniqueID(context))
                && NullEmptyChecker.isNotNullOrNotEmpty(registerDao.selectUser().getUserName());
    }

    private void showStart(boolean registered) {
        // The task is not cancelled when the activity goes away, so its result may arrive after
        // finish or destroy and must then touch no views.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        if (registered) {
            binding.message1.setText("Perangkat sudah terdaftar");
            binding.message2.setText("Silakan masuk untuk mulai bekerja");
            binding.loginBTN.setVisibility(View.VISIBLE);
        } else {
            binding.message1.setText("Perangkat belum terdaftar");
            binding.message2.setText("Daftarkan perangkat ini dengan akun dan kode aktivasi Anda");
            binding.rlRegister.setVisibility(View.VISIBLE);
        }
    }

    private boolean isGpsOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onDestroy() {
        // Lets a restructure that is already running finish rather than interrupting it, and
        // accepts no new tasks.
        executor.shutdown();
        super.onDestroy();
    }
}
