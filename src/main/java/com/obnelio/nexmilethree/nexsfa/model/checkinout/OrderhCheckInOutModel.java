/*
 * Holds one order header record as plain data, together with the list of its detail rows in
 * orderdList, and has no logic beyond storing and returning values. Nearly every value is kept as
 * a String exactly as given, including times, coordinates, flags, credit and discount figures.
 * Parsing and validation are therefore left to whoever fills or reads the object. Objects are
 * built through one of seven constructors, each filling a different subset of fields, and then
 * adjusted with the setters. Any field a constructor does not take stays null until its setter is
 * called.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

import java.util.List;

/**
 * Fields have package-level access except discountVoucherAmount, so code in the same package can
 * read and write them directly without the accessors below; the getters and setters neither copy
 * nor check values.
 */
public class OrderhCheckInOutModel {
    String salesNomorOrder;
    String checkouttime;
    String checkintime;
    String holdtimeStart;
    String holdtimeStop;
    String customerID;
    String salesmanID;
    String tanggal;
    String isHold;
    String lamakredit;
    String customerName;
    String address;
    String latitudein;
    String longitudein;
    String latitudeout;
    String longitudeout;
    String deviceID;
    String sudahPhoto;
    String sudahBarcode;
    String sudahNFC;
    String kodeTC;
    String orderType;
    String discountNota;
    String orderDeviance;
    String isNOO;
    String isRoutePlan;
    String status;
    String divisionID;
    String keterangan;
    /**
     * Detail rows of this header, held by reference: only the 30-argument constructor, the two
     * 32-argument constructors and setOrderdList assign it, while the 27-argument and shorter
     * constructors leave it null, so readers must handle a null list as well as an empty one.
     */
    List<OrderdCheckInOutModel> orderdList;
    String fotoToko;
    /**
     * The only private field and the only non-String scalar; as a boxed Double it is null unless
     * the 32-argument constructor ending in a Double or setDiscountVoucherAmount sets it, so
     * unboxing it into a double without a null check throws NullPointerException.
     */
    private Double discountVoucherAmount;
    /**
     * Set only by the 32-argument constructor ending in a String or by its setter; no constructor
     * fills both this and discountVoucherAmount, so an object needing both must use a setter for
     * one of them.
     */
    String transactionCode;

    /**
     * Leaves every field null, for callers that fill the object field by field through the
     * setters.
     */
    public OrderhCheckInOutModel() {
    }

    /**
     * Fills only the order number and check-out time; all other fields, including the detail list,
     * stay null.
     */
    public OrderhCheckInOutModel(String salesNomorOrder, String checkouttime) {
        this.salesNomorOrder = salesNomorOrder;
        this.checkouttime = checkouttime;
    }

    /**
     * Takes check-out as the third argument, right after check-in, with the hold start and stop
     * after it, whereas the longer constructors take check-in, hold start, hold stop, check-out.
     * For example, calling this with (no, in, hStart, hStop, out) in the longer order would store
     * hStart as checkouttime and out as holdtimeStop, so arguments must follow this signature.
     * Everything else stays null.
     */
    public OrderhCheckInOutModel(String salesNomorOrder, String checkintime, String checkouttime,
                                 String holdtimeStart, String holdtimeStop) {
        this.salesNomorOrder = salesNomorOrder;
        this.checkintime = checkintime;
        this.holdtimeStart = holdtimeStart;
        this.holdtimeStop = holdtimeStop;
        this.checkouttime = checkouttime;
    }

    /**
     * Fills the full header plus divisionID, keterangan and the detail list, but not fotoToko,
     * transactionCode or discountVoucherAmount. With 30 mostly String parameters a swapped
     * argument still compiles, so keep the order: divisionID comes right after salesmanID, and the
     * times run check-in, hold start, hold stop, check-out.
     */
    public OrderhCheckInOutModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID,
                                 String tanggal, String checkintime, String holdtimeStart, String holdtimeStop,
                                 String checkouttime, String isHold, String lamakredit, String customerName,
                                 String address, String latitudein, String longitudein, String latitudeout,
                                 String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode,
                                 String sudahNFC, String kodeTC, String orderType, String discountNota,
                                 String orderDeviance, String isNOO, String isRoutePlan, String status, String keterangan,
                                 List<OrderdCheckInOutModel> orderdList) {
        super();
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
        this.orderdList = orderdList;
    }

    /**
     * Same as the 30-argument form without divisionID, keterangan and orderdList, so here tanggal
     * directly follows salesmanID and every later argument sits one position earlier; a call
     * written for the longer form cannot just drop trailing arguments. The detail list stays null.
     */
    public OrderhCheckInOutModel(String salesNomorOrder, String customerID, String salesmanID, String tanggal,
                                 String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime,
                                 String isHold, String lamakredit, String customerName, String address, String latitudein,
                                 String longitudein, String latitudeout, String longitudeout, String deviceID,
                                 String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC,
                                 String orderType, String discountNota, String orderDeviance, String isNOO,
                                 String isRoutePlan, String status) {
        this.salesNomorOrder = salesNomorOrder;
        this.customerID = customerID;
        this.salesmanID = salesmanID;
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
    }

    /**
     * Extends the 30-argument form with fotoToko and a String transactionCode, leaving
     * discountVoucherAmount null. It has the same length as the next constructor and the two
     * differ only in the type of the last argument, so Java picks this one for a String; a bare
     * null literal there matches both and does not compile, so cast it to String or Double to
     * choose.
     */
    public OrderhCheckInOutModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID,
                                 String tanggal, String checkintime, String holdtimeStart, String holdtimeStop,
                                 String checkouttime, String isHold, String lamakredit, String customerName,
                                 String address, String latitudein, String longitudein, String latitudeout,
                                 String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode,
                                 String sudahNFC, String kodeTC, String orderType, String discountNota,
                                 String orderDeviance, String isNOO, String isRoutePlan, String status,
                                 String keterangan, List<OrderdCheckInOutModel> orderdList, String fotoToko,
                                 String transactionCode) {
        super();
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
        this.orderdList = orderdList;
        this.fotoToko = fotoToko;
        this.transactionCode = transactionCode;
    }

    /**
     * Extends the 30-argument form with fotoToko and a Double discount voucher amount, leaving
     * transactionCode null; an int literal such as 5000 does not box to Double and matches neither
     * overload, so pass 5000.0 or a Double.
     */
    public OrderhCheckInOutModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID,
                                 String tanggal, String checkintime, String holdtimeStart, String holdtimeStop,
                                 String checkouttime, String isHold, String lamakredit, String customerName,
                                 String address, String latitudein, String longitudein, String latitudeout,
                                 String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode,
                                 String sudahNFC, String kodeTC, String orderType, String discountNota,
                                 String orderDeviance, String isNOO, String isRoutePlan, String status,
                                 String keterangan, List<OrderdCheckInOutModel> orderdList, String fotoToko,
                                 Double discountVoucherAmount) {
        super();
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
        this.orderdList = orderdList;
        this.fotoToko = fotoToko;
        this.discountVoucherAmount = discountVoucherAmount;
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
     * Coordinates are Strings, so no range or number format is checked; every constructor that
     * sets one of the in and out latitude and longitude fields sets all four, and the two shortest
     * set none.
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    /**
     * Returns the stored list itself, so changes made through it, or by whoever passed it in, show
     * up in this object; it is null when no list was ever assigned.
     */
    public List<OrderdCheckInOutModel> getOrderdList() {
        return orderdList;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setOrderdList(List<OrderdCheckInOutModel> orderdList) {
        this.orderdList = orderdList;
    }

    public String getFotoToko() {
        return fotoToko;
    }

    public void setFotoToko(String fotoToko) {
        this.fotoToko = fotoToko;
    }

    /**
     * May return null; see the field.
     */
    public Double getDiscountVoucherAmount() {
        return discountVoucherAmount;
    }

    public void setDiscountVoucherAmount(Double discountVoucherAmount) {
        this.discountVoucherAmount = discountVoucherAmount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }


}
