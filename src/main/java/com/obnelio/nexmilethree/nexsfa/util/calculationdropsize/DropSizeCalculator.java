/*
 * Divides selling by effective calls (e.g. 500/4 = 125.0) and returns 0.0 when the quotient is NaN
 * or infinite.
 */
package com.obnelio.nexmilethree.nexsfa.util.calculationdropsize;

public class DropSizeCalculator implements CalculateDropSize{
    @Override
    public Double calculateData(DropSizeDashboardData data) {
        Double dropSize = data.getSelling()/data.getEffectiveCall();
        if (dropSize.isNaN() || dropSize.isInfinite()) {
            dropSize = 0.0;
        }
        return dropSize;
    }
}
