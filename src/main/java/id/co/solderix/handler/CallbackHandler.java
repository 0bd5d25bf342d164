/*
 * Callback pair that reports success, or failure with a message.
 */
package id.co.solderix.handler;

public interface CallbackHandler {
    void onSuccess();
    void onFailed(String message);
}
