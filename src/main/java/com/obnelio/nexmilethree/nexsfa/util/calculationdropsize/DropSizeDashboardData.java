/*
 * Supplies the selling amount and effective-call count that DropSizeCalculator divides.
 */
package com.obnelio.nexmilethree.nexsfa.util.calculationdropsize;

public interface DropSizeDashboardData {
    double getSelling();
    double getEffectiveCall();
}
