/*
 * Immutable pair of key and value text for one row of an information card; both are stored as
 * given, nulls included.
 */
package com.obnelio.component.card;

/**
 * One key and value row of an information card.
 */
public class InfoDetailCardModel {

    private final String key;
    private final String value;

    public InfoDetailCardModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
