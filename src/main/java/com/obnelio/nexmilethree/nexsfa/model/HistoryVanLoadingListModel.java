/*
 * Carries one van-loading history row as strings. documentVanLoading and TimeStamp always come
 * through a constructor, while kodeProduct, namaProduk and qtyItem are filled only by the
 * five-argument constructor or by their setters. Values are read back exactly as stored, with no
 * parsing, so a caller must convert qtyItem before doing arithmetic on it.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class HistoryVanLoadingListModel {

    /**
     * The field is named TimeStamp with a capital letter, so constructors and the setter assign it
     * without this.; that works because the parameter is spelled timeStamp.
     */
    private String
            documentVanLoading
            ,TimeStamp
            ,kodeProduct
            ,namaProduk
            ,qtyItem;

    public HistoryVanLoadingListModel(String documentVanLoading, String timeStamp, String kodeProduct, String namaProduk, String qtyItem) {
        this.documentVanLoading = documentVanLoading;
        TimeStamp = timeStamp;
        this.kodeProduct = kodeProduct;
        this.namaProduk = namaProduk;
        this.qtyItem = qtyItem;
    }

    /**
     * In this two-argument form, kodeProduct, namaProduk and qtyItem stay null until their setters
     * run.
     */
    public HistoryVanLoadingListModel(String documentVanLoading, String timeStamp) {
        this.documentVanLoading = documentVanLoading;
        TimeStamp = timeStamp;
    }

    public String getDocumentVanLoading() {
        return documentVanLoading;
    }

    public void setDocumentVanLoading(String documentVanLoading) {
        this.documentVanLoading = documentVanLoading;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getKodeProduct() {
        return kodeProduct;
    }

    public void setKodeProduct(String kodeProduct) {
        this.kodeProduct = kodeProduct;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
    }

    public String getQtyItem() {
        return qtyItem;
    }

    public void setQtyItem(String qtyItem) {
        this.qtyItem = qtyItem;
    }
}
