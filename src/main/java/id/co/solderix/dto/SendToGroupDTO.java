/*
 * Carries one outgoing message addressed to a group: group name, sender, type, body, message ID
 * and sequence number. Implementing Parcelable lets Android write it into a Parcel and rebuild it
 * elsewhere. writeToParcel writes the five strings and then the int. CREATOR rebuilds the object
 * through the Parcel constructor, which reads the values back in that same order.
 */
package id.co.solderix.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SendToGroupDTO implements Parcelable {
    private String toGName;
    private String srcSender;
    private String type;
    private String msg;
    private String msgID;
    private int msgSeq;

    public SendToGroupDTO() {
    }

    public SendToGroupDTO(String toGName, String srcSender, String type, String msg, String msgID, int msgSeq) {
        this.toGName = toGName;
        this.srcSender = srcSender;
        this.type = type;
        this.msg = msg;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
    }


    public String getToGName() {
        return toGName;
    }

    public void setToGName(String toGName) {
        this.toGName = toGName;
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
        return "SendToGroupDTO{" +
                "toGName='" + toGName + '\'' +
                ", srcSender='" + srcSender + '\'' +
                ", type='" + type + '\'' +
                ", msg='" + msg + '\'' +
                ", msgID='" + msgID + '\'' +
                ", msgSeq=" + msgSeq +
                '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel carries no field names, so
     * swapping two readString calls would quietly put, for example, the sender into toGName.
     */
    protected SendToGroupDTO(Parcel in) {
        toGName = in.readString();
        srcSender = in.readString();
        type = in.readString();
        msg = in.readString();
        msgID = in.readString();
        msgSeq = in.readInt();
    }

    /**
     * Returning 0 tells Android the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toGName);
        parcel.writeString(srcSender);
        parcel.writeString(type);
        parcel.writeString(msg);
        parcel.writeString(msgID);
        parcel.writeInt(msgSeq);
    }

    /**
     * Android looks up this public static field when unparcelling. newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Creator<SendToGroupDTO> CREATOR = new Creator<SendToGroupDTO>() {
        @Override
        public SendToGroupDTO createFromParcel(Parcel in) {
            return new SendToGroupDTO(in);
        }

        @Override
        public SendToGroupDTO[] newArray(int size) {
            return new SendToGroupDTO[size];
        }
    };
}
