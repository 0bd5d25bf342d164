/*
 * Pairs an item string with a tabNumber string; both are set by the constructor and can be
 * replaced through setters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class LayoutItemModel {

    String item,tabNumber;

    public LayoutItemModel(String item, String tabNumber) {
        this.item = item;
        this.tabNumber = tabNumber;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getTabNumber() {
        return tabNumber;
    }

    public void setTabNumber(String tabNumber) {
        this.tabNumber = tabNumber;
    }
}
