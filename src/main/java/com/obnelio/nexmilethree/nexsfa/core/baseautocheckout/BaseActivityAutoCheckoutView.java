/*
 * Receives the countdown's warning at tick 10 and its auto-checkout event at tick 25.
 */
package com.obnelio.nexmilethree.nexsfa.core.baseautocheckout;

public interface BaseActivityAutoCheckoutView {

    void onAutoCheckout();
    void onAwareSalesman();
}
