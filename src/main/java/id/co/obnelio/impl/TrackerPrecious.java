/*
 * Records tracking events. A singleton gets the device serial number and app key, merges them with
 * the caller's entity into a TrackerModel, saves the model locally and then sends it to the
 * server. executePrecious builds the repository once and moves the shared state from START to
 * PROGRESS. Its serial-number callback then fills the model and starts doSaveTrackLocal, which
 * chains into doSaveTrackServer. State is kept on the static INSTANCES, which getState and
 * changeState both use, so every caller sees one lifecycle. doSendData resubmits records that the
 * repository reports as still pending.
 */
package id.co.obnelio.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import id.co.obnelio.adapter.ExecutorCentre;
import id.co.obnelio.adapter.IsTrackerEntity;
import id.co.obnelio.adapter.Precious;
import id.co.obnelio.adapter.PreciousState;
import id.co.obnelio.adapter.TrackerAction;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.PreciousDatabase;
import id.co.obnelio.impl.model.map.MapModel;
import id.co.obnelio.impl.model.serialnumber.SerialNumberModel;
import id.co.obnelio.impl.model.tracker.TrackApiRepoImpl;
import id.co.obnelio.impl.model.tracker.TrackDiskRepoImpl;
import id.co.obnelio.impl.model.tracker.TrackRepoImpl;
import id.co.obnelio.impl.model.tracker.TrackerModel;

import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.List;

public class TrackerPrecious extends BasePrecious<IsTrackerEntity, TrackRepoImpl>
        implements Precious<IsTrackerEntity> {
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
     * Shared singleton. Whichever of the four factory methods runs first fixes its URL, and only
     * the getInstance variants set its state to NOT_INITIALIZED.
     */
    private static TrackerPrecious INSTANCES;

    /**
     * On the first call, creates the singleton with the default endpoint and NOT_INITIALIZED
     * state. Later calls return the existing object unchanged.
     */
    public static TrackerPrecious getInstance() {
        if (INSTANCES == null) {
            INSTANCES = new TrackerPrecious("https://precious-api.example/adb/");
            INSTANCES.state = PreciousState.State.NOT_INITIALIZED;
        }
        return INSTANCES;
    }

    /**
     * The ip argument only matters on the first call. If another factory already created the
     * instance, ip is ignored and the earlier URL stays.
     */
    public static TrackerPrecious getInstance(String ip) {
        if (INSTANCES == null) {
            INSTANCES = new TrackerPrecious(ip);
            INSTANCES.state = PreciousState.State.NOT_INITIALIZED;
        }
        return INSTANCES;
    }

    /**
     * Unlike getInstance, this leaves state null when it creates the instance, so TrackerWriter's
     * check treats the instance as not ready and skips the write.
     */
    protected static TrackerPrecious getInstanceFromWriter() {
        if (INSTANCES == null) {
            INSTANCES = new TrackerPrecious("https://precious-api.example/adb/");
        }
        return INSTANCES;
    }

    protected static TrackerPrecious getInstanceFromWriter(String ip) {
        if (INSTANCES == null) {
            INSTANCES = new TrackerPrecious(ip);
        }
        return INSTANCES;
    }

    /**
     * An object built here directly does not become INSTANCES. Its state methods still act on the
     * singleton, so a singleton must already exist.
     */
    public TrackerPrecious(String ipPrecious) {
        this.ipPrecious = ipPrecious;
    }

    @Override
    public int getType() {
        return Const.ExecutorType.ADB_EXECUTOR;
    }

    @Override
    public void execute(Activity context) {
        // Passes a null entity. In executePrecious a null entity means the model is built but
        // nothing is saved, and state stays PROGRESS.
        execute(context, null);
    }

    @Override
    @SuppressWarnings("all")
    public void executePrecious(final Activity activity, final IsTrackerEntity isPreciousEntity) {
        Log.i("thread id " + Thread.currentThread().getName(), "initializePrecious");
        // Writes START straight to the singleton, and PROGRESS follows once the repository exists.
        // A successful callback ends in END, and any failure resets state to START.
        INSTANCES.state = PreciousState.State.START;
        final PreciousDatabase database = PreciousDatabase.getInstance(activity);

        // The repository is built only once, from the application context, the URL and a disk
        // store backed by the database's track DAO on the main executor. Later calls reuse it.
        if (getRepo() == null) {
            this.setRepo(activity.getApplicationContext(), ipPrecious, new TrackRepoImpl(
                    TrackApiRepoImpl.getInstance(activity, ipPrecious),
                    TrackDiskRepoImpl.getInstance(ExecutorCentre.getInstance().getMainExecutor(),database.trackDao(),activity)));
        }
        changeState(PreciousState.State.PROGRESS);
        // Everything after this waits on the serial-number lookup, because the model is filled in
        // only inside onEntityPosted.
        doGetSerialNumber(activity, new PostCallback() {
            @Override
            public void onEntityPosted(Object object) {
                // The posted object must be a SerialNumberModel, or this cast throws
                // ClassCastException.
                SerialNumberModel serialNumberModel = (SerialNumberModel) object;
                TrackerModel model = new TrackerModel();
                model.setAppKey(serialNumberModel.getAppKey());
                model.setSerialNumber(serialNumberModel.getSerialNumber());
                // With a null entity the model is built but neither saved nor sent, and state is
                // left at PROGRESS.
                if (isPreciousEntity != null) {
                    model.setUserId(isPreciousEntity.getUserId());
                    model.setEmailAddress(isPreciousEntity.getEmailAddress());
                    model.setPhoneNumber(isPreciousEntity.getPhoneNumber());
                    model.setAction(isPreciousEntity.getAction());
                    // A new record starts as PENDING, so the SENT check in doSaveTrackLocal lets
                    // it go on to the server.
                    model.setStatus(Const.ExecutorStatus.PENDING);
                    model.setAppId(activity.getPackageName());
                    model.setCustomField1(isPreciousEntity.getCustomField1());
                    model.setCustomField2(isPreciousEntity.getCustomField2());
                    model.setCustomField3(isPreciousEntity.getCustomField3());
                    model.setCustomField4(isPreciousEntity.getCustomField4());
                    model.setCustomField5(isPreciousEntity.getCustomField5());
                    // Clear the stored user id on logout
                    if (isPreciousEntity.getAction().equals(TrackerAction.Action.LOGOUT.name())) {
                        MapModel mapModel = new MapModel();
                        mapModel.setKey("USER_ID");
                        mapModel.setValue(null);
                        putPackageData(mapModel);
                    }

                    // If the package lookup fails, appVersion is left unset and the record is
                    // still saved.
                    try {
                        model.setAppVersion(activity
                                .getPackageManager()
                                .getPackageInfo(activity.getPackageName(), 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("TrackerPrecious", "run: " + e.getMessage());
                    }
                    doSaveTrackLocal(activity, model);
                    // END is set once the local save has been requested. A failure reported later
                    // by the save callbacks moves state back to START.
                    changeState(PreciousState.State.END);
                }
            }

            @Override
            public void onErrorRequest(Throwable t) {
                // A failed serial-number lookup resets state to START and interrupts whichever
                // thread runs this callback.
                changeState(PreciousState.State.START);
                Thread.currentThread().interrupt();
            }
        });
    }

    /**
     * First step of the save chain: persists the model locally, then forwards it to the server
     * unless its status is already SENT.
     */
    private void doSaveTrackLocal(final Context context, final TrackerModel model) {
        Log.i("TrackerPrecious", "doSaveTrackLocal: save to local");
        getRepo().doSaveLocal(context, model, new PostCallback() {
            @Override
            public void onEntityPosted(Object object) {
                // For a record built in executePrecious the status is PENDING, so this branch
                // normally runs. getStatus must be non-null.
                if (!model.getStatus().equals(Const.ExecutorStatus.SENT)) {
                    doSaveTrackServer(context, model);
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
     * Second step of the chain. Success only interrupts the current thread and leaves state as it
     * is, while failure resets state to START.
     */
    private void doSaveTrackServer(Context context, final TrackerModel model) {
        Log.i("TrackerPrecious", "doSaveTrackServer: Send To server");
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
        // path part of that location.
        Class classInfo = TrackerPrecious.class;
        ProtectionDomain protectionDomain = classInfo.getProtectionDomain();
        CodeSource codeSource = protectionDomain == null ? null : protectionDomain.getCodeSource();
        // Returns null if the class has no CodeSource, which can happen on platforms that do not set
        // one.
        return codeSource == null ? null : codeSource.getLocation().getPath();
    }

    @Override
    public PreciousState.State getState() {
        // Reads the singleton's state, not this object's, so INSTANCES must already exist.
        return INSTANCES.state;
    }

    @Override
    protected void changeState(PreciousState.State state) {
        // Every state change lands on the singleton, so separately constructed objects share it.
        INSTANCES.state = state;
    }

    @Override
    protected PreciousState.State getCurrentState() {
        // Reads this object's own field, which matches getState only when this object is
        // INSTANCES.
        return this.state;
    }

    @Override
    public void doSendData(final Activity activity) {
        // Resubmits every stored record the repository reports as pending. The repository must
        // already have been set by an earlier executePrecious.
        getRepo().doGetDataPending(activity, new LoadCallback() {
            @Override
            public void onLoadedData(Object object) {
                // Each record is sent with a null callback, so this method neither tracks results
                // nor changes state. An empty list sends nothing.
                List<TrackerModel> trackerModels = (List<TrackerModel>) object;
                for (TrackerModel trackerModel : trackerModels) {
                    getRepo().doSave(activity, trackerModel, null);
                }
            }

            // When no pending data exists, or loading fails, nothing happens and state is
            // untouched.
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
