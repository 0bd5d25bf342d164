/*
 * A success delivers an untyped Object; failures arrive through the inherited onErrorRequest.
 */
package id.co.obnelio.adapter.callback;

/**
 * Result of a save: the stored or posted entity, or the error.
 */
public interface PostCallback extends ErrorCallback {
    void onEntityPosted(Object object);
}
