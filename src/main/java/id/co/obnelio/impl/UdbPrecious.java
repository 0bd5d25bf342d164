/*
 * Builds user profile records. A singleton gets the device serial number and app key, then adds
 * the package name, the app version, the SIM serial number when READ_PHONE_STATE is granted, and
 * the caller's profile fields. The record is saved locally and then forwarded to the server.
 * executePrecious builds the repository once and moves the shared state from START to PROGRESS.
 * Its serial-number callback fills the model and starts doSendUdbLocal, which chains into
 * doSaveUdbServer. State lives on the static INSTANCES so every caller sees one lifecycle, and
 * doSendData resubmits records still pending.
 */
package id.co.obnelio.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import id.co.obnelio.adapter.ExecutorCentre;
import id.co.obnelio.adapter.IsUdbEntity;
import id.co.obnelio.adapter.Precious;
import id.co.obnelio.adapter.PreciousState;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.AppExecutors;
import id.co.obnelio.impl.model.PreciousDatabase;
import id.co.obnelio.impl.model.serialnumber.SerialNumberModel;
import id.co.obnelio.impl.model.udb.UdbApiRepoImpl;
import id.co.obnelio.impl.model.udb.UdbDiskRepoImpl;
import id.co.obnelio.impl.model.udb.UdbModel;
import id.co.obnelio.impl.model.udb.UdbRepoImpl;

import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.List;

public class UdbPrecious extends BasePrecious<IsUdbEntity, UdbRepoImpl>
        implements Precious<IsUdbEntity> {


    static String ANDROID = "android";

    /**
     * Base URL given to the API repository when the repository is first built. It is fixed at
     * construction.
     */
    private String ipPrecious;
    /**
     * Lifecycle state. getState and changeState use the singleton's copy, while getCurrentState
     * reads this object's own field.
     */
    private PreciousState.State state;

    /**
     * Shared singleton. The first factory method to run fixes its URL, and only the getInstance
     * variants set NOT_INITIALIZED.
     */
    private static UdbPrecious INSTANCES;

    /**
     * On the first call, creates the singleton with the default endpoint and NOT_INITIALIZED
     * state. Later calls return it unchanged.
     */
    public static UdbPrecious getInstance() {
        if (INSTANCES == null) {
            INSTANCES = new UdbPrecious("https://precious-api.example/adb/");
            INSTANCES.state = PreciousState.State.NOT_INITIALIZED;
        }
        return INSTANCES;
    }
    /**
     * ip is used only if no instance exists yet. Otherwise the earlier URL stays.
     */
    public static UdbPrecious getInstance(String ip) {
        if (INSTANCES == null) {
            INSTANCES = new UdbPrecious(ip);
            INSTANCES.state = PreciousState.State.NOT_INITIALIZED;
        }
        return INSTANCES;
    }

    /**
     * Leaves state null when it creates the instance, so UdbWriter will skip writes until
     * getInstance has set a state.
     */
    protected static UdbPrecious getInstanceFromWriter() {
        if (INSTANCES == null) {
            INSTANCES = new UdbPrecious("https://precious-api.example/adb/");
        }
        return INSTANCES;
    }

    protected static UdbPrecious getInstanceFromWriter(String ip) {
        if (INSTANCES == null) {
            INSTANCES = new UdbPrecious(ip);
        }
        return INSTANCES;
    }

    /**
     * Objects built directly are not INSTANCES, but their state methods still act on the
     * singleton.
     */
    public UdbPrecious(String ipPrecious) {
        this.ipPrecious = ipPrecious;
    }

    @Override
    public int getType() {
        return Const.ExecutorType.ADB_EXECUTOR;
    }

    @Override
    public void execute(final Activity activity) {
        // A null entity builds the model but saves nothing, leaving state at PROGRESS.
        execute(activity, null);
    }

    @Override
    @SuppressWarnings("all")
    public void executePrecious(final Activity activity, final IsUdbEntity isPreciousEntity) {
        Log.i("thread id " + Thread.currentThread().getName(), "initializePrecious");
        // START goes straight to the singleton. Success later sets END, and any failure resets
        // state to START.
        INSTANCES.state = PreciousState.State.START;
        // Asks for READ_PHONE_STATE if it is missing. The request is answered asynchronously and
        // execution continues without waiting, so this run may still lack the permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, Const.requestCodePermission.READ_PHONE_STATE);
        }
        final PreciousDatabase database = PreciousDatabase.getInstance(activity);
        // The repository is built once, with a disk store wrapping the main executor in
        // AppExecutors and using the database's udb DAO. Later calls reuse it.
        if (getRepo() == null) {
            this.setRepo(activity.getApplicationContext(), ipPrecious, new UdbRepoImpl(
                    UdbApiRepoImpl.getInstance(activity, ipPrecious),
                    UdbDiskRepoImpl.getInstance(new AppExecutors(ExecutorCentre.getInstance().getMainExecutor()),database.udbDao(),activity)));
        }
        changeState(PreciousState.State.PROGRESS);
        // The model is filled only after the serial-number lookup succeeds.
        doGetSerialNumber(activity, new PostCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onEntityPosted(Object object) {
                // The posted object must be a SerialNumberModel, or this cast throws.
                SerialNumberModel serialNumberModel = (SerialNumberModel) object;
                UdbModel model = new UdbModel();
                model.setSerialNumber(serialNumberModel.getSerialNumber());
                model.setAppKey(serialNumberModel.getAppKey());
                model.setAppId(activity.getPackageName());
                // Fallback version that stays if the package lookup below fails. For example, a
                // NameNotFoundException leaves 0.0.0.
                model.setAppVersion("0.0.0");
                try {
                    model.setAppVersion(activity
                            .getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AdbPrecious", e.getMessage());
                }
                // The permission is checked again because the earlier request may not have been
                // answered yet. Without it another request is made, simCardNumber stays unset and
                // the record is still saved.
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat
                            .requestPermissions(activity,
                                    new String[]{Manifest.permission.READ_PHONE_STATE}, Const.requestCodePermission.READ_PHONE_STATE);

                } else {
                    // Read only while the permission is held, which is the condition under which
                    // MissingPermission is suppressed on this method.
                    model.setSimCardNumber(getSimSerialNumber(activity));
                }

                // With a null entity nothing is saved or sent, and state stays PROGRESS.
                if (isPreciousEntity != null) {
                    model.setUserId(isPreciousEntity.getUserId());
                    model.setFirstName(isPreciousEntity.getFirstName());
                    model.setLastName(isPreciousEntity.getLastName());
                    model.setBirthDate(isPreciousEntity.getBirthDate());
                    model.setEmailAddress(isPreciousEntity.getEmailAddress());
                    model.setPhoneNumber(isPreciousEntity.getPhoneNumber());
                    model.setGender(isPreciousEntity.getGender());
                    // New records start as PENDING, so doSendUdbLocal goes on to send them to the
                    // server.
                    model.setStatus(Const.ExecutorStatus.PENDING);
                    model.setCustomField1(isPreciousEntity.getCustomField1());
                    model.setCustomField2(isPreciousEntity.getCustomField2());
                    model.setCustomField3(isPreciousEntity.getCustomField3());
                    model.setCustomField4(isPreciousEntity.getCustomField4());
                    model.setCustomField5(isPreciousEntity.getCustomField5());
                    doSendUdbLocal(activity, model);
                    // END is set once the local save has been requested. Failures reported later
                    // by the save callbacks reset state to START.
                    changeState(PreciousState.State.END);
                }
            }

            @Override
            public void onErrorRequest(Throwable t) {
                // A failed serial-number lookup resets state to START and interrupts the thread
                // running this callback.
                changeState(PreciousState.State.START);
                Thread.currentThread().interrupt();
            }
        });
    }

    /**
     * First step of the save chain: stores the record locally, then forwards it to the server
     * unless it is already SENT.
     */
    private void doSendUdbLocal(final Context context, final UdbModel udbModel) {

        // Uses the preciousRepo field directly where the other steps call getRepo(); both are
        // expected to be the repository set above.
        preciousRepo.doSaveLocal(context, udbModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object object) {
                // For records from executePrecious the status is PENDING, so this normally
                // proceeds. getStatus must be non-null.
                if (!udbModel.getStatus().equals(Const.ExecutorStatus.SENT)) {
                    doSaveUdbServer(context, udbModel);
                }
            }

            @Override
            public void onErrorRequest(Throwable t) {
                changeState(PreciousState.State.START);
                Thread.currentThread().interrupt();
            }
        });
    }


    /**
     * Second step of the chain. Success only interrupts the current thread and leaves state
     * unchanged, while failure resets it to START.
     */
    private void doSaveUdbServer(Context context, final UdbModel model) {
        getRepo().doSave(context, model, new PostCallback() {
            @Override
            public void onEntityPosted(Object object) {
                Thread.currentThread().interrupt();
            }

            @Override
            public void onErrorRequest(Throwable t) {
                changeState(PreciousState.State.START);
                Thread.currentThread().interrupt();
            }
        });
    }

    @Override
    public String getPathInfo() {
        // Finds where this class was loaded from through its protection domain and returns the
        // path of that location.
        Class classInfo = UdbPrecious.class;
        ProtectionDomain protectionDomain = classInfo.getProtectionDomain();
        CodeSource codeSource = protectionDomain == null ? null : protectionDomain.getCodeSource();
        // Returns null if the class has no CodeSource available.
        return codeSource == null ? null : codeSource.getLocation().getPath();
    }

    @Override
    public PreciousState.State getState() {
        // Reads the singleton's state, so INSTANCES must already exist.
        return INSTANCES.state;
    }

    @Override
    protected void changeState(PreciousState.State state) {
        // All state changes land on the singleton, shared by every object of this class.
        INSTANCES.state = state;
    }

    @Override
    protected PreciousState.State getCurrentState() {
        // Reads this object's own field, which equals getState only for INSTANCES itself.
        return this.state;
    }

    @Override
    public void doSendData(final Activity activity) {
        // Resubmits each pending record. The repository must already be set by an earlier
        // executePrecious.
        getRepo().doGetDataPending(activity, new LoadCallback() {
            @Override
            public void onLoadedData(Object object) {
                // Each record goes out with a null callback, so results are not tracked here. An
                // empty list sends nothing.
                List<UdbModel> udbModels = (List<UdbModel>) object;
                for (UdbModel udbModel : udbModels) {
                    getRepo().doSave(activity, udbModel, null);
                }
            }

            // No pending data, or a load failure, leaves everything unchanged.
            @Override
            public void onDataNotAvailable() {

            }

            @Override
            public void onErrorRequest(Throwable t) {

            }
        });
    }

    @Override
    public String getVersion() {
        // Fixed library version string reported to callers.
        return "1.0.8-SNAPSHOT";
    }
}
