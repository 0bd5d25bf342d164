/*
 * Holds one customer record as a mutable bean: most values are Strings, five are doubles, and each
 * is reached through a plain getter and setter pair with no validation, conversion or copying. The
 * fields are package-private, so code in the same package can also read or write them directly,
 * bypassing the accessors. The only logic is getCalculateSisaTarget. It combines target1Bulan and
 * actualMTD from a record passed in with this record's totalOrder, and returns the difference
 * without storing it. Nothing is set on construction, so callers fill the fields through setters
 * before reading them.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * The class has only the implicit no-argument constructor, so every String starts as null and
 * every double as 0.0 until a setter or same-package code assigns it.
 */
public class ExtraCallModel {

    /**
     * Every value here, whatever its name, is held as text, so this class never parses, trims or
     * checks it. Any arithmetic or numeric comparison has to parse the value first, and null or
     * malformed strings pass through unchanged.
     */
    String deviceID, salesmanID, divisionID, customerID, customerName, address, cityName, phone, latitude, longtitude, areaName, subareaName, channelName, subchannelName, groupName, categoryName, storeStatusName, storeLocationName, topName, jumlahFakturPiutang, jumlahFakturSudahJatuhTempo,
            saldoPiutang, saldoPiutangSudahJatuhTempo, tanggalJatuhTempoBerikutnya, creditLimit, omzetBulanLalu, omzetDuaBulanLalu, omzetRata2, jumlahItemDibeliBulanLalu,
            rata2ItemDibeli, kodeBarangPalingBanyakDibeli, rankingBulanLalu, rankingDuaBulanLalu, catatan, hariKunjungan, historyCustomer,
            sudahOrder, omzet1, omzet2, omzet3, omzet4, omzet5, omzet6, omzet7, omzet8, omzet9, omzet10, omzet11, omzet12, sequence,
            customerSubtypeID, customerSubtypeName, customerStatus, avgWeekly, avgMonthly, avgSKUSold, jumlahItemDibeliDuaBulanLalu,
            areaID, marketSegmentID, customerTypeID, customerGroupID, customerCategoryID, zoneID, subAreaID;

    /**
     * These are the only numeric fields. target1Bulan, actualMTD and totalOrder feed
     * getCalculateSisaTarget, while target1month and sisaTarget are only stored and returned.
     */
    double target1month, target1Bulan, sisaTarget, totalOrder, actualMTD;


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

    /**
     * Coordinates are kept as Strings, so no range check or numeric format is applied. A caller
     * that needs numbers must parse both this and getLongtitude.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSubareaName() {
        return subareaName;
    }

    public void setSubareaName(String subareaName) {
        this.subareaName = subareaName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSubchannelName() {
        return subchannelName;
    }

    public void setSubchannelName(String subchannelName) {
        this.subchannelName = subchannelName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStoreStatusName() {
        return storeStatusName;
    }

    public void setStoreStatusName(String storeStatusName) {
        this.storeStatusName = storeStatusName;
    }

    public String getStoreLocationName() {
        return storeLocationName;
    }

    public void setStoreLocationName(String storeLocationName) {
        this.storeLocationName = storeLocationName;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getJumlahFakturPiutang() {
        return jumlahFakturPiutang;
    }

    public void setJumlahFakturPiutang(String jumlahFakturPiutang) {
        this.jumlahFakturPiutang = jumlahFakturPiutang;
    }

    public String getJumlahFakturSudahJatuhTempo() {
        return jumlahFakturSudahJatuhTempo;
    }

    public void setJumlahFakturSudahJatuhTempo(String jumlahFakturSudahJatuhTempo) {
        this.jumlahFakturSudahJatuhTempo = jumlahFakturSudahJatuhTempo;
    }

    public String getSaldoPiutang() {
        return saldoPiutang;
    }

    public void setSaldoPiutang(String saldoPiutang) {
        this.saldoPiutang = saldoPiutang;
    }

    public String getSaldoPiutangSudahJatuhTempo() {
        return saldoPiutangSudahJatuhTempo;
    }

    public void setSaldoPiutangSudahJatuhTempo(String saldoPiutangSudahJatuhTempo) {
        this.saldoPiutangSudahJatuhTempo = saldoPiutangSudahJatuhTempo;
    }

    public String getTanggalJatuhTempoBerikutnya() {
        return tanggalJatuhTempoBerikutnya;
    }

    public void setTanggalJatuhTempoBerikutnya(String tanggalJatuhTempoBerikutnya) {
        this.tanggalJatuhTempoBerikutnya = tanggalJatuhTempoBerikutnya;
    }

    /**
     * This is a String like the rest, so comparing it numerically with another value needs parsing
     * first, and a null is stored and returned as is.
     */
    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getOmzetBulanLalu() {
        return omzetBulanLalu;
    }

    public void setOmzetBulanLalu(String omzetBulanLalu) {
        this.omzetBulanLalu = omzetBulanLalu;
    }

    public String getOmzetDuaBulanLalu() {
        return omzetDuaBulanLalu;
    }

    public void setOmzetDuaBulanLalu(String omzetDuaBulanLalu) {
        this.omzetDuaBulanLalu = omzetDuaBulanLalu;
    }

    public String getOmzetRata2() {
        return omzetRata2;
    }

    public void setOmzetRata2(String omzetRata2) {
        this.omzetRata2 = omzetRata2;
    }

    public String getJumlahItemDibeliBulanLalu() {
        return jumlahItemDibeliBulanLalu;
    }

    public void setJumlahItemDibeliBulanLalu(String jumlahItemDibeliBulanLalu) {
        this.jumlahItemDibeliBulanLalu = jumlahItemDibeliBulanLalu;
    }

    public String getRata2ItemDibeli() {
        return rata2ItemDibeli;
    }

    public void setRata2ItemDibeli(String rata2ItemDibeli) {
        this.rata2ItemDibeli = rata2ItemDibeli;
    }

    public String getKodeBarangPalingBanyakDibeli() {
        return kodeBarangPalingBanyakDibeli;
    }

    public void setKodeBarangPalingBanyakDibeli(String kodeBarangPalingBanyakDibeli) {
        this.kodeBarangPalingBanyakDibeli = kodeBarangPalingBanyakDibeli;
    }

    public String getRankingBulanLalu() {
        return rankingBulanLalu;
    }

    public void setRankingBulanLalu(String rankingBulanLalu) {
        this.rankingBulanLalu = rankingBulanLalu;
    }

    public String getRankingDuaBulanLalu() {
        return rankingDuaBulanLalu;
    }

    public void setRankingDuaBulanLalu(String rankingDuaBulanLalu) {
        this.rankingDuaBulanLalu = rankingDuaBulanLalu;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public String getHariKunjungan() {
        return hariKunjungan;
    }

    public void setHariKunjungan(String hariKunjungan) {
        this.hariKunjungan = hariKunjungan;
    }

    /**
     * This is a String rather than a boolean, so the set of values it can hold is fixed only by
     * whatever writes it, not by this class.
     */
    public String getSudahOrder() {
        return sudahOrder;
    }

    public void setSudahOrder(String sudahOrder) {
        this.sudahOrder = sudahOrder;
    }

    /**
     * omzet1 to omzet12 are twelve independent String slots. Nothing here orders, totals or
     * averages them, so any sum across them has to be computed by the caller after parsing each
     * one.
     */
    public String getOmzet1() {
        return omzet1;
    }

    public void setOmzet1(String omzet1) {
        this.omzet1 = omzet1;
    }

    public String getOmzet2() {
        return omzet2;
    }

    public void setOmzet2(String omzet2) {
        this.omzet2 = omzet2;
    }

    public String getOmzet3() {
        return omzet3;
    }

    public void setOmzet3(String omzet3) {
        this.omzet3 = omzet3;
    }

    public String getOmzet4() {
        return omzet4;
    }

    public void setOmzet4(String omzet4) {
        this.omzet4 = omzet4;
    }

    public String getOmzet5() {
        return omzet5;
    }

    public void setOmzet5(String omzet5) {
        this.omzet5 = omzet5;
    }

    public String getOmzet6() {
        return omzet6;
    }

    public void setOmzet6(String omzet6) {
        this.omzet6 = omzet6;
    }

    public String getOmzet7() {
        return omzet7;
    }

    public void setOmzet7(String omzet7) {
        this.omzet7 = omzet7;
    }

    public String getOmzet8() {
        return omzet8;
    }

    public void setOmzet8(String omzet8) {
        this.omzet8 = omzet8;
    }

    public String getOmzet9() {
        return omzet9;
    }

    public void setOmzet9(String omzet9) {
        this.omzet9 = omzet9;
    }

    public String getOmzet10() {
        return omzet10;
    }

    public void setOmzet10(String omzet10) {
        this.omzet10 = omzet10;
    }

    public String getOmzet11() {
        return omzet11;
    }

    public void setOmzet11(String omzet11) {
        this.omzet11 = omzet11;
    }

    public String getOmzet12() {
        return omzet12;
    }

    public void setOmzet12(String omzet12) {
        this.omzet12 = omzet12;
    }

    /**
     * sequence is a String, so if callers sort records by it as text, "10" orders before "9".
     * Numeric ordering needs parsing first.
     */
    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getCustomerSubtypeID() {
        return customerSubtypeID;
    }

    public void setCustomerSubtypeID(String customerSubtypeID) {
        this.customerSubtypeID = customerSubtypeID;
    }

    /**
     * The status is free text, not an enum, so any value, including null, is accepted.
     */
    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getAvgWeekly() {
        return avgWeekly;
    }

    public void setAvgWeekly(String avgWeekly) {
        this.avgWeekly = avgWeekly;
    }

    public String getAvgMonthly() {
        return avgMonthly;
    }

    public void setAvgMonthly(String avgMonthly) {
        this.avgMonthly = avgMonthly;
    }

    public String getAvgSKUSold() {
        return avgSKUSold;
    }

    public void setAvgSKUSold(String avgSKUSold) {
        this.avgSKUSold = avgSKUSold;
    }

    public String getCustomerSubtypeName() {
        return customerSubtypeName;
    }

    public void setCustomerSubtypeName(String customerSubtypeName) {
        this.customerSubtypeName = customerSubtypeName;
    }

    /**
     * getCalculateSisaTarget reads this from the record passed as its argument, not from the one
     * it is called on, unless the same object is passed.
     */
    public double getTarget1Bulan() {
        return target1Bulan;
    }

    public void setTarget1Bulan(double target1Bulan) {
        this.target1Bulan = target1Bulan;
    }

    /**
     * This returns only what was last stored through setSisaTarget, 0.0 by default.
     * getCalculateSisaTarget does not refresh it, so the two can differ unless a caller stores the
     * computed value here.
     */
    public double getSisaTarget() {
        return sisaTarget;
    }

    public void setSisaTarget(double sisaTarget) {
        this.sisaTarget = sisaTarget;
    }

    /**
     * This record's totalOrder is the value getCalculateSisaTarget subtracts, even when the target
     * and actual come from a different record.
     */
    public double getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * getCalculateSisaTarget also reads this from the argument record.
     */
    public double getActualMTD() {
        return actualMTD;
    }

    public void setActualMTD(double actualMTD) {
        this.actualMTD = actualMTD;
    }

    public String getHistoryCustomer() {
        return historyCustomer;
    }

    public void setHistoryCustomer(String historyCustomer) {
        this.historyCustomer = historyCustomer;
    }

    public String getJumlahItemDibeliDuaBulanLalu() {
        return jumlahItemDibeliDuaBulanLalu;
    }

    public void setJumlahItemDibeliDuaBulanLalu(String jumlahItemDibeliDuaBulanLalu) {
        this.jumlahItemDibeliDuaBulanLalu = jumlahItemDibeliDuaBulanLalu;
    }

    /**
     * This field is separate from target1Bulan: setting one never changes the other, and only
     * target1Bulan takes part in getCalculateSisaTarget.
     */
    public double getTarget1month() {
        return target1month;
    }

    public void setTarget1month(double target1month) {
        this.target1month = target1month;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getMarketSegmentID() {
        return marketSegmentID;
    }

    public void setMarketSegmentID(String marketSegmentID) {
        this.marketSegmentID = marketSegmentID;
    }

    public String getCustomerTypeID() {
        return customerTypeID;
    }

    public void setCustomerTypeID(String customerTypeID) {
        this.customerTypeID = customerTypeID;
    }

    public String getCustomerGroupID() {
        return customerGroupID;
    }

    public void setCustomerGroupID(String customerGroupID) {
        this.customerGroupID = customerGroupID;
    }

    public String getCustomerCategoryID() {
        return customerCategoryID;
    }

    public void setCustomerCategoryID(String customerCategoryID) {
        this.customerCategoryID = customerCategoryID;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }

    public String getSubAreaID() {
        return subAreaID;
    }

    public void setSubAreaID(String subAreaID) {
        this.subAreaID = subAreaID;
    }

    /**
     * Takes target1Bulan minus actualMTD from model, then subtracts the totalOrder of the object
     * the method is called on. The result is returned but not written to sisaTarget. A null model
     * throws NullPointerException at the first getter call, and passing this uses one record's
     * values for all three terms.
     */
    public double getCalculateSisaTarget(ExtraCallModel model) {

        // Double.valueOf boxes each primitive and the arithmetic unboxes it again, so the result
        // equals plain double subtraction. Example: target1Bulan 1000, actualMTD 400 and
        // this.totalOrder 150 give (1000 - 400) - 150 = 450. A negative result such as (500 - 450)
        // - 100 = -50 is returned as is, with no clamping to zero. With nothing set, all three
        // terms are 0.0 and the result is 0.0.
        return (Double.valueOf(model.getTarget1Bulan())  -  Double.valueOf(model.getActualMTD() ) ) - this.totalOrder;
    }
}
