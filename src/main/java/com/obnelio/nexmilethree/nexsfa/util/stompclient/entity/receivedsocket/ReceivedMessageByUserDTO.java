/*
 * Holds one message record of eight fields: sndName, sndUID, msg, type, smsgID, source, msgID and
 * msgSeq. It offers a full constructor, an empty constructor and a getter and setter per field,
 * and toString renders all of them in one line.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class ReceivedMessageByUserDTO {

    private String sndName;
    private String sndUID;
    private String msg;
    private String type;
    private String smsgID;
    private String source;
    private String msgID;
    /**
     * Primitive int: defaults to 0 under the empty constructor, while the seven String fields
     * default to null.
     */
    private int msgSeq;

    /**
     * Arguments are positional and seven of the eight are Strings, so swapping two of them, for
     * example msgID and smsgID, compiles without complaint; keep call sites in the declared order.
     */
    public ReceivedMessageByUserDTO(String sndName, String sndUID, String msg, String type, String smsgID, String source, String msgID, int msgSeq) {
        this.sndName = sndName;
        this.sndUID = sndUID;
        this.msg = msg;
        this.type = type;
        this.smsgID = smsgID;
        this.source = source;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
    }

    public ReceivedMessageByUserDTO() {
    }

    public String getSndName() {
        return sndName;
    }

    public void setSndName(String sndName) {
        this.sndName = sndName;
    }

    public String getSndUID() {
        return sndUID;
    }

    public void setSndUID(String sndUID) {
        this.sndUID = sndUID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSmsgID() {
        return smsgID;
    }

    public void setSmsgID(String smsgID) {
        this.smsgID = smsgID;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
     * Joins each field as name=value in declaration order without quoting, so an empty msg prints
     * as msg= and an unset one as msg=null.
     */
    @Override
    public String toString() {
        return "ReceivedMessageByUserDTO{" +
                "sndName=" + sndName +
                ", sndUID=" + sndUID +
                ", msg=" + msg +
                ", type=" + type +
                ", smsgID=" + smsgID +
                ", source=" + source +
                ", msgID=" + msgID +
                ", msgSeq=" + msgSeq +
                '}';
    }
}
