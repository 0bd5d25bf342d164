/*
 * Holds the display values for a catalog product card as plain strings, plus an optional click
 * callback the card can invoke. Every field starts as null and is filled only through its setter.
 */
package com.obnelio.component.card;

public class CatalogCardModel {

    private String catalogProductName;
    private String catalogProductCode;
    /**
     * The price is kept as text, so nothing here parses it or formats it as a currency.
     */
    private String catalogProductPrice;
    private String catalogProductImageUrl;
    /**
     * The field and the nested interface share a name. Java allows this because field names and
     * type names are looked up separately. The field stays null until a listener is set.
     */
    private onComponentClickedListener onComponentClickedListener;

    public String getCatalogProductName() {
        return catalogProductName;
    }

    public void setCatalogProductName(String catalogProductName) {
        this.catalogProductName = catalogProductName;
    }

    public String getCatalogProductCode() {
        return catalogProductCode;
    }

    public void setCatalogProductCode(String catalogProductCode) {
        this.catalogProductCode = catalogProductCode;
    }

    public String getCatalogProductPrice() {
        return catalogProductPrice;
    }

    public void setCatalogProductPrice(String catalogProductPrice) {
        this.catalogProductPrice = catalogProductPrice;
    }

    public String getCatalogProductImageUrl() {
        return catalogProductImageUrl;
    }

    public void setCatalogProductImageUrl(String catalogProductImageUrl) {
        this.catalogProductImageUrl = catalogProductImageUrl;
    }

    public CatalogCardModel.onComponentClickedListener getOnComponentClickedListener() {
        return onComponentClickedListener;
    }

    public void setOnComponentClickedListener(CatalogCardModel.onComponentClickedListener onComponentClickedListener) {
        this.onComponentClickedListener = onComponentClickedListener;
    }

    /**
     * A single no-argument callback, so the receiver learns only that the card was clicked, not
     * which part of it.
     */
    public interface onComponentClickedListener {
        void onComponentClicked();
    }
}
