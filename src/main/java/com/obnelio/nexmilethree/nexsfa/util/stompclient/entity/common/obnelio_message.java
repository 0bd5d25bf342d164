/*
 * Holds a header and payload created with the message and never replaced, since there are no
 * setters. toString relies on those two classes' own toString.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.header.Header;

/**
 * The content of a socket message: who sends what action (header) and its body (payload). Both are
 * created with the message, so callers fill them in place.
 */
public class obnelio_message {
    private Header header = new Header();
    private Payload payload = new Payload();

    public Header getHeader() {
        return header;
    }

    public Payload getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "obnelio_message{header=" + header + ", payload=" + payload + '}';
    }
}
