/*
 * A validation step checks a NooInput and reports through callbacks, returning nothing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation;

public interface NooCheck {
    void doCheckSave(NooInput nooInput);
}
