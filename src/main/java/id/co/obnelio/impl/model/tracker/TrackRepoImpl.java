/*
 * Coordinates tracking saves and reads between a remote repository and a disk repository given at
 * construction. A normal save goes to apiRepo first and, once that succeeds, marks the model SENT
 * and stores it through diskRepo with the caller's callback. A local-only save marks the model
 * PENDING and stores it through diskRepo. Reads go to diskRepo.
 */
package id.co.obnelio.impl.model.tracker;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.Const;
import id.co.obnelio.impl.model.adb.AdbModel;

public class TrackRepoImpl extends PreciousRepo<TrackerModel, TrackerRepo> implements TrackerRepo {

    private static TrackRepoImpl instance = null;

    public TrackRepoImpl(TrackerRepo apiRepo, TrackerRepo diskRepo) {
        super(apiRepo, diskRepo);
    }

    /**
     * The first call decides both repositories; later calls return that instance and ignore their
     * arguments.
     */
    public static TrackRepoImpl getInstance(TrackerRepo apiRepo, TrackerRepo diskRepo) {
        if (instance == null) {
            instance = new TrackRepoImpl(apiRepo, diskRepo);
        }

        return instance;
    }

    /**
     * The status is set on the caller's own trackerModel object, and postCallback is reached only
     * through the disk save that follows a successful send.
     */
    @Override
    public void doSave(final Context context, final TrackerModel trackerModel,
                       final PostCallback postCallback) {
        apiRepo.doSave(context, trackerModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object entity) {
                AdbModel model = (AdbModel) entity;
                trackerModel.setStatus(Const.ExecutorStatus.SENT);

                diskRepo.doSave(context, trackerModel, postCallback);
            }

            @Override
            public void onErrorRequest(Throwable t) {
                trackerModel.setStatus(Const.ExecutorStatus.PENDING);
            }
        });
    }

    /**
     * Status is set before calling diskRepo so the record is stored as PENDING rather than with
     * whatever status it had.
     */
    @Override
    public void doSaveLocal(Context context, final TrackerModel trackerModel,
                            final PostCallback postCallback) {

        trackerModel.setStatus(Const.ExecutorStatus.PENDING);

        diskRepo.doSave(context, trackerModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object entity) {
                if (postCallback != null) {
                    // Reports the caller's trackerModel, not the entity object the disk repository
                    // passed back.
                    postCallback.onEntityPosted(trackerModel);
                }
            }

            @Override
            public void onErrorRequest(Throwable t) {
                if (postCallback != null) {
                    postCallback.onErrorRequest(t);
                }
            }
        });
    }

    @Override
    public void doUpdate(Context context, TrackerModel trackerModel, PostCallback postCallback) {

    }

    /**
     * Forwards all three outcomes from diskRepo unchanged, adding only a null check on
     * getCallback.
     */
    @Override
    public void getData(Context context, final GetCallback<TrackerModel> getCallback) {

        diskRepo.getData(context, new GetCallback<TrackerModel>() {
            @Override
            public void onEntityLoaded(TrackerModel entity) {
                if (getCallback != null) {
                    getCallback.onEntityLoaded(entity);
                }
            }

            @Override
            public void onDataNotAvailable() {
                if (getCallback != null) {
                    getCallback.onDataNotAvailable();
                }
            }

            @Override
            public void onErrorRequest(Throwable t) {
                if (getCallback != null) {
                    getCallback.onErrorRequest(t);
                }
            }
        });
    }

    /**
     * Passes the callback straight through, so handling a null loadCallback is left to diskRepo.
     */
    @Override
    public void doGetDataPending(Context context, final LoadCallback loadCallback) {

        diskRepo.doGetDataPending(context, loadCallback);
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, TrackerModel trackerModel, GetCallback callback) {

    }
}
