/*
 * Reports a chosen string value with its category, or a cancel.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

public interface CallBackStringFilter {
    public void callbackString(String value,String category);
    public void callbackCancel();
}
