/*
 * Holds one row of receivable data for display: a customer name and customerAlamat, which the
 * two-argument constructor sets together, plus invoice and payment fields filled through setters.
 * Amounts can be held twice, as Strings in jumlahrp and jumlahAmountDueRp and as Double in the
 * double_ fields. Nothing here keeps the two forms in step, so a caller that changes one has to
 * set the other as well.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class ReceivableDataViewModel {
    /**
     * These two are package-private, unlike the private fields below, so classes in this package
     * can set them directly.
     */
    String customerAlamat,customerName;

    public ReceivableDataViewModel() {
    }

    public ReceivableDataViewModel(String customerAlamat, String customerName) {
        this.customerAlamat = customerAlamat;
        this.customerName = customerName;
    }

    /**
     * The customerAlamat accessors have a lower-case c after get and set, unlike getCustomerName,
     * so callers must use getcustomerAlamat and setcustomerAlamat exactly as spelled.
     */
    public String getcustomerAlamat() {
        return customerAlamat;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setcustomerAlamat(String customerAlamat) {
        this.customerAlamat = customerAlamat;
    }
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The invoice count is stored as a String and has to be parsed before it is used as a number.
     */
    private String qtyInvoice;
    private String jumlahrp;
    private String jumlahAmountDueRp;
    /**
     * These are boxed Double rather than double, so they start as null, and unboxing one in
     * arithmetic before it is set throws NullPointerException.
     */
    private Double double_jumlahrp;
    private Double double_jumlahAmountDueRp;
    private String tanggal,noinvoice, customerID;
    /**
     * These payment and balance values are independent Strings; nothing here computes sisaInvoice
     * from the others or checks that they add up.
     */
    private String tunai, giro, transfer, retur, adjusment, sisaInvoice;

    public String getQtyInvoice() {
        return qtyInvoice;
    }

    public void setQtyInvoice(String qtyInvoice) {
        this.qtyInvoice = qtyInvoice;
    }

    public String getJumlahrp() {
        return jumlahrp;
    }

    public void setJumlahrp(String jumlahrp) {
        this.jumlahrp = jumlahrp;
    }

    public String getJumlahAmountDueRp() {
        return jumlahAmountDueRp;
    }

    public void setJumlahAmountDueRp(String jumlahAmountDueRp) {
        this.jumlahAmountDueRp = jumlahAmountDueRp;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getNoinvoice() {
        return noinvoice;
    }

    public void setNoinvoice(String noinvoice) {
        this.noinvoice = noinvoice;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getTunai() {
        return tunai;
    }

    public void setTunai(String tunai) {
        this.tunai = tunai;
    }

    public String getGiro() {
        return giro;
    }

    public void setGiro(String giro) {
        this.giro = giro;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getRetur() {
        return retur;
    }

    public void setRetur(String retur) {
        this.retur = retur;
    }

    public String getAdjusment() {
        return adjusment;
    }

    public void setAdjusment(String adjusment) {
        this.adjusment = adjusment;
    }

    public String getSisaInvoice() {
        return sisaInvoice;
    }

    public void setSisaInvoice(String sisaInvoice) {
        this.sisaInvoice = sisaInvoice;
    }

    public Double getDouble_jumlahrp() {
        return double_jumlahrp;
    }

    public void setDouble_jumlahrp(Double double_jumlahrp) {
        this.double_jumlahrp = double_jumlahrp;
    }

    public Double getDouble_jumlahAmountDueRp() {
        return double_jumlahAmountDueRp;
    }

    public void setDouble_jumlahAmountDueRp(Double double_jumlahAmountDueRp) {
        this.double_jumlahAmountDueRp = double_jumlahAmountDueRp;
    }
}
