/*
 * Adds the found and not-found outcomes of a single-entity read to the inherited error outcome.
 */
package id.co.obnelio.adapter.callback;

/**
 * Result of a read that gives one entity.
 */
public interface GetCallback<E> extends ErrorCallback {
    void onEntityLoaded(E entity);

    void onDataNotAvailable();
}
