/*
 * Singleton MapRepo that reads and writes key/value strings through a MapDao on the caller's
 * thread.
 */
package id.co.obnelio.impl.model.map;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.impl.model.AppExecutors;

public class MapDiskRepoImpl extends PreciousRepo<MapModel, MapRepo> implements MapRepo {

    private static volatile MapDiskRepoImpl INSTANCE;
    private MapDao mDao;
    private AppExecutors mAppExecutors;

    private MapDiskRepoImpl(AppExecutors executor, MapDao dao, Context context) {
        super(null, null);
        mAppExecutors = executor;
        mDao = dao;
    }

    /**
     * Double-checked locking on a volatile field; arguments after the first call are ignored.
     */
    public static MapDiskRepoImpl getInstance(AppExecutors executor, MapDao dao, Context context) {
        if (INSTANCE == null) {
            synchronized (MapDiskRepoImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MapDiskRepoImpl(executor, dao, context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public String getValue(final String key) {
        MapModel model = mDao.getMap(key);
        return model != null? model.getValue() : null;
    }

    @Override
    public void putValue(final MapModel mapModel) {
        mDao.insertMap(mapModel);
    }
}
