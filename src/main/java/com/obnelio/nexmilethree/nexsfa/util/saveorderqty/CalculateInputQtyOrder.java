/*
 * Implements InputQtyOrderCalculator with a calculate method whose body does nothing.
 */
package com.obnelio.nexmilethree.nexsfa.util.saveorderqty;

public class CalculateInputQtyOrder implements InputQtyOrderCalculator{
    @Override
    public void calculate() {

    }
}
