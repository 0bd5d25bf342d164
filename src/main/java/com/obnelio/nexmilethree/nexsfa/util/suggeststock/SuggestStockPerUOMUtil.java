/*
 * Splits a suggested stock quantity into four unit counts, largest unit first, using the product's
 * conversion factors. SuggestStockUtil supplies the base quantity through an anonymous adapter
 * over the model's strings. When that quantity and the uplift are both positive, UpliftUtil
 * computes an uplifted total, which qtyHelper formats as dot-separated counts that are parsed back
 * here. Otherwise the quantity is divided greedily by each factor and the remainder is kept as the
 * smallest unit. Numeric fields arrive as strings, so non-numeric text throws
 * NumberFormatException.
 */
package com.obnelio.nexmilethree.nexsfa.util.suggeststock;

import com.obnelio.nexmilethree.nexsfa.model.SuggestStockModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductDetailModel;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.SuggestStockData;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.SuggestStockUtil;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.UpliftData;
import com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder.UpliftUtil;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

public class SuggestStockPerUOMUtil implements SuggestStockPerUOMCalculator {
    @Override
    public double[] calculateSuggestStockPerUOM(SuggestStockModel suggestStock, MasterProductDetailModel productDetail) {
        double[] suggestStockPerUOM = new double[4];


        double finalSuggestStock, finalUplift;
        // Each count starts at zero, so a unit the chosen branch never reaches is returned as 0.
        double uomGller = 0, uomDos = 0, uomSak = 0, uomKecil = 0;

            finalSuggestStock =  new SuggestStockUtil().calculateSuggestStock(new SuggestStockData() {
                    @Override
                    public String suggestStock() {
                        return suggestStock.getSuggestStock();
                    }

                    @Override
                    public String totalInvoice() {
                        return suggestStock.getTotalInvoice();
                    }
                });

            // The anonymous UpliftData below needs an effectively final value, and
            // finalSuggestStock is reassigned in the else branch, so its value is copied here
            // first. The uplift branch runs only if this quantity and the parsed uplift string are
            // both above zero.
            double finalAverageOrderHistory = finalSuggestStock;
            /**MENGHITUNG TOTAL QTY BERDASARKAN SUGGEST STOCK + UPLIFT**/

            /**JIKA ADA VALUE SUGGEST STOCK DAN UPLIFT NILAI NYA LEBIH DARI 0**/
            if (finalSuggestStock > 0 && Double.valueOf(suggestStock.getUplift()) > 0) {
                /**MENGHITUNG NILAI UPLIFT**/
                finalUplift = new UpliftUtil().calculateUplift(new UpliftData() {
                    @Override
                    public int stockProductExistingStore() {
                        // The adapter parses the stock monitoring string on each call, so the
                        // string must hold an integer.
                        return Integer.parseInt(suggestStock.getStockMonitoringPCS());
                    }

                    @Override
                    public double averageOrderHistory() {
                        return finalAverageOrderHistory;
                    }

                    @Override
                    public String upliftValue() {
                        return suggestStock.getUplift();
                    }
                });

                String[] viewSuggestUplift;
                // The uplifted total is cast to int, dropping any fraction (12.7 becomes 12),
                // before it is formatted for the product's three conversion factors and UOM level.
                // The text is split on literal dots, so it must yield at least four parts.
                viewSuggestUplift = new qtyHelper().viewQtyConvertion((int) finalUplift,
                        Integer.parseInt(productDetail.getProductConversion1to4()),
                        Integer.parseInt(productDetail.getProductConversion2to4()),
                        Integer.parseInt(productDetail.getProductConversion3to4()),
                        Integer.parseInt(productDetail.getUOMLevel())).split("\\.");

                // Each part is parsed and clamped at zero, so a negative count returns 0, and part
                // order maps straight onto the result slots.
                uomGller = Double.valueOf(viewSuggestUplift[0]) > 0 ? Double.valueOf(viewSuggestUplift[0]) : 0;
                uomDos = Double.valueOf(viewSuggestUplift[1]) > 0 ? Double.valueOf(viewSuggestUplift[1]) : 0;
                uomSak = Double.valueOf(viewSuggestUplift[2]) > 0 ? Double.valueOf(viewSuggestUplift[2]) : 0;
                uomKecil = Double.valueOf(viewSuggestUplift[3]) > 0 ? Double.valueOf(viewSuggestUplift[3]) : 0;
            } else {
                /**MENGHITUNG DALAM UKURAN GALLON**/
                if (finalSuggestStock >= Integer.valueOf(productDetail.getProductConversion1to4())) {
                    // The quotient is floored, so the stored count is the whole number of units,
                    // the same count the subtraction below uses. Example with conversions
                    // 24/12/6 and 50 pieces: uomGller is 2, and 50 - 2*24 = 2 pieces
                    // remain.
                    uomGller = Math.floor(finalSuggestStock / Integer.valueOf(productDetail.getProductConversion1to4()));

                    if (finalSuggestStock > 0) {
                        finalSuggestStock -= (int) uomGller * Integer.valueOf(productDetail.getProductConversion1to4());
                    } else {
                        finalSuggestStock = 0;
                    }
                }

                /**MENGHITUNG DALAM UKURAN DUS**/
                if (finalSuggestStock >= Integer.valueOf(productDetail.getProductConversion2to4())) {
                    // This repeats the floor-and-subtract step for the second unit on what the
                    // first unit left. Example with conversions 24/12/6 and 45 pieces: the first
                    // step leaves 21, this gives 1 and leaves 9, then the third unit gives 1 and
                    // leaves 3.
                    uomDos = Math.floor(finalSuggestStock / Integer.valueOf(productDetail.getProductConversion2to4()));

                    if (finalSuggestStock > 0) {
                        finalSuggestStock -= (int) uomDos * Integer.valueOf(productDetail.getProductConversion2to4());
                    } else {
                        finalSuggestStock = 0;
                    }
                }

                /**MENGHITUNG DALAM UKURAN SAK**/
                if (finalSuggestStock >= Integer.valueOf(productDetail.getProductConversion3to4())) {
                    uomSak = Math.floor(finalSuggestStock / Integer.valueOf(productDetail.getProductConversion3to4()));

                    if (finalSuggestStock > 0) {
                        finalSuggestStock -= (int) uomSak * Integer.valueOf(productDetail.getProductConversion3to4());
                    } else {
                        finalSuggestStock = 0;
                    }
                }

                // With positive factors, the leftover is below the third factor and becomes the
                // smallest-unit count, giving [1, 1, 1, 3] in the 45-piece example. A zero or
                // negative quantity leaves this slot at 0.
                if (finalSuggestStock > 0) {
                    uomKecil = finalSuggestStock;
                }
            }

        // Slot 0 holds the largest unit (conversion 1-to-4), slots 1 and 2 the next two, slot 3
        // the smallest pieces.
        suggestStockPerUOM[0] = uomGller;
        suggestStockPerUOM[1] = uomDos;
        suggestStockPerUOM[2] = uomSak;
        suggestStockPerUOM[3] = uomKecil;

        return suggestStockPerUOM;
    }
}
