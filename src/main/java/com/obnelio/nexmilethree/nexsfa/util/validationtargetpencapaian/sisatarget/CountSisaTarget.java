/*
 * Contract for working out how much of a customer's target is still left to reach, returned as a
 * BigDecimal and taken from that customer's summary model.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.sisatarget;

import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;

import java.math.BigDecimal;

public interface CountSisaTarget {
    BigDecimal calculateSisaTarget(SummaryPerCustomerModel summaryPerCustomerModel);
}
