/*
 * Callback through which the filter adapter reports the filter entry a user has just selected.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter;

public interface CallBackFilterSetView {
    void onCallView(ParameterFilter parameterFilter);
}
