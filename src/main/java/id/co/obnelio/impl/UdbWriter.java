/*
 * Queues user profile writes. write posts a task to the shared main executor and returns at once.
 * The task forwards the entity to the UdbPrecious singleton only when that singleton's state is
 * neither null nor NOT_INITIALIZED; otherwise it logs the thread name and drops the write.
 */
package id.co.obnelio.impl;

import android.app.Activity;
import android.util.Log;

import id.co.obnelio.adapter.BaseWriter;
import id.co.obnelio.adapter.ExecutorCentre;
import id.co.obnelio.adapter.IsUdbEntity;
import id.co.obnelio.adapter.PreciousState;
import id.co.obnelio.adapter.exception.PreciousNotInitializeException;

public class UdbWriter extends BaseWriter<IsUdbEntity> {
    static private UdbWriter INSTANCE;

    /**
     * Returns the one writer, creating it on the first call.
     */
    public static UdbWriter getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UdbWriter();
        }
        return INSTANCE;
    }

    @Override
    public void write(final Activity activity, final IsUdbEntity isPreciousEntity) throws PreciousNotInitializeException {
        // Runs on the executor, not the caller's thread. Exceptions inside are caught and logged
        // there, so write does not surface them.
        ExecutorCentre.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UdbPrecious instance = UdbPrecious.getInstanceFromWriter();
                    // A null state comes from getInstanceFromWriter creating the singleton before
                    // any getInstance call. Those writes and NOT_INITIALIZED ones are skipped.
                    if (instance.getState() != null
                            && !instance.getState().equals(PreciousState.State.NOT_INITIALIZED)) {
                        Log.i("UDB WRITE", "run: " + Thread.currentThread().getName());
                        instance.execute(activity, isPreciousEntity);
                        return;
                    }

                    Log.i("UDB WRITE", "run: " + Thread.currentThread().getName());

                } catch (Exception e) {
                    Log.i("UDB WRITE", "run: " + Thread.currentThread().getName());

                }
            }
        });
    }
}
