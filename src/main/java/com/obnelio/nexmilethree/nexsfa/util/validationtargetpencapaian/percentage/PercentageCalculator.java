/*
 * Contract for turning an achieved amount and a target into a whole-number percentage.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.percentage;

public interface PercentageCalculator {
    int calculatePercentage(double actualMTD, double target);
}
