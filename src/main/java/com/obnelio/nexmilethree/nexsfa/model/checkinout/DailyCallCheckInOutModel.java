/*
 * Holds one record as plain String fields plus a list of DailyCallDCheckInOutModel rows, with a
 * getter and setter for each field and no logic of its own. Values go in through the all-arguments
 * constructor, or through the no-argument constructor followed by setters. They come out through
 * the getters or by direct field access. Nothing is parsed, validated or derived, so times,
 * counters, coordinates and flags stay as text. Any arithmetic or comparison on them is left to
 * the code that reads them. The child list is the only link to the DailyCallDCheckInOutModel rows.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

import java.util.List;

/**
 * The fields have no access modifier, so any class in the same package can read or overwrite them
 * without the setters. None is final, so a record can change at any time after it is built.
 */
public class DailyCallCheckInOutModel {

    /**
     * Only these three fields are declared above the accessors and the rest are declared at the
     * end of the class. Java resolves field names regardless of where they are declared, so this
     * placement changes nothing.
     */
    String salesnomororder;
    String salesmanID;
    String transactionDate;

    /**
     * Leaves every field null, including dailycalldList, so code that reads the list before
     * setDailycalldList is called gets null rather than an empty list.
     */
    public DailyCallCheckInOutModel()
    {

    }

    /**
     * Every parameter except the last is a String, so two arguments passed in the wrong order
     * still compile, for example cust_latitude swapped with checkin_latitude. Check each call
     * against this exact order, and add or remove parameters here whenever a field is added or
     * removed. Arguments are stored as given, so null or empty text passes through unchanged.
     */
    public DailyCallCheckInOutModel(String salesnomororder, String salesmanID, String transactionDate, String divisionID, String orderType, String divisionName, String salesmanName, String timein, String holdtimein, String holdtimeout, String timeout, String duration, String customerID, String customerName, String subchannelName, String frequency, String itinary, String plancall, String actualcall, String effectivecall, String extracall, String skusold, String skuavg, String skulm, String orderoftheday, String mtdactual, String lastmonth, String mtdtolma, String reasonname, String target, String cust_latitude, String cust_longitude, String checkin_latitude, String checkin_longitude, String parameterrange, String isnoo, String isrouteplan, String kodetc, List<DailyCallDCheckInOutModel> dailycalldList) {
        this.salesnomororder = salesnomororder;
        this.salesmanID = salesmanID;
        this.transactionDate = transactionDate;
        this.divisionID = divisionID;
        this.orderType = orderType;
        this.divisionName = divisionName;
        this.salesmanName = salesmanName;
        this.timein = timein;
        this.holdtimein = holdtimein;
        this.holdtimeout = holdtimeout;
        this.timeout = timeout;
        this.duration = duration;
        this.customerID = customerID;
        this.customerName = customerName;
        this.subchannelName = subchannelName;
        this.frequency = frequency;
        this.itinary = itinary;
        this.plancall = plancall;
        this.actualcall = actualcall;
        this.effectivecall = effectivecall;
        this.extracall = extracall;
        this.skusold = skusold;
        this.skuavg = skuavg;
        this.skulm = skulm;
        this.orderoftheday = orderoftheday;
        this.mtdactual = mtdactual;
        this.lastmonth = lastmonth;
        this.mtdtolma = mtdtolma;
        this.reasonname = reasonname;
        this.target = target;
        // Customer and check-in coordinates are kept as two separate text pairs. Nothing here
        // parses or compares them, so callers must convert the strings before any numeric use.
        this.cust_latitude = cust_latitude;
        this.cust_longitude = cust_longitude;
        this.checkin_latitude = checkin_latitude;
        this.checkin_longitude = checkin_longitude;
        this.parameterrange = parameterrange;
        this.isnoo = isnoo;
        this.isrouteplan = isrouteplan;
        this.kodetc = kodetc;
        // Stores the caller's list reference itself, so later adds or removes on that list also
        // change what getDailycalldList returns.
        this.dailycalldList = dailycalldList;
    }

    public String getSalesnomororder() {
        return salesnomororder;
    }

    public void setSalesnomororder(String salesnomororder) {
        this.salesnomororder = salesnomororder;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * The time is returned exactly as stored. Neither the constructor nor setTimein checks its
     * format.
     */
    public String getTimein() {
        return timein;
    }

    public void setTimein(String timein) {
        this.timein = timein;
    }

    public String getHoldtimein() {
        return holdtimein;
    }

    public void setHoldtimein(String holdtimein) {
        this.holdtimein = holdtimein;
    }

    public String getHoldtimeout() {
        return holdtimeout;
    }

    public void setHoldtimeout(String holdtimeout) {
        this.holdtimeout = holdtimeout;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    /**
     * duration is held as its own field and is not worked out from timein and timeout here.
     * Changing one of these fields does not update the others.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public String getSubchannelName() {
        return subchannelName;
    }

    public void setSubchannelName(String subchannelName) {
        this.subchannelName = subchannelName;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getItinary() {
        return itinary;
    }

    public void setItinary(String itinary) {
        this.itinary = itinary;
    }

    /**
     * The call counters are plain text, so adding or comparing them needs a conversion by the
     * caller. Integer.parseInt, for instance, throws on null or non-numeric text.
     */
    public String getPlancall() {
        return plancall;
    }

    public void setPlancall(String plancall) {
        this.plancall = plancall;
    }

    public String getActualcall() {
        return actualcall;
    }

    public void setActualcall(String actualcall) {
        this.actualcall = actualcall;
    }

    public String getEffectivecall() {
        return effectivecall;
    }

    public void setEffectivecall(String effectivecall) {
        this.effectivecall = effectivecall;
    }

    public String getExtracall() {
        return extracall;
    }

    public void setExtracall(String extracall) {
        this.extracall = extracall;
    }

    public String getSkusold() {
        return skusold;
    }

    public void setSkusold(String skusold) {
        this.skusold = skusold;
    }

    public String getSkuavg() {
        return skuavg;
    }

    public void setSkuavg(String skuavg) {
        this.skuavg = skuavg;
    }

    public String getSkulm() {
        return skulm;
    }

    public void setSkulm(String skulm) {
        this.skulm = skulm;
    }

    public String getOrderoftheday() {
        return orderoftheday;
    }

    public void setOrderoftheday(String orderoftheday) {
        this.orderoftheday = orderoftheday;
    }

    public String getMtdactual() {
        return mtdactual;
    }

    public void setMtdactual(String mtdactual) {
        this.mtdactual = mtdactual;
    }

    public String getLastmonth() {
        return lastmonth;
    }

    public void setLastmonth(String lastmonth) {
        this.lastmonth = lastmonth;
    }

    public String getMtdtolma() {
        return mtdtolma;
    }

    public void setMtdtolma(String mtdtolma) {
        this.mtdtolma = mtdtolma;
    }

    public String getReasonname() {
        return reasonname;
    }

    public void setReasonname(String reasonname) {
        this.reasonname = reasonname;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCust_latitude() {
        return cust_latitude;
    }

    public void setCust_latitude(String cust_latitude) {
        this.cust_latitude = cust_latitude;
    }

    public String getCust_longitude() {
        return cust_longitude;
    }

    public void setCust_longitude(String cust_longitude) {
        this.cust_longitude = cust_longitude;
    }

    public String getCheckin_latitude() {
        return checkin_latitude;
    }

    public void setCheckin_latitude(String checkin_latitude) {
        this.checkin_latitude = checkin_latitude;
    }

    public String getCheckin_longitude() {
        return checkin_longitude;
    }

    public void setCheckin_longitude(String checkin_longitude) {
        this.checkin_longitude = checkin_longitude;
    }

    public String getParameterrange() {
        return parameterrange;
    }

    public void setParameterrange(String parameterrange) {
        this.parameterrange = parameterrange;
    }

    public String getIsnoo() {
        return isnoo;
    }

    public void setIsnoo(String isnoo) {
        this.isnoo = isnoo;
    }

    public String getIsrouteplan() {
        return isrouteplan;
    }

    public void setIsrouteplan(String isrouteplan) {
        this.isrouteplan = isrouteplan;
    }

    public String getKodetc() {
        return kodetc;
    }

    public void setKodetc(String kodetc) {
        this.kodetc = kodetc;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * record's rows. It is null after the no-argument constructor until a list is set.
     */
    public List<DailyCallDCheckInOutModel> getDailycalldList() {
        return dailycalldList;
    }

    /**
     * Replaces the list reference; passing null clears it, and no element is checked.
     */
    public void setDailycalldList(List<DailyCallDCheckInOutModel> dailycalldList) {
        this.dailycalldList = dailycalldList;
    }

    /**
     * These fields back the accessors above. A new field must be added here, to the all-arguments
     * constructor at the right position, and as a getter and setter pair.
     */
    String divisionID;
    String orderType;
    String divisionName;
    String salesmanName;
    String timein;
    String holdtimein;
    String holdtimeout;
    String  timeout;
    String duration;
    String customerID;
    String customerName;
    String subchannelName;
    String frequency;
    String itinary;
    String plancall;
    String actualcall;
    String effectivecall;
    String extracall;
    String skusold;
    String skuavg;
    String  skulm;
    String   orderoftheday;
    String    mtdactual;
    String lastmonth;


    String mtdtolma;
    String reasonname;
    String target;
    String cust_latitude;
    String cust_longitude;
    String checkin_latitude;
    String checkin_longitude;
    String parameterrange;
    String isnoo;
    String isrouteplan;
    String kodetc;
    /**
     * The element type has its own sales_no_order field, and nothing here ties it to
     * salesnomororder. Keeping the two consistent is up to the code that builds the record.
     */
    List<DailyCallDCheckInOutModel> dailycalldList;







}
