package com.obnelio.nexmilethree.nexsfa.core.callback;

import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;

import java.util.List;

/**
 * The boolean passed to fabHideButton is a visibility flag.
 */
public interface CallBackRemarkMandatory {
    void fabClickProcess(List<DivisionModel> divisionModel);
    void fabHideButton(boolean status);
}
