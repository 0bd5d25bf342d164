/*
 * Callbacks for the socket calculator's three outcomes: calculate, reset, or failure popup.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

public interface SocketPromotionListener {
    void calculateSocketDiscount();
    void resetDiscount();
    void popUpGagal();
}
