/*
 * Data holder for one product category row used by the sales-order filter, pairing a category id
 * and name with salesman, device and division keys and an integer stock figure. It mirrors the
 * brand holder field for field, with the category pair in place of the brand pair. Nothing is
 * computed: constructor and setters store values that the getters return unchanged, and unset
 * strings stay null while stock stays 0.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity;

public class ProductCategoryFilter {
    private String id1;
    private String salesmanID;
    private String deviceID;
    private String divisionID;
    private String productCategoryID;
    private String productCategoryName;
    /**
     * Primitive int, so it reads 0 for objects made with the empty constructor.
     */
    private int    stock;

    public ProductCategoryFilter(){

    }

    /**
     * Arguments follow field order, with category id and name fifth and sixth; nothing is checked,
     * so nulls pass straight into the fields.
     */
    public ProductCategoryFilter(String id1, String salesmanID, String deviceID, String divisionID, String productCategoryID, String productCategoryName, int stock) {
        this.id1                  = id1;
        this.salesmanID           = salesmanID;
        this.deviceID             = deviceID;
        this.divisionID           = divisionID;
        this.productCategoryID    = productCategoryID;
        this.productCategoryName  = productCategoryName;
        this.stock                = stock;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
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

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getProductCategoryID() {
        return productCategoryID;
    }

    public void setProductCategoryID(String productCategoryID) {
        this.productCategoryID = productCategoryID;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
