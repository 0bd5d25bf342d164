/*
 * Read-only here: a product code and its stock count, with getters and no setters. Stock is 0
 * until set.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail;

/**
 * A product's stock as the server reports it when it refuses to save an order.
 */
public class DetailSendStockProduct {
    private String productCode;
    private int productStock;

    public String getProductCode() {
        return productCode;
    }

    public int getProductStock() {
        return productStock;
    }
}
