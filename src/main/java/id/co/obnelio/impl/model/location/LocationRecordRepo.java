/*
 * Adds location-specific calls to the shared repository contract: loading the rows that are still
 * pending, looking up a row by serial number and user id, and sending a batch of rows to the
 * server.
 */
package id.co.obnelio.impl.model.location;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepoInterface;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;

import java.util.List;

public interface LocationRecordRepo extends PreciousRepoInterface<LocationRecordModel> {
    void doGetDataPending(Context context, LoadCallback loadCallback);
    void doGetDataBySerialNumberAndUserId(Context context, LocationRecordModel model, GetCallback callback);
    void doSendDataToServer(Context context, List<LocationRecordModel> listModel, PostCallback callback);
}
