/*
 * Read-only view of the values on the parameter form, all held as strings. ParameterValidation
 * compares them against empty text, and compares the two Nexcloud toggles against "Y".
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter.validation;

public interface ParameterInput {
    String getSyncNexcloud();
    String getSendDataNexcloud();
    String getPrincipalID();
    String getDistributorID();
    String getIpnexcloud();
    String getCompanyID();
    String getBranchID();
    String getIpServer();
    String getIpLocal();
    String getFtpUsername();
    String getFtpPassword();
    String getFtpUrl();
    String getFtpdirectory();
    String getFolderPath();
    String getTimeoutSocket();
    String getTimeCoverage1();
    String getTimeCoverage2();
    String getTimeout();
    String getRadius();
    String getInterval();
    String getGmt();
}
