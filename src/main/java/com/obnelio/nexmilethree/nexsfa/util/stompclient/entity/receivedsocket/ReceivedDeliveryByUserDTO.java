/*
 * Bundles rcvName, rcvID, smsgID, msgID and msgSeq as one mutable record, filled either through
 * the five-argument constructor or field by field after the empty constructor.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class ReceivedDeliveryByUserDTO {
    private String rcvName;
    private String rcvID;
    private String smsgID;
    private String msgID;
    /**
     * A primitive int, so it reads 0 rather than null when never set, which cannot be told apart
     * from an explicit sequence number of 0.
     */
    private int msgSeq;

    public ReceivedDeliveryByUserDTO() {
    }

    public ReceivedDeliveryByUserDTO(String rcvName, String rcvID, String smsgID, String msgID, int msgSeq) {
        this.rcvName = rcvName;
        this.rcvID = rcvID;
        this.smsgID = smsgID;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
    }

    public String getRcvName() {
        return rcvName;
    }

    public void setRcvName(String rcvName) {
        this.rcvName = rcvName;
    }

    public String getRcvID() {
        return rcvID;
    }

    public void setRcvID(String rcvID) {
        this.rcvID = rcvID;
    }

    public String getSmsgID() {
        return smsgID;
    }

    public void setSmsgID(String smsgID) {
        this.smsgID = smsgID;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public int getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
    }

    /**
     * The output begins with the label DeliveredMessageDTOout, followed by each field in
     * declaration order; null strings print as the word null.
     */
    @Override
    public String toString() {
        return "DeliveredMessageDTOout{" +
                "rcvName=" + rcvName +
                ", rcvID=" + rcvID +
                ", smsgID=" + smsgID +
                ", msgID=" + msgID +
                ", msgSeq=" + msgSeq +
                '}';
    }
}
