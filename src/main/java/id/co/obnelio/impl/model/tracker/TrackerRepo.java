/*
 * Adds two lookups for tracker records to the generic repository contract: the pending records,
 * and one record matched by serial number and user id.
 */
package id.co.obnelio.impl.model.tracker;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepoInterface;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;

public interface TrackerRepo extends PreciousRepoInterface<TrackerModel> {

    void doGetDataPending(Context context, LoadCallback loadCallback);

    void doGetDataBySerialNumberAndUserId(Context context, TrackerModel trackerModel, GetCallback callback);

}
