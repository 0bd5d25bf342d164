/*
 * Extends the generic repository contract with a query for pending records and a lookup by serial
 * number and user id, both answered through callbacks.
 */
package id.co.obnelio.impl.model.udb;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepoInterface;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;

public interface UdbRepo extends PreciousRepoInterface<UdbModel> {
    void doGetDataPending(Context context, LoadCallback loadCallback);
    void doGetDataBySerialNumberAndUserId(Context context, UdbModel udbModel, GetCallback callback);
}
