/*
 * Keeps tracking records in the local database by wrapping TrackDao calls in Runnables run on an
 * injected Executor and reporting each outcome through the callback passed in. One shared instance
 * holds the executor, DAO and context from the first getInstance call. Methods that touch the
 * database return before that work is done, and their callbacks run on whatever thread the
 * executor chooses.
 */
package id.co.obnelio.impl.model.tracker;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;

import java.util.List;
import java.util.concurrent.Executor;

public class TrackDiskRepoImpl extends PreciousRepo<TrackerModel, TrackerRepo> implements TrackerRepo {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TrackDiskRepoImpl INSTANCE = null;
    private Executor mAppExecutors;
    private TrackDao mDao;
    private Context mContext;

    /**
     * Passes null for both constructor arguments of the base class; the methods here use only mDao
     * and mAppExecutors.
     */
    private TrackDiskRepoImpl(Executor appExecutors, TrackDao dao, Context context) {
        super(null, null);
        mAppExecutors = appExecutors;
        mDao = dao;
        mContext = context;
    }

    /**
     * Only the first call's arguments are used; later calls return the same instance and ignore
     * theirs.
     */
    public static TrackDiskRepoImpl getInstance(Executor appExecutors, TrackDao dao, Context context) {
        if (INSTANCE == null) {
            synchronized (TrackDiskRepoImpl.class) {
                if (INSTANCE == null)
                    INSTANCE = new TrackDiskRepoImpl(appExecutors, dao, context);
            }
        }

        return INSTANCE;
    }

    @Override
    public void doSaveLocal(Context context, TrackerModel entity, PostCallback postCallback) {

    }

    /**
     * Inserts or replaces the record on the executor; any exception from the DAO, including an
     * insert that was rolled back, goes to onErrorRequest, and success hands back the same entity
     * object.
     */
    @Override
    public void doSave(final Context context, final TrackerModel entity,
                       final PostCallback callback) {

        Runnable r = new Runnable() {
            @Override
            public void run() {

                try {
                    mDao.insertTrack(entity);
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

        mAppExecutors.execute(r);
    }

    @Override
    public void doUpdate(Context context, TrackerModel entity, PostCallback callback) {

    }

    /**
     * Loads one record that has a serial number; when no row has one, onDataNotAvailable is sent.
     * With a null callback the query still runs and its result is dropped.
     */
    @Override
    public void getData(Context context, final GetCallback<TrackerModel> getCallback) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                TrackerModel tracker = mDao.getTrackFirstGenerate();
                if (getCallback != null) {
                    if (null != tracker) {
                        getCallback.onEntityLoaded(tracker);
                    } else {
                        getCallback.onDataNotAvailable();
                    }
                }
            }
        };

        mAppExecutors.execute(r);
    }

    /**
     * getTrackPending returns an empty list rather than null when nothing matches, so in that case
     * callers get onLoadedData with an empty list.
     */
    @Override
    public void doGetDataPending(final Context context, final LoadCallback loadCallback) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                List<TrackerModel> trackerModelList = mDao.getTrackPending();
                if (loadCallback != null) {
                    if (null != trackerModelList) {
                        loadCallback.onLoadedData(trackerModelList);
                    } else {
                        loadCallback.onDataNotAvailable();
                    }
                }
            }
        };

        mAppExecutors.execute(r);

    }

    /**
     * Looks up by the entity's serial number and user id; if either is null the DAO matches
     * nothing and onDataNotAvailable is sent.
     */
    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, final TrackerModel entity,
                                                 final GetCallback callback) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Dereferences entity inside the runnable, so a null model fails on the executor
                // thread and not at the call site.
                TrackerModel trackerModel = mDao.getTrackBySerialNumberAndUserId(
                        entity.getSerialNumber(), entity.getUserId());
                if (callback != null) {
                    if (null != trackerModel) {
                        callback.onEntityLoaded(trackerModel);
                    } else {
                        callback.onDataNotAvailable();
                    }
                }
            }
        };

        mAppExecutors.execute(r);

    }
}
