/*
 * Callbacks that the validators invoke. Each failed field has its own method. doNextNoo2,
 * doNextNoo3 and doSaveNoo are each called when every check of one validator passes.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation;

public interface NooListener {
    void showCustomerNameCannotBeEmpty();
    void showCustomerPhoneCannotBeEmpty();
    void showCustomerKtpNumberCannotBeEmpty();
    void showCustomerKtpNumberMustLength16();
    void doNextNoo2();
    void showAddressCannotBeEmpty();
    void showCityCannotBeEmpty();

    void doNextNoo3();
    void showStoreStatusCannotBeEmpty();
    void showStoreLocationCannotBeEmpty();
    void showTopCannotBeEmpty();

    void doSaveNoo();

}
