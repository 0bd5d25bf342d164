/*
 * Combines an API repo and a disk repo behind IntervalPeriodRepo, kept as a lazily created
 * singleton.
 */
package id.co.obnelio.impl.model.location.interval;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.LoadCallback;

public class IntervalPeriodRepoImpl extends PreciousRepo<IntervalPeriodModel, IntervalPeriodRepo> implements IntervalPeriodRepo {

    private static IntervalPeriodRepoImpl instance;

    public IntervalPeriodRepoImpl(IntervalPeriodRepo apiRepo, IntervalPeriodRepo diskRepo) {
        super(apiRepo, diskRepo);
    }

    /**
     * Not synchronized; the first pair of repos passed wins, and later arguments are ignored.
     */
    public static IntervalPeriodRepoImpl getInstance(IntervalPeriodRepo apiRepo, IntervalPeriodRepo adbIntervalRepo) {
        if (instance == null) {
            instance = new IntervalPeriodRepoImpl(apiRepo, adbIntervalRepo);
        }
        return instance;
    }

    @Override
    public void doGetDataIntervalPeriod(Context context, LoadCallback loadCallback) {
        // Fetches go straight to the inherited apiRepo; the disk repo is not consulted here.
        apiRepo.doGetDataIntervalPeriod(context, loadCallback);
    }
}
