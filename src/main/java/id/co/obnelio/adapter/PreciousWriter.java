/*
 * Single-method write contract; implementations may throw PreciousNotInitializeException, so every
 * caller must handle a write attempted before setup.
 */
package id.co.obnelio.adapter;

import android.app.Activity;

import id.co.obnelio.adapter.exception.PreciousNotInitializeException;

/**
 * The app's entry point for recording an entity.
 */
public interface PreciousWriter<E> {
    void write(Activity activity, E entity) throws PreciousNotInitializeException;
}
