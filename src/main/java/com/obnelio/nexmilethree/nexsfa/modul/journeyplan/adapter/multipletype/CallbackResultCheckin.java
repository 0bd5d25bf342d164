/*
 * Lets a row holder hand its check-in result back to the adapter.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype;

public interface CallbackResultCheckin {
    void onResult(ResultCheckin resultCheckin);
}
