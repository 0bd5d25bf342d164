/*
 * Combines a remote repo and a local disk repo for location records and picks the status stored
 * with each row from the outcome of the remote call. A save goes to the api repo first; on success
 * the row is stored as SENT, on failure as PENDING, and in both cases it is written to disk. Reads
 * are served from the disk repo only. A batch send marks each row SENT and writes it back to disk
 * once the api repo reports success.
 */
package id.co.obnelio.impl.model.location;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.Const;
import id.co.obnelio.impl.model.adb.AdbModel;

import java.util.List;

public class LocationRecordRepoImpl extends PreciousRepo<LocationRecordModel, LocationRecordRepo> implements LocationRecordRepo {
    private static LocationRecordRepoImpl instance;

    public LocationRecordRepoImpl(LocationRecordRepo apiRepo, LocationRecordRepo diskRepo) {
        super(apiRepo, diskRepo);
    }

    /**
     * The instance is created on the first call; later calls return it and ignore their arguments.
     */
    public static LocationRecordRepoImpl getInstance(LocationRecordRepo apiRepo, LocationRecordRepo diskRepo) {
        if (instance == null) {
            instance = new LocationRecordRepoImpl(apiRepo, diskRepo);
        }

        return instance;
    }

    @Override
    public void doSave(Context context, LocationRecordModel locationRecordModel, PostCallback postCallback) {
        // On success the caller's postCallback is handed to the disk save, so the caller receives
        // the disk result rather than the api result.
        apiRepo.doSave(context, locationRecordModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object result) {
                // result must be an AdbModel, or this cast throws ClassCastException on the thread
                // that runs the callback.
                AdbModel model = (AdbModel) result;
                // The status is set on the caller's own model object, so the caller sees the
                // change as well.
                locationRecordModel.setStatus(Const.ExecutorStatus.SENT);
                diskRepo.doSave(context, locationRecordModel, postCallback);
            }

            @Override
            public void onErrorRequest(Throwable e) {
                // On api failure the row is stored locally as PENDING and the api error is
                // passed on to postCallback.
                locationRecordModel.setStatus(Const.ExecutorStatus.PENDING);
                diskRepo.doSave(context, locationRecordModel, new PostCallback() {
                    @Override
                    public void onEntityPosted(Object saved) {
                        if (postCallback != null) postCallback.onErrorRequest(e);
                    }

                    @Override
                    public void onErrorRequest(Throwable diskError) {
                        if (postCallback != null) postCallback.onErrorRequest(diskError);
                    }
                });
            }
        });
    }

    @Override
    public void doSaveLocal(Context context, LocationRecordModel locationRecordModel, PostCallback postCallback) {
        // The row is stored as PENDING without contacting the api, and on success the caller
        // receives the model itself, not the disk repo's result.
        locationRecordModel.setStatus(Const.ExecutorStatus.PENDING);
        diskRepo.doSave(context, locationRecordModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object result) {
                if (postCallback != null) postCallback.onEntityPosted(locationRecordModel);
            }

            @Override
            public void onErrorRequest(Throwable e) {
                if (postCallback != null) postCallback.onErrorRequest(e);
            }
        });
    }

    @Override
    public void doUpdate(Context context, LocationRecordModel model, PostCallback callback) {

    }

    @Override
    public void getData(Context context, GetCallback<LocationRecordModel> getCallback) {
        // Each outcome from the disk repo is forwarded to getCallback after a null check.
        diskRepo.getData(context, new GetCallback<LocationRecordModel>() {
            @Override
            public void onEntityLoaded(LocationRecordModel model) {
                if (getCallback != null) getCallback.onEntityLoaded(model);
            }

            @Override
            public void onDataNotAvailable() {
                if (getCallback != null) getCallback.onDataNotAvailable();
            }

            @Override
            public void onErrorRequest(Throwable e) {
                if (getCallback != null) getCallback.onErrorRequest(e);
            }
        });
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, LocationRecordModel model, GetCallback callback) {

    }

    @Override
    public void doGetDataPending(Context context, LoadCallback callback) {
        // The caller's callback is passed on unchanged, so it runs on whatever thread the disk
        // repo uses.
        diskRepo.doGetDataPending(context,callback);
    }

    @Override
    public void doSendDataToServer(Context context, final List<LocationRecordModel> listModel, final PostCallback callback) {
        apiRepo.doSendDataToServer(context, listModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object result) {
                // current counts rows so that onEntityPosted fires on the last pass. For a list of
                // 3 rows it fires when current reaches 3, after all three disk saves have been
                // queued, not after they finish. An empty list never reaches the callback.
                int current = 0;
                for (LocationRecordModel model : listModel){
                    current = current + 1;
                    model.setStatus(Const.ExecutorStatus.SENT);
                    // The results of these disk saves are not reported, so a failed write does not
                    // reach the caller.
                    diskRepo.doSave(context, model, new PostCallback() {
                        @Override
                        public void onEntityPosted(Object result) {

                        }

                        @Override
                        public void onErrorRequest(Throwable e) {

                        }
                    });
                    if (current == listModel.size()){
                        callback.onEntityPosted(result);
                    }
                }
            }

            @Override
            public void onErrorRequest(Throwable e) {
                // callback must not be null here, because it is called without a check.
                callback.onErrorRequest(e);
            }
        });
    }
}
