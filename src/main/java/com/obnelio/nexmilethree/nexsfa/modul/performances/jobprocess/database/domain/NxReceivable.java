/*
 * Builds one receivable record from a database row. convertCursorToEntity reads every column of
 * the cursor's current row by name into a fresh instance, and the getters then return those values
 * unchanged. Every value, amounts included, is kept as the string the cursor gives, so no parsing
 * or rounding happens here. The caller owns the cursor and its position, since this class never
 * moves or closes it. Fields are set only in convertCursorToEntity, so an instance made any other
 * way returns null from every getter.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.List;

/**
 * One receivable (open invoice) with what the salesman collected on it, from the receivable
 * table, as it is sent to the distributor server.
 */
public class NxReceivable implements BaseDomain {
    /**
     * salesmanID through divisionName identify who sent the record and where it belongs, copied
     * from the row as they are.
     */
    private String salesmanID;
    private String deviceID;
    private String documentType;
    private String divisionID;
    private String divisionName;
    private String paymentDate;
    private String remark;
    /**
     * documentNumber together with customerID and customerName names the invoice these payments
     * are made against.
     */
    private String documentNumber;
    private String customerID;
    private String customerName;
    /**
     * amount and amountDue stay text as read, and a NULL column gives null here rather than zero.
     */
    private String amount;
    private String amountDue;
    /**
     * cashPay, giroPay, transfer, adjustment and returPay are the separate payment parts, each
     * kept as the row's text without summing.
     */
    private String cashPay;
    private String giroPay;
    /**
     * The giro fields travel as a group with giroPay, and a row that has no giro simply holds
     * whatever the table stores for them.
     */
    private String giroNo;
    private String giroBank;
    private String giroDueDate;
    private String giroValue;
    private String transfer;
    private String transferBank;
    private String adjustment;
    private String adjustmentRemark;
    private String returPay;
    /**
     * collectionListDocNumber and collectCounter are read like the others and are not checked
     * against each other.
     */
    private String collectionListDocNumber;
    private String collectCounter;
    private String status;
    private String transferNumber;
    private String transferDate;

    @Override
    public List<?> convertCacingToList(String cacing) {
        return null;
    }

    @Override
    public Object convertCacingToEntity(String cacing) {
        return null;
    }

    /**
     * Reads the current row of a receivable query; the company and branch ids in param are not
     * part of the record.
     */
    @Override
    public NxReceivable convertCursorToEntity(Object o, Object... param) {
        // The cast expects an android Cursor already placed on a row, and any other object throws
        // ClassCastException.
        Cursor cursor = (Cursor) o;
        // A new instance is filled instead of this one, so a single receiver can act as a factory
        // for every row of a query.
        NxReceivable result = new NxReceivable();
        // Each column is looked up by name. getColumnIndex gives -1 for a column the query did not
        // select, and reading index -1 fails, so every name below must be in the SELECT.
        result.salesmanID = cursor.getString(cursor.getColumnIndex("salesmanID"));
        result.deviceID = cursor.getString(cursor.getColumnIndex("deviceID"));
        result.documentType = cursor.getString(cursor.getColumnIndex("documentType"));
        result.divisionID = cursor.getString(cursor.getColumnIndex("divisionID"));
        result.divisionName = cursor.getString(cursor.getColumnIndex("divisionName"));
        result.paymentDate = cursor.getString(cursor.getColumnIndex("paymentDate"));
        result.remark = cursor.getString(cursor.getColumnIndex("remark"));
        result.documentNumber = cursor.getString(cursor.getColumnIndex("documentNumber"));
        result.customerID = cursor.getString(cursor.getColumnIndex("customerID"));
        result.customerName = cursor.getString(cursor.getColumnIndex("customerName"));
        result.amount = cursor.getString(cursor.getColumnIndex("amount"));
        result.amountDue = cursor.getString(cursor.getColumnIndex("amountDue"));
        result.cashPay = cursor.getString(cursor.getColumnIndex("cashPay"));
        result.giroPay = cursor.getString(cursor.getColumnIndex("giroPay"));
        result.giroNo = cursor.getString(cursor.getColumnIndex("giroNo"));
        result.giroBank = cursor.getString(cursor.getColumnIndex("giroBank"));
        result.giroDueDate = cursor.getString(cursor.getColumnIndex("giroDueDate"));
        result.giroValue = cursor.getString(cursor.getColumnIndex("giroValue"));
        result.transfer = cursor.getString(cursor.getColumnIndex("transfer"));
        result.transferBank = cursor.getString(cursor.getColumnIndex("transferBank"));
        result.adjustment = cursor.getString(cursor.getColumnIndex("adjustment"));
        result.adjustmentRemark = cursor.getString(cursor.getColumnIndex("adjustmentRemark"));
        result.returPay = cursor.getString(cursor.getColumnIndex("returPay"));
        result.collectionListDocNumber = cursor.getString(cursor.getColumnIndex("collectionListDocNumber"));
        result.collectCounter = cursor.getString(cursor.getColumnIndex("collectCounter"));
        // The status is copied as the table holds it, and no value is checked or mapped here.
        result.status = cursor.getString(cursor.getColumnIndex("status"));
        result.transferNumber = cursor.getString(cursor.getColumnIndex("transferNumber"));
        result.transferDate = cursor.getString(cursor.getColumnIndex("transferDate"));
        // A NULL column comes through as null in the result, so callers must handle null for any
        // getter.
        return result;
    }

    /**
     * The getters are plain reads with no copy or conversion, so a null stored from the cursor is
     * returned as null.
     */
    public String getSalesmanID() {
        return salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public String getCashPay() {
        return cashPay;
    }

    public String getGiroPay() {
        return giroPay;
    }

    public String getGiroNo() {
        return giroNo;
    }

    public String getGiroBank() {
        return giroBank;
    }

    public String getGiroDueDate() {
        return giroDueDate;
    }

    public String getGiroValue() {
        return giroValue;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getTransferBank() {
        return transferBank;
    }

    public String getAdjustment() {
        return adjustment;
    }

    public String getAdjustmentRemark() {
        return adjustmentRemark;
    }

    public String getReturPay() {
        return returPay;
    }

    public String getCollectionListDocNumber() {
        return collectionListDocNumber;
    }

    public String getCollectCounter() {
        return collectCounter;
    }

    public String getStatus() {
        return status;
    }

    public String getTransferNumber() {
        return transferNumber;
    }

    public String getTransferDate() {
        return transferDate;
    }
}
