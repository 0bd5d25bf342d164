/*
 * First validation step. It checks customer name, phone and KTP number in that order, reports only
 * the first problem it finds through the listener, and calls doNextNoo2 when everything passes.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation;

public class NooValidation implements NooCheck {

    private NooListener nooListener;

    public NooValidation(NooListener nooListener) {
        this.nooListener = nooListener;
    }

    @Override
    public void doCheckSave(NooInput nooInput) {
        // Empty means null or "", so a blank string such as " " passes. A 15-character KTP number
        // reaches the length branch and triggers showCustomerKtpNumberMustLength16, while 16 or 17
        // characters pass.
        if (nooInput.getCustomerName() == null || nooInput.getCustomerName().equals(""))
            nooListener.showCustomerNameCannotBeEmpty();
        else if (nooInput.getPhone() == null || nooInput.getPhone().equals(""))
            nooListener.showCustomerPhoneCannotBeEmpty();
        else if (nooInput.getKtpnumber() == null || nooInput.getKtpnumber().equals(""))
            nooListener.showCustomerKtpNumberCannotBeEmpty();
        else if (nooInput.getKtpnumber() == null || nooInput.getKtpnumber().length() < 16)
            nooListener.showCustomerKtpNumberMustLength16();
        else nooListener.doNextNoo2();
    }
}
