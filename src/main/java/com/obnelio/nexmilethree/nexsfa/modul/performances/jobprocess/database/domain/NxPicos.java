/*
 * Holds one stored record for a salesman at a customer: a time plus six QR values and six photo
 * values, with company and branch supplied by the caller. Only convertCursorToEntity builds an
 * instance. The two text-conversion methods BaseDomain requires return null, so callers using them
 * must handle null.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.List;

/**
 * Every field is a String and stays null until set. The six numbered QR and photo slots are
 * independent; nothing records how many are filled.
 */
public class NxPicos implements BaseDomain {
    private String companyID;
    private String branchID;
    private String salesmanID;
    private String customerID;
    private String timeActivity;
    private String qr1;
    private String qr2;
    private String qr3;
    private String qr4;
    private String qr5;
    private String qr6;
    private String foto1;
    private String foto2;
    private String foto3;
    private String foto4;
    private String foto5;
    private String foto6;

    /**
     * Returns null for any input, not an empty list, so iterating the result without a null check
     * throws NullPointerException.
     */
    @Override
    public List<?> convertCacingToList(String cacing) {
        return null;
    }

    /**
     * Returns null for any input; text records are never parsed into this type.
     */
    @Override
    public Object convertCacingToEntity(String cacing) {
        return null;
    }

    /**
     * o must be a Cursor positioned on a row, and param must hold at least two values. param[0]
     * and param[1] become company and branch via String.valueOf(Object), so a null argument
     * becomes the text "null".
     */
    @Override
    public NxPicos convertCursorToEntity(Object o, Object... param) {
        Cursor cursor = (Cursor) o;
        NxPicos nxPicos = new NxPicos();
        nxPicos.setCompanyID(String.valueOf(param[0]));
        nxPicos.setBranchID(String.valueOf(param[1]));
        nxPicos.setSalesmanID(cursor.getString(cursor.getColumnIndex("salesmanID")));
        nxPicos.setCustomerID(cursor.getString(cursor.getColumnIndex("customerID")));
        // The time comes from the "timestamp" column, and the slots are renamed on the way in:
        // column picosN fills qrN and column picN fills fotoN, for N from 1 to 6.
        nxPicos.setTimeActivity(cursor.getString(cursor.getColumnIndex("timestamp")));
        nxPicos.setQr1(cursor.getString(cursor.getColumnIndex("picos1")));
        nxPicos.setQr2(cursor.getString(cursor.getColumnIndex("picos2")));
        nxPicos.setQr3(cursor.getString(cursor.getColumnIndex("picos3")));
        nxPicos.setQr4(cursor.getString(cursor.getColumnIndex("picos4")));
        nxPicos.setQr5(cursor.getString(cursor.getColumnIndex("picos5")));
        nxPicos.setQr6(cursor.getString(cursor.getColumnIndex("picos6")));
        nxPicos.setFoto1(cursor.getString(cursor.getColumnIndex("pic1")));
        nxPicos.setFoto2(cursor.getString(cursor.getColumnIndex("pic2")));
        nxPicos.setFoto3(cursor.getString(cursor.getColumnIndex("pic3")));
        nxPicos.setFoto4(cursor.getString(cursor.getColumnIndex("pic4")));
        nxPicos.setFoto5(cursor.getString(cursor.getColumnIndex("pic5")));
        nxPicos.setFoto6(cursor.getString(cursor.getColumnIndex("pic6")));
        return nxPicos;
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

    /**
     * Holds the raw string from the timestamp column; nothing here parses it.
     */
    public String getTimeActivity() {
        return timeActivity;
    }

    public void setTimeActivity(String timeActivity) {
        this.timeActivity = timeActivity;
    }

    public String getQr1() {
        return qr1;
    }

    public void setQr1(String qr1) {
        this.qr1 = qr1;
    }

    public String getQr2() {
        return qr2;
    }

    public void setQr2(String qr2) {
        this.qr2 = qr2;
    }

    public String getQr3() {
        return qr3;
    }

    public void setQr3(String qr3) {
        this.qr3 = qr3;
    }

    public String getQr4() {
        return qr4;
    }

    public void setQr4(String qr4) {
        this.qr4 = qr4;
    }

    public String getQr5() {
        return qr5;
    }

    public void setQr5(String qr5) {
        this.qr5 = qr5;
    }

    public String getQr6() {
        return qr6;
    }

    public void setQr6(String qr6) {
        this.qr6 = qr6;
    }

    /**
     * Each photo slot holds whatever string its picN column stored; nothing here loads or checks
     * it.
     */
    public String getFoto1() {
        return foto1;
    }

    public void setFoto1(String foto1) {
        this.foto1 = foto1;
    }

    public String getFoto2() {
        return foto2;
    }

    public void setFoto2(String foto2) {
        this.foto2 = foto2;
    }

    public String getFoto3() {
        return foto3;
    }

    public void setFoto3(String foto3) {
        this.foto3 = foto3;
    }

    public String getFoto4() {
        return foto4;
    }

    public void setFoto4(String foto4) {
        this.foto4 = foto4;
    }

    public String getFoto5() {
        return foto5;
    }

    public void setFoto5(String foto5) {
        this.foto5 = foto5;
    }

    public String getFoto6() {
        return foto6;
    }

    public void setFoto6(String foto6) {
        this.foto6 = foto6;
    }
}
