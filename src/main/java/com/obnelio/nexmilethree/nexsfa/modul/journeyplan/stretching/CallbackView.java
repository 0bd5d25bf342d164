/*
 * Single-method callback that passes a status string to its implementer.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching;

public interface CallbackView {

    void onCallView(String status);

}
