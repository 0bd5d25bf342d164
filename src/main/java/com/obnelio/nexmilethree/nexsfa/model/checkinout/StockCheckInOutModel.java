/*
 * Carries one stock entry as plain data: division, salesman, customer and product identifiers, a
 * date, a quantity, display names, and packaging and unit fields. All of these are kept as Strings
 * with no parsing, conversion or validation. It is filled by one of two constructors that set
 * different subsets, or field by field through the setters, and whatever a constructor does not
 * take stays null.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

public class StockCheckInOutModel {
    String deviceID;
    String divisionID;
    String salesmanID;
    String customerID;
    String productCode;
    String dateStock;
    String qtyPcs;
    String divisionName;
    String customerName;
    String salesmanName;
    String productName;
    String productPackaging;
    String conversion1to4;
    String conversion2to4;
    String conversion3to4;
    String uom1;
    String uom2;
    String uom3;
    String uom4;
    String uomLevel;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public StockCheckInOutModel() {

    }


    /**
     * Parameters pair each ID with its name (division, customer, salesman, product), which differs
     * from the field order, so callers must follow this signature. deviceID is not taken and stays
     * null. The conversion and uom values are stored as given; nothing here computes quantities
     * between units, so qtyPcs is not adjusted by uomLevel or any conversion.
     */
    public StockCheckInOutModel(String divisionID, String divisionName, String customerID, String customerName,
                                String salesmanID, String salesmanName, String productCode, String productName,
                                String dateStock, String qtyPcs, String productPackaging, String conversion1to4, String conversion2to4,
                                String conversion3to4, String uom1, String uom2, String uom3, String uom4, String uomLevel) {
        this.divisionID = divisionID;
        this.salesmanID = salesmanID;
        this.customerID = customerID;
        this.productCode = productCode;
        this.dateStock = dateStock;
        this.qtyPcs = qtyPcs;
        this.divisionName = divisionName;
        this.customerName = customerName;
        this.salesmanName = salesmanName;
        this.productName = productName;
        this.productPackaging = productPackaging;
        this.conversion1to4 = conversion1to4;
        this.conversion2to4 = conversion2to4;
        this.conversion3to4 = conversion3to4;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uomLevel = uomLevel;
    }

    /**
     * Sets only deviceID, the four identifiers, dateStock and qtyPcs; names, packaging,
     * conversions, units and uomLevel stay null, so code reading them from an object built here
     * must handle null.
     */
    public StockCheckInOutModel(String deviceID, String divisionID, String salesmanID, String customerID, String productCode, String dateStock, String qtyPcs) {
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.salesmanID = salesmanID;
        this.customerID = customerID;
        this.productCode = productCode;
        this.dateStock = dateStock;
        this.qtyPcs = qtyPcs;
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

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getDateStock() {
        return dateStock;
    }

    public void setDateStock(String dateStock) {
        this.dateStock = dateStock;
    }

    /**
     * Returns the quantity as the raw String, so a caller summing stock must parse it and handle
     * null or non-numeric text itself.
     */
    public String getQtyPcs() {
        return qtyPcs;
    }

    public void setQtyPcs(String qtyPcs) {
        this.qtyPcs = qtyPcs;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPackaging() {
        return productPackaging;
    }

    public void setProductPackaging(String productPackaging) {
        this.productPackaging = productPackaging;
    }

    /**
     * The three conversion fields and four uom fields are independent Strings; no check here ties
     * them to each other or to uomLevel.
     */
    public String getConversion1to4() {
        return conversion1to4;
    }

    public void setConversion1to4(String conversion1to4) {
        this.conversion1to4 = conversion1to4;
    }

    public String getConversion2to4() {
        return conversion2to4;
    }

    public void setConversion2to4(String conversion2to4) {
        this.conversion2to4 = conversion2to4;
    }

    public String getConversion3to4() {
        return conversion3to4;
    }

    public void setConversion3to4(String conversion3to4) {
        this.conversion3to4 = conversion3to4;
    }

    public String getUom1() {
        return uom1;
    }

    public void setUom1(String uom1) {
        this.uom1 = uom1;
    }

    public String getUom2() {
        return uom2;
    }

    public void setUom2(String uom2) {
        this.uom2 = uom2;
    }

    public String getUom3() {
        return uom3;
    }

    public void setUom3(String uom3) {
        this.uom3 = uom3;
    }

    public String getUom4() {
        return uom4;
    }

    public void setUom4(String uom4) {
        this.uom4 = uom4;
    }

    public String getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(String uomLevel) {
        this.uomLevel = uomLevel;
    }
}
