/*
 * Holds one company id, set directly or copied by setData from another
 * DataRequestTokenTransaction; a different iData type fails the cast with a ClassCastException.
 * getData returns this object itself.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;

/**
 * Body of REQUEST_TOKEN: the company whose distributor token is asked for.
 */
public class DataRequestTokenTransaction implements iData {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void setData(iData data) {
        this.companyId = ((DataRequestTokenTransaction) data).companyId;
    }

    @Override
    public iData getData() {
        return this;
    }
}
