/*
 * Value object filled once through its constructor and read only through getters: no method writes
 * a field afterwards, so an instance keeps the values it was built with. All nineteen values are
 * strings, coordinates included, so any numeric use needs parsing by the caller.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

/**
 * One unsent row of the newcustomer table (a new outlet) as the visit upload sends it, in the
 * table's column order.
 */
public class NewCustomerCheckInOutModel {
    /**
     * Field order mirrors the constructor parameters one to one, so a new column must be added in
     * the same position in both.
     */
    private String deviceID;
    private String salesmanID;
    private String divisionID;
    private String customerID;
    private String customerName;
    private String address;
    private String cityName;
    private String phone;
    private String latitude;
    private String longitude;
    private String areaID;
    private String subareaID;
    private String channelID;
    private String subchannelID;
    private String groupID;
    private String categoryID;
    private String storeStatusID;
    private String storeLocationID;
    private String topID;

    /**
     * Every parameter is a String, so two swapped arguments compile and run without error and
     * silently put, say, a phone number into the address; callers must pass values in exactly this
     * order.
     */
    public NewCustomerCheckInOutModel(String deviceID, String salesmanID, String divisionID,
            String customerID, String customerName, String address, String cityName, String phone,
            String latitude, String longitude, String areaID, String subareaID, String channelID,
            String subchannelID, String groupID, String categoryID, String storeStatusID,
            String storeLocationID, String topID) {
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
    }

    /**
     * Getters return the stored reference directly; a null passed to the constructor comes back as
     * null.
     */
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

    /**
     * Latitude and longitude come back as the text given, with no range or format check, so a null
     * or empty coordinate reaches the caller unchanged.
     */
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
}
