/*
 * Callbacks a host implements to hear of deletions and reason updates in order and return lists;
 * the summary adapter calls onDeleteData with product ID and free-good flag.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPerProduct;

public interface CallbackData {
    public void onDeleteData(String productID, String isFreeGood);
    public void onDeleteDataRetur(String productID, String isFreeGood, String qty, String reason, String refDocNum);
    public void onUpdateReasonOrderd(String productID, String isFreeGood, String qty, String reason, String refDocNum, String date, BottomSheetReturPerProduct bottomSheetReturPerProduct);
}
