/*
 * Holds one header record as twenty-six String fields plus a list of ReturdCreateFileModel
 * entries, with no logic beyond storing and returning values. Data enters in one of two ways:
 * through the no-argument constructor followed by setters, or through one of two positional
 * constructors. It leaves through the matching getters. Nothing is parsed, validated, trimmed or
 * defaulted, so dates, times, coordinates and flag-like values keep whatever text the caller
 * supplied. The shorter constructor leaves status, keterangan and returdList null, so any reader
 * of those three must either set them afterwards or handle null.
 */
package com.obnelio.nexmilethree.nexsfa.model.createfiletxt;

import java.util.List;

public class ReturhCreateFileModel {
    /**
     * These fields have no access modifier, so any class in this package can read or overwrite
     * them directly without going through the setters. Each one starts null and stays null until
     * assigned. Values such as isHold, sudahPhoto, sudahBarcode and sudahNFC are plain text here,
     * and the class gives them no boolean meaning.
     */
    String salesNomorRetur,customerID,salesmanID,divisionID,tanggal,checkintime,holdtimeStart,holdtimeStop,
    checkouttime,isHold,lamakredit,customerName,address,latitudein,longitudein,latitudeout,longitudeout,deviceID,
    sudahPhoto,sudahBarcode,sudahNFC,kodeTC,orderType,discountNota,status,keterangan;
    /**
     * Child entries attached to this header. Only the 27-argument constructor and setReturdList
     * assign it, and both store the caller's list reference rather than a copy.
     */
    List<ReturdCreateFileModel> returdList;

    /**
     * Leaves every field, including returdList, null, so each needed field must be filled through
     * its setter before its getter returns anything but null.
     */
    public ReturhCreateFileModel(){

    }

    /**
     * Assigns 24 values by position in field-declaration order, stopping at discountNota, so
     * status, keterangan and returdList stay null. Because every parameter is a String, swapping
     * two arguments, for example customerID and salesmanID, still compiles and silently stores
     * each value in the other's field.
     */
    public ReturhCreateFileModel(String salesNomorRetur, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota) {
        this.salesNomorRetur = salesNomorRetur;
        this.customerID = customerID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.tanggal = tanggal;
        this.checkintime = checkintime;
        this.holdtimeStart = holdtimeStart;
        this.holdtimeStop = holdtimeStop;
        this.checkouttime = checkouttime;
        this.isHold = isHold;
        this.lamakredit = lamakredit;
        this.customerName = customerName;
        this.address = address;
        this.latitudein = latitudein;
        this.longitudein = longitudein;
        this.latitudeout = latitudeout;
        this.longitudeout = longitudeout;
        this.deviceID = deviceID;
        this.sudahPhoto = sudahPhoto;
        this.sudahBarcode = sudahBarcode;
        this.sudahNFC = sudahNFC;
        this.kodeTC = kodeTC;
        this.orderType = orderType;
        this.discountNota = discountNota;
    }

    /**
     * Uses the same positional assignment as the shorter constructor, extended with status,
     * keterangan and the child list. The list is kept as the same object the caller passed, so
     * adding or removing entries through the caller's reference afterwards changes what
     * getReturdList returns.
     */
    public ReturhCreateFileModel(String salesNomorRetur, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String status, String keterangan, List<ReturdCreateFileModel> returdList) {
        this.salesNomorRetur = salesNomorRetur;
        this.customerID = customerID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.tanggal = tanggal;
        this.checkintime = checkintime;
        this.holdtimeStart = holdtimeStart;
        this.holdtimeStop = holdtimeStop;
        this.checkouttime = checkouttime;
        this.isHold = isHold;
        this.lamakredit = lamakredit;
        this.customerName = customerName;
        this.address = address;
        this.latitudein = latitudein;
        this.longitudein = longitudein;
        this.latitudeout = latitudeout;
        this.longitudeout = longitudeout;
        this.deviceID = deviceID;
        this.sudahPhoto = sudahPhoto;
        this.sudahBarcode = sudahBarcode;
        this.sudahNFC = sudahNFC;
        this.kodeTC = kodeTC;
        this.orderType = orderType;
        this.discountNota = discountNota;
        this.status = status;
        this.keterangan = keterangan;
        this.returdList = returdList;
    }

    public String getSalesNomorRetur() {
        return salesNomorRetur;
    }

    public void setSalesNomorRetur(String salesNomorRetur) {
        this.salesNomorRetur = salesNomorRetur;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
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

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getHoldtimeStart() {
        return holdtimeStart;
    }

    public void setHoldtimeStart(String holdtimeStart) {
        this.holdtimeStart = holdtimeStart;
    }

    public String getHoldtimeStop() {
        return holdtimeStop;
    }

    public void setHoldtimeStop(String holdtimeStop) {
        this.holdtimeStop = holdtimeStop;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    /**
     * Returns the stored text unchanged with no conversion to a boolean, so a caller testing this
     * value must compare strings and allow for null.
     */
    public String getIsHold() {
        return isHold;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    public String getLamakredit() {
        return lamakredit;
    }

    public void setLamakredit(String lamakredit) {
        this.lamakredit = lamakredit;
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

    /**
     * Coordinates are held as text with no numeric parsing or range check, so an unparseable or
     * empty value is returned exactly as it was set.
     */
    public String getLatitudein() {
        return latitudein;
    }

    public void setLatitudein(String latitudein) {
        this.latitudein = latitudein;
    }

    public String getLongitudein() {
        return longitudein;
    }

    public void setLongitudein(String longitudein) {
        this.longitudein = longitudein;
    }

    public String getLatitudeout() {
        return latitudeout;
    }

    public void setLatitudeout(String latitudeout) {
        this.latitudeout = latitudeout;
    }

    public String getLongitudeout() {
        return longitudeout;
    }

    public void setLongitudeout(String longitudeout) {
        this.longitudeout = longitudeout;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSudahPhoto() {
        return sudahPhoto;
    }

    public void setSudahPhoto(String sudahPhoto) {
        this.sudahPhoto = sudahPhoto;
    }

    public String getSudahBarcode() {
        return sudahBarcode;
    }

    public void setSudahBarcode(String sudahBarcode) {
        this.sudahBarcode = sudahBarcode;
    }

    public String getSudahNFC() {
        return sudahNFC;
    }

    public void setSudahNFC(String sudahNFC) {
        this.sudahNFC = sudahNFC;
    }

    public String getKodeTC() {
        return kodeTC;
    }

    public void setKodeTC(String kodeTC) {
        this.kodeTC = kodeTC;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDiscountNota() {
        return discountNota;
    }

    public void setDiscountNota(String discountNota) {
        this.discountNota = discountNota;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    /**
     * Returns the stored list object itself, or null if neither the 27-argument constructor nor
     * setReturdList has assigned one. Edits made through the returned list affect this instance.
     */
    public List<ReturdCreateFileModel> getReturdList() {
        return returdList;
    }

    /**
     * Replaces the whole list reference without copying, and passing null detaches any previous
     * entries from this header.
     */
    public void setReturdList(List<ReturdCreateFileModel> returdList) {
        this.returdList = returdList;
    }
}
