/*
 * Works out how much of a customer's target is still left. It adds today's order total to the
 * month-to-date actual, subtracts that from the target and floors the result at zero.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.sisatarget;

import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;

import java.math.BigDecimal;

public class SisaTargetCalculator implements CountSisaTarget{
    @Override
    public BigDecimal calculateSisaTarget(SummaryPerCustomerModel summaryPerCustomerModel) {
        double omsetToday = summaryPerCustomerModel.getTotalOrderToday();
        // Actual and target arrive as strings, and one that isn't a number makes parseDouble
        // throw.
        double actualMTD = Double.parseDouble(summaryPerCustomerModel.getActualMTD());
        double actualAll  = actualMTD + omsetToday;
        double target = Double.parseDouble(summaryPerCustomerModel.getTarget());
        double sisaTarget = target - actualAll;
        // Target 1000, actual 700 and today 200 leave 100. With today at 400, the -100 comes back
        // as 0, promoted to double, so the result is 0.0.
        return BigDecimal.valueOf(sisaTarget<=0? 0 : sisaTarget) ;
    }
}
