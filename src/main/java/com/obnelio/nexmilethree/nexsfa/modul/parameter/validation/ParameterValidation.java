/*
 * Checks parameter form input and reports the result through ParameterListener. It reports the
 * first missing required field or, when none is missing, requests a send followed by a save. Which
 * fields are required depends on whether either Nexcloud option is switched on.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter.validation;

public class ParameterValidation implements ParameterCheck {
    private ParameterListener parameterListener;

    public ParameterValidation(ParameterListener parameterListener){
        this.parameterListener = parameterListener;
    }

    @Override
    public void doCheckSave(ParameterInput parameterInput) {
        // Either toggle equal to exactly "Y" selects the Nexcloud rule set. Any other value,
        // including lowercase "y", selects the local-server set. For example, sync "N" with send
        // "Y" still requires principal, distributor, Nexcloud IP, company and branch.
        if(parameterInput.getSyncNexcloud().equals("Y") || parameterInput.getSendDataNexcloud().equals("Y")){
            if(parameterInput.getPrincipalID().equals("")){
                parameterListener.showPrincipalIDCannotBeEmpty();
            }else if(parameterInput.getDistributorID().equals("")){
                parameterListener.showDistributorCannotBeEmpty();
            }else if(parameterInput.getIpnexcloud().equals("")){
                parameterListener.showIpNexcloudCannotBeEmpty();
            }else if(parameterInput.getCompanyID().equals("")){
                parameterListener.showCompanyIDCannotBeEmpty();
            }else if(parameterInput.getBranchID().equals("")){
                parameterListener.showBranchIDCannotBeEmpty();
            }else {
                // Send is always requested before save, and only once every required field in this
                // branch is non-empty.
                parameterListener.doSendParameter();
                parameterListener.doSaveParameter();
            }
        }else {
            // Without Nexcloud, principal, distributor and Nexcloud IP are not checked. Company,
            // branch, server IP and local IP are required instead, checked in that order, and only
            // the first empty one is reported.
            if(parameterInput.getCompanyID().equals("")){
                parameterListener.showCompanyIDCannotBeEmpty();
            }else if(parameterInput.getBranchID().equals("")){
                parameterListener.showBranchIDCannotBeEmpty();
            }else if(parameterInput.getIpServer().equals("")){
                parameterListener.showIpServerCannotBeEmpty();
            }else if(parameterInput.getIpLocal().equals("")){
                parameterListener.showIpLocalCannotBeEmpty();
            }else {
                parameterListener.doSendParameter();
                parameterListener.doSaveParameter();
            }
        }
    }
}
