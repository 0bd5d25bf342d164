/*
 * Holds one promotion detail row as a mutable data holder: who and where the entry belongs to
 * (salesman, device, division, document), a three-level product group and product description,
 * minimum and maximum limits in cases, pieces and gross value, an order quantity, stock, three
 * conversion values and three boolean flags. Every accessor reads or writes its field directly,
 * with no parsing, validation or cross-field checks, so the fields can be set in any order.
 * Numbers are kept as Strings exactly as supplied, and a null stays null.
 */
package com.obnelio.nexmilethree.nexsfa.model.promotion;

public class PromotionDetailModel {
	/**
	 * Fields without an access modifier are package-private, so other classes in this package can
	 * read and write them without going through the setters.
	 */
	String salesmanID;
	String deviceID;
	String divisionID;
	String documentNumber;
	String pgLevel1Name;
	String pgLevel2Name;
	String pgLevel3Name;
	String brandID;
	String productCode;
	String productName;
	String productPackagingName;
	String productVarianName;
	/**
	 * The private fields, from here on, are reachable from other classes only through the
	 * accessors below.
	 */
	private String productUomLevel;
	/**
	 * The min and max limits are never compared with each other, so a max below its min, or a
	 * non-numeric value, is stored unchanged and any caller that parses them must handle that.
	 */
	String minCases;
	String minPcs;
	String minGrossValue;
	String maxCases;
	String maxPcs;
	String maxGrossValue;
	/**
	 * Nothing here ties the ordered quantity to stock or to the min and max limits; any such check
	 * belongs to the caller.
	 */
	private String qtyOrderPcs;
	private String stock;
	private String productconversion1to4;
	private String productconversion2to4;
	private String productconversion3to4;
	/**
	 * All three flags start as false for a new instance until a setter changes them.
	 */
	private boolean isInputed;
	private boolean inputedSubChannel;
	private boolean inputedTransactionCode;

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

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getPgLevel1Name() {
		return pgLevel1Name;
	}

	public void setPgLevel1Name(String pgLevel1Name) {
		this.pgLevel1Name = pgLevel1Name;
	}

	public String getPgLevel2Name() {
		return pgLevel2Name;
	}

	public void setPgLevel2Name(String pgLevel2Name) {
		this.pgLevel2Name = pgLevel2Name;
	}

	public String getPgLevel3Name() {
		return pgLevel3Name;
	}

	public void setPgLevel3Name(String pgLevel3Name) {
		this.pgLevel3Name = pgLevel3Name;
	}

	public String getBrandID() {
		return brandID;
	}

	public void setBrandID(String brandID) {
		this.brandID = brandID;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductPackagingName() {
		return productPackagingName;
	}

	public void setProductPackagingName(String productPackagingName) {
		this.productPackagingName = productPackagingName;
	}

	public String getProductVarianName() {
		return productVarianName;
	}

	public void setProductVarianName(String productVarianName) {
		this.productVarianName = productVarianName;
	}

	public String getMinCases() {
		return minCases;
	}

	public void setMinCases(String minCases) {
		this.minCases = minCases;
	}

	public String getMinPcs() {
		return minPcs;
	}

	public void setMinPcs(String minPcs) {
		this.minPcs = minPcs;
	}

	public String getMinGrossValue() {
		return minGrossValue;
	}

	public void setMinGrossValue(String minGrossValue) {
		this.minGrossValue = minGrossValue;
	}

	/**
	 * Returns the String as stored, so a caller doing arithmetic must parse it and handle null or
	 * blank input itself.
	 */
	public String getQtyOrderPcs() {
		return qtyOrderPcs;
	}

	public void setQtyOrderPcs(String qtyOrderPcs) {
		this.qtyOrderPcs = qtyOrderPcs;
	}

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
	 * The getter and setter follow the JavaBeans boolean pattern, so bean tools see this property
	 * as "inputed" rather than "isInputed".
	 */
	public boolean isInputed() {
		return isInputed;
	}

	public void setInputed(boolean inputed) {
		isInputed = inputed;
	}

	public String getProductUomLevel() {
		return productUomLevel;
	}

	public void setProductUomLevel(String productUomLevel) {
		this.productUomLevel = productUomLevel;
	}

	public String getStock() {
		return stock;
	}

	/**
	 * Accepts any String, including null, with no check against the quantity ordered.
	 */
	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getMaxCases() {
		return maxCases;
	}

	public void setMaxCases(String maxCases) {
		this.maxCases = maxCases;
	}

	public String getMaxPcs() {
		return maxPcs;
	}

	public void setMaxPcs(String maxPcs) {
		this.maxPcs = maxPcs;
	}

	public String getMaxGrossValue() {
		return maxGrossValue;
	}

	public void setMaxGrossValue(String maxGrossValue) {
		this.maxGrossValue = maxGrossValue;
	}

	public boolean isInputedSubChannel() {
		return inputedSubChannel;
	}

	public void setInputedSubChannel(boolean inputedSubChannel) {
		this.inputedSubChannel = inputedSubChannel;
	}

	public boolean isInputedTransactionCode() {
		return inputedTransactionCode;
	}

	/**
	 * Plain assignment with no side effects, like every other setter in this class.
	 */
	public void setInputedTransactionCode(boolean inputedTransactionCode) {
		this.inputedTransactionCode = inputedTransactionCode;
	}
}
