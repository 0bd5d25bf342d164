/*
 * Stores and reads the serial-number record in the local database through SerialNumberDao. The
 * single instance, built on the first getInstance call, holds the DAO, executors and context. Each
 * callback method posts its work to the diskIO executor, so postCallback is called on that
 * executor's thread rather than the caller's.
 */
package id.co.obnelio.impl.model.serialnumber;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.AppExecutors;

public class SerialNumberDiskRepoImpl extends PreciousRepo<SerialNumberModel, SerialNumberRepo> implements SerialNumberRepo {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SerialNumberDiskRepoImpl INSTANCE = null;
    private SerialNumberDao mDao;
    private AppExecutors mAppExecutors;
    private Context mContext;

    private SerialNumberDiskRepoImpl(AppExecutors appExecutors, SerialNumberDao mDao, Context mContext) {
        super(null, null);
        this.mAppExecutors = appExecutors;
        this.mDao = mDao;
        this.mContext = mContext;
    }

    /**
     * The arguments are used only on the first call; later calls get the existing instance
     * whatever they pass.
     */
    public static SerialNumberDiskRepoImpl getInstance(AppExecutors appExecutors, SerialNumberDao mDao, Context mContext) {
        if (INSTANCE == null) {
            synchronized (SerialNumberDiskRepoImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SerialNumberDiskRepoImpl(appExecutors, mDao, mContext);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public String doGetSerialNumber(Context context, SerialNumberModel serialNumberModel) {
        // Returns null for any input; only the callback methods read the database.
        return null;
    }

    @Override
    public void doGetSerialNumberCallback(Context context, SerialNumberModel serialNumberModel, final PostCallback postCallback) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                // An empty table makes the DAO return null, which is reported through
                // onErrorRequest with a Throwable that has no message. The serialNumberModel
                // argument plays no part in the query.
                SerialNumberModel entity = mDao.getSerialNumberData();
                if (entity != null) {
                    if (postCallback != null)
                        postCallback.onEntityPosted(entity);
                } else {
                    if (postCallback != null)
                        postCallback.onErrorRequest(new Throwable());
                }
            }
        });
    }

    @Override
    public void doSaveSerialNumberCallback(Context context, final SerialNumberModel serialNumberModel, final PostCallback postCallback) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // On success, the callback receives the same model object that was passed in,
                    // not a row read back. Any Exception from the insert, including one that
                    // rolled back its transaction, goes to onErrorRequest instead.
                    mDao.insertSerialNumber(serialNumberModel);
                    if (postCallback != null)
                        postCallback.onEntityPosted(serialNumberModel);
                } catch (Exception e) {
                    if (postCallback != null)
                        postCallback.onErrorRequest(e);
                }
            }
        });
    }

    @Override
    public void doGetLocalSerialNumberCallback(Context context, final PostCallback postCallback) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                // Same lookup as doGetSerialNumberCallback, without a model argument.
                SerialNumberModel entity = mDao.getSerialNumberData();
                if (entity != null) {
                    if (postCallback != null)
                        postCallback.onEntityPosted(entity);
                } else {
                    if (postCallback != null)
                        postCallback.onErrorRequest(new Throwable());
                }
            }
        });
    }
}
