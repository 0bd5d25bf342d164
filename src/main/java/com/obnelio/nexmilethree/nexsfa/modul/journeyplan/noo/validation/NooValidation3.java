/*
 * Final step. It checks store location, store status and top ID in that order and stops at the
 * first null or empty value. Only when all three are set does it call doSaveNoo.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation;

public class NooValidation3 implements NooCheck {
    private NooListener nooListener;

    public NooValidation3(NooListener nooListener) {
        this.nooListener = nooListener;
    }

    @Override
    public void doCheckSave(NooInput nooInput) {
        // Location is checked before status, so when both are empty only
        // showStoreLocationCannotBeEmpty fires.
        if (nooInput.getStoreLocationID() == null || nooInput.getStoreLocationID().equals(""))
            nooListener.showStoreLocationCannotBeEmpty();
        else if (nooInput.getStoreStatusID() == null || nooInput.getStoreStatusID().equals(""))
            nooListener.showStoreStatusCannotBeEmpty();
        else if (nooInput.getTopID() == null || nooInput.getTopID().equals(""))
            nooListener.showTopCannotBeEmpty();
        else nooListener.doSaveNoo();
    }
}
