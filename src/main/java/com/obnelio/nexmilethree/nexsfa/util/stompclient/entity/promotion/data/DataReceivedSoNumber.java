/*
 * Carries a transaction number and a manual PO number with stock product lines as an iData body;
 * setData copies another instance in and getData returns this object.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailSendStockProduct;

import java.util.List;

public class DataReceivedSoNumber implements iData {
    private String transNumber;
    private String manualPONumber;
    /**
     * Null after the no-argument constructor; otherwise it is the caller's list itself, not a
     * copy.
     */
    private List<DetailSendStockProduct> detail;

    public DataReceivedSoNumber() {
    }

    /**
     * Stores all three values; detail keeps the caller's list, so later changes to it show here.
     */
    public DataReceivedSoNumber(String transNumber, String manualPONumber, List<DetailSendStockProduct> detail) {
        this.transNumber = transNumber;
        this.manualPONumber = manualPONumber;
        this.detail = detail;
    }

    public String getTransNumber() {
        return transNumber;
    }

    public void setTransNumber(String transNumber) {
        this.transNumber = transNumber;
    }

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public List<DetailSendStockProduct> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailSendStockProduct> detail) {
        this.detail = detail;
    }

    /**
     * Another iData type throws ClassCastException and null throws NullPointerException; the list
     * is shared with the source, not copied.
     */
    @Override
    public void setData(iData data) {
        DataReceivedSoNumber dataReceivedSoNumber = (DataReceivedSoNumber) data;

        this.transNumber = dataReceivedSoNumber.transNumber;
        this.manualPONumber = dataReceivedSoNumber.manualPONumber;
        this.detail = dataReceivedSoNumber.detail;
    }

    @Override
    public iData getData() {
        return this;
    }
}
