/*
 * Callback receiving authentication success or a failure message text.
 */
package com.obnelio.component.fingerprint;

public interface OnClick {
    void doSuccess();

    void doFailed(String information);
}
