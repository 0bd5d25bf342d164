/*
 * Holds one item row of a price as fifteen String values, all set by the only constructor and then
 * readable and replaceable through plain accessors. The first six fields share names and order
 * with the first six fields of SellingPrice. The row adds productCode, currencyID, the quantity
 * pair qtyGreaterEqualThan/qtyLessEqualThan, four uom prices and promoClaimPrice. Nothing is
 * parsed or checked in this class.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity;

public class SellingPriceItem {
    /**
     * All fields are text. Quantities and prices keep whatever formatting the caller passed, so
     * "5" and "5.0" are different values, and comparing quantities as text ranks "10" below "9".
     */
    String companyID, branchID, divisionID, salesmanID, deviceID, priceID, productCode, currencyID,
            qtyGreaterEqualThan, qtyLessEqualThan, sellingPriceUom1, sellingPriceUom2, sellingPriceUom3,
            sellingPriceUom4, promoClaimPrice;

    /**
     * There is no no-arg constructor, so every instance needs all fifteen values in declaration
     * order. All parameters are Strings, so swapped arguments still compile. Nothing verifies that
     * qtyGreaterEqualThan is at most qtyLessEqualThan, and null is stored as given.
     */
    public SellingPriceItem(String companyID, String branchID, String divisionID, String salesmanID, String deviceID, String priceID, String productCode, String currencyID, String qtyGreaterEqualThan, String qtyLessEqualThan, String sellingPriceUom1, String sellingPriceUom2, String sellingPriceUom3, String sellingPriceUom4, String promoClaimPrice) {
        this.companyID = companyID;
        this.branchID = branchID;
        this.divisionID = divisionID;
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.priceID = priceID;
        this.productCode = productCode;
        this.currencyID = currencyID;
        this.qtyGreaterEqualThan = qtyGreaterEqualThan;
        this.qtyLessEqualThan = qtyLessEqualThan;
        this.sellingPriceUom1 = sellingPriceUom1;
        this.sellingPriceUom2 = sellingPriceUom2;
        this.sellingPriceUom3 = sellingPriceUom3;
        this.sellingPriceUom4 = sellingPriceUom4;
        this.promoClaimPrice = promoClaimPrice;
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

    /**
     * priceID is held as a plain string; no lookup or check against any SellingPrice happens here.
     */
    public String getPriceID() {
        return priceID;
    }

    public void setPriceID(String priceID) {
        this.priceID = priceID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    /**
     * Returns qtyGreaterEqualThan as stored text; no quantity is ever compared against it in this
     * class.
     */
    public String getQtyGreaterEqualThan() {
        return qtyGreaterEqualThan;
    }

    public void setQtyGreaterEqualThan(String qtyGreaterEqualThan) {
        this.qtyGreaterEqualThan = qtyGreaterEqualThan;
    }

    /**
     * qtyLessEqualThan is independent of qtyGreaterEqualThan; setting one never adjusts the other
     * to keep the pair ordered.
     */
    public String getQtyLessEqualThan() {
        return qtyLessEqualThan;
    }

    public void setQtyLessEqualThan(String qtyLessEqualThan) {
        this.qtyLessEqualThan = qtyLessEqualThan;
    }

    /**
     * The four uom prices are separate fields with no fallback between them. A missing price is
     * whatever the caller stored, possibly null, and no default of "0" applies.
     */
    public String getSellingPriceUom1() {
        return sellingPriceUom1;
    }

    public void setSellingPriceUom1(String sellingPriceUom1) {
        this.sellingPriceUom1 = sellingPriceUom1;
    }

    public String getSellingPriceUom2() {
        return sellingPriceUom2;
    }

    public void setSellingPriceUom2(String sellingPriceUom2) {
        this.sellingPriceUom2 = sellingPriceUom2;
    }

    public String getSellingPriceUom3() {
        return sellingPriceUom3;
    }

    public void setSellingPriceUom3(String sellingPriceUom3) {
        this.sellingPriceUom3 = sellingPriceUom3;
    }

    public String getSellingPriceUom4() {
        return sellingPriceUom4;
    }

    public void setSellingPriceUom4(String sellingPriceUom4) {
        this.sellingPriceUom4 = sellingPriceUom4;
    }

    /**
     * promoClaimPrice is independent of the four uom prices; setting it does not change them, and
     * they do not change it.
     */
    public String getPromoClaimPrice() {
        return promoClaimPrice;
    }

    public void setPromoClaimPrice(String promoClaimPrice) {
        this.promoClaimPrice = promoClaimPrice;
    }
}
