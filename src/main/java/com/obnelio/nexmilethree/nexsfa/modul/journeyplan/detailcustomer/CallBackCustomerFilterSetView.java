/*
 * Callback through which CustomerFilterAdapter reports the filter item that has just been
 * selected.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer;

public interface CallBackCustomerFilterSetView {
    void onCallView(final CustomerFilter filter);

}
