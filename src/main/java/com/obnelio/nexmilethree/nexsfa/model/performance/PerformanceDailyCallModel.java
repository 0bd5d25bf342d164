/*
 * Holds one row of a salesman's daily call data as String fields, each with its own getter and
 * setter. Times, coordinates, counts and flags are all kept as text with no parsing, validation or
 * defaults, so every field reads as null until it is set, and callers must convert and check the
 * values themselves. No accessor touches more than its own field, so setters may run in any order
 * and no field is derived from another.
 */
package com.obnelio.nexmilethree.nexsfa.model.performance;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled one setter at a time.
 */
public class PerformanceDailyCallModel {
    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * directly without going through the accessors.
     */
    String tanggal, divisionID,salesNomorOrder,salesmanID, orderType, divisionName, salesmanName, checkintime, holdTimeStart , holdTimeStop, checkouttime, duration, customerID, customerName, latitudein, longitudein,
            customerSubTypeName, frequency, itinary, plancall, actualcall, effectivecall, extracall,
            skusold, skuavg, skulm, orderoftheday, mtdactual, lastmonth, mtdtolma, tcDescription, target, latitude, longitude, parameterrange, isNOO, isRoutePlan, kodeTC;

    /**
     * Returns the order number as stored; PerformanceOrderdProductModel declares a field with the
     * same name and type, but nothing here links the two records.
     */
    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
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

    public String getCheckintime() {
        return checkintime;
    }

    /**
     * Stores the text as given; nothing checks it against checkouttime, holdTimeStart or
     * holdTimeStop, so their order in time is left to the caller.
     */
    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getHoldTimeStart() {
        return holdTimeStart;
    }

    public void setHoldTimeStart(String holdTimeStart) {
        this.holdTimeStart = holdTimeStart;
    }

    public String getHoldTimeStop() {
        return holdTimeStop;
    }

    public void setHoldTimeStop(String holdTimeStop) {
        this.holdTimeStop = holdTimeStop;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Duration is stored on its own and is never computed here from the check-in, hold or
     * check-out times, so changing any of those leaves it as it was.
     */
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

    public String getCustomerSubTypeName() {
        return customerSubTypeName;
    }

    public void setCustomerSubTypeName(String customerSubTypeName) {
        this.customerSubTypeName = customerSubTypeName;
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

    public String getPlancall() {
        return plancall;
    }

    /**
     * The plancall, actualcall, effectivecall and extracall values are separate strings; no total
     * or ratio among them is kept or checked here.
     */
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

    /**
     * The mtdactual, lastmonth and mtdtolma values sit side by side, and mtdtolma is not derived
     * from the other two, so it keeps its last set value when they change.
     */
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

    public String getTcDescription() {
        return tcDescription;
    }

    public void setTcDescription(String tcDescription) {
        this.tcDescription = tcDescription;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * The latitude and longitude pair is kept apart from latitudein and longitudein, and each of
     * the four is free text, so a value such as -6.2 is held as "-6.2" and must be parsed before
     * any distance calculation.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public String getParameterrange() {
        return parameterrange;
    }

    /**
     * Like every other field here, parameterrange is text, so any comparison against coordinates
     * has to parse it first; null or empty input is stored unchanged.
     */
    public void setParameterrange(String parameterrange) {
        this.parameterrange = parameterrange;
    }

    public String getIsNOO() {
        return isNOO;
    }

    /**
     * IsNOO and isRoutePlan are Strings rather than booleans, so any flag test must compare text,
     * and null, empty or any other value is accepted.
     */
    public void setIsNOO(String isNOO) {
        this.isNOO = isNOO;
    }

    public String getIsRoutePlan() {
        return isRoutePlan;
    }

    public void setIsRoutePlan(String isRoutePlan) {
        this.isRoutePlan = isRoutePlan;
    }

    public String getKodeTC() {
        return kodeTC;
    }

    /**
     * Overwrites the field without any check, so passing null clears the stored value.
     */
    public void setKodeTC(String kodeTC) {
        this.kodeTC = kodeTC;
    }
}
