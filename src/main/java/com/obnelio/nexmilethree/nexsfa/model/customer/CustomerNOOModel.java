/*
 * Mutable record of one new outlet that grows as the user moves through the steps: each setter
 * stores a value with no checks and each getter returns it unchanged. Because it is Serializable
 * and travels as an intent extra, every field type must stay serializable too; all fields here are
 * strings and primitives. Strings stay null until set and numbers start at 0 or 0.0, so a reader
 * cannot tell an unset number from a chosen zero.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer;

import java.io.Serializable;

/**
 * The new outlet (NOO) being registered. The three NOO steps hand it on to each other in the
 * "sendClass" extra, each step filling its own fields; NooDao writes it into newcustomer and
 * customer. The positionSpinner fields remember each step's spinner choices for when the user
 * comes back to that step.
 */
public class CustomerNOOModel implements Serializable {
    /**
     * Device, salesman and division IDs are stored as given; this class generates none of them,
     * customerID included.
     */
    private String deviceID;
    private String salesmanID;
    private String divisionID;
    private String customerID;
    private String customerName;
    /**
     * ktpnumber and phone are free text; no length or digit check is made here, so validation
     * belongs to the step that collects them.
     */
    private String ktpnumber;
    private String phone;
    private String address;
    private String cityName;
    /**
     * Coordinates are strings, not doubles, so they keep the exact text set and start null; any
     * numeric use needs parsing, which fails on null or empty values.
     */
    private String latitude;
    private String longitude;
    /**
     * These IDs and the positionSpinner fields below are separate values with separate setters, so
     * setting an ID never moves a stored position and the reverse; a step that changes one must
     * change the other.
     */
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
     * imagename holds only a name string; no image data is carried in this object.
     */
    private String imagename;
    /**
     * Warehouse dimensions are doubles that start at 0.0 and are stored as entered, with no unit
     * or sign check; the class derives nothing from them, such as a volume.
     */
    private double warehouseLength;
    private double warehouseWidth;
    private double warehouseHeight;
    /**
     * Positions start at 0, which is also the index of a spinner's first entry, so a step
     * restoring a position that was never saved selects the first item; a fresh object restores
     * every spinner to entry 0.
     */
    private int positionSpinnerChannel;
    private int positionSpinnerSubChannel;
    private int positionSpinnerGroup;
    private int positionSpinnerCategory;
    private int positionSpinnerArea;
    private int positionSpinnerSubArea;
    private int positionSpinnerStoreStatus;
    private int positionSpinnerStoreLocation;
    private int positionSpinnerTop;

    /**
     * Getters do no defaulting: a string never set returns null, not an empty string, unlike
     * UserModel.
     */
    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    /**
     * Returns null until some step has called setCustomerID.
     */
    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getKtpnumber() {
        return ktpnumber;
    }

    public void setKtpnumber(String ktpnumber) {
        this.ktpnumber = ktpnumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getSubareaID() {
        return subareaID;
    }

    public void setSubareaID(String subareaID) {
        this.subareaID = subareaID;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getSubchannelID() {
        return subchannelID;
    }

    public void setSubchannelID(String subchannelID) {
        this.subchannelID = subchannelID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getStoreStatusID() {
        return storeStatusID;
    }

    public void setStoreStatusID(String storeStatusID) {
        this.storeStatusID = storeStatusID;
    }

    public String getStoreLocationID() {
        return storeLocationID;
    }

    public void setStoreLocationID(String storeLocationID) {
        this.storeLocationID = storeLocationID;
    }

    public String getTopID() {
        return topID;
    }

    public void setTopID(String topID) {
        this.topID = topID;
    }

    public String getImagename() {
        return imagename;
    }

    /**
     * Setting imagename replaces any earlier name; the previous value is not kept.
     */
    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public double getWarehouseLength() {
        return warehouseLength;
    }

    /**
     * Setters accept any double, negatives and NaN included, and store it as is.
     */
    public void setWarehouseLength(double warehouseLength) {
        this.warehouseLength = warehouseLength;
    }

    public double getWarehouseWidth() {
        return warehouseWidth;
    }

    public void setWarehouseWidth(double warehouseWidth) {
        this.warehouseWidth = warehouseWidth;
    }

    public double getWarehouseHeight() {
        return warehouseHeight;
    }

    public void setWarehouseHeight(double warehouseHeight) {
        this.warehouseHeight = warehouseHeight;
    }

    public int getPositionSpinnerChannel() {
        return positionSpinnerChannel;
    }

    /**
     * Position setters store any int as given, with no bounds check against a list.
     */
    public void setPositionSpinnerChannel(int positionSpinnerChannel) {
        this.positionSpinnerChannel = positionSpinnerChannel;
    }

    public int getPositionSpinnerSubChannel() {
        return positionSpinnerSubChannel;
    }

    public void setPositionSpinnerSubChannel(int positionSpinnerSubChannel) {
        this.positionSpinnerSubChannel = positionSpinnerSubChannel;
    }

    public int getPositionSpinnerGroup() {
        return positionSpinnerGroup;
    }

    public void setPositionSpinnerGroup(int positionSpinnerGroup) {
        this.positionSpinnerGroup = positionSpinnerGroup;
    }

    public int getPositionSpinnerCategory() {
        return positionSpinnerCategory;
    }

    public void setPositionSpinnerCategory(int positionSpinnerCategory) {
        this.positionSpinnerCategory = positionSpinnerCategory;
    }

    public int getPositionSpinnerArea() {
        return positionSpinnerArea;
    }

    public void setPositionSpinnerArea(int positionSpinnerArea) {
        this.positionSpinnerArea = positionSpinnerArea;
    }

    public int getPositionSpinnerSubArea() {
        return positionSpinnerSubArea;
    }

    public void setPositionSpinnerSubArea(int positionSpinnerSubArea) {
        this.positionSpinnerSubArea = positionSpinnerSubArea;
    }

    public int getPositionSpinnerStoreStatus() {
        return positionSpinnerStoreStatus;
    }

    public void setPositionSpinnerStoreStatus(int positionSpinnerStoreStatus) {
        this.positionSpinnerStoreStatus = positionSpinnerStoreStatus;
    }

    public int getPositionSpinnerStoreLocation() {
        return positionSpinnerStoreLocation;
    }

    public void setPositionSpinnerStoreLocation(int positionSpinnerStoreLocation) {
        this.positionSpinnerStoreLocation = positionSpinnerStoreLocation;
    }

    public int getPositionSpinnerTop() {
        return positionSpinnerTop;
    }

    public void setPositionSpinnerTop(int positionSpinnerTop) {
        this.positionSpinnerTop = positionSpinnerTop;
    }
}
