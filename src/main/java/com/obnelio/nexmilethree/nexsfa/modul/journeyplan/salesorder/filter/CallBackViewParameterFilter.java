/*
 * Reports which filter key was tapped in the parameter row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

public interface CallBackViewParameterFilter {
    public void callbackFilterClicked(String value);
}
