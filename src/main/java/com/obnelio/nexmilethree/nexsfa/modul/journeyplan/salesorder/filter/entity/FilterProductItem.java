/*
 * A plain mutable holder with no logic; the filter screen changes only the checked flag, and
 * nothing here checks id or name for null.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity;

/**
 * One choice in the product filter (a brand, a category or a product group): its id, the name
 * shown and whether the salesman ticked it. The DAOs build their IN lists from the ticked ids.
 */
public class FilterProductItem {
    private String id;
    private String name;
    /**
     * False until setChecked is called, so a new item starts unticked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
