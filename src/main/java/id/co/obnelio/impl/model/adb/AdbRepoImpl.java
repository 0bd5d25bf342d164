/*
 * Combines a remote and a disk adb repository, passed in at construction and held by PreciousRepo
 * as apiRepo and diskRepo. doSave reads the pending rows from disk and stamps each with the
 * caller's app key and serial number. It then posts each row remotely, and on every success it
 * writes the caller's model back to disk with status SENT. doSaveLocal checks disk for a matching
 * record and inserts a PENDING copy only when none exists. getData and doGetDataPending pass
 * straight through to the disk repository.
 */
package id.co.obnelio.impl.model.adb;

import android.content.Context;
import android.util.Log;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.Const;

import java.util.List;

public class AdbRepoImpl extends PreciousRepo<AdbModel,AdbRepo> implements AdbRepo{


    /**
     * Set by the first getInstance call; later calls return it and ignore their arguments. The
     * public constructor can still create separate instances.
     */
    private static AdbRepoImpl instance;

    public AdbRepoImpl(AdbRepo apiRepo, AdbRepo diskRepo) {
        super(apiRepo, diskRepo);
    }

    public static AdbRepoImpl getInstance(AdbRepo apiRepo, AdbRepo diskRepo){
        if(instance == null){
            instance = new AdbRepoImpl(apiRepo, diskRepo);
        }
        return instance;
    }

    @Override
    public void doSave(final Context context, final AdbModel adbModel, final PostCallback postCallback) {
        // The disk repository calls back on its executor thread, so the remote posts below start
        // from that thread.
        this.diskRepo.doGetDataPending(context, new LoadCallback() {
            @Override
            public void onLoadedData(Object data) {
                List<AdbModel> adbModels = (List<AdbModel>) data;
                Log.i("AdbRepoImpl", "onLoadedData pending data: " + adbModels.size());
                // Each pending row is posted on its own, so postCallback can fire once per row;
                // when there are no pending rows it is never called.
                for (AdbModel a : adbModels) {
                    a.setAppKey(adbModel.getAppKey());
                    a.setSerialNumber(adbModel.getSerialNumber());
                    apiRepo.doSave(context, a, new PostCallback() {
                        @Override
                        public void onErrorRequest(Throwable t) {
                            // On failure the caller's model, not the pending row a, is marked
                            // PENDING and the error is forwarded; nothing is written to disk.
                            adbModel.setStatus(Const.ExecutorStatus.PENDING);

                            if (postCallback != null) {
                                postCallback.onErrorRequest(t);
                            }
                        }

                        @Override
                        public void onEntityPosted(Object object) {
                            AdbModel adbs = (AdbModel) object;
                            // On success the disk doSave stores the caller's model as SENT; it
                            // deletes rows with the same serial number, user id and app key before
                            // inserting.
                            adbModel.setStatus(Const.ExecutorStatus.SENT);
                            diskRepo.doSave(context, adbModel, postCallback);
                        }
                    });
                }
            }

            @Override
            public void onDataNotAvailable() {

            }

            @Override
            public void onErrorRequest(Throwable t) {

            }
        });
    }

    @Override
    public void doSaveLocal(final Context context, final AdbModel adbModel, final PostCallback postCallback) {
        // If a matching row already exists, success is reported with the caller's model and
        // nothing is written.
        diskRepo.doGetDataBySerialNumberAndUserId(context, adbModel, new GetCallback() {
            @Override
            public void onEntityLoaded(Object data) {
                if (postCallback != null) {
                    postCallback.onEntityPosted(adbModel);
                }
            }

            @Override
            public void onDataNotAvailable() {
                // If there is no match, the model is saved with status PENDING, and the caller
                // gets the same model object once the insert finishes.
                adbModel.setStatus(Const.ExecutorStatus.PENDING);
                diskRepo.doSave(context, adbModel, new PostCallback() {
                    @Override
                    public void onErrorRequest(Throwable t) {
                        if (postCallback != null) {
                            postCallback.onErrorRequest(t);
                        }
                    }

                    @Override
                    public void onEntityPosted(Object object) {
                        if (postCallback != null) {
                            postCallback.onEntityPosted(adbModel);
                        }
                    }
                });
            }

            @Override
            public void onErrorRequest(Throwable t) {

            }
        });
    }

    @Override
    public void doUpdate(Context context, AdbModel entity, PostCallback postCallback) {

    }

    @Override
    public void getData(Context context, final GetCallback<AdbModel> getCallback) {
        this.diskRepo.getData(context, new GetCallback<AdbModel>() {
            @Override
            public void onEntityLoaded(AdbModel entity) {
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
    @Override
    public void doGetDataBySerialNumberAndUserId(final Context context, final AdbModel adbModel, final GetCallback getCallback) {

    }


    @Override
    public void doGetDataPending(Context context, LoadCallback loadCallback) {
        // Passes straight through, so loadCallback runs on the disk executor thread.
        diskRepo.doGetDataPending(context, loadCallback);
    }
}
