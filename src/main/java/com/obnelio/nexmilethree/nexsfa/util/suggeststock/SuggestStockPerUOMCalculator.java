/*
 * Declares one contract that turns a suggest-stock record and a product detail into a four-element
 * array of per-unit quantities.
 */
package com.obnelio.nexmilethree.nexsfa.util.suggeststock;

import com.obnelio.nexmilethree.nexsfa.model.SuggestStockModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductDetailModel;

public interface SuggestStockPerUOMCalculator {
    public double[] calculateSuggestStockPerUOM(SuggestStockModel suggestStockModel, MasterProductDetailModel productDetailModel);
}
