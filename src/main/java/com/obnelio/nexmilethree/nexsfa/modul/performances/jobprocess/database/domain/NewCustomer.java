package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.List;

/**
 * A new outlet (NOO) from the newcustomer table as it is sent to the distributor server; imageLink
 * holds the name of the outlet's photo.
 */
public class NewCustomer implements BaseDomain {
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
    private String ktpnumber;
    private String imageLink;
    private double warehouseLength;
    private double warehouseWidth;
    private double warehouseHeight;

    @Override
    public List<?> convertCacingToList(String cacing) {
        return null;
    }

    @Override
    public Object convertCacingToEntity(String cacing) {
        return null;
    }

    /**
     * Reads the current row of a newcustomer query; the company and branch ids in param are not
     * part of the record.
     */
    @Override
    public NewCustomer convertCursorToEntity(Object o, Object... param) {
        Cursor cursor = (Cursor) o;
        NewCustomer result = new NewCustomer();
        result.deviceID = cursor.getString(cursor.getColumnIndex("deviceID"));
        result.salesmanID = cursor.getString(cursor.getColumnIndex("salesmanID"));
        result.divisionID = cursor.getString(cursor.getColumnIndex("divisionID"));
        result.customerID = cursor.getString(cursor.getColumnIndex("customerID"));
        result.customerName = cursor.getString(cursor.getColumnIndex("customerName"));
        result.address = cursor.getString(cursor.getColumnIndex("address"));
        result.cityName = cursor.getString(cursor.getColumnIndex("cityName"));
        result.phone = cursor.getString(cursor.getColumnIndex("phone"));
        result.latitude = cursor.getString(cursor.getColumnIndex("latitude"));
        result.longitude = cursor.getString(cursor.getColumnIndex("longitude"));
        result.areaID = cursor.getString(cursor.getColumnIndex("areaID"));
        result.subareaID = cursor.getString(cursor.getColumnIndex("subareaID"));
        result.channelID = cursor.getString(cursor.getColumnIndex("channelID"));
        result.subchannelID = cursor.getString(cursor.getColumnIndex("subchannelID"));
        result.groupID = cursor.getString(cursor.getColumnIndex("groupID"));
        result.categoryID = cursor.getString(cursor.getColumnIndex("categoryID"));
        result.storeStatusID = cursor.getString(cursor.getColumnIndex("storeStatusID"));
        result.storeLocationID = cursor.getString(cursor.getColumnIndex("storeLocationID"));
        result.topID = cursor.getString(cursor.getColumnIndex("topID"));
        result.ktpnumber = cursor.getString(cursor.getColumnIndex("ktpnumber"));
        result.imageLink = cursor.getString(cursor.getColumnIndex("imagename"));
        result.warehouseLength = cursor.getDouble(cursor.getColumnIndex("warehouseLength"));
        result.warehouseWidth = cursor.getDouble(cursor.getColumnIndex("warehouseWidth"));
        result.warehouseHeight = cursor.getDouble(cursor.getColumnIndex("warehouseHeight"));
        return result;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getKtpnumber() {
        return ktpnumber;
    }

    public void setKtpnumber(String ktpnumber) {
        this.ktpnumber = ktpnumber;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public double getWarehouseLength() {
        return warehouseLength;
    }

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
}
