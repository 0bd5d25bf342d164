/*
 * Holds one record of visit and return data for a customer: identifiers, a tanggal value,
 * check-in, hold and check-out times, in and out coordinates, several String flags, totals and a
 * List of ReturdModel line records. Every scalar is a String, so times, coordinates, flags and
 * totals are kept as given, without parsing or checks. The full constructor fills every field
 * except transactionCode. The no-arg constructor leaves everything null for setters to fill.
 */
package com.obnelio.nexmilethree.nexsfa.model.retur;

import java.util.List;

public class ReturhModel {
    /**
     * The number field here is salesNomorOrder, while ReturdModel, ReturInvoiceBatchModel and
     * ReturhPoModel each carry salesNomorRetur; nothing in these classes links the two.
     */
    private String salesNomorOrder;
    private String customerID;
    private String salesmanID;
    private String divisionID;
    private String tanggal;
    private String checkintime;
    /**
     * The times are independent Strings; nothing orders checkintime before checkouttime or
     * requires holdtimeStop once holdtimeStart is set.
     */
    private String holdtimeStart;
    private String holdtimeStop;
    private String checkouttime;
    /**
     * isHold and the other is and sudah fields are Strings, not booleans, so any text, including
     * null or empty, is accepted; callers must agree on the values they compare against.
     */
    private String isHold;
    private String lamakredit;
    private String customerName;
    private String address;
    /**
     * Coordinates are kept as text in separate in and out pairs, with no range or number check.
     */
    private String latitudein;
    private String longitudein;
    private String latitudeout;
    private String longitudeout;
    private String deviceID;
    private String sudahPhoto;
    private String sudahBarcode;
    private String sudahNFC;
    private String kodeTC;
    private String orderType;
    private String discountNota;

    private String orderDeviance;
    private String isNOO;
    private String isRoutePlan;
    private String status;

    private String keterangan;
    private String fotoToko;
    /**
     * Stores the list reference itself. Neither the constructor nor the setter copies it, so later
     * changes to the caller's list show through this object.
     */
    private List<ReturdModel> returdList;
    /**
     * totalItems and totalReturs are stored separately from returdList and never computed from it,
     * so a list of 3 lines with totalItems "5" is kept as is.
     */
    private String totalItems;
    private String totalReturs;
    /**
     * Not among the constructor's parameters; it stays null until setTransactionCode is called.
     */
    private String transactionCode;

    /**
     * Assigns 33 positional parameters, 32 Strings and one List, straight to the fields of the
     * same name. Because most share type String, swapping two adjacent arguments such as
     * latitudein and longitudein compiles and stores them crosswise. transactionCode is not set
     * here.
     */
    public ReturhModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String orderDeviance, String isNOO, String isRoutePlan, String status, String keterangan, String fotoToko, List<ReturdModel> returdList, String totalItems, String totalReturs) {
        this.salesNomorOrder = salesNomorOrder;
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
        this.orderDeviance = orderDeviance;
        this.isNOO = isNOO;
        this.isRoutePlan = isRoutePlan;
        this.status = status;
        this.keterangan = keterangan;
        this.fotoToko = fotoToko;
        this.returdList = returdList;
        this.totalItems = totalItems;
        this.totalReturs = totalReturs;
    }

    /**
     * Leaves every field null, returdList included, so getReturdList returns null until
     * setReturdList is called.
     */
    public ReturhModel() {

    }

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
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

    public String getIsHold() {
        return isHold;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    /**
     * lamakredit is held as text, with no numeric check.
     */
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

    /**
     * discountNota is text; nothing here applies it to the line records' prices or amounts.
     */
    public String getDiscountNota() {
        return discountNota;
    }

    public void setDiscountNota(String discountNota) {
        this.discountNota = discountNota;
    }

    public String getOrderDeviance() {
        return orderDeviance;
    }

    public void setOrderDeviance(String orderDeviance) {
        this.orderDeviance = orderDeviance;
    }

    public String getIsNOO() {
        return isNOO;
    }

    public void setIsNOO(String isNOO) {
        this.isNOO = isNOO;
    }

    public String getIsRoutePlan() {
        return isRoutePlan;
    }

    public void setIsRoutePlan(String isRoutePlan) {
        this.isRoutePlan = isRoutePlan;
    }

    /**
     * status is free text; nothing here restricts it to a fixed set of values.
     */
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
     * fotoToko is held as a String; nothing here loads or checks what it refers to.
     */
    public String getFotoToko() {
        return fotoToko;
    }

    public void setFotoToko(String fotoToko) {
        this.fotoToko = fotoToko;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this object's lines; the result may be null.
     */
    public List<ReturdModel> getReturdList() {
        return returdList;
    }

    /**
     * Replaces the reference without copying it or checking for null, and does not update
     * totalItems or totalReturs.
     */
    public void setReturdList(List<ReturdModel> returdList) {
        this.returdList = returdList;
    }

    public String getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(String totalItems) {
        this.totalItems = totalItems;
    }

    public String getTotalReturs() {
        return totalReturs;
    }

    public void setTotalReturs(String totalReturs) {
        this.totalReturs = totalReturs;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
