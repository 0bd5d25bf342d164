/*
 * Two callbacks: one receives a list of DivisionModel objects, the other a boolean flag.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;

import java.util.List;

public interface CallBackReason {
    void fabClickProcess(List<DivisionModel> divisionModels);
    void fabHideButton(boolean status);
}
