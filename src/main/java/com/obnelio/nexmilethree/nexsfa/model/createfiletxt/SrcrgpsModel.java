/*
 * Three-string record built once and read through getters; the coordinates stay text, exactly as
 * given.
 */
package com.obnelio.nexmilethree.nexsfa.model.createfiletxt;

/**
 * A customer's recorded position as written to RCRGPS.TXT.
 */
public class SrcrgpsModel {

    /**
     * Package-private fields: other createfiletxt classes can change them directly, bypassing the
     * constructor.
     */
    String customerID, latitude, longitude;

    public SrcrgpsModel(String customerID, String latitude, String longitude) {
        this.customerID = customerID;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
