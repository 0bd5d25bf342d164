/*
 * Holds one order header as string values, plus a list of OrderdFileTextModel entries. The header
 * values are set through constructors or setters and returned unchanged. The list is stored as the
 * same reference the caller passes, so later changes to that list also show through getOrderdList.
 * Which constructor is used decides whether the list starts as given or as null. As in the entry
 * class, nothing is parsed or checked, including the time, flag and coordinate values.
 */
package com.obnelio.nexmilethree.nexsfa.model.createfiletxt;

import java.util.List;

public class OrderhFileTextModel {
    /**
     * Unlike the fields of OrderdFileTextModel, these are private, so values go in and out only
     * through the constructors and accessors. Both argument-taking constructors fill all 24 of
     * them in declaration order.
     */
    private String orderh_salesNomorOrder, orderh_customerID, orderh_salesmanID, orderh_divisionID, orderh_tanggal, orderh_checkintime, orderh_holdtimeStart,
                   orderh_holdtimeStop, orderh_checkouttime, orderh_isHold, orderh_lamakredit, orderh_customerName, orderh_address, orderh_latitudein,
                   orderh_longitudein, orderh_latitudeout, orderh_longitudeout, orderh_deviceID, orderh_sudahPhoto, orderh_sudahBarcode, orderh_sudahNFC,
                   orderh_kodeTC, orderh_orderType, orderh_discountNota;
    /**
     * This list is null after the no-argument and 24-argument constructors. Only the 25-argument
     * constructor and setOrderdList assign it, so code that iterates it must handle null.
     */
    private List<OrderdFileTextModel> orderdFileTextList;


    /**
     * Leaves all 24 string fields and the entry list null.
     */
    public OrderhFileTextModel() {
    }


    /**
     * Takes the 24 header values in declaration order, followed by the entry list. All header
     * parameters are String, so swapped arguments compile and land in the wrong field. For
     * example, passing the orderh_latitudein value in the orderh_longitudein position stores each
     * value in the other's slot.
     */
    public OrderhFileTextModel(String orderh_salesNomorOrder, String orderh_customerID, String orderh_salesmanID, String orderh_divisionID,
                               String orderh_tanggal, String orderh_checkintime, String orderh_holdtimeStart, String orderh_holdtimeStop,
                               String orderh_checkouttime, String orderh_isHold, String orderh_lamakredit, String orderh_customerName,
                               String orderh_address, String orderh_latitudein, String orderh_longitudein, String orderh_latitudeout,
                               String orderh_longitudeout, String orderh_deviceID, String orderh_sudahPhoto, String orderh_sudahBarcode,
                               String orderh_sudahNFC, String orderh_kodeTC, String orderh_orderType, String orderh_discountNota,
                               List<OrderdFileTextModel> orderdFileTextList) {
        this.orderh_salesNomorOrder = orderh_salesNomorOrder;
        this.orderh_customerID = orderh_customerID;
        this.orderh_salesmanID = orderh_salesmanID;
        this.orderh_divisionID = orderh_divisionID;
        this.orderh_tanggal = orderh_tanggal;
        this.orderh_checkintime = orderh_checkintime;
        this.orderh_holdtimeStart = orderh_holdtimeStart;
        this.orderh_holdtimeStop = orderh_holdtimeStop;
        this.orderh_checkouttime = orderh_checkouttime;
        this.orderh_isHold = orderh_isHold;
        this.orderh_lamakredit = orderh_lamakredit;
        this.orderh_customerName = orderh_customerName;
        this.orderh_address = orderh_address;
        this.orderh_latitudein = orderh_latitudein;
        this.orderh_longitudein = orderh_longitudein;
        this.orderh_latitudeout = orderh_latitudeout;
        this.orderh_longitudeout = orderh_longitudeout;
        this.orderh_deviceID = orderh_deviceID;
        this.orderh_sudahPhoto = orderh_sudahPhoto;
        this.orderh_sudahBarcode = orderh_sudahBarcode;
        this.orderh_sudahNFC = orderh_sudahNFC;
        this.orderh_kodeTC = orderh_kodeTC;
        this.orderh_orderType = orderh_orderType;
        this.orderh_discountNota = orderh_discountNota;
        // Keeps the caller's list itself, not a copy, so the header and the caller share one list.
        // A null argument leaves the header with no entry list.
        this.orderdFileTextList = orderdFileTextList;
    }

    /**
     * Takes the same 24 header values, in the same order, as the constructor above. The entry list
     * stays null until setOrderdList is called.
     */
    public OrderhFileTextModel(String orderh_salesNomorOrder, String orderh_customerID, String orderh_salesmanID, String orderh_divisionID,
                               String orderh_tanggal, String orderh_checkintime, String orderh_holdtimeStart, String orderh_holdtimeStop,
                               String orderh_checkouttime, String orderh_isHold, String orderh_lamakredit, String orderh_customerName,
                               String orderh_address, String orderh_latitudein, String orderh_longitudein, String orderh_latitudeout,
                               String orderh_longitudeout, String orderh_deviceID, String orderh_sudahPhoto, String orderh_sudahBarcode,
                               String orderh_sudahNFC, String orderh_kodeTC, String orderh_orderType, String orderh_discountNota) {
        this.orderh_salesNomorOrder = orderh_salesNomorOrder;
        this.orderh_customerID = orderh_customerID;
        this.orderh_salesmanID = orderh_salesmanID;
        this.orderh_divisionID = orderh_divisionID;
        this.orderh_tanggal = orderh_tanggal;
        this.orderh_checkintime = orderh_checkintime;
        this.orderh_holdtimeStart = orderh_holdtimeStart;
        this.orderh_holdtimeStop = orderh_holdtimeStop;
        this.orderh_checkouttime = orderh_checkouttime;
        this.orderh_isHold = orderh_isHold;
        this.orderh_lamakredit = orderh_lamakredit;
        this.orderh_customerName = orderh_customerName;
        this.orderh_address = orderh_address;
        this.orderh_latitudein = orderh_latitudein;
        this.orderh_longitudein = orderh_longitudein;
        this.orderh_latitudeout = orderh_latitudeout;
        this.orderh_longitudeout = orderh_longitudeout;
        this.orderh_deviceID = orderh_deviceID;
        this.orderh_sudahPhoto = orderh_sudahPhoto;
        this.orderh_sudahBarcode = orderh_sudahBarcode;
        this.orderh_sudahNFC = orderh_sudahNFC;
        this.orderh_kodeTC = orderh_kodeTC;
        this.orderh_orderType = orderh_orderType;
        this.orderh_discountNota = orderh_discountNota;
    }

    /**
     * Each header getter returns the stored String unchanged, and each setter replaces it with no
     * check. Null and empty values therefore round-trip exactly as given.
     */
    public String getOrderh_salesNomorOrder() {
        return orderh_salesNomorOrder;
    }

    public void setOrderh_salesNomorOrder(String orderh_salesNomorOrder) {
        this.orderh_salesNomorOrder = orderh_salesNomorOrder;
    }

    public String getOrderh_customerID() {
        return orderh_customerID;
    }

    public void setOrderh_customerID(String orderh_customerID) {
        this.orderh_customerID = orderh_customerID;
    }

    public String getOrderh_salesmanID() {
        return orderh_salesmanID;
    }

    public void setOrderh_salesmanID(String orderh_salesmanID) {
        this.orderh_salesmanID = orderh_salesmanID;
    }

    public String getOrderh_divisionID() {
        return orderh_divisionID;
    }

    public void setOrderh_divisionID(String orderh_divisionID) {
        this.orderh_divisionID = orderh_divisionID;
    }

    public String getOrderh_tanggal() {
        return orderh_tanggal;
    }

    public void setOrderh_tanggal(String orderh_tanggal) {
        this.orderh_tanggal = orderh_tanggal;
    }

    public String getOrderh_checkintime() {
        return orderh_checkintime;
    }

    public void setOrderh_checkintime(String orderh_checkintime) {
        this.orderh_checkintime = orderh_checkintime;
    }

    public String getOrderh_holdtimeStart() {
        return orderh_holdtimeStart;
    }

    public void setOrderh_holdtimeStart(String orderh_holdtimeStart) {
        this.orderh_holdtimeStart = orderh_holdtimeStart;
    }

    public String getOrderh_holdtimeStop() {
        return orderh_holdtimeStop;
    }

    public void setOrderh_holdtimeStop(String orderh_holdtimeStop) {
        this.orderh_holdtimeStop = orderh_holdtimeStop;
    }

    public String getOrderh_checkouttime() {
        return orderh_checkouttime;
    }

    public void setOrderh_checkouttime(String orderh_checkouttime) {
        this.orderh_checkouttime = orderh_checkouttime;
    }

    /**
     * orderh_isHold is a String, not a boolean, so whatever text is stored comes back verbatim.
     * Reading it as a flag is left to the code that consumes it, and the same holds for
     * orderh_sudahPhoto, orderh_sudahBarcode and orderh_sudahNFC.
     */
    public String getOrderh_isHold() {
        return orderh_isHold;
    }

    public void setOrderh_isHold(String orderh_isHold) {
        this.orderh_isHold = orderh_isHold;
    }

    public String getOrderh_lamakredit() {
        return orderh_lamakredit;
    }

    public void setOrderh_lamakredit(String orderh_lamakredit) {
        this.orderh_lamakredit = orderh_lamakredit;
    }

    public String getOrderh_customerName() {
        return orderh_customerName;
    }

    public void setOrderh_customerName(String orderh_customerName) {
        this.orderh_customerName = orderh_customerName;
    }

    public String getOrderh_address() {
        return orderh_address;
    }

    public void setOrderh_address(String orderh_address) {
        this.orderh_address = orderh_address;
    }

    /**
     * The four coordinate fields are strings, so this class neither rounds nor reformats them.
     * Each comes back character for character as it was set.
     */
    public String getOrderh_latitudein() {
        return orderh_latitudein;
    }

    public void setOrderh_latitudein(String orderh_latitudein) {
        this.orderh_latitudein = orderh_latitudein;
    }

    public String getOrderh_longitudein() {
        return orderh_longitudein;
    }

    public void setOrderh_longitudein(String orderh_longitudein) {
        this.orderh_longitudein = orderh_longitudein;
    }

    public String getOrderh_latitudeout() {
        return orderh_latitudeout;
    }

    public void setOrderh_latitudeout(String orderh_latitudeout) {
        this.orderh_latitudeout = orderh_latitudeout;
    }

    public String getOrderh_longitudeout() {
        return orderh_longitudeout;
    }

    public void setOrderh_longitudeout(String orderh_longitudeout) {
        this.orderh_longitudeout = orderh_longitudeout;
    }

    public String getOrderh_deviceID() {
        return orderh_deviceID;
    }

    public void setOrderh_deviceID(String orderh_deviceID) {
        this.orderh_deviceID = orderh_deviceID;
    }

    public String getOrderh_sudahPhoto() {
        return orderh_sudahPhoto;
    }

    public void setOrderh_sudahPhoto(String orderh_sudahPhoto) {
        this.orderh_sudahPhoto = orderh_sudahPhoto;
    }

    public String getOrderh_sudahBarcode() {
        return orderh_sudahBarcode;
    }

    public void setOrderh_sudahBarcode(String orderh_sudahBarcode) {
        this.orderh_sudahBarcode = orderh_sudahBarcode;
    }

    public String getOrderh_sudahNFC() {
        return orderh_sudahNFC;
    }

    public void setOrderh_sudahNFC(String orderh_sudahNFC) {
        this.orderh_sudahNFC = orderh_sudahNFC;
    }

    public String getOrderh_kodeTC() {
        return orderh_kodeTC;
    }

    public void setOrderh_kodeTC(String orderh_kodeTC) {
        this.orderh_kodeTC = orderh_kodeTC;
    }

    public String getOrderh_orderType() {
        return orderh_orderType;
    }

    public void setOrderh_orderType(String orderh_orderType) {
        this.orderh_orderType = orderh_orderType;
    }

    public String getOrderh_discountNota() {
        return orderh_discountNota;
    }

    public void setOrderh_discountNota(String orderh_discountNota) {
        this.orderh_discountNota = orderh_discountNota;
    }

    /**
     * This accessor pair is named getOrderdList and setOrderdList, not after the field
     * orderdFileTextList, so no getOrderdFileTextList method exists. It returns the stored
     * reference, which may be null, and edits made through it change this header's list directly.
     */
    public List<OrderdFileTextModel> getOrderdList() {
        return orderdFileTextList;
    }

    /**
     * Replaces the list reference outright. Entries from the old list are not merged in, and the
     * new list is shared with the caller rather than copied.
     */
    public void setOrderdList(List<OrderdFileTextModel> orderdFileTextList) {
        this.orderdFileTextList = orderdFileTextList;
    }
}
