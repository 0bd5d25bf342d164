/*
 * Holds the token of an answer; setData copies it from another DataReceivedToken, and any other
 * iData type fails with a ClassCastException. getData returns this object itself.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;

/**
 * Body of RESPONSE_REQUEST_TOKEN: the distributor system's token for the salesman.
 */
public class DataReceivedToken implements iData {
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public void setData(iData data) {
        this.token = ((DataReceivedToken) data).token;
    }

    @Override
    public iData getData() {
        return this;
    }
}
