/*
 * Carries a single smsgID string; the no-argument constructor leaves smsgID null until setSmsgID
 * is called, while the other constructor sets it at once.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class DeliveredMessageDTO {
    private String smsgID;

    public DeliveredMessageDTO(String smsgID) {
        this.smsgID = smsgID;
    }

    public DeliveredMessageDTO() {
    }

    public String getSmsgID() {
        return smsgID;
    }

    public void setSmsgID(String smsgID) {
        this.smsgID = smsgID;
    }

    @Override
    public String toString() {
        return "DeliveredMessageDTO{" +
                "smsgID=" + smsgID +
                '}';
    }
}
