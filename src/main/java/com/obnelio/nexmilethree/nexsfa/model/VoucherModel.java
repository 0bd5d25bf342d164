/*
 * Holds one voucher record as strings and can rebuild itself from a database row through the
 * BaseDomain contract. Fields cover the voucher number, name, price and Type, the principal and
 * product codes, CustomerID and CustomerNIK, the invoice, redeem date and Qty, four uom fields
 * with three coversion values, promo and manual PO data, the company, branch and device ids, and
 * the delivery-related dates. convertCursorToEntity is the one method that fills a whole instance
 * at once, reading every field from the cursor's current row by column name. Otherwise fields are
 * set one at a time through setters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDomain;

import java.util.List;

public class VoucherModel implements BaseDomain{
    /**
     * Most fields start with a capital, so their setters assign without this. The lower-case
     * parameter is a different identifier and does not shadow the field.
     */
    private String VoucherNumber;
    private String voucherName;
    private String PrincipalID;
    private String PrincipalProductCode;
    private String PrincipalProductBrandId;
    private String VoucherPrice;
    private String Type;
    private String CustomerID;
    private String CustomerNIK;
    private String FreegoodNotDelivered;
    private String SalesInvoiceNo;
    private String RedeemDate;
    private String Qty;
    /**
     * Unit names and coversion values are separate strings with no link enforced between them
     * here, and nothing in this class converts Qty between units.
     */
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    private String coversion1to4;
    private String coversion2to4;
    private String coversion3to4;
    private String manualPONumber;
    private String PromoCode;
    private String companyID;
    private String branchID;
    private String deviceID;
    private String DateSendNCOForFGNotDelivered;
    private String DeliveredDate;

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getVoucherNumber() {
        return VoucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        VoucherNumber = voucherNumber;
    }

    public String getPrincipalID() {
        return PrincipalID;
    }

    public void setPrincipalID(String principalID) {
        PrincipalID = principalID;
    }

    public String getPrincipalProductCode() {
        return PrincipalProductCode;
    }

    public void setPrincipalProductCode(String principalProductCode) {
        PrincipalProductCode = principalProductCode;
    }

    public String getPrincipalProductBrandId() {
        return PrincipalProductBrandId;
    }

    public void setPrincipalProductBrandId(String principalProductBrandId) {
        PrincipalProductBrandId = principalProductBrandId;
    }

    public String getVoucherPrice() {
        return VoucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        VoucherPrice = voucherPrice;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getCustomerNIK() {
        return CustomerNIK;
    }

    public void setCustomerNIK(String customerNIK) {
        CustomerNIK = customerNIK;
    }

    public String getFreegoodNotDelivered() {
        return FreegoodNotDelivered;
    }

    public void setFreegoodNotDelivered(String freegoodNotDelivered) {
        FreegoodNotDelivered = freegoodNotDelivered;
    }

    public String getSalesInvoiceNo() {
        return SalesInvoiceNo;
    }

    public void setSalesInvoiceNo(String salesInvoiceNo) {
        SalesInvoiceNo = salesInvoiceNo;
    }

    public String getRedeemDate() {
        return RedeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        RedeemDate = redeemDate;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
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

    public String getCoversion1to4() {
        return coversion1to4;
    }

    public void setCoversion1to4(String coversion1to4) {
        this.coversion1to4 = coversion1to4;
    }

    public String getCoversion2to4() {
        return coversion2to4;
    }

    public void setCoversion2to4(String coversion2to4) {
        this.coversion2to4 = coversion2to4;
    }

    public String getCoversion3to4() {
        return coversion3to4;
    }

    public void setCoversion3to4(String coversion3to4) {
        this.coversion3to4 = coversion3to4;
    }

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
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

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDateSendNCOForFGNotDelivered() {
        return DateSendNCOForFGNotDelivered;
    }

    public void setDateSendNCOForFGNotDelivered(String dateSendNCOForFGNotDelivered) {
        DateSendNCOForFGNotDelivered = dateSendNCOForFGNotDelivered;
    }

    public String getDeliveredDate() {
        return DeliveredDate;
    }

    public void setDeliveredDate(String deliveredDate) {
        DeliveredDate = deliveredDate;
    }

    /**
     * Builds and returns a new VoucherModel rather than filling this one, so any instance, even an
     * empty one made only for the call, can do the conversion. It reads the row the cursor already
     * points at and never moves the cursor. The caller must position it, for example with
     * moveToNext in a loop, before each call. The args parameter is not used.
     */
    @Override
    public VoucherModel convertCursorToEntity(Object c, Object... args) {
        // Passing anything other than a Cursor throws ClassCastException here. A null value passes
        // the cast, but the first getColumnIndex call then throws NullPointerException.
        Cursor cursor = (Cursor) c;

        VoucherModel voucher = new VoucherModel();

        // Each column is looked up by name on every call. getColumnIndex returns -1 when a name is
        // absent from the result, so the query feeding this cursor must select all twenty-seven
        // columns under these exact names. Read order does not matter because each read goes by
        // name.
        voucher.voucherName = cursor.getString(cursor.getColumnIndex("voucherName"));
        voucher.VoucherNumber = cursor.getString(cursor.getColumnIndex("VoucherNumber"));
        voucher.PrincipalID = cursor.getString(cursor.getColumnIndex("PrincipalID"));
        voucher.PrincipalProductCode = cursor.getString(cursor.getColumnIndex("PrincipalProductCode"));
        voucher.PrincipalProductBrandId = cursor.getString(cursor.getColumnIndex("PrincipalProductBrandId"));
        voucher.VoucherPrice = cursor.getString(cursor.getColumnIndex("VoucherPrice"));
        voucher.Type = cursor.getString(cursor.getColumnIndex("Type"));
        voucher.CustomerID = cursor.getString(cursor.getColumnIndex("CustomerID"));
        voucher.CustomerNIK = cursor.getString(cursor.getColumnIndex("CustomerNIK"));
        voucher.FreegoodNotDelivered = cursor.getString(cursor.getColumnIndex("FreegoodNotDelivered"));
        voucher.SalesInvoiceNo = cursor.getString(cursor.getColumnIndex("SalesInvoiceNo"));
        voucher.RedeemDate = cursor.getString(cursor.getColumnIndex("RedeemDate"));
        voucher.Qty = cursor.getString(cursor.getColumnIndex("Qty"));
        voucher.uom1 = cursor.getString(cursor.getColumnIndex("uom1"));
        voucher.uom2 = cursor.getString(cursor.getColumnIndex("uom2"));
        voucher.uom3 = cursor.getString(cursor.getColumnIndex("uom3"));
        voucher.uom4 = cursor.getString(cursor.getColumnIndex("uom4"));
        // Column names keep the coversion spelling, so renaming these fields or their columns must
        // change both sides together.
        voucher.coversion1to4 = cursor.getString(cursor.getColumnIndex("coversion1to4"));
        voucher.coversion2to4 = cursor.getString(cursor.getColumnIndex("coversion2to4"));
        voucher.coversion3to4 = cursor.getString(cursor.getColumnIndex("coversion3to4"));
        voucher.manualPONumber = cursor.getString(cursor.getColumnIndex("manualPONumber"));
        voucher.PromoCode = cursor.getString(cursor.getColumnIndex("PromoCode"));
        voucher.companyID = cursor.getString(cursor.getColumnIndex("companyID"));
        voucher.branchID = cursor.getString(cursor.getColumnIndex("branchID"));
        voucher.deviceID = cursor.getString(cursor.getColumnIndex("deviceID"));
        // The two date columns are read as plain text like every other column; no parsing happens
        // here.
        voucher.DateSendNCOForFGNotDelivered = cursor.getString(cursor.getColumnIndex("DateSendNCOForFGNotDelivered"));
        voucher.DeliveredDate = cursor.getString(cursor.getColumnIndex("DeliveredDate"));

        // The result is never null, so callers check individual fields rather than the returned
        // object.
        return voucher;
    }

    @Override
    public Object convertCacingToEntity(String json) {
        return null;
    }

    @Override
    public List<?> convertCacingToList(String json) {
        return null;
    }
}
