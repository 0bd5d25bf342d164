/*
 * Second step. It requires a non-empty address and then a non-empty city name, reports the first
 * missing one, and otherwise calls doNextNoo3.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation;

public class NooValidation2 implements NooCheck {
    private NooListener nooListener;

    public NooValidation2(NooListener nooListener) {
        this.nooListener = nooListener;
    }

    @Override
    public void doCheckSave(NooInput nooInput) {
        // Address is checked first, so when both fields are empty only the address message is
        // shown.
        if (nooInput.getAddress() == null || nooInput.getAddress().equals("")) nooListener.showAddressCannotBeEmpty();
        else if (nooInput.getCityName() == null || nooInput.getCityName().equals(""))nooListener.showCityCannotBeEmpty();
        else nooListener.doNextNoo3();
    }
}
