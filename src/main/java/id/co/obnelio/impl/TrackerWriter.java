/*
 * Queues tracking events. write hands the work to the shared main executor and returns at once.
 * The queued task forwards the entity to the TrackerPrecious singleton only when that singleton's
 * state is neither null nor NOT_INITIALIZED; otherwise the write is logged and dropped.
 */
package id.co.obnelio.impl;

import android.app.Activity;
import android.util.Log;

import id.co.obnelio.adapter.ExecutorCentre;
import id.co.obnelio.adapter.IsTrackerEntity;
import id.co.obnelio.adapter.PreciousState;
import id.co.obnelio.adapter.PreciousWriter;
import id.co.obnelio.adapter.exception.PreciousNotInitializeException;

public class TrackerWriter implements PreciousWriter<IsTrackerEntity> {
    static private TrackerWriter INSTANCE;

    /**
     * Returns the one writer, creating it on the first call.
     */
    public static TrackerWriter getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TrackerWriter();
        }
        return INSTANCE;
    }

    @Override
    public void write(final Activity activity, final IsTrackerEntity isPreciousEntity) throws PreciousNotInitializeException {
        // Runs on the executor, not the caller's thread. Any exception inside is caught and only
        // logged, so it never reaches the caller of write.
        ExecutorCentre.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TrackerPrecious instance = TrackerPrecious.getInstanceFromWriter();
                    // A null state means the singleton came from getInstanceFromWriter without
                    // getInstance. Such writes, like NOT_INITIALIZED ones, fall through to the log
                    // line below.
                    if (instance.getState() != null
                            && !instance.getState().equals(PreciousState.State.NOT_INITIALIZED)) {
                        Log.i("TRACK WRITE", "run: " + Thread.currentThread().getName());
                        instance.execute(activity, isPreciousEntity);
                        return;
                    }
                    Log.i("TRACK WRITE", "run: " + Thread.currentThread().getName());
                } catch (Exception e) {
                    Log.i("TRACK WRITE", "run: " + Thread.currentThread().getName());
                }
            }
        });
    }
}
