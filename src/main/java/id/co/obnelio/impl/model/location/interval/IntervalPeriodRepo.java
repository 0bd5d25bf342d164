/*
 * Declares the single asynchronous fetch of interval period data, whose outcome is reported
 * through the LoadCallback.
 */
package id.co.obnelio.impl.model.location.interval;

import android.content.Context;

import id.co.obnelio.adapter.callback.LoadCallback;

public interface IntervalPeriodRepo {
    void doGetDataIntervalPeriod(Context context, final LoadCallback loadCallback);
}
