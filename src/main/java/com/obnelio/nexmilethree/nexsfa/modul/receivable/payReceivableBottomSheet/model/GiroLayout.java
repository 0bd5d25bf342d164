/*
 * Plain holder for one giro-payment row: five strings for bank, number, date, payment and value,
 * plus three ImageView references for the add, delete and date controls, each with a getter and
 * setter and no other logic.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.model;

import android.widget.ImageView;

public class GiroLayout {

    private String etBank;

    private String etNumber;

    private String etDate;

    private String etPayment;

    private String etValue;

    /**
     * References to row views, held beside the text values.
     */
    private ImageView add;

    private ImageView delete;

    private ImageView date;

    public String getEtBank() {
        return etBank;
    }

    public void setEtBank(String etBank) {
        this.etBank = etBank;
    }

    public String getEtNumber() {
        return etNumber;
    }

    public void setEtNumber(String etNumber) {
        this.etNumber = etNumber;
    }

    public String getEtDate() {
        return etDate;
    }

    /**
     * The date text is set through setEtDate; setDate below takes the date ImageView, not a date
     * value.
     */
    public void setEtDate(String etDate) {
        this.etDate = etDate;
    }

    public String getEtPayment() {
        return etPayment;
    }

    public void setEtPayment(String etPayment) {
        this.etPayment = etPayment;
    }

    public String getEtValue() {
        return etValue;
    }

    public void setEtValue(String etValue) {
        this.etValue = etValue;
    }

    public ImageView getAdd() {
        return add;
    }

    public void setAdd(ImageView add) {
        this.add = add;
    }

    public ImageView getDelete() {
        return delete;
    }

    public void setDelete(ImageView delete) {
        this.delete = delete;
    }

    public ImageView getDate() {
        return date;
    }

    public void setDate(ImageView date) {
        this.date = date;
    }
}
