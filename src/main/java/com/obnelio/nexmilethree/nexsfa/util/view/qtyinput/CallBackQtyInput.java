/*
 * Callback receiving the entered quantity model together with a price string.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.qtyinput;

import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;

public interface CallBackQtyInput {
    void onSave(QtyInputModel itemQty, String price);
}
