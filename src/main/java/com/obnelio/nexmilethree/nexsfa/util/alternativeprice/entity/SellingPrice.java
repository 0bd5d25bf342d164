/*
 * Carries one price record as 33 String fields, with a getter and setter per field and no parsing,
 * validation or derived values. Header values such as priceID, priceName, the validity bounds and
 * pricePriority sit alongside ten ID/name list pairs, a single customerID and shipmentMethod. Each
 * list is held as one String, so any splitting into separate entries happens outside this class.
 * The fields are package-private, so code in the same package can bypass the setters.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity;

public class SellingPrice {
    /**
     * All fields start as null. priceIncludeVAT, the validity bounds and pricePriority are text as
     * well, so any numeric, date or boolean meaning needs conversion by the caller. For example,
     * String.compareTo ranks a priority of "10" before "9".
     */
    String companyID, branchID, divisionID, salesmanID, deviceID, priceID, priceName, priceIncludeVAT, priceValidFrom,priceValidThru, pricePriority
            , branchIDList, branchNameList, zoneIDList, zoneNameList, areaIDList, areaNameList, marketSegmentIDList, marketSegmentNameList
            , customerTypeIDList, customerTypeNameList, customerGroupIDList, customerGroupNameList, customerCategoryIDList, customerCategoryNameList
            , salesmanIDList, salesmanNameList, customerIDList, customerNameList,customerID, customerSubTypeIDList, customerSubTypeNameList, shipmentMethod ;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public SellingPrice(){

    }

    /**
     * Takes all 33 values by position, in the same order as the field declarations. Every
     * parameter is a String, so swapping two arguments still compiles and stores the values in the
     * wrong fields. customerID comes right after customerNameList rather than with the leading
     * single-value fields, and shipmentMethod is last.
     */
    public SellingPrice(String companyID, String branchID, String divisionID, String salesmanID, String deviceID, String priceID, String priceName,
                        String priceIncludeVAT, String priceValidFrom, String priceValidThru, String pricePriority, String branchIDList, String branchNameList,
                        String zoneIDList, String zoneNameList, String areaIDList, String areaNameList, String marketSegmentIDList, String marketSegmentNameList,
                        String customerTypeIDList, String customerTypeNameList, String customerGroupIDList, String customerGroupNameList, String customerCategoryIDList,
                        String customerCategoryNameList, String salesmanIDList, String salesmanNameList, String customerIDList, String customerNameList, String customerID, String customerSubTypeIDList,
                        String customerSubTypeNameList, String shipmentMethod ) {
        // Each value is stored exactly as passed, null included; no defaults are substituted.
        this.companyID = companyID;
        this.branchID = branchID;
        this.divisionID = divisionID;
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.priceID = priceID;
        this.priceName = priceName;
        this.priceIncludeVAT = priceIncludeVAT;
        this.priceValidFrom = priceValidFrom;
        this.priceValidThru = priceValidThru;
        this.pricePriority = pricePriority;
        // Each ID list is followed by its matching name list. The two are independent strings, so
        // nothing here checks that they hold the same number of entries or the same order.
        this.branchIDList = branchIDList;
        this.branchNameList = branchNameList;
        this.zoneIDList = zoneIDList;
        this.zoneNameList = zoneNameList;
        this.areaIDList = areaIDList;
        this.areaNameList = areaNameList;
        this.marketSegmentIDList = marketSegmentIDList;
        this.marketSegmentNameList = marketSegmentNameList;
        this.customerTypeIDList = customerTypeIDList;
        this.customerTypeNameList = customerTypeNameList;
        this.customerGroupIDList = customerGroupIDList;
        this.customerGroupNameList = customerGroupNameList;
        this.customerCategoryIDList = customerCategoryIDList;
        this.customerCategoryNameList = customerCategoryNameList;
        this.salesmanIDList = salesmanIDList;
        this.salesmanNameList = salesmanNameList;
        this.customerIDList = customerIDList;
        this.customerNameList = customerNameList;
        // This is the only single-valued customer field, and it is separate from customerIDList;
        // changing one never updates the other.
        this.customerID = customerID;
        this.customerSubTypeIDList = customerSubTypeIDList;
        this.customerSubTypeNameList = customerSubTypeNameList;
        this.shipmentMethod = shipmentMethod;

    }

    /**
     * The accessors below return and store values unchanged, with no trimming or null checks.
     * Because String is immutable, callers cannot alter a stored value through a returned
     * reference.
     */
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

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getPriceID() {
        return priceID;
    }

    public void setPriceID(String priceID) {
        this.priceID = priceID;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    /**
     * Returns the VAT flag exactly as stored; this class gives the text no boolean meaning, so
     * "true", "1" or "Y" are all just different strings.
     */
    public String getPriceIncludeVAT() {
        return priceIncludeVAT;
    }

    public void setPriceIncludeVAT(String priceIncludeVAT) {
        this.priceIncludeVAT = priceIncludeVAT;
    }

    /**
     * The validity bounds are raw text. No date format is enforced here, and nothing checks that
     * priceValidFrom comes before priceValidThru.
     */
    public String getPriceValidFrom() {
        return priceValidFrom;
    }

    public void setPriceValidFrom(String priceValidFrom) {
        this.priceValidFrom = priceValidFrom;
    }

    public String getPriceValidThru() {
        return priceValidThru;
    }

    public void setPriceValidThru(String priceValidThru) {
        this.priceValidThru = priceValidThru;
    }

    /**
     * The priority is returned as text. Convert it to a number before ordering records, or "10"
     * will sort ahead of "9".
     */
    public String getPricePriority() {
        return pricePriority;
    }

    public void setPricePriority(String pricePriority) {
        this.pricePriority = pricePriority;
    }

    /**
     * Paired with getBranchNameList. Setting one list without the other can leave the pair out of
     * step, and no accessor here detects that.
     */
    public String getBranchIDList() {
        return branchIDList;
    }

    public void setBranchIDList(String branchIDList) {
        this.branchIDList = branchIDList;
    }

    public String getBranchNameList() {
        return branchNameList;
    }

    public void setBranchNameList(String branchNameList) {
        this.branchNameList = branchNameList;
    }

    /**
     * The zone, area and market-segment pairs follow the same pattern: two independent strings
     * that the caller must keep aligned.
     */
    public String getZoneIDList() {
        return zoneIDList;
    }

    public void setZoneIDList(String zoneIDList) {
        this.zoneIDList = zoneIDList;
    }

    public String getZoneNameList() {
        return zoneNameList;
    }

    public void setZoneNameList(String zoneNameList) {
        this.zoneNameList = zoneNameList;
    }

    public String getAreaIDList() {
        return areaIDList;
    }

    public void setAreaIDList(String areaIDList) {
        this.areaIDList = areaIDList;
    }

    public String getAreaNameList() {
        return areaNameList;
    }

    public void setAreaNameList(String areaNameList) {
        this.areaNameList = areaNameList;
    }

    public String getMarketSegmentIDList() {
        return marketSegmentIDList;
    }

    public void setMarketSegmentIDList(String marketSegmentIDList) {
        this.marketSegmentIDList = marketSegmentIDList;
    }

    public String getMarketSegmentNameList() {
        return marketSegmentNameList;
    }

    public void setMarketSegmentNameList(String marketSegmentNameList) {
        this.marketSegmentNameList = marketSegmentNameList;
    }

    /**
     * The customer type, group and category pairs work the same way; each name list is read and
     * written without reference to its ID list.
     */
    public String getCustomerTypeIDList() {
        return customerTypeIDList;
    }

    public void setCustomerTypeIDList(String customerTypeIDList) {
        this.customerTypeIDList = customerTypeIDList;
    }

    public String getCustomerTypeNameList() {
        return customerTypeNameList;
    }

    public void setCustomerTypeNameList(String customerTypeNameList) {
        this.customerTypeNameList = customerTypeNameList;
    }

    public String getCustomerGroupIDList() {
        return customerGroupIDList;
    }

    public void setCustomerGroupIDList(String customerGroupIDList) {
        this.customerGroupIDList = customerGroupIDList;
    }

    public String getCustomerGroupNameList() {
        return customerGroupNameList;
    }

    public void setCustomerGroupNameList(String customerGroupNameList) {
        this.customerGroupNameList = customerGroupNameList;
    }

    public String getCustomerCategoryIDList() {
        return customerCategoryIDList;
    }

    public void setCustomerCategoryIDList(String customerCategoryIDList) {
        this.customerCategoryIDList = customerCategoryIDList;
    }

    public String getCustomerCategoryNameList() {
        return customerCategoryNameList;
    }

    public void setCustomerCategoryNameList(String customerCategoryNameList) {
        this.customerCategoryNameList = customerCategoryNameList;
    }

    /**
     * The salesman lists are separate from the single salesmanID field, and no accessor copies a
     * value from one to the other.
     */
    public String getSalesmanIDList() {
        return salesmanIDList;
    }

    public void setSalesmanIDList(String salesmanIDList) {
        this.salesmanIDList = salesmanIDList;
    }

    public String getSalesmanNameList() {
        return salesmanNameList;
    }

    public void setSalesmanNameList(String salesmanNameList) {
        this.salesmanNameList = salesmanNameList;
    }

    /**
     * customerIDList and customerNameList form a pair like the others. The single customerID
     * further down is stored on its own.
     */
    public String getCustomerIDList() {
        return customerIDList;
    }

    public void setCustomerIDList(String customerIDList) {
        this.customerIDList = customerIDList;
    }

    public String getCustomerNameList() {
        return customerNameList;
    }

    public void setCustomerNameList(String customerNameList) {
        this.customerNameList = customerNameList;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * customerSubTypeIDList is passed in the constructor after customerID, not next to the other
     * customer lists, so check the order when building the object.
     */
    public String getCustomerSubTypeIDList() {
        return customerSubTypeIDList;
    }

    public void setCustomerSubTypeIDList(String customerSubTypeIDList) {
        this.customerSubTypeIDList = customerSubTypeIDList;
    }

    public String getCustomerSubTypeNameList() {
        return customerSubTypeNameList;
    }

    public void setCustomerSubTypeNameList(String customerSubTypeNameList) {
        this.customerSubTypeNameList = customerSubTypeNameList;
    }

    /**
     * shipmentMethod is the last constructor argument; any string, including null, is accepted.
     */
    public String getShipmentMethod() {
        return shipmentMethod;
    }

    public void setShipmentMethod(String shipmentMethod) {
        this.shipmentMethod = shipmentMethod;
    }
}
