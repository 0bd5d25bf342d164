/*
 * Pairs an order number with a text remark and stores both exactly as given.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class RemarkMandatoryModel {
    /**
     * Package-private fields, so classes in the same package can read or write them without the
     * accessors.
     */
    String salesNomorOrder, keterangan;

    /**
     * The only constructor, so both values must be supplied at creation; either may still be null.
     */
    public RemarkMandatoryModel(String salesNomorOrder, String keterangan) {
        this.salesNomorOrder = salesNomorOrder;
        this.keterangan = keterangan;
    }

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }
}
