/*
 * Contract of repository operations for one entity type, each given a Context: the save, local
 * save and update report through PostCallback, while the single read reports through GetCallback
 * and returns nothing directly.
 */
package id.co.obnelio.adapter;

import android.content.Context;

import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.PostCallback;

/**
 * Operations every Precious repository offers for its entity.
 */
public interface PreciousRepoInterface<E> {
    void doSave(Context context, E entity, PostCallback callback);

    void doSaveLocal(Context context, E entity, PostCallback callback);

    void doUpdate(Context context, E entity, PostCallback callback);

    void getData(Context context, GetCallback<E> callback);
}
