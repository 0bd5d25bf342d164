/*
 * A read-only view of the new customer's fields that the three validators read. Every value is a
 * String, including IDs and coordinates, and the validators treat both null and "" as missing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation;

public interface NooInput {
    String getCustomerName();
    String getPhone();
    /**
     * NooValidation requires this value to be non-empty and at least 16 characters long.
     */
    String getKtpnumber();
    String getAddress();
    String getCityName();
    String getTopID();
    String getStoreStatusID();
    String getStoreLocationID();
    String getAreaID();
    String getSubareaID();
    String getSubchannelID();
    String getCustomersubtypeID();
    String getImagename();
    String getLatitude();
    String getLongitude();
    String getGroupID();
    String getChannelID();
    String getDivisionID();
    String getCategoryID();
    String getSalesmanID();
    String getDeviceID();
    String getCustomerID();
    String getSync();
    String getSequence();
}
