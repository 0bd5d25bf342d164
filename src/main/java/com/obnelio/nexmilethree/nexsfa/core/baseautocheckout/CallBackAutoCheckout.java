/*
 * Called with true once the presenter's timed auto checkout has fired.
 */
package com.obnelio.nexmilethree.nexsfa.core.baseautocheckout;

public interface CallBackAutoCheckout {
    void autocheckout(boolean status);
}
