/*
 * Mutable holder for a response from the system: a numeric code, the message ID and sequence
 * number it answers, and a text message. NotificationSendHandler reads msgID and msgSeq from it to
 * pick the outgoing record it moves to status 1.
 */
package id.co.solderix.dto;

public class SystemResponseDTO {

    private int  code;
    private String msgID;
    private int msgSeq;
    private String message;

    public SystemResponseDTO() {
    }

    /**
     * code and msgSeq are both int, so passing them in swapped positions still compiles.
     */
    public SystemResponseDTO(int code, String msgID, int msgSeq, String message) {
        this.code = code;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
        this.message = message;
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

    @Override
    public String toString() {
        return "SystemResponseDTO{" +
                "code=" + code +
                ", msgID='" + msgID + '\'' +
                ", msgSeq=" + msgSeq +
                ", message='" + message + '\'' +
                '}';
    }
}
