/*
 * Extends the generic repository contract for device records with a read of pending records,
 * answered through LoadCallback, and a lookup by serial number and user id, answered through
 * GetCallback.
 */
package id.co.obnelio.impl.model.adb;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepoInterface;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;

/**
 * Repository contract for device records, with the pending read and the serial-number-and-user
 * lookup.
 */
public interface AdbRepo extends PreciousRepoInterface<AdbModel> {
    /**
     * The pending records arrive as one untyped Object in onLoadedData, which the receiver must
     * cast.
     */
    void doGetDataPending(Context context, LoadCallback loadCallback);

    /**
     * GetCallback is raw here, so onEntityLoaded receives a plain Object that the receiver casts
     * to AdbModel.
     */
    void doGetDataBySerialNumberAndUserId(Context context, AdbModel adbModel, GetCallback callback);
}
