/*
 * Computes achievement as a whole percentage of the target, capped at 100 once the actual is above
 * it.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.percentage;

public class TargetPercentageCalculator implements PercentageCalculator {
    @Override
    public int calculatePercentage(double actualMTD, double target) {
        if (actualMTD > target){
            return 100;
        }else {
            // For example, 45 against 60 gives 4500 / 60 = 75. The int cast drops any fraction, so
            // a result of 59.9 reports 59.
            return (int) ((actualMTD*100) / target);
        }
    }
}
