/*
 * Abstract base of the recorders: subclasses supply the state handling and executePrecious, while
 * this class keeps the repository and a Context handed in through setRepo. doGetSerialNumber
 * gathers device facts from the platform into a pending SerialNumberModel and passes it to the
 * combining serial-number repository, whose answer reaches the caller only through the
 * PostCallback. putPackageData writes one key/value row through the map disk repository using the
 * Context stored by setRepo, so setRepo must run before putPackageData. getSimSerialNumber turns a
 * refused permission into a null result instead of an exception.
 */
package id.co.obnelio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import id.co.obnelio.adapter.ExecutorCentre;
import id.co.obnelio.adapter.Precious;
import id.co.obnelio.adapter.PreciousState;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.AppExecutors;
import id.co.obnelio.impl.model.PreciousDatabase;
import id.co.obnelio.impl.model.map.MapDiskRepoImpl;
import id.co.obnelio.impl.model.map.MapModel;
import id.co.obnelio.impl.model.serialnumber.SerialNumberApiRepoImpl;
import id.co.obnelio.impl.model.serialnumber.SerialNumberDiskRepoImpl;
import id.co.obnelio.impl.model.serialnumber.SerialNumberModel;
import id.co.obnelio.impl.model.serialnumber.SerialNumberRepoImpl;

/**
 * What the recorders share: their repository, the device's serial number (from the local database,
 * else from the serial-number service) and the package key/value store.
 */
public abstract class BasePrecious<E, R> implements Precious<E> {
    /**
     * Assigned by setRepo and returned as-is by getRepo; null until setRepo runs.
     */
    protected R preciousRepo;
    /**
     * Saved by setRepo and used only by putPackageData to open the database; it stays null until
     * setRepo is called.
     */
    private Context context;

    protected R getRepo() {
        return preciousRepo;
    }

    /**
     * The ip is the recorder's server; the repository passed in was already built for it.
     */
    protected void setRepo(Context context, String ip, R repo) {
        this.context = context;
        this.preciousRepo = repo;
    }

    /**
     * Records one entity; writers call this once the recorder is initialised.
     */
    public void execute(Activity activity, E entity) {
        // Delegates straight to executePrecious; no state check is made at this point.
        executePrecious(activity, entity);
    }

    /**
     * Subclasses keep their own current State; nothing in this class calls changeState or
     * getCurrentState.
     */
    protected abstract void changeState(PreciousState.State state);

    protected abstract PreciousState.State getCurrentState();

    /**
     * Hands the device's serial number model (with the app key the service issued) to the callback,
     * on the shared executor.
     */
    protected void doGetSerialNumber(Activity activity, PostCallback callback) {
        // The application context is used for the database and repositories rather than the
        // activity, since those objects can outlive the activity.
        Context appContext = activity.getApplicationContext();
        // Wires the combining serial-number repository from the API end and a disk end that runs
        // its work on ExecutorCentre's main executor with the serialNumber DAO.
        SerialNumberRepoImpl repo = SerialNumberRepoImpl.getInstance(SerialNumberApiRepoImpl.getInstance(),
                SerialNumberDiskRepoImpl.getInstance(new AppExecutors(ExecutorCentre.getInstance().getMainExecutor()),
                        PreciousDatabase.getInstance(appContext).serialNumberDao(), appContext));
        SerialNumberModel model = new SerialNumberModel();
        // The package name becomes the app id the service keys its answer on.
        model.setAppId(activity.getPackageName());
        // ANDROID_ID from secure settings is what is sent in the imei field.
        model.setImei(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        model.setOs("android");
        // Build.VERSION.RELEASE is the user-visible release string, and the two lines below add
        // the manufacturer and the model name from Build.
        model.setOsVersion(Build.VERSION.RELEASE);
        model.setDeviceType(Build.MANUFACTURER);
        model.setModelNumber(Build.MODEL);
        // The request model starts as PENDING (1) before the repository handles it.
        model.setStatus(Const.ExecutorStatus.PENDING);
        // The outcome, success or error, reaches the caller only through callback; this method
        // itself returns nothing.
        repo.doGetSerialNumberCallback(appContext, model, callback);
    }

    /**
     * The SIM serial number, or null where the platform withholds it from apps.
     */
    protected String getSimSerialNumber(Activity activity) {
        try {
            // Reading the SIM serial requires the phone-state permission; without it the platform
            // throws SecurityException, which is caught below.
            TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getSimSerialNumber();
        } catch (SecurityException e) {
            // The refusal is logged and turned into a null return, so callers must handle a null
            // SIM serial.
            Log.e("BasePrecious", "getSimSerialNumber: " + e.getMessage());
            return null;
        }
    }

    /**
     * Stores one key/value row through the map disk repository on the main executor; it fails if
     * setRepo has not yet stored a Context.
     */
    protected void putPackageData(MapModel model) {
        MapDiskRepoImpl.getInstance(new AppExecutors(ExecutorCentre.getInstance().getMainExecutor()),
                PreciousDatabase.getInstance(context).mapDao(), context).putValue(model);
    }
}
