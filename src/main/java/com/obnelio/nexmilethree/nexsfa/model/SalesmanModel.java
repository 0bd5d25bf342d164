/*
 * Holds one salesman's record as plain String fields, with accessors that read and write each
 * field as given and never parse or validate. The short constructor sets only the identity fields
 * and leaves the rest null; the long one sets every field. Numbers, flags and dates all stay text,
 * so callers must convert them and handle null or malformed values. Fields are package-private, so
 * code in the same package can also change them without the setters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SalesmanModel {
    /**
     * Every field is a String, including the ones that look numeric or boolean; with no defaults,
     * any field not set through a constructor or setter stays null.
     */
    String salesmanID, salesmanName, deviceID, divisionID,
            password, omzet, target, persentase, gpsOn, smsOn,
            smsTo, effCall, totalCustomer, totalLines, omzet1,
            omzet2, omzet3, omzet4, omzet5, omzet6, omzet7, omzet8, omzet9,
            omzet10, omzet11, omzet12, ftpOn, datafeedDate, omzetSampaiHariIni,
            omzetHariIni, salesmanType, incentive, lastWeek, thisWeek, salesmanCategory,
            userSocket, passwordSocket, targetSocket, overDue, overDueGrace,
            isEditPriceAllowed, isSalesmanIncentive;

    /**
     * Leaves every field null until the setters fill them.
     */
    public SalesmanModel() {
    }

    /**
     * Arguments arrive as id, division, device, name, in a different order from the field list and
     * from SalesmanDivisionModel; all are Strings, so a swap compiles without error. Every other
     * field stays null.
     */
    public SalesmanModel(String salesmanID, String divisionID, String deviceID, String salesmanName) {
        this.salesmanID = salesmanID;
        this.salesmanName = salesmanName;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
    }

    /**
     * Sets every field, but its parameter order differs from the field declaration: password comes
     * third, before deviceID and divisionID. All parameters are Strings, so the compiler cannot
     * catch misplaced arguments.
     */
    public SalesmanModel(String salesmanID, String salesmanName, String password, String deviceID, String divisionID, String omzet, String target, String persentase, String gpsOn, String smsOn, String smsTo, String effCall, String totalCustomer, String totalLines, String omzet1, String omzet2, String omzet3, String omzet4, String omzet5, String omzet6, String omzet7, String omzet8, String omzet9, String omzet10, String omzet11, String omzet12, String ftpOn, String datafeedDate, String omzetSampaiHariIni, String omzetHariIni, String salesmanType, String incentive, String lastWeek, String thisWeek, String salesmanCategory, String userSocket, String passwordSocket, String targetSocket, String overDue, String overDueGrace, String isEditPriceAllowed, String isSalesmanIncentive) {
        this.salesmanID = salesmanID;
        this.salesmanName = salesmanName;
        this.password = password;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.omzet = omzet;
        this.target = target;
        this.persentase = persentase;
        this.gpsOn = gpsOn;
        this.smsOn = smsOn;
        this.smsTo = smsTo;
        this.effCall = effCall;
        this.totalCustomer = totalCustomer;
        this.totalLines = totalLines;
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
        this.ftpOn = ftpOn;
        this.datafeedDate = datafeedDate;
        this.omzetSampaiHariIni = omzetSampaiHariIni;
        this.omzetHariIni = omzetHariIni;
        this.salesmanType = salesmanType;
        this.incentive = incentive;
        this.lastWeek = lastWeek;
        this.thisWeek = thisWeek;
        this.salesmanCategory = salesmanCategory;
        this.userSocket = userSocket;
        this.passwordSocket = passwordSocket;
        this.targetSocket = targetSocket;
        this.overDue = overDue;
        this.overDueGrace = overDueGrace;
        this.isEditPriceAllowed = isEditPriceAllowed;
        this.isSalesmanIncentive = isSalesmanIncentive;
    }

    /**
     * The accessors below are plain reads and writes with no conversion; a getter returns null for
     * any field its constructor did not set.
     */
    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * Returns the value exactly as stored; this class applies no hashing or masking.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    /**
     * Returns the raw text; a caller summing or comparing it must parse it and handle null, which
     * the short constructor leaves here.
     */
    public String getOmzet() {
        return omzet;
    }

    public void setOmzet(String omzet) {
        this.omzet = omzet;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getPersentase() {
        return persentase;
    }

    public void setPersentase(String persentase) {
        this.persentase = persentase;
    }

    /**
     * Flag-like values such as this one and smsOn and ftpOn are stored as text, so the caller
     * decides which strings count as on.
     */
    public String getGpsOn() {
        return gpsOn;
    }

    public void setGpsOn(String gpsOn) {
        this.gpsOn = gpsOn;
    }

    public String getSmsOn() {
        return smsOn;
    }

    public void setSmsOn(String smsOn) {
        this.smsOn = smsOn;
    }

    public String getSmsTo() {
        return smsTo;
    }

    public void setSmsTo(String smsTo) {
        this.smsTo = smsTo;
    }

    public String getEffCall() {
        return effCall;
    }

    public void setEffCall(String effCall) {
        this.effCall = effCall;
    }

    public String getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(String totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    public String getTotalLines() {
        return totalLines;
    }

    public void setTotalLines(String totalLines) {
        this.totalLines = totalLines;
    }

    /**
     * The twelve numbered values are separate fields with no array behind them; adding another
     * would need a field, a constructor parameter and a getter and setter pair.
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

    public String getFtpOn() {
        return ftpOn;
    }

    public void setFtpOn(String ftpOn) {
        this.ftpOn = ftpOn;
    }

    /**
     * Kept as text with no date parsing; its format is whatever the caller stored.
     */
    public String getDatafeedDate() {
        return datafeedDate;
    }

    public void setDatafeedDate(String datafeedDate) {
        this.datafeedDate = datafeedDate;
    }

    public String getOmzetSampaiHariIni() {
        return omzetSampaiHariIni;
    }

    public void setOmzetSampaiHariIni(String omzetSampaiHariIni) {
        this.omzetSampaiHariIni = omzetSampaiHariIni;
    }

    public String getOmzetHariIni() {
        return omzetHariIni;
    }

    public void setOmzetHariIni(String omzetHariIni) {
        this.omzetHariIni = omzetHariIni;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getIncentive() {
        return incentive;
    }

    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    public String getLastWeek() {
        return lastWeek;
    }

    public void setLastWeek(String lastWeek) {
        this.lastWeek = lastWeek;
    }

    public String getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(String thisWeek) {
        this.thisWeek = thisWeek;
    }

    public String getSalesmanCategory() {
        return salesmanCategory;
    }

    public void setSalesmanCategory(String salesmanCategory) {
        this.salesmanCategory = salesmanCategory;
    }

    public String getUserSocket() {
        return userSocket;
    }

    public void setUserSocket(String userSocket) {
        this.userSocket = userSocket;
    }

    /**
     * Set only by the long constructor or this class's setter, and returned unchanged.
     */
    public String getPasswordSocket() {
        return passwordSocket;
    }

    public void setPasswordSocket(String passwordSocket) {
        this.passwordSocket = passwordSocket;
    }

    public String getTargetSocket() {
        return targetSocket;
    }

    public void setTargetSocket(String targetSocket) {
        this.targetSocket = targetSocket;
    }

    public String getOverDue() {
        return overDue;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public String getOverDueGrace() {
        return overDueGrace;
    }

    public void setOverDueGrace(String overDueGrace) {
        this.overDueGrace = overDueGrace;
    }

    /**
     * Despite the is prefix, this returns a String rather than a boolean, so the caller must
     * interpret its text.
     */
    public String getIsEditPriceAllowed() {
        return isEditPriceAllowed;
    }

    public void setIsEditPriceAllowed(String isEditPriceAllowed) {
        this.isEditPriceAllowed = isEditPriceAllowed;
    }

    public String getIsSalesmanIncentive() {
        return isSalesmanIncentive;
    }

    /**
     * Like every setter here, stores the argument as given, null included, with no check.
     */
    public void setIsSalesmanIncentive(String isSalesmanIncentive) {
        this.isSalesmanIncentive = isSalesmanIncentive;
    }
}
