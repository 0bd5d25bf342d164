/*
 * Provides a disk-backed interval period repository as a process-wide singleton that keeps the
 * executor, DAO and context it was first created with.
 */
package id.co.obnelio.impl.model.location.interval;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.LoadCallback;

import java.util.concurrent.Executor;

public class IntervalPeriodDiskRepoImpl extends PreciousRepo<IntervalPeriodModel, IntervalPeriodRepo> implements IntervalPeriodRepo {

    private static volatile IntervalPeriodDiskRepoImpl INSTANCE;
    private IntervalPeriodDao mDao;
    private Context mContext;
    private Executor mAppExecutors;

    private IntervalPeriodDiskRepoImpl(Executor executor, IntervalPeriodDao dao, Context context) {
        super(null, null);
        mAppExecutors = executor;
        mDao = dao;
        mContext = context;
    }

    /**
     * Double-checked locking on the class with a volatile field: only the first caller's executor,
     * dao and context are kept, and later arguments are ignored.
     */
    public static IntervalPeriodDiskRepoImpl getInstance(Executor executor, IntervalPeriodDao dao, Context context) {
        if (INSTANCE == null) {
            synchronized (IntervalPeriodDiskRepoImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IntervalPeriodDiskRepoImpl(executor, dao, context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void doGetDataIntervalPeriod(Context context, LoadCallback loadCallback) {

    }

}
