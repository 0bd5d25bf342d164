/*
 * Holds one method that returns the given quantity string unchanged.
 */
package com.obnelio.nexmilethree.nexsfa.util;

public class dotthree {
    public String convert(String qty){
        return qty;
    }
}
