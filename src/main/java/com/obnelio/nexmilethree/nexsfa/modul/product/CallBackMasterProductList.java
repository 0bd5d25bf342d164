/*
 * Implemented by the product catalog activity, which opens the detail screen for the given product
 * code.
 */
package com.obnelio.nexmilethree.nexsfa.modul.product;

public interface CallBackMasterProductList {
    void intentToProductDetail(String productcode);
}
