/*
 * Holds application settings as String values, one field per setting, each with a matching getter
 * and setter. Nothing here parses, checks or relates the values: whatever text is set is what is
 * read back, and a setting that was never set reads as null. Callers needing numbers, flags or
 * times must convert the strings themselves and cope with null or malformed text.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class ParameterModel {

    /**
     * Fields carry no access modifier, so classes in the same package can read or overwrite them
     * without going through the accessors.
     */
    String sendDataNexcloud;
    /**
     * The two time-coverage values are stored independently; nothing here checks that they form a
     * valid range or come in any order.
     */
    String timeCoverage1;
    String timeCoverage2;
    /**
     * Three separate address values are kept, and nothing in this class links them or chooses
     * between them.
     */
    String ipServer;
    String ipLocal;
    String ipnexcloud;
    String interval;
    /**
     * Timeout values are text, so their unit and numeric range are decided wherever they are
     * parsed.
     */
    String timeout;
    String timeoutSocket;
    /**
     * Radius and warningDeviance are also text; a caller comparing them with a number must parse
     * them first and guard against null.
     */
    String radius;
    String warningDeviance;
    String syncPosition;
    /**
     * These identifiers are set one by one, so an object can hold some and lack others.
     */
    String companyID;
    String branchID;
    String principalID;
    String distributorID;
    String orderBySequence;
    String creditLimitMode;
    String overDueMode;
    String deviceMode;
    String mustUpdate;
    String allCustomerMustorder;
    String syncNexcloud;
    String checkinMode;
    String mustHaveList;
    String usePoNumber;
    String zebraPrinter;
    String transactionListView;
    String stock;
    String partialSize;
    String dateFeedEqualHp;
    String customerPerSequence;
    /**
     * The gmt value is kept exactly as given; any offset arithmetic happens outside this class.
     */
    String gmt;
    String folderPath;
    /**
     * The four FTP settings are independent fields; nothing ensures they are all set before being
     * read.
     */
    String ftpUrl;
    String ftpUsername;
    String ftpPassword;
    String ftpdirectory;
    String includePpn;
    String lineDiscountMetode;
    String remarkMandatory;
    String autoCheckOut;
    String nexileAdminPassword;
    String sortProduct;
    String defaultMenuAfterLogin;
    String usingNextrac2;
    String clientTypeID;
    String sendAllData;

    /**
     * Accessors appear in a different order from the fields, but every field has one getter and
     * one setter, each a direct read or write.
     */
    public String getFolderPath() {
        return folderPath;
    }

    /**
     * Setters accept null and empty text, silently replacing any earlier value.
     */
    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFtpUrl() {
        return ftpUrl;
    }

    public void setFtpUrl(String ftpUrl) {
        this.ftpUrl = ftpUrl;
    }

    /**
     * The accessor names keep the field's lower-case spelling, so JavaBeans-style property mapping
     * sees ftpdirectory, not ftpDirectory.
     */
    public String getFtpdirectory() {
        return ftpdirectory;
    }

    public void setFtpdirectory(String ftpdirectory) {
        this.ftpdirectory = ftpdirectory;
    }

    public String getFtpUsername() {
        return ftpUsername;
    }

    public void setFtpUsername(String ftpUsername) {
        this.ftpUsername = ftpUsername;
    }

    public String getFtpPassword() {
        return ftpPassword;
    }

    public void setFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
    }

    public String getGmt() {
        return gmt;
    }

    public void setGmt(String gmt) {
        this.gmt = gmt;
    }

    public String getCheckinMode() {
        return checkinMode;
    }

    public void setCheckinMode(String checkinMode) {
        this.checkinMode = checkinMode;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getIpServer() {
        return ipServer;
    }

    public void setIpServer(String ipServer) {
        this.ipServer = ipServer;
    }

    public String getCreditLimitMode() {
        return creditLimitMode;
    }

    public void setCreditLimitMode(String creditLimitMode) {
        this.creditLimitMode = creditLimitMode;
    }

    public String getMustHaveList() {
        return mustHaveList;
    }

    public void setMustHaveList(String mustHaveList) {
        this.mustHaveList = mustHaveList;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getOrderBySequence() {
        return orderBySequence;
    }

    public void setOrderBySequence(String orderBySequence) {
        this.orderBySequence = orderBySequence;
    }

    /**
     * Likewise, the property name here is allCustomerMustorder, with a lower-case o.
     */
    public String getAllCustomerMustorder() {
        return allCustomerMustorder;
    }

    public void setAllCustomerMustorder(String allCustomerMustorder) {
        this.allCustomerMustorder = allCustomerMustorder;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public String getWarningDeviance() {
        return warningDeviance;
    }

    public void setWarningDeviance(String warningDeviance) {
        this.warningDeviance = warningDeviance;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getSyncPosition() {
        return syncPosition;
    }

    public void setSyncPosition(String syncPosition) {
        this.syncPosition = syncPosition;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getSyncNexcloud() {
        return syncNexcloud;
    }

    public void setSyncNexcloud(String syncNexcloud) {
        this.syncNexcloud = syncNexcloud;
    }

    public String getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(String principalID) {
        this.principalID = principalID;
    }

    public String getDistributorID() {
        return distributorID;
    }

    public void setDistributorID(String distributorID) {
        this.distributorID = distributorID;
    }

    public String getIpnexcloud() {
        return ipnexcloud;
    }

    public void setIpnexcloud(String ipnexcloud) {
        this.ipnexcloud = ipnexcloud;
    }

    public String getTimeoutSocket() {
        return timeoutSocket;
    }

    public void setTimeoutSocket(String timeoutSocket) {
        this.timeoutSocket = timeoutSocket;
    }

    public String getIpLocal() {
        return ipLocal;
    }

    public void setIpLocal(String ipLocal) {
        this.ipLocal = ipLocal;
    }

    public String getTimeCoverage1() {
        return timeCoverage1;
    }

    public void setTimeCoverage1(String timeCoverage1) {
        this.timeCoverage1 = timeCoverage1;
    }

    public String getTimeCoverage2() {
        return timeCoverage2;
    }

    public void setTimeCoverage2(String timeCoverage2) {
        this.timeCoverage2 = timeCoverage2;
    }

    /**
     * Flags such as this one are strings, so a caller tests them by comparing text; no boolean
     * form is offered.
     */
    public String getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getSendDataNexcloud() {
        return sendDataNexcloud;
    }

    public void setSendDataNexcloud(String sendDataNexcloud) {
        this.sendDataNexcloud = sendDataNexcloud;
    }

    public String getUsePoNumber() {
        return usePoNumber;
    }

    public void setUsePoNumber(String usePoNumber) {
        this.usePoNumber = usePoNumber;
    }

    public String getTransactionListView() {
        return transactionListView;
    }

    public void setTransactionListView(String transactionListView) {
        this.transactionListView = transactionListView;
    }

    public String getIncludePpn() {
        return includePpn;
    }

    public void setIncludePpn(String includePpn) {
        this.includePpn = includePpn;
    }

    public String getZebraPrinter() {
        return zebraPrinter;
    }

    public void setZebraPrinter(String zebraPrinter) {
        this.zebraPrinter = zebraPrinter;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCustomerPerSequence() {
        return customerPerSequence;
    }

    public void setCustomerPerSequence(String customerPerSequence) {
        this.customerPerSequence = customerPerSequence;
    }

    /**
     * partialSize is text as well and must be parsed before any arithmetic, with null or
     * non-numeric values handled by the caller.
     */
    public String getPartialSize() {
        return partialSize;
    }

    public void setPartialSize(String partialSize) {
        this.partialSize = partialSize;
    }

    public String getDateFeedEqualHp() {
        return dateFeedEqualHp;
    }

    public void setDateFeedEqualHp(String dateFeedEqualHp) {
        this.dateFeedEqualHp = dateFeedEqualHp;
    }

    /**
     * This accessor pair keeps the field's spelling, lineDiscountMetode.
     */
    public String getLineDiscountMetode() {
        return lineDiscountMetode;
    }

    public void setLineDiscountMetode(String lineDiscountMetode) {
        this.lineDiscountMetode = lineDiscountMetode;
    }

    public String getRemarkMandatory() {
        return remarkMandatory;
    }

    public void setRemarkMandatory(String remarkMandatory) {
        this.remarkMandatory = remarkMandatory;
    }

    public String getAutoCheckOut() {
        return autoCheckOut;
    }

    public void setAutoCheckOut(String autoCheckOut) {
        this.autoCheckOut = autoCheckOut;
    }

    public String getSortProduct() {
        return sortProduct;
    }

    public void setSortProduct(String sortProduct) {
        this.sortProduct = sortProduct;
    }

    public String getOverDueMode() {
        return overDueMode;
    }

    public void setOverDueMode(String overDueMode) {
        this.overDueMode = overDueMode;
    }

    public String getDefaultMenuAfterLogin() {
        return defaultMenuAfterLogin;
    }

    public void setDefaultMenuAfterLogin(String defaultMenuAfterLogin) {
        this.defaultMenuAfterLogin = defaultMenuAfterLogin;
    }

    /**
     * The getter returns the stored String reference itself; since String is immutable, callers
     * cannot change the stored value through it.
     */
    public String getNexileAdminPassword() {
        return nexileAdminPassword;
    }

    public void setNexileAdminPassword(String nexileAdminPassword) {
        this.nexileAdminPassword = nexileAdminPassword;
    }

    /**
     * Names containing digits map unchanged to getUsingNextrac2 and setUsingNextrac2.
     */
    public String getUsingNextrac2() {
        return usingNextrac2;
    }

    public void setUsingNextrac2(String usingNextrac2) {
        this.usingNextrac2 = usingNextrac2;
    }

    public String getClientTypeID() {
        return clientTypeID;
    }

    public void setClientTypeID(String clientTypeID) {
        this.clientTypeID = clientTypeID;
    }

    /**
     * Like every other setting, this one has no default and reads as null until its setter runs.
     */
    public String getSendAllData() {
        return sendAllData;
    }

    public void setSendAllData(String sendAllData) {
        this.sendAllData = sendAllData;
    }
}
