/*
 * Generic over the entity type it records; getType, getPathInfo, getState and getVersion only
 * report values, while the three methods taking an Activity do the work.
 */
package id.co.obnelio.adapter;

import android.app.Activity;

/**
 * A recorder of one kind of entity: it initialises with execute(Activity), records an entity with
 * executePrecious and resends what is still pending with doSendData.
 */
public interface Precious<E> {
    int getType();

    void execute(Activity activity);

    void executePrecious(Activity activity, E entity);

    String getPathInfo();

    PreciousState.State getState();

    void doSendData(Activity activity);

    String getVersion();
}
