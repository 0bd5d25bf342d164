/*
 * Pairs an int duration with a list of ListTransactionItem entries; duration is 0 and the list is
 * null until set.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

import java.util.List;

public class GenerateQrRequestModel {

    private int duration;
    private List<ListTransactionItem> listTransaction;

    public void setDuration(int duration){
        this.duration = duration;
    }

    public int getDuration(){
        return duration;
    }

    public void setListTransaction(List<ListTransactionItem> listTransaction){
        this.listTransaction = listTransaction;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show here.
     */
    public List<ListTransactionItem> getListTransaction(){
        return listTransaction;
    }
}
