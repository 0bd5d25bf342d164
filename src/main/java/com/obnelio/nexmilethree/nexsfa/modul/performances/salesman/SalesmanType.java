/*
 * Maps each salesman kind to a two-letter code, e.g. TAKING_ORDER gives "TO".
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.salesman;

public enum SalesmanType {

    CANVASS("CV"), TAKING_ORDER("TO");

    private String value;

    SalesmanType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
