/*
 * Base error channel that the get, load and post callbacks all extend.
 */
package id.co.obnelio.adapter.callback;

/**
 * Receives the failure of a request: a network error, an HTTP error or a local storage error.
 */
public interface ErrorCallback {
    void onErrorRequest(Throwable t);
}
