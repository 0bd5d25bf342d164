/*
 * Carries one outgoing message addressed to a single user: target user ID, sender, type, body,
 * message ID and sequence number. It is written to and rebuilt from an Android Parcel. Its layout
 * and Parcel order match SendToGroupDTO field for field, with toUID in place of the group name.
 * The sample above puts a JSON object inside msg as escaped text, but the field itself is a plain
 * String whatever the type.
 */
package id.co.solderix.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SendToUserDTO implements Parcelable {
    // {
    //     "toUid": "step 2 : rcvName / rcvId / recipientId",
    //     "srcSender": "step 3: sndName / sndId / sndUId / senderId",
    //     "type": "SIMPLE", "JSON"
    //     "msg": "{\"pesan\": \"Hallo, Semoga Harimu Bisa Baik Terus\"}",
    //     "msgID": "1790d3ea-0c0f-45d8-855f-130e6cc5df37",
    //     "msgSeq": 1
    // }

    private String toUID;
    private String srcSender;
    private String type;
    private String msg;
    private String msgID;
    private int msgSeq;

    public SendToUserDTO() {
    }

    /**
     * Arguments follow field order, recipient first and then sender. Both are strings, so passing
     * them swapped still compiles.
     */
    public SendToUserDTO(String toUID, String srcSender, String type, String msg, String msgID, int msgSeq) {
        this.toUID = toUID;
        this.srcSender = srcSender;
        this.type = type;
        this.msg = msg;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
    }

    public String getToUID() {
        return toUID;
    }

    public void setToUID(String toUID) {
        this.toUID = toUID;
    }

    public String getSrcSender() {
        return srcSender;
    }

    public void setSrcSender(String srcSender) {
        this.srcSender = srcSender;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    @Override
    public String toString() {
        return "SendToUserDTO{" +
                "toUID='" + toUID + '\'' +
                ", srcSender='" + srcSender + '\'' +
                ", type='" + type + '\'' +
                ", msg='" + msg + '\'' +
                ", msgID='" + msgID + '\'' +
                ", msgSeq=" + msgSeq +
                '}';
    }

    /**
     * Reads the Parcel in the same order writeToParcel writes: toUID, srcSender, type, msg, msgID,
     * then msgSeq as an int. Any change to one order must also be made to the other.
     */
    protected SendToUserDTO(Parcel in) {
        toUID = in.readString();
        srcSender = in.readString();
        type = in.readString();
        msg = in.readString();
        msgID = in.readString();
        msgSeq = in.readInt();
    }

    /**
     * 0 means the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toUID);
        parcel.writeString(srcSender);
        parcel.writeString(type);
        parcel.writeString(msg);
        parcel.writeString(msgID);
        parcel.writeInt(msgSeq);
    }

    /**
     * Android finds this public static field by name when unparcelling. Without it, reading a
     * SendToUserDTO from a Parcel fails at runtime.
     */
    public static final Creator<SendToUserDTO> CREATOR = new Creator<SendToUserDTO>() {
        @Override
        public SendToUserDTO createFromParcel(Parcel in) {
            return new SendToUserDTO(in);
        }

        @Override
        public SendToUserDTO[] newArray(int size) {
            return new SendToUserDTO[size];
        }
    };
}
