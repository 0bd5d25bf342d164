/*
 * Pairs a header, created at construction so it is not null unless set so, with a data body that
 * stays null until setData is called.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.header.HeaderPayload;

public class Payload {
    private HeaderPayload header;

    private iData data;

    public Payload(){
        this.header = new HeaderPayload();
    }

    public HeaderPayload getHeader() {
        return header;
    }

    public void setHeader(HeaderPayload header) {
        this.header = header;
    }

    public iData getData() {
        return data;
    }

    public void setData(iData data) {
        this.data = data;
    }
}
