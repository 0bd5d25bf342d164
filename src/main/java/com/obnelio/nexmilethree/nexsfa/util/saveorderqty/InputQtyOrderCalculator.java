/*
 * Single no-argument, no-result calculation contract, implemented by CalculateInputQtyOrder.
 */
package com.obnelio.nexmilethree.nexsfa.util.saveorderqty;

public interface InputQtyOrderCalculator {
    void calculate();
}
