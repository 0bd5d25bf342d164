/*
 * Runs the location DAO's save and lookups on an executor and reports each outcome through a
 * callback, so the calling thread never touches the database. One instance is kept per process; it
 * is built on the first getInstance call with the executor, DAO and context passed then. Callbacks
 * run on the executor's thread, not on the caller's.
 */
package id.co.obnelio.impl.model.location;

import android.content.Context;
import android.util.Log;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;

import java.util.List;
import java.util.concurrent.Executor;

public class LocationRecordDiskRepoImpl extends PreciousRepo<LocationRecordModel, LocationRecordRepo> implements LocationRecordRepo {
    private Executor mAppExecutors;
    private LocationRecordDao mDao;
    private Context mContext;

    /**
     * volatile makes the instance written in getInstance visible to other threads, which the
     * double-checked lock relies on.
     */
    private static volatile LocationRecordDiskRepoImpl INSTANCE;

    private LocationRecordDiskRepoImpl(Executor appExecutor, LocationRecordDao dao, Context context) {
        // The parent receives null for both repos, so this class works only through the local DAO.
        super(null, null);
        mAppExecutors = appExecutor;
        mDao = dao;
        mContext = context;
    }

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static LocationRecordDiskRepoImpl getInstance(Executor appExecutor, LocationRecordDao dao, Context context) {
        if (INSTANCE == null) {
            synchronized (LocationRecordDiskRepoImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocationRecordDiskRepoImpl(appExecutor, dao, context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void doSave(Context context, LocationRecordModel entity, PostCallback callback) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception from the insert, or one thrown by callback.onEntityPosted since
                    // it runs inside the same try, is routed to onErrorRequest. With a null
                    // callback the error is not reported anywhere.
                    mDao.insertLocationRecord(entity);
                    if (callback != null) {
                        Log.i("LocationRecordPrecious", "success save local");
                        callback.onEntityPosted(entity);
                    }
                } catch (Exception exception) {
                    if (callback != null) callback.onErrorRequest(exception);
                }
            }
        };
        mAppExecutors.execute(saveRunnable);
    }

    @Override
    public void getData(Context context, GetCallback<LocationRecordModel> callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                // This call has no try around it, so an exception from the query escapes to the
                // executor and the callback hears nothing.
                LocationRecordModel locationRecordModel = mDao.getLocationRecordFirstGenerate();
                if (callback != null) {
                    // A null row from the DAO means no row has a serial number, and that case is
                    // reported through onDataNotAvailable.
                    if (locationRecordModel != null) {
                        callback.onEntityLoaded(locationRecordModel);
                    }else{
                        callback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.execute(getRunnable);
    }

    @Override
    public void doGetDataPending(Context context, LoadCallback loadCallback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                List<LocationRecordModel> locationRecordModelList = mDao.getLocationRecordPending();
                if (loadCallback != null) {
                    // getLocationRecordPending returns an empty list rather than null when nothing
                    // matches, so an empty result arrives through onLoadedData.
                    if (locationRecordModelList != null) {
                        loadCallback.onLoadedData(locationRecordModelList);
                    }else{
                        loadCallback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.execute(getRunnable);
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, LocationRecordModel entity, GetCallback callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                // entity must not be null; only its serial number and user id are used as the
                // lookup key.
                LocationRecordModel locationRecordModel = mDao.getLocationRecordBySerialNumberAndUserId(entity.getSerialNumber(),entity.getUserId());
                if (callback != null) {
                    if (locationRecordModel != null) {
                        callback.onEntityLoaded(locationRecordModel);
                    }else{
                        callback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.execute(getRunnable);
    }

    @Override
    public void doSaveLocal(Context context, LocationRecordModel model, PostCallback callback) {

    }

    @Override
    public void doUpdate(Context context, LocationRecordModel model, PostCallback callback) {

    }

    @Override
    public void doSendDataToServer(Context context, List<LocationRecordModel> listModel, PostCallback callback) {

    }
}
