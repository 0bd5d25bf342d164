/*
 * Holds the state of one transfer row as strings that MultipleTransferAdapter reads in
 * onBindViewHolder and writes from its listeners, plus accessors for row views and the bank
 * spinner that the adapter never calls.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.model;

import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Model for one transfer row. The adapter fills selectedBank, number, payment and the date picked.
 * All fields start null.
 */
public class TransferLayout {

    /**
     * Holds the chosen account's ID, not the "name - number" label shown in the spinner.
     */
    private String selectedBank;

    private String number;

    /**
     * Raw text as typed; it can be empty.
     */
    private String payment;

    /**
     * Set by the date picker in year-month-day digits; any other text comes only from this setter.
     */
    private String date;

    private ImageView ivAdd, ivDelete, ivDate;

    private Spinner spTransferBank;

    public String getSelectedBank() {
        return selectedBank;
    }

    /**
     * Set both when the user picks an item and when the spinner reports its first selection, so a
     * bound row gets an account ID even if the user never opens the spinner.
     */
    public void setSelectedBank(String selectedBank) {
        this.selectedBank = selectedBank;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ImageView getIvAdd() {
        return ivAdd;
    }

    public void setIvAdd(ImageView ivAdd) {
        this.ivAdd = ivAdd;
    }

    public ImageView getIvDelete() {
        return ivDelete;
    }

    public void setIvDelete(ImageView ivDelete) {
        this.ivDelete = ivDelete;
    }

    public ImageView getIvDate() {
        return ivDate;
    }

    public void setIvDate(ImageView ivDate) {
        this.ivDate = ivDate;
    }

    public Spinner getSpTransferBank() {
        return spTransferBank;
    }

    public void setSpTransferBank(Spinner spTransferBank) {
        this.spTransferBank = spTransferBank;
    }
}
