/*
 * Mutable carrier for a delivery receipt: the receiver's name and ID, the system message ID, the
 * message ID and the sequence number. ReceivedDestinationHandler reads only msgID and msgSeq from
 * it, to choose the outgoing record it moves to status 2. The empty constructor leaves every
 * string null and msgSeq at 0, so the setters must fill those two fields before the handler runs.
 */
package id.co.solderix.dto;

public class ReceivedDeliveryByUserDTO {
// {
//     "rcvName": "User2",
//     "rcvID": "id10-10-10-10arm",
//     "smsgID": "01HdiahG0kfEestDlM-8001",
//     "msgID": "01HdiahG0kfEestDlM",
//     "msgSeq": 1
// }

    private String rcvName;
    private String rcvID;
    private String smsgID;
    private String msgID;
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
     * Strings are quoted and msgSeq is not. A null field prints as 'null', the same as the
     * four-letter text, so the output cannot tell the two apart.
     */
    @Override
    public String toString() {
        return "ReceivedDeliveryByUserDTO{" +
                "rcvName='" + rcvName + '\'' +
                ", rcvID='" + rcvID + '\'' +
                ", smsgID='" + smsgID + '\'' +
                ", msgID='" + msgID + '\'' +
                ", msgSeq=" + msgSeq +
                '}';
    }
}
