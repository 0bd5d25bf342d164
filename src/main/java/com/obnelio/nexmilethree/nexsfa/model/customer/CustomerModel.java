/*
 * Holds one customer record as plain fields with a getter and setter for each, and does no
 * computation or validation of its own. Almost every value, including ones that read as amounts,
 * counts, dates and coordinates, is stored as a String, so any arithmetic or date handling falls
 * to the code that reads it. Objects are filled either by the positional all-String constructor or
 * field by field through setters after the no-argument constructor. The trailing double and String
 * fields, and jumlahItemDibeliDuaBulanLalu, are not among the constructor parameters, so they can
 * only be filled by setters or by direct field access.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer;

/**
 * Fields have no access modifier, so any class in this package can read or write them directly
 * without going through the accessors below.
 */
public class CustomerModel {
    /**
     * deviceID, salesmanID and divisionID are the first three constructor parameters, in this same
     * order; like every String field here they default to null when not set.
     */
    String deviceID;
    String salesmanID;
    String divisionID;
    String customerID;
    String customerName;
    String address;
    String cityName;
    String phone;
    /**
     * latitude and longtitude are kept as text; anything that plots or measures distance must
     * parse them, and a null or non-numeric value fails at that parse, not when it is stored here.
     */
    String latitude;
    String longtitude;
    String areaName;
    String subareaName;
    String channelName;
    String subchannelName;
    String groupName;
    String categoryName;
    String storeStatusName;
    String storeLocationName;
    String topName;
    /**
     * These counts, balances and the credit limit are Strings with no format check, so a caller
     * comparing them must parse first; comparing the raw text orders "900" after "1000".
     */
    String jumlahFakturPiutang;
    String jumlahFakturSudahJatuhTempo;
    String saldoPiutang;
    String saldoPiutangSudahJatuhTempo;
    String tanggalJatuhTempoBerikutnya;
    String creditLimit;
    String omzetBulanLalu;
    String omzetDuaBulanLalu;
    String omzetRata2;
    String jumlahItemDibeliBulanLalu;
    String rata2ItemDibeli;
    String kodeBarangPalingBanyakDibeli;
    String rankingBulanLalu;
    String rankingDuaBulanLalu;
    String catatan;
    String hariKunjungan;
    String sudahOrder;
    /**
     * omzet1 through omzet12 are twelve separate fields rather than an array, so code that walks
     * all twelve must call each getter by name.
     */
    String omzet1;
    String omzet2;
    String omzet3;
    String omzet4;
    String omzet5;
    String omzet6;
    String omzet7;
    String omzet8;
    String omzet9;
    String omzet10;
    String omzet11;
    String omzet12;
    String target;
    String linkImage;
    /**
     * isPicos is a String, not a boolean; the class does no conversion, so its meaning depends
     * entirely on the value the writer stores.
     */
    String isPicos;
    String picosDate;
    String pointHold;
    String picosBalance;
    String sudahOrderCV;

    /**
     * From areaID down to jumlahDatafeedDate, the fields follow the constructor's parameters in
     * the same order, directly after sudahOrderCV.
     */
    String areaID;
    String marketSegmentID;
    String customerTypeID;
    String customerGroupID;
    String customerCategoryID;
    String zoneID;
    String sequence;
    String target1Bulan;
    String actualMtd;
    String customerSubtypeID;
    String datafeedDate;
    String customerStatus;
    String userCategory1ID;
    String userCategory2ID;
    String userCategory3ID;
    String avgWeekly;
    String avgMonthly;
    String avgSKUSold;
    String jumlahDatafeedDate;
    /**
     * jumlahItemDibeliDuaBulanLalu is not a constructor parameter, so after either constructor it
     * is null until setJumlahItemDibeliDuaBulanLalu is called.
     */
    String jumlahItemDibeliDuaBulanLalu;

    /**
     * sisaTarget and totalOrder are numeric, unlike target and target1Bulan, and no constructor
     * sets them, so both read 0.0 until a setter runs; nothing here derives sisaTarget from the
     * target fields.
     */
    double sisaTarget,totalOrder;
    /**
     * These display-name fields are set by neither constructor and stay null until their setters
     * run; they are stored apart from areaName and subareaName, and nothing here copies one to the
     * other.
     */
    String areaNameView,subAreaNameView,customerTypeNameView,customerSubTypeNameView;

    /**
     * Warehouse dimensions default to 0.0 and are stored independently; the class computes no
     * volume or area from them.
     */
    double warehouseLength,warehouseWidth,warehouseHeight;

    /**
     * Leaves every String field null and every double 0.0; the object is only as complete as the
     * setters called on it afterwards.
     */
    public CustomerModel() {
    }

    /**
     * All parameters are Strings and are bound purely by position, so swapping two arguments
     * compiles and silently stores each value in the other's field. Nulls are stored as given,
     * with no check. The jumlahItemDibeliDuaBulanLalu field and the nine fields declared after it
     * keep their defaults.
     */
    public CustomerModel(String deviceID, String salesmanID, String divisionID, String customerID, String customerName,
                         String address, String cityName, String phone, String latitude, String longtitude,
                         String areaName, String subareaName, String channelName, String subchannelName, String groupName,
                         String categoryName, String storeStatusName, String storeLocationName, String topName,
                         String jumlahFakturPiutang, String jumlahFakturSudahJatuhTempo, String saldoPiutang,
                         String saldoPiutangSudahJatuhTempo, String tanggalJatuhTempoBerikutnya, String creditLimit,
                         String omzetBulanLalu, String omzetDuaBulanLalu, String omzetRata2,
                         String jumlahItemDibeliBulanLalu, String rata2ItemDibeli, String kodeBarangPalingBanyakDibeli,
                         String rankingBulanLalu, String rankingDuaBulanLalu, String catatan, String hariKunjungan,
                         String sudahOrder, String omzet1, String omzet2, String omzet3, String omzet4, String omzet5,
                         String omzet6, String omzet7, String omzet8, String omzet9, String omzet10, String omzet11,
                         String omzet12, String target, String linkImage, String isPicos, String picosDate,
                         String pointHold, String picosBalance, String sudahOrderCV,String areaID,
                         String marketSegmentID,String customerTypeID,String customerGroupID,String customerCategoryID,String zoneID,
                         String sequence,String target1Bulan,String actualMtd,String customerSubtypeID,
                         String datafeedDate,String customerStatus,String userCategory1ID,String userCategory2ID,String userCategory3ID,
                         String avgWeekly,String avgMonthly,String avgSKUSold,String jumlahDatafeedDate) {
        // Each assignment copies one parameter into the field of the same name; the order mirrors
        // the parameter list, which makes a skipped or misplaced field easy to spot.
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.customerID = customerID;
        this.customerName = customerName;
        this.address = address;
        this.cityName = cityName;
        this.phone = phone;
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.areaName = areaName;
        this.subareaName = subareaName;
        this.channelName = channelName;
        this.subchannelName = subchannelName;
        this.groupName = groupName;
        this.categoryName = categoryName;
        this.storeStatusName = storeStatusName;
        this.storeLocationName = storeLocationName;
        this.topName = topName;
        this.jumlahFakturPiutang = jumlahFakturPiutang;
        this.jumlahFakturSudahJatuhTempo = jumlahFakturSudahJatuhTempo;
        this.saldoPiutang = saldoPiutang;
        this.saldoPiutangSudahJatuhTempo = saldoPiutangSudahJatuhTempo;
        this.tanggalJatuhTempoBerikutnya = tanggalJatuhTempoBerikutnya;
        this.creditLimit = creditLimit;
        this.omzetBulanLalu = omzetBulanLalu;
        this.omzetDuaBulanLalu = omzetDuaBulanLalu;
        this.omzetRata2 = omzetRata2;
        this.jumlahItemDibeliBulanLalu = jumlahItemDibeliBulanLalu;
        this.rata2ItemDibeli = rata2ItemDibeli;
        this.kodeBarangPalingBanyakDibeli = kodeBarangPalingBanyakDibeli;
        this.rankingBulanLalu = rankingBulanLalu;
        this.rankingDuaBulanLalu = rankingDuaBulanLalu;
        this.catatan = catatan;
        this.hariKunjungan = hariKunjungan;
        this.sudahOrder = sudahOrder;
        this.omzet1 = omzet1;
        this.omzet2 = omzet2;
        this.omzet3 = omzet3;
        this.omzet4 = omzet4;
        this.omzet5 = omzet5;
        this.omzet6 = omzet6;
        this.omzet7 = omzet7;
        this.omzet8 = omzet8;
        this.omzet9 = omzet9;
        this.omzet10 = omzet10;
        this.omzet11 = omzet11;
        this.omzet12 = omzet12;
        this.target = target;
        this.linkImage = linkImage;
        this.isPicos = isPicos;
        this.picosDate = picosDate;
        this.pointHold = pointHold;
        this.picosBalance = picosBalance;
        this.sudahOrderCV = sudahOrderCV;
        // This is the first parameter after sudahOrderCV; a caller that stops the argument list
        // there does not compile, because this is the only constructor with parameters.
        this.areaID = areaID;
        this.marketSegmentID = marketSegmentID;
        this.customerTypeID = customerTypeID;
        this.customerGroupID = customerGroupID;
        this.customerCategoryID = customerCategoryID;
        this.zoneID = zoneID;
        this.sequence = sequence;
        this.target1Bulan = target1Bulan;
        this.actualMtd = actualMtd;
        this.customerSubtypeID = customerSubtypeID;
        this.datafeedDate = datafeedDate;
        this.customerStatus = customerStatus;
        this.userCategory1ID = userCategory1ID;
        this.userCategory2ID = userCategory2ID;
        this.userCategory3ID = userCategory3ID;
        this.avgWeekly = avgWeekly;
        this.avgMonthly = avgMonthly;
        this.avgSKUSold = avgSKUSold;
        // This is the last field the constructor sets; anything declared after
        // jumlahDatafeedDate's position keeps its default.
        this.jumlahDatafeedDate = jumlahDatafeedDate;
    }

    /**
     * Every getter returns the stored value as is; a field never set comes back as null, not as an
     * empty string.
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Every setter overwrites the field unconditionally, accepting null or any text, so the class
     * itself enforces no format or required value.
     */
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

    /**
     * The accessor name follows the field's spelling, longtitude, so code looking up this property
     * by name must use that same spelling.
     */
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

    /**
     * Returns the text stored for jumlahFakturSudahJatuhTempo; it is not compared or reconciled
     * with jumlahFakturPiutang anywhere in this class.
     */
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

    public String getSudahOrder() {
        return sudahOrder;
    }

    public void setSudahOrder(String sudahOrder) {
        this.sudahOrder = sudahOrder;
    }

    /**
     * Each omzet getter returns its own field only; there is no combined total of the twelve.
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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    /**
     * Returns the raw isPicos text; a caller testing it must compare strings, not read a boolean.
     */
    public String getIsPicos() {
        return isPicos;
    }

    public void setIsPicos(String isPicos) {
        this.isPicos = isPicos;
    }

    public String getPicosDate() {
        return picosDate;
    }

    public void setPicosDate(String picosDate) {
        this.picosDate = picosDate;
    }

    public String getPointHold() {
        return pointHold;
    }

    public void setPointHold(String pointHold) {
        this.pointHold = pointHold;
    }

    public String getPicosBalance() {
        return picosBalance;
    }

    public void setPicosBalance(String picosBalance) {
        this.picosBalance = picosBalance;
    }

    public String getSudahOrderCV() {
        return sudahOrderCV;
    }

    public void setSudahOrderCV(String sudahOrderCV) {
        this.sudahOrderCV = sudahOrderCV;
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

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * target1Bulan is a separate field from target; neither setter affects the other.
     */
    public String getTarget1Bulan() {
        return target1Bulan;
    }

    public void setTarget1Bulan(String target1Bulan) {
        this.target1Bulan = target1Bulan;
    }

    public String getActualMtd() {
        return actualMtd;
    }

    public void setActualMtd(String actualMtd) {
        this.actualMtd = actualMtd;
    }

    public String getCustomerSubtypeID() {
        return customerSubtypeID;
    }

    public void setCustomerSubtypeID(String customerSubtypeID) {
        this.customerSubtypeID = customerSubtypeID;
    }

    public String getDatafeedDate() {
        return datafeedDate;
    }

    public void setDatafeedDate(String datafeedDate) {
        this.datafeedDate = datafeedDate;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getUserCategory1ID() {
        return userCategory1ID;
    }

    public void setUserCategory1ID(String userCategory1ID) {
        this.userCategory1ID = userCategory1ID;
    }

    public String getUserCategory2ID() {
        return userCategory2ID;
    }

    public void setUserCategory2ID(String userCategory2ID) {
        this.userCategory2ID = userCategory2ID;
    }

    public String getUserCategory3ID() {
        return userCategory3ID;
    }

    public void setUserCategory3ID(String userCategory3ID) {
        this.userCategory3ID = userCategory3ID;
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

    public String getJumlahDatafeedDate() {
        return jumlahDatafeedDate;
    }

    public void setJumlahDatafeedDate(String jumlahDatafeedDate) {
        this.jumlahDatafeedDate = jumlahDatafeedDate;
    }

    /**
     * Besides direct package access, this setter is the only way to fill this field, since neither
     * constructor takes it.
     */
    public String getJumlahItemDibeliDuaBulanLalu() {
        return jumlahItemDibeliDuaBulanLalu;
    }

    public void setJumlahItemDibeliDuaBulanLalu(String jumlahItemDibeliDuaBulanLalu) {
        this.jumlahItemDibeliDuaBulanLalu = jumlahItemDibeliDuaBulanLalu;
    }

    /**
     * Returns whatever was last stored, or 0.0 if never set; for example, target "1000" and
     * actualMtd "400" do not turn this into 600 unless a caller computes and sets it.
     */
    public double getSisaTarget() {
        return sisaTarget;
    }

    public void setSisaTarget(double sisaTarget) {
        this.sisaTarget = sisaTarget;
    }

    public double getTotalOrder() {
        return totalOrder;
    }

    /**
     * Stores the value unchecked, so negative numbers or NaN are kept as given.
     */
    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * The view getters return null until their setters have run, because neither constructor fills
     * them.
     */
    public String getAreaNameView() {
        return areaNameView;
    }

    public void setAreaNameView(String areaNameView) {
        this.areaNameView = areaNameView;
    }

    public String getSubAreaNameView() {
        return subAreaNameView;
    }

    public void setSubAreaNameView(String subAreaNameView) {
        this.subAreaNameView = subAreaNameView;
    }

    public String getCustomerTypeNameView() {
        return customerTypeNameView;
    }

    public void setCustomerTypeNameView(String customerTypeNameView) {
        this.customerTypeNameView = customerTypeNameView;
    }

    public String getCustomerSubTypeNameView() {
        return customerSubTypeNameView;
    }

    public void setCustomerSubTypeNameView(String customerSubTypeNameView) {
        this.customerSubTypeNameView = customerSubTypeNameView;
    }

    /**
     * Returns only the stored length; with length 2.0, width 3.0 and height 4.0, a volume of 24.0
     * must be multiplied out by the caller.
     */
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

    /**
     * Like the other dimension setters, it accepts zero or negative values without complaint.
     */
    public void setWarehouseHeight(double warehouseHeight) {
        this.warehouseHeight = warehouseHeight;
    }
}
