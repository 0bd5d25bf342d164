/*
 * Puts an api repository in front of a disk repository for UdbModel records. doSave sends the
 * record to apiRepo first and writes it to disk, marked SENT, only after the api reports success.
 * doSaveLocal skips the api and stores the record marked PENDING. The reads getData and
 * doGetDataPending go to diskRepo only. Callers get results through the callbacks they pass in.
 */
package id.co.obnelio.impl.model.udb;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.Const;
import id.co.obnelio.impl.model.adb.AdbModel;

public class UdbRepoImpl extends PreciousRepo<UdbModel, UdbRepo> implements UdbRepo {
    /**
     * Not volatile and getInstance is not synchronized, so the one-instance rule holds only when
     * callers reach getInstance from a single thread.
     */
    private static UdbRepoImpl instance = null;

    public UdbRepoImpl(UdbRepo preciousApiRepo,
                       UdbRepo preciousDiskRepo) {
        super(preciousApiRepo, preciousDiskRepo);
    }

    /**
     * Only the first call's repositories are kept; later calls return the existing instance
     * regardless of the arguments.
     */
    public static UdbRepoImpl getInstance(UdbRepo useCaseApi,
                                            UdbRepo useCaseDisk) {
        if (instance == null) {
            instance = new UdbRepoImpl(useCaseApi, useCaseDisk);
        }
        return instance;
    }

    @Override
    public void doSave(final Context context, final UdbModel udbModel, final PostCallback postCallback) {
        apiRepo.doSave(context, udbModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object object) {
                AdbModel model = (AdbModel) object;
                // The status is set before the disk save so the stored row records that the api
                // accepted it; the caller's callback then receives the disk save's outcome, not
                // the api's.
                udbModel.setStatus(Const.ExecutorStatus.SENT);
                diskRepo.doSave(context, udbModel, postCallback);
            }

            @Override
            public void onErrorRequest(Throwable throwable) {
                // On api failure the record is only marked PENDING in memory and is not written to
                // disk here, so keeping it for a retry is up to the caller, for example through
                // doSaveLocal.
                udbModel.setStatus(Const.ExecutorStatus.PENDING);
                if (postCallback != null)
                    postCallback.onErrorRequest(throwable);
            }
        });
    }

    @Override
    public void doSaveLocal(Context context, final UdbModel udbModel, final PostCallback postCallback) {
        // PENDING is set before the write so the stored row is among those that doGetDataPending
        // returns.
        udbModel.setStatus(Const.ExecutorStatus.PENDING);
        diskRepo.doSave(context, udbModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object object) {
                if (postCallback != null)
                    postCallback.onEntityPosted(udbModel);
            }

            @Override
            public void onErrorRequest(Throwable throwable) {
                if (postCallback != null)
                    postCallback.onErrorRequest(throwable);
            }
        });
    }

    @Override
    public void doUpdate(Context context, UdbModel model, PostCallback postCallback) {

    }

    @Override
    public void getData(Context context, final GetCallback<UdbModel> getCallback) {
        // Each result is forwarded with a null check because diskRepo is handed a non-null wrapper
        // even when the caller passed no callback.
        diskRepo.getData(context, new GetCallback<UdbModel>() {
            @Override
            public void onEntityLoaded(UdbModel model) {
                if (getCallback != null)
                    getCallback.onEntityLoaded(model);
            }

            @Override
            public void onDataNotAvailable() {
                if (getCallback != null)
                    getCallback.onDataNotAvailable();
            }

            @Override
            public void onErrorRequest(Throwable throwable) {
                if (getCallback != null)
                    getCallback.onErrorRequest(throwable);
            }
        });
    }

    @Override
    public void doGetDataPending(Context context, LoadCallback loadCallback) {
        // Passed straight through, so the null and empty-list rules of diskRepo apply unchanged.
        diskRepo.doGetDataPending(context, loadCallback);
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, UdbModel udbModel, GetCallback callback) {

    }
}
