/*
 * Both values are fixed by the constructor and are only read afterwards, through the getters.
 */
package com.obnelio.nexmilethree.nexsfa.model.validate;

/**
 * One product that a data check found wrong: its product code and what was found (its division,
 * price or stock).
 */
public class CheckModel {

    String id, remark;

    public CheckModel(String id, String remark) {
        this.id = id;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}
