/*
 * The request side only writes range and size, and the answer side only reads reqStatus; there is
 * no getter for range or size, nor a setter for reqStatus. size is 0 until set.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.header;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Range;

/**
 * The payload's header: the paging a request asks for, and in an answer the server's status of the
 * request (SUCCESS or BERHASIL, FAILED STOCK, FAILED PROMOTION).
 */
public class HeaderPayload {
    private Range range;
    private int size;
    private String reqStatus;

    public void setRange(Range range) {
        this.range = range;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getReqStatus() {
        return reqStatus;
    }
}
