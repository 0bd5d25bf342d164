/*
 * Disk-backed adb repository that runs each operation as a Runnable on the disk IO executor, so
 * every callback fires on that executor's thread and not on the caller's. Saving first deletes
 * older rows that share the device key and then inserts. The read methods return the newest row
 * with no serial number and no user id, the pending list, or the row that matches serial number,
 * user id and app key. The constructor passes null for both repositories held by PreciousRepo.
 */
package id.co.obnelio.impl.model.adb;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.AppExecutors;

import java.util.List;

public class AdbDiskRepoImpl extends PreciousRepo<AdbModel, AdbRepo> implements AdbRepo {

    private AppExecutors mAppExecutors;
    private AdbDao mAdbDao;
    private Context mContext;
    /**
     * Only assigned inside the class lock; volatile means a thread that sees it non-null in the
     * unlocked check also sees a fully constructed object.
     */
    private static volatile AdbDiskRepoImpl INSTANCE;

    private AdbDiskRepoImpl(AppExecutors appExecutors, AdbDao adbDao, Context context) {
        super(null, null);
        mAppExecutors = appExecutors;
        mAdbDao = adbDao;
        mContext = context;
    }

    /**
     * Double-checked locking: the arguments matter only on the first call, and later calls return
     * the existing instance and ignore what they pass.
     */
    public static AdbDiskRepoImpl getInstance(AppExecutors appExecutors, AdbDao adbDao, Context context) {
        if (INSTANCE == null) {
            synchronized (AdbDiskRepoImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdbDiskRepoImpl(appExecutors, adbDao, context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void doSave(final Context context, final AdbModel entity, final PostCallback callback) {

        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // An exception from any delete or from the insert goes to onErrorRequest and does
                // not escape on the executor thread.
                try {
                    // Drop the placeholder and any previous record of this device before inserting
                    if (entity.getSerialNumber() != null) {
                        // Runs before every save that has a serial number. It removes rows whose
                        // user_id, app_key and driver_capacity are all null.
                        mAdbDao.deleteAdbBySerialNumberIsNullAndUserIdNull();
                        // A null user id needs the 'is null' form. For example, serial S with no
                        // user and version V deletes only rows S/null/V before the insert.
                        if (entity.getUserId() != null) {
                            mAdbDao.deleteAdbBySerialNumberAndUserId(entity.getSerialNumber(), entity.getUserId(), entity.getAppVersion());
                        } else {
                            mAdbDao.deleteAdbBySerialNumberAndUserIdNull(entity.getSerialNumber(), entity.getAppVersion());
                        }
                    }

                    // When the serial number is null, none of the deletes above run and the entity
                    // is simply inserted.
                    mAdbDao.insertAdb(entity);
                        if (callback != null) {
                            callback.onEntityPosted(entity);
                        }


                } catch (Exception e) {
                    if (callback != null) {
                        callback.onErrorRequest(e);
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }
    @Override
    public void getData(final Context context, final GetCallback<AdbModel> callback) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // Picks the most recent row that has neither a serial number nor a user id. If
                // there is none, onDataNotAvailable is called.
                final AdbModel adb = mAdbDao.getAdbFirstGenerate();
                if (adb != null) {
                    if (callback != null) {
                        callback.onEntityLoaded(adb);
                    }
                } else {
                    if (callback != null) {
                        callback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }


    @Override
    public void doSaveLocal(Context context, AdbModel model, PostCallback callback) {

    }

    @Override
    public void doUpdate(Context context, AdbModel model, PostCallback callback) {

    }
    @Override
    public void doGetDataPending(final Context mContext, final LoadCallback loadCallback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                final List<AdbModel> adb = mAdbDao.getAdbPending();
                // Room returns an empty list and not null, so an empty pending table still reaches
                // onLoadedData with size 0.
                if (adb != null) {
                    if (loadCallback != null) {
                        loadCallback.onLoadedData(adb);
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(getRunnable);
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(final Context context, final AdbModel adbModel, final GetCallback getCallback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                AdbModel adbs;
                // Uses the null-aware query when the model has no user id, the same branch doSave
                // uses for its delete.
                if (adbModel.getUserId() != null){
                    adbs = mAdbDao.getAdbBySerialNumberAndUserId(adbModel.getSerialNumber(), adbModel.getUserId(), adbModel.getAppVersion());
                } else {
                    adbs = mAdbDao.getAdbBySerialNumberAndUserIdNull(adbModel.getSerialNumber(), adbModel.getAppVersion());
                }


                final AdbModel adb = adbs;
                if (adb != null) {
                    if (getCallback != null) {
                        getCallback.onEntityLoaded(adb);
                    }
                } else {
                    if (getCallback != null) {
                        getCallback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(getRunnable);
    }

}
