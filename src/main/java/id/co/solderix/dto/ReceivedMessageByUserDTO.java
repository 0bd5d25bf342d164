/*
 * Mutable carrier for one message received from another user: sender name and UID, body, type,
 * source, IDs, sequence number and delivery date. ReceiveMessageHandler copies every field into a
 * SocketIn row. It also uses smsgID, sndUID, msgID and msgSeq as its duplicate-check values. Every
 * field except msgSeq is a plain string, and nothing here checks them, so empty or null values
 * reach the handler as given.
 */
package id.co.solderix.dto;

public class ReceivedMessageByUserDTO {
// {
//     "sndName": "User1",
//     "sndId": "xx-xx-xx-xx",
//     "type": "SIMPLE",
//     "msg": "Hallo, Semoga Harimu Bisa Baik Terus",
//     "msgID": "01HdiahG0kfEestDlM",
//     "msgSeq": 1,
//     "msgSource": "REGULAR",
//     "deliveryDate": "2023-12-31 15:30:00",
//     "smsgID": "01HdiahG0kfEestDlM-8001"
// }
    private String sndName;
    /**
     * Holds the sender's user ID. The handler stores it as the SocketIn sender ID, and it is one
     * of the four duplicate-check values.
     */
    private String sndUID;
    private String msg;
    private String type;
    private String smsgID;
    private String source;
    private String msgID;
    /**
     * Kept as text and copied to the stored row without parsing, so its format is whatever the
     * sender supplied.
     */
    private String deliveryDate;
    private int msgSeq;

    public ReceivedMessageByUserDTO() {
    }

    /**
     * Arguments follow the field declaration order, not the key order of the sample above: msg
     * comes third and smsgID fifth. Because type and msg are both strings, passing them swapped
     * still compiles.
     */
    public ReceivedMessageByUserDTO(String sndName, String sndUID, String msg, String type, String smsgID, String source, String msgID, String deliveryDate, int msgSeq) {
        this.sndName = sndName;
        this.sndUID = sndUID;
        this.msg = msg;
        this.type = type;
        this.smsgID = smsgID;
        this.source = source;
        this.msgID = msgID;
        this.deliveryDate = deliveryDate;
        this.msgSeq = msgSeq;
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

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public int getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
    }

    @Override
    public String toString() {
        return "ReceivedMessageByUserDTO{" +
                "sndName='" + sndName + '\'' +
                ", sndUID='" + sndUID + '\'' +
                ", msg='" + msg + '\'' +
                ", type='" + type + '\'' +
                ", smsgID='" + smsgID + '\'' +
                ", source='" + source + '\'' +
                ", msgID='" + msgID + '\'' +
                ", deliveryDate='" + deliveryDate + '\'' +
                ", msgSeq=" + msgSeq +
                '}';
    }
}
