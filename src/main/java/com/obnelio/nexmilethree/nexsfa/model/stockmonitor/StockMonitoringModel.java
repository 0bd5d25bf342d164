/*
 * Carries one product row for stock monitoring: its identity, packaging, four unit names, a price
 * for the first unit, a unit level, stock, three conversion values, a piece quantity, division and
 * customer sub-type, plus a flag for whether the row has been filled in. Every value except that
 * flag is stored as a String, so callers parse and validate numbers themselves; the class only
 * stores and returns what it is given.
 */
package com.obnelio.nexmilethree.nexsfa.model.stockmonitor;

public class StockMonitoringModel {

  private String productID;
  private String productName;
  private String productPackaging;
  private String productUom1;
  private String productUom2;
  private String productUom3;
  private String productUom4;
  private String productSellingPriceUom1;
  private String productUomLevel;
  private String productstock;
  private String productconversion1to4;
  private String productconversion2to4;
  private String productconversion3to4;
  private String qtyPcs;
  private String divisionID;
  private String customerSubType;
  /**
   * Defaults to false under the no-argument and two-argument constructors; only the full
   * constructor and setInputed change it.
   */
  private boolean isInputed;

  /**
   * Leaves every String null and isInputed false, so callers fill the row through setters.
   */
  public StockMonitoringModel(){

  }

  /**
   * Parameters follow the field declaration order; since sixteen of them are adjacent Strings,
   * passing two in the wrong order still compiles and only shows up as wrong values at run time,
   * for example stock landing in qtyPcs.
   */
  public StockMonitoringModel(String productID, String productName, String productPackaging, String productUom1, String productUom2, String productUom3,
                              String productUom4, String productSellingPriceUom1, String productUomLevel, String productstock, String productconversion1to4,
                              String productconversion2to4, String productconversion3to4, String qtyPcs, String divisionID, String customerSubType, boolean isInputed) {
    this.productID = productID;
    this.productName = productName;
    this.productPackaging = productPackaging;
    this.productUom1 = productUom1;
    this.productUom2 = productUom2;
    this.productUom3 = productUom3;
    this.productUom4 = productUom4;
    this.productSellingPriceUom1 = productSellingPriceUom1;
    this.productUomLevel = productUomLevel;
    this.productstock = productstock;
    this.productconversion1to4 = productconversion1to4;
    this.productconversion2to4 = productconversion2to4;
    this.productconversion3to4 = productconversion3to4;
    this.qtyPcs = qtyPcs;
    this.divisionID = divisionID;
    this.customerSubType = customerSubType;
    this.isInputed = isInputed;
  }

  /**
   * Sets only ID and name; all other Strings stay null and isInputed stays false, so getters such
   * as getProductstock or getQtyPcs return null for rows built this way.
   */
  public StockMonitoringModel(String productID, String productName){
    this.productID = productID;
    this.productName = productName;
  }

  public String getProductID() {
    return productID;
  }

  public void setProductID(String productID) {
    this.productID = productID;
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

  public String getProductUom1() {
    return productUom1;
  }

  public void setProductUom1(String productUom1) {
    this.productUom1 = productUom1;
  }

  public String getProductUom2() {
    return productUom2;
  }

  public void setProductUom2(String productUom2) {
    this.productUom2 = productUom2;
  }

  public String getProductUom3() {
    return productUom3;
  }

  public void setProductUom3(String productUom3) {
    this.productUom3 = productUom3;
  }

  public String getProductUom4() {
    return productUom4;
  }

  public void setProductUom4(String productUom4) {
    this.productUom4 = productUom4;
  }

  public String getProductSellingPriceUom1() {
    return productSellingPriceUom1;
  }

  public void setProductSellingPriceUom1(String productSellingPriceUom1) {
    this.productSellingPriceUom1 = productSellingPriceUom1;
  }

  public String getProductUomLevel() {
    return productUomLevel;
  }

  public void setProductUomLevel(String productUomLevel) {
    this.productUomLevel = productUomLevel;
  }

  public String getProductstock() {
    return productstock;
  }

  public void setProductstock(String productstock) {
    this.productstock = productstock;
  }

  /**
   * The three conversion values are kept as unparsed text; nothing here checks that they are
   * numeric or non-empty.
   */
  public String getProductconversion1to4() {
    return productconversion1to4;
  }

  public void setProductconversion1to4(String productconversion1to4) {
    this.productconversion1to4 = productconversion1to4;
  }

  public String getProductconversion2to4() {
    return productconversion2to4;
  }

  public void setProductconversion2to4(String productconversion2to4) {
    this.productconversion2to4 = productconversion2to4;
  }

  public String getProductconversion3to4() {
    return productconversion3to4;
  }

  public void setProductconversion3to4(String productconversion3to4) {
    this.productconversion3to4 = productconversion3to4;
  }

  /**
   * Returned as stored, so an unset or blank value reaches the caller unchanged.
   */
  public String getQtyPcs() {
    return qtyPcs;
  }

  public void setQtyPcs(String qtyPcs) {
    this.qtyPcs = qtyPcs;
  }

  public String getDivisionID() {
    return divisionID;
  }

  public void setDivisionID(String divisionID) {
    this.divisionID = divisionID;
  }

  public String getCustomerSubType() {
    return customerSubType;
  }

  public void setCustomerSubType(String customerSubType) {
    this.customerSubType = customerSubType;
  }

  public boolean isInputed() {
    return isInputed;
  }

  /**
   * This is the only way to flip the flag after construction; no other member of this class reads
   * or changes it.
   */
  public void setInputed(boolean isInputed) {
    this.isInputed = isInputed;
  }
}
