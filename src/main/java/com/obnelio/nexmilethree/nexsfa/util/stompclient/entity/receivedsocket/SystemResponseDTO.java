/*
 * Holds a numeric code, a msgID, a msgSeq and a message text, with getters, setters and both an
 * empty and a full constructor.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class SystemResponseDTO {
    private int code;
    private String msgID;
    private int msgSeq;
    private String message;

    public SystemResponseDTO(int code, String msgID, int msgSeq, String message) {
        this.code = code;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
        this.message = message;
    }

    public SystemResponseDTO() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds JSON-like text after a SystemResponseDTO{ prefix, quoting every value including
     * numbers and escaping none. For code 200, msgID m1, msgSeq 3 and message ok, it yields
     * SystemResponseDTO{"code":" 200", "msgID":"m1", "msgSeq":"3", "message": "ok"}, which is not
     * valid JSON and should not be parsed back.
     */
    @Override
    public String toString() {
        return "SystemResponseDTO{" +
                "\"code\":\" " + code + "\"," +
                " \"msgID\":\"" + msgID + '\"' +
                ", \"msgSeq\":\"" + msgSeq + "\"" +
                ", \"message\": \"" + message + '\"' +
                '}';
    }

}
