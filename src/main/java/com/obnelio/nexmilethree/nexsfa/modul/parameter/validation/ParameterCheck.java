/*
 * Entry point for validating parameter input before it is sent and saved.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter.validation;

public interface ParameterCheck {
    void doCheckSave(ParameterInput parameterInput);
}
