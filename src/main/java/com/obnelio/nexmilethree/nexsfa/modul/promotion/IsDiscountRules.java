/*
 * Read-only view of discount rules, with getters only.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

public interface IsDiscountRules {
     double getDiscountRules1();

     double getDiscountRules2();

     double getDiscountRules3();

     String getSalesmanType();

     String getCustomerID();
}
