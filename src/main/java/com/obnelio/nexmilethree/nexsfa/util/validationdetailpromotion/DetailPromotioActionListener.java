/*
 * Receives the outcome of the detail-promotion check as one of two callbacks.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion;

public interface DetailPromotioActionListener {
    void setDataToItsValue();
    void setDataZero();
}
