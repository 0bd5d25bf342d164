/*
 * Stores and reads UdbModel records through UdbDao, wrapping each operation in a Runnable that
 * runs on the diskIO() executor and reports its result through the caller's callback from inside
 * that task. One shared instance is built by getInstance. The save path inserts the entity given;
 * the read paths ask the DAO for the first generated record, the pending list, or a record matched
 * by serial number and user id. A null callback is allowed everywhere: the DAO work still runs and
 * the result is dropped.
 */
package id.co.obnelio.impl.model.udb;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.AppExecutors;

import java.util.List;

public class UdbDiskRepoImpl extends PreciousRepo<UdbModel, UdbRepo> implements UdbRepo {
    /**
     * volatile so that a thread reading INSTANCE outside the lock sees a fully constructed object
     * under double-checked locking.
     */
    private static volatile UdbDiskRepoImpl INSTANCE = null;
    private AppExecutors mAppExecutors;
    private UdbDao mDao;
    private Context mContext;

    private UdbDiskRepoImpl(AppExecutors mAppExecutors,
                            UdbDao mDao,
                            Context mContext) {
        // This object is itself the disk layer, so it passes no api or disk repository to the base
        // class.
        super(null, null);
        this.mAppExecutors = mAppExecutors;
        this.mDao = mDao;
        this.mContext = mContext;
    }

    /**
     * Only the first call's executors, dao and context are used; later calls return the same
     * object and ignore their arguments.
     */
    public static UdbDiskRepoImpl getInstance(AppExecutors appExecutors,
                                              UdbDao dao, Context context) {
        if (INSTANCE == null) {
            synchronized (UdbDiskRepoImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UdbDiskRepoImpl(appExecutors, dao, context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void doSave(final Context context, final UdbModel entity, final PostCallback callback) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The insert runs inside the try so that any DAO exception reaches the
                    // callback as onErrorRequest instead of escaping on the executor thread.
                    mDao.insertUdb(entity);
                    if (callback != null) callback.onEntityPosted(entity);
                } catch (Exception e) {
                    if (callback != null) callback.onErrorRequest(e);
                }
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void doSaveLocal(Context context, UdbModel model, PostCallback callback) {

    }

    @Override
    public void doUpdate(Context context, UdbModel model, PostCallback callback) {

    }

    @Override
    public void getData(Context context, final GetCallback<UdbModel> getCallback) {
        Runnable loadRunnable = new Runnable() {
            @Override
            public void run() {
                // A null result means the DAO found no row, which is reported as
                // onDataNotAvailable rather than an error.
                UdbModel model = mDao.getUdbFirstGenerate();
                if (getCallback != null) {
                    if (model != null) {
                        getCallback.onEntityLoaded(model);
                    } else {
                        getCallback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(loadRunnable);
    }

    @Override
    public void doGetDataPending(Context context, final LoadCallback loadCallback) {
        Runnable loadRunnable = new Runnable() {
            @Override
            public void run() {
                List<UdbModel> models = mDao.getUdbPending();
                if (loadCallback != null) {
                    // Only a null list counts as no data; an empty list still goes to
                    // onLoadedData, so callers must handle zero items.
                    if (models != null) {
                        loadCallback.onLoadedData(models);
                    } else {
                        loadCallback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(loadRunnable);
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, final UdbModel entity, final GetCallback callback) {
        Runnable loadRunnable = new Runnable() {
            @Override
            public void run() {
                // entity must not be null, or the task throws on the executor and no callback is
                // called.
                UdbModel model = mDao.getUdbBySerialNumberAndUserId(entity.getSerialNumber(), entity.getUserId());
                if (callback != null) {
                    if (model != null) {
                        callback.onEntityLoaded(model);
                    } else {
                        callback.onDataNotAvailable();
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(loadRunnable);
    }

}
