/*
 * Carries one downloaded order header together with its lines for display. Header values are kept
 * as the text read, and the lines as a list of OrderdModel. Every field is set once by the
 * constructor and there are no setters, so changing a header means building a new instance. Only
 * the fields with a getter can be read back; the times, coordinates and flags passed in cannot.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import java.util.List;

/**
 * One order header downloaded from the distributor server (temporderh), with its lines, as the
 * download-order lists show it.
 */
public class DownloadOrderDataViewModel {
    /**
     * Same column name that PrinterDao builds from salesman type, customer id, division and
     * salesman id when it looks up orderd rows.
     */
    private String orderh_salesNomorOrder;
    private String orderh_customerID;
    private String orderh_salesmanID;
    private String orderh_divisionID;
    private String orderh_tanggal;
    private String orderh_checkintime;
    private String orderh_holdtimeStart;
    private String orderh_holdtimeStop;
    private String orderh_checkouttime;
    private String orderh_isHold;
    private String orderh_lamakredit;
    private String orderh_customerName;
    private String orderh_address;
    /**
     * The in and out positions are two separate latitude and longitude pairs. Each value is kept
     * as text and must be parsed before any numeric use.
     */
    private String orderh_latitudein;
    private String orderh_longitudein;
    private String orderh_latitudeout;
    private String orderh_longitudeout;
    private String orderh_deviceID;
    private String orderh_sudahPhoto;
    private String orderh_sudahBarcode;
    private String orderh_sudahNFC;
    private String orderh_kodeTC;
    private String orderh_orderType;
    private String orderh_discountNota;
    /**
     * The constructor stores the list reference it is given, and getOrderdList returns that same
     * reference. A change made on either side shows on both, and the field is null if null was
     * passed.
     */
    private List<OrderdModel> orderdList;

    /**
     * Takes twenty-four Strings and then the list, all by position. The compiler cannot catch two
     * swapped String arguments, so every call must follow the field order above.
     */
    public DownloadOrderDataViewModel(String orderh_salesNomorOrder, String orderh_customerID, String orderh_salesmanID, String orderh_divisionID, String orderh_tanggal, String orderh_checkintime, String orderh_holdtimeStart, String orderh_holdtimeStop, String orderh_checkouttime, String orderh_isHold, String orderh_lamakredit, String orderh_customerName, String orderh_address, String orderh_latitudein, String orderh_longitudein, String orderh_latitudeout, String orderh_longitudeout, String orderh_deviceID, String orderh_sudahPhoto, String orderh_sudahBarcode, String orderh_sudahNFC, String orderh_kodeTC, String orderh_orderType, String orderh_discountNota, List<OrderdModel> orderdList) {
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
        this.orderdList = orderdList;
    }

    public String getOrderh_salesNomorOrder() {
        return orderh_salesNomorOrder;
    }

    public String getOrderh_customerID() {
        return orderh_customerID;
    }

    public String getOrderh_salesmanID() {
        return orderh_salesmanID;
    }

    public String getOrderh_divisionID() {
        return orderh_divisionID;
    }

    public String getOrderh_lamakredit() {
        return orderh_lamakredit;
    }

    public String getOrderh_customerName() {
        return orderh_customerName;
    }

    public String getOrderh_address() {
        return orderh_address;
    }

    public String getOrderh_deviceID() {
        return orderh_deviceID;
    }

    public String getOrderh_kodeTC() {
        return orderh_kodeTC;
    }

    public List<OrderdModel> getOrderdList() {
        return orderdList;
    }
}
