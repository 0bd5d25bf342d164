/*
 * Contract for turning DropSizeDashboardData into one drop-size value.
 */
package com.obnelio.nexmilethree.nexsfa.util.calculationdropsize;

public interface CalculateDropSize {
    Double calculateData(DropSizeDashboardData data);
}
