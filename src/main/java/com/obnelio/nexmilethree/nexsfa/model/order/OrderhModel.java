/*
 * Holds one order header as a mutable bean: mostly text fields, one boxed Double and a list of
 * OrderdModel line objects, with no logic beyond storing and returning values. Callers fill it in
 * one of two ways: one of eight argument-taking constructors, each assigning a different subset of
 * fields and leaving the rest null, or the no-argument constructor followed by setters. Every
 * getter returns exactly what was last stored, and no field is derived from another. Totals,
 * discounts and charges stay consistent with the line list only if the code that sets them keeps
 * them so. The line list is held by reference, so this object and whoever built the list share the
 * same list.
 */
package com.obnelio.nexmilethree.nexsfa.model.order;

import java.util.List;

/**
 * None of equals, hashCode or toString is overridden. Two instances with identical field values
 * are therefore unequal under equals and print in the default Object form.
 */
public class OrderhModel {
    /**
     * This and checkouttime are the only fields that every argument-taking constructor assigns;
     * whether any other field is null depends on which constructor built the object.
     */
    private String salesNomorOrder;
    private String customerID;
    private String customerName;
    private String salesmanID;
    /**
     * Kept as raw text with no parsing or format check, like the time fields below. Any ordering
     * or comparison between orders has to parse it outside this class.
     */
    private String tanggal;
    /**
     * Nothing here checks that checkintime, holdtimeStart, holdtimeStop and checkouttime are in
     * any order relative to each other, or that they are present together.
     */
    private String checkintime;
    private String holdtimeStart;
    private String holdtimeStop;
    private String checkouttime;
    /**
     * Flags such as isHold, isNOO, isRoutePlan and the sudah fields are Strings rather than
     * booleans. The class accepts any text or null for them, and the meaning of each value is
     * decided by the code that reads them.
     */
    private String isHold;
    private String lamakredit;
    private String address;
    /**
     * Coordinates are stored as text, so no numeric range is enforced. A caller needing numbers
     * must parse them and handle null or malformed values itself.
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
    private String divisionID;
    private String keterangan;
    private String fotoToko;
    /**
     * Holds the caller's list reference without copying it. It is null when the object came from
     * the no-argument, two-, five- or 27-argument constructor, unless setOrderdList is called
     * later.
     */
    private List<OrderdModel> orderdList;
    /**
     * No constructor assigns this field, grochatAccount or scandate. They are filled only through
     * their setters and are otherwise null.
     */
    private String grochatPhoneNumber;
    private String grochatAccount;
    private String scandate;

    /**
     * These five totals are assigned by the 40-argument constructor that ends with
     * discountVoucherAmount, or by setters. They are not recomputed from orderdList, so editing
     * the line list leaves them unchanged.
     */
    private String totalItems;
    private String totalOrders;
    private String totalOrdersNet;
    private String totalDiscount;
    private String totalPpn;

    /**
     * The three discount values are text and are set only by that same 40-argument constructor or
     * by setters.
     */
    private String discount1;
    private String discount2;
    private String discount3;
    /**
     * The only numeric field. Being a boxed Double, it defaults to null rather than 0.0. Both
     * 40-argument constructors assign it; the others leave it null.
     */
    private Double discountVoucherAmount;

    /**
     * No constructor assigns these three totals or totalGrossAmount. They stay null until their
     * setters run.
     */
    private String totalDiscount1;
    private String totalDiscount2;
    private String totalDiscount3;
    private String totalGrossAmount;

    /**
     * Among the constructors, only the 40-argument one that takes orderdList before fotoToko
     * assigns this group and the three fields after it.
     */
    private String transactionCode;
    private String totalGrossAdditionalCharge;
    private String taxChargeBased;
    private String taxCharge;
    private String additionalChargeNetAmount;

    private String fincoID;
    private String grotracTransactionID;
    private String paymentFinco;

    /**
     * Leaves every field null, including orderdList and discountVoucherAmount. A caller using it
     * must set every field that later readers of the order expect.
     */
    public OrderhModel() {
    }

    /**
     * Assigns only the order number and checkouttime; every other field, including the line list,
     * stays null.
     */
    public OrderhModel(String salesNomorOrder, String checkouttime) {
        this.salesNomorOrder = salesNomorOrder;
        this.checkouttime = checkouttime;
    }

    /**
     * The parameters do not follow field order: checkouttime is third, before holdtimeStart and
     * holdtimeStop. All five are Strings, so swapped arguments still compile. For example, passing
     * "A1", "08:00", "09:00", "08:10", "08:20" gives checkintime "08:00", checkouttime "09:00",
     * holdtimeStart "08:10" and holdtimeStop "08:20".
     */
    public OrderhModel(String salesNomorOrder, String checkintime, String checkouttime, String holdtimeStart, String holdtimeStop) {
        this.salesNomorOrder = salesNomorOrder;
        this.checkintime = checkintime;
        this.holdtimeStart = holdtimeStart;
        this.holdtimeStop = holdtimeStop;
        this.checkouttime = checkouttime;
    }

    /**
     * Takes 40 arguments, the same count as the constructor at the end of the list. The compiler
     * tells them apart by type: here position 30 is the List, 31 is fotoToko and 32 is the Double,
     * while the other has fotoToko at 30, the List at 31 and the Double at 40. This one assigns
     * the transaction, charge and finco fields but leaves totalItems through totalPpn and
     * discount1 to discount3 null.
     */
    public OrderhModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String orderDeviance, String isNOO, String isRoutePlan, String status, String keterangan, List<OrderdModel> orderdList, String fotoToko, Double discountVoucherAmount, String transactionCode, String totalGrossAdditionalCharge, String taxChargeBased, String taxCharge, String additionalChargeNetAmount, String fincoID, String grotracTransactionID, String paymentFinco) {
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
        this.orderdList = orderdList;
        this.discountVoucherAmount = discountVoucherAmount;
        this.transactionCode = transactionCode;
        this.totalGrossAdditionalCharge = totalGrossAdditionalCharge;
        this.taxChargeBased = taxChargeBased;
        this.taxCharge = taxCharge;
        this.additionalChargeNetAmount = additionalChargeNetAmount;
        this.fincoID = fincoID;
        this.grotracTransactionID = grotracTransactionID;
        this.paymentFinco = paymentFinco;
    }

    /**
     * Takes 25 arguments. divisionID comes fourth and customerName twelfth, after lamakredit,
     * which differs from the field declaration order. orderDeviance, isNOO, isRoutePlan, status,
     * keterangan, fotoToko and the amount fields are left null.
     */
    public OrderhModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, List<OrderdModel> orderdList) {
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
        this.orderdList = orderdList;
    }

    /**
     * Same leading 24 Strings as the 25-argument form. It adds orderDeviance, isNOO, isRoutePlan,
     * status and keterangan before the list, giving 30 arguments, and still leaves fotoToko and
     * all amount fields null.
     */
    public OrderhModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String orderDeviance, String isNOO, String isRoutePlan, String status, String keterangan, List<OrderdModel> orderdList) {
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
     * All 27 parameters are Strings and there is no divisionID. From the fourth argument on, each
     * value sits one position earlier than in the other large constructors: tanggal is fourth here
     * but fifth elsewhere. Because every type is String, a shifted call still compiles.
     * divisionID, keterangan, fotoToko and orderdList stay null.
     */
    public OrderhModel(String salesNomorOrder, String customerID, String salesmanID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String orderDeviance, String isNOO, String isRoutePlan, String status) {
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
     * Identical to the 30-argument form, plus fotoToko as the 31st argument after the list.
     */
    public OrderhModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String orderDeviance, String isNOO, String isRoutePlan, String status, String keterangan, List<OrderdModel> orderdList, String fotoToko) {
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
    }

    /**
     * Puts fotoToko before orderdList, the reverse of the 31-argument form. It then takes the five
     * totals and three discounts as Strings and the voucher amount as a Double last. The
     * transaction, charge and finco fields are left null.
     */
    public OrderhModel(String salesNomorOrder, String customerID, String salesmanID, String divisionID, String tanggal, String checkintime, String holdtimeStart, String holdtimeStop, String checkouttime, String isHold, String lamakredit, String customerName, String address, String latitudein, String longitudein, String latitudeout, String longitudeout, String deviceID, String sudahPhoto, String sudahBarcode, String sudahNFC, String kodeTC, String orderType, String discountNota, String orderDeviance, String isNOO, String isRoutePlan, String status, String keterangan, String fotoToko, List<OrderdModel> orderdList, String totalItems, String totalOrders, String totalOrdersNet, String totalDiscount, String totalPpn, String discount1, String discount2, String discount3, Double discountVoucherAmount) {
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
        this.orderdList = orderdList;
        this.totalItems = totalItems;
        this.totalOrders = totalOrders;
        this.totalOrdersNet = totalOrdersNet;
        this.totalDiscount = totalDiscount;
        this.totalPpn = totalPpn;
        this.discount1 = discount1;
        this.discount2 = discount2;
        this.discount3 = discount3;
        this.discountVoucherAmount = discountVoucherAmount;
    }

    /**
     * Never null for objects built by any argument-taking constructor unless null was passed; for
     * the no-argument constructor it is null until set.
     */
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

    /**
     * Accepts any text, with no check against checkintime or the hold times.
     */
    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    public String getIsHold() {
        return isHold;
    }

    /**
     * Stores the flag as given; no value is normalised or rejected.
     */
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
     * Returns the stored reference itself, which may be null. Adding to or removing from the
     * returned list changes this order's lines directly, and the totals fields are not updated.
     */
    public List<OrderdModel> getOrderdList() {
        return orderdList;
    }

    /**
     * Replaces the reference only, leaving the previous list untouched. Any other holder of the
     * old list keeps seeing it, and totals are not recalculated.
     */
    public void setOrderdList(List<OrderdModel> orderdList) {
        this.orderdList = orderdList;
    }

    public String getFotoToko() {
        return fotoToko;
    }

    public void setFotoToko(String fotoToko) {
        this.fotoToko = fotoToko;
    }

    /**
     * Null unless the object came from the constructor that takes the totals or setTotalItems was
     * called.
     */
    public String getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(String totalItems) {
        this.totalItems = totalItems;
    }

    public String getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(String totalOrders) {
        this.totalOrders = totalOrders;
    }

    public String getTotalOrdersNet() {
        return totalOrdersNet;
    }

    public void setTotalOrdersNet(String totalOrdersNet) {
        this.totalOrdersNet = totalOrdersNet;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getTotalPpn() {
        return totalPpn;
    }

    public void setTotalPpn(String totalPpn) {
        this.totalPpn = totalPpn;
    }

    public String getDiscount1() {
        return discount1;
    }

    public void setDiscount1(String discount1) {
        this.discount1 = discount1;
    }

    public String getDiscount2() {
        return discount2;
    }

    public void setDiscount2(String discount2) {
        this.discount2 = discount2;
    }

    public String getDiscount3() {
        return discount3;
    }

    public void setDiscount3(String discount3) {
        this.discount3 = discount3;
    }

    /**
     * May return null. Assigning the result to a primitive double unboxes it and throws
     * NullPointerException when no amount was set.
     */
    public Double getDiscountVoucherAmount() {
        return discountVoucherAmount;
    }

    /**
     * Accepts null, which later readers must handle as described on the getter.
     */
    public void setDiscountVoucherAmount(Double discountVoucherAmount) {
        this.discountVoucherAmount = discountVoucherAmount;
    }

    /**
     * Null unless setTotalDiscount1 was called, since no constructor assigns this field. The same
     * holds for the next two discount totals and for totalGrossAmount.
     */
    public String getTotalDiscount1() {
        return totalDiscount1;
    }

    public void setTotalDiscount1(String totalDiscount1) {
        this.totalDiscount1 = totalDiscount1;
    }

    public String getTotalDiscount2() {
        return totalDiscount2;
    }

    public void setTotalDiscount2(String totalDiscount2) {
        this.totalDiscount2 = totalDiscount2;
    }

    public String getTotalDiscount3() {
        return totalDiscount3;
    }

    public void setTotalDiscount3(String totalDiscount3) {
        this.totalDiscount3 = totalDiscount3;
    }

    public String getTotalGrossAmount() {
        return totalGrossAmount;
    }

    public void setTotalGrossAmount(String totalGrossAmount) {
        this.totalGrossAmount = totalGrossAmount;
    }

    /**
     * Filled only by the 40-argument constructor that ends with paymentFinco, or by
     * setTransactionCode; null otherwise.
     */
    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getTotalGrossAdditionalCharge() {
        return totalGrossAdditionalCharge;
    }

    public void setTotalGrossAdditionalCharge(String totalGrossAdditionalCharge) {
        this.totalGrossAdditionalCharge = totalGrossAdditionalCharge;
    }

    public String getTaxChargeBased() {
        return taxChargeBased;
    }

    public void setTaxChargeBased(String taxChargeBased) {
        this.taxChargeBased = taxChargeBased;
    }

    public String getTaxCharge() {
        return taxCharge;
    }

    public void setTaxCharge(String taxCharge) {
        this.taxCharge = taxCharge;
    }

    public String getAdditionalChargeNetAmount() {
        return additionalChargeNetAmount;
    }

    public void setAdditionalChargeNetAmount(String additionalChargeNetAmount) {
        this.additionalChargeNetAmount = additionalChargeNetAmount;
    }

    /**
     * Like the other finco fields, set only by that same 40-argument constructor or by its setter.
     */
    public String getFincoID() {
        return fincoID;
    }

    public void setFincoID(String fincoID) {
        this.fincoID = fincoID;
    }

    public String getGrotracTransactionID() {
        return grotracTransactionID;
    }

    public void setGrotracTransactionID(String grotracTransactionID) {
        this.grotracTransactionID = grotracTransactionID;
    }

    /**
     * Set only through setGrochatPhoneNumber; no constructor fills it, so objects built any other
     * way return null here.
     */
    public String getGrochatPhoneNumber() {
        return grochatPhoneNumber;
    }

    public void setGrochatPhoneNumber(String grochatPhoneNumber) {
        this.grochatPhoneNumber = grochatPhoneNumber;
    }

    public String getGrochatAccount() {
        return grochatAccount;
    }

    public void setGrochatAccount(String grochatAccount) {
        this.grochatAccount = grochatAccount;
    }

    /**
     * Null unless setScandate was called; no constructor assigns it.
     */
    public String getScandate() {
        return scandate;
    }

    public void setScandate(String scandate) {
        this.scandate = scandate;
    }

    /**
     * Returns the stored text unchanged; null unless supplied through the 40-argument constructor
     * that ends with it or through the setter below.
     */
    public String getPaymentFinco() {
        return paymentFinco;
    }

    public void setPaymentFinco(String paymentFinco) {
        this.paymentFinco = paymentFinco;
    }
}
