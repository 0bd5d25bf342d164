/*
 * Write-once record for one new customer: the constructor takes all twenty-three values and the
 * getters hand them back, with no setters. It adds ktpnumber and three warehouse dimensions to the
 * fields of NewCustomerCheckInOutModel.
 */
package com.obnelio.nexmilethree.nexsfa.model.createfiletxt;

/**
 * A new customer (NOO) row as written to NEWCUSTOMER.TXT.
 */
public class NewCustomerCreateFileModel {

    /**
     * These fields have no access modifier, so any class in the createfiletxt package can read or
     * overwrite them directly without the getters; only code outside the package is held to
     * read-only access.
     */
    String deviceID, salesmanID, divisionID, customerID, customerName, address, cityName, phone, latitude, longitude, areaID, subareaID, channelID, subchannelID, groupID, categoryID, storeStatusID, storeLocationID, topID, ktpnumber;
    /**
     * Dimensions are primitive doubles, so they are never null; an absent measurement must be
     * passed as a number such as 0.0, and no unit is enforced.
     */
    double warehouseLength, warehouseWidth, warehouseHeight;

    /**
     * Twenty String parameters come before the three doubles, so a swapped pair of strings
     * compiles silently; the doubles take only numbers, e.g. 2.5, 1.0, 3.0 in length, width,
     * height order.
     */
    public NewCustomerCreateFileModel(String deviceID, String salesmanID, String divisionID, String customerID, String customerName, String address, String cityName, String phone, String latitude, String longitude, String areaID, String subareaID, String channelID, String subchannelID, String groupID, String categoryID, String storeStatusID, String storeLocationID, String topID, String ktpnumber, double warehouseLength, double warehouseWidth, double warehouseHeight) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.customerID = customerID;
        this.customerName = customerName;
        this.address = address;
        this.cityName = cityName;
        this.phone = phone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.areaID = areaID;
        this.subareaID = subareaID;
        this.channelID = channelID;
        this.subchannelID = subchannelID;
        this.groupID = groupID;
        this.categoryID = categoryID;
        this.storeStatusID = storeStatusID;
        this.storeLocationID = storeLocationID;
        this.topID = topID;
        this.ktpnumber = ktpnumber;
        this.warehouseLength = warehouseLength;
        this.warehouseWidth = warehouseWidth;
        this.warehouseHeight = warehouseHeight;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getSubareaID() {
        return subareaID;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getSubchannelID() {
        return subchannelID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getStoreStatusID() {
        return storeStatusID;
    }

    public String getStoreLocationID() {
        return storeLocationID;
    }

    public String getTopID() {
        return topID;
    }

    /**
     * Returned as stored, with no format check; a null given to the constructor comes back null.
     */
    public String getKtpnumber() {
        return ktpnumber;
    }

    public double getWarehouseLength() {
        return warehouseLength;
    }

    public double getWarehouseWidth() {
        return warehouseWidth;
    }

    /**
     * Each dimension getter returns the double unchanged; the class computes no area or volume
     * from them.
     */
    public double getWarehouseHeight() {
        return warehouseHeight;
    }
}
