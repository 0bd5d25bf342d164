/*
 * The loaded value arrives untyped as Object, so each receiver must cast it to the type it
 * expects.
 */
package id.co.obnelio.adapter.callback;

/**
 * Result of a read that gives a list or a whole response object.
 */
public interface LoadCallback extends ErrorCallback {
    void onLoadedData(Object object);

    void onDataNotAvailable();
}
