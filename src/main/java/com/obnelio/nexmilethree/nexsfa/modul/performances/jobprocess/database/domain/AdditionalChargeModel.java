/*
 * Holds one additional-charge record keyed by salesNomorOrder, with every value, amounts and flags
 * included, stored as a String, and builds such records from an Android Cursor.
 * convertCursorToEntity works as a factory: it reads the cursor's current row into a fresh
 * instance and returns it, so the instance it is called on is only a handle and is never modified.
 * This class neither moves nor closes the cursor, so positioning it on a row and closing it are
 * left to the caller. Getters and setters give plain field access with no validation or
 * conversion.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.List;

public class AdditionalChargeModel implements BaseDomain{
    /**
     * Read from the column salesNomorOrder, the same column name NxOrderDetail reads, so both
     * types carry order keys taken from a like-named column.
     */
    private String salesNomorOrder;
    private String chargeID;
    private String chargeBasedAmount;
    private String chargeFee;
    /**
     * This value and isTaxApplied stay as the raw column text, with no boolean parsing done here,
     * so callers compare strings.
     */
    private String chargeBasedApplied;
    private String isTaxApplied;
    private String paylaterStatus;
    private String chargeAmount;
    private String topCreditDays;

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
    }

    public String getChargeID() {
        return chargeID;
    }

    public void setChargeID(String chargeID) {
        this.chargeID = chargeID;
    }

    public String getChargeBasedAmount() {
        return chargeBasedAmount;
    }

    public void setChargeBasedAmount(String chargeBasedAmount) {
        this.chargeBasedAmount = chargeBasedAmount;
    }

    public String getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(String chargeFee) {
        this.chargeFee = chargeFee;
    }

    public String getChargeBasedApplied() {
        return chargeBasedApplied;
    }

    public void setChargeBasedApplied(String chargeBasedApplied) {
        this.chargeBasedApplied = chargeBasedApplied;
    }

    public String getIsTaxApplied() {
        return isTaxApplied;
    }

    public void setIsTaxApplied(String isTaxApplied) {
        this.isTaxApplied = isTaxApplied;
    }

    public String getPaylaterStatus() {
        return paylaterStatus;
    }

    public void setPaylaterStatus(String paylaterStatus) {
        this.paylaterStatus = paylaterStatus;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getTopCreditDays() {
        return topCreditDays;
    }

    public void setTopCreditDays(String topCreditDays) {
        this.topCreditDays = topCreditDays;
    }

    @Override
    public AdditionalChargeModel convertCursorToEntity(Object c, Object... params) {
        // The cast requires c to be a Cursor, otherwise a ClassCastException is thrown; params are
        // not used by this mapping.
        Cursor cursor = (Cursor)c;

        AdditionalChargeModel additionalChargeModel = new AdditionalChargeModel();
        // Every column is found by name, and getColumnIndex returns -1 for a name the query did
        // not select, so the query must return all nine names spelled exactly as here.
        additionalChargeModel.salesNomorOrder               = cursor.getString(cursor.getColumnIndex("salesNomorOrder"));
        additionalChargeModel.chargeID                      = cursor.getString(cursor.getColumnIndex("chargeID"));
        additionalChargeModel.chargeBasedAmount             = cursor.getString(cursor.getColumnIndex("chargeBasedAmount"));
        additionalChargeModel.chargeFee                     = cursor.getString(cursor.getColumnIndex("chargeFee"));
        additionalChargeModel.chargeBasedApplied            = cursor.getString(cursor.getColumnIndex("chargeBasedApplied"));
        additionalChargeModel.isTaxApplied                  = cursor.getString(cursor.getColumnIndex("isTaxApplied"));
        additionalChargeModel.paylaterStatus                = cursor.getString(cursor.getColumnIndex("paylaterStatus"));
        additionalChargeModel.chargeAmount                  = cursor.getString(cursor.getColumnIndex("chargeAmount"));
        additionalChargeModel.topCreditDays                 = cursor.getString(cursor.getColumnIndex("topCreditDays"));
        return additionalChargeModel;
    }

    @Override
    public Object convertCacingToEntity(String object) {
        return null;
    }

    @Override
    public List<?> convertCacingToList(String object) {
        return null;
    }
}
