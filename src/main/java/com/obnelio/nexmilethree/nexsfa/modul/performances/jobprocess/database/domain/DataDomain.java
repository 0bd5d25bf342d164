/*
 * Adds an opaque key object to BaseDataDomain's header, detail and charge data.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import java.util.List;

public class DataDomain extends BaseDataDomain {

    Object key;

    public DataDomain() {
    }

    /**
     * Sets the inherited fields directly; the ids stay null and additionalCharge stays empty.
     */
    public DataDomain(Object key, Object header, List<Object> details) {
        this.key = key;
        this.header = header;
        this.details = details;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }
}
