/*
 * A plain result holder that Room fills from a socket_out query, matching each query column to the
 * field with that name. Getters and setters carry no logic.
 */
package id.co.solderix.database.socket_out;

import androidx.room.ColumnInfo;

/**
 * The columns of an unsent socket_out row that a resend needs.
 */
public class SocketOutResponse {
    @ColumnInfo(name = "user_receiver_id")
    private String userReceiverId;
    @ColumnInfo(name = "source_sender")
    private String sourceSender;
    /**
     * The column is named Message_type, with a capital M, and the mapping uses this exact
     * annotation name rather than the field name.
     */
    @ColumnInfo(name = "Message_type")
    private String messageType;
    /**
     * This field has no annotation, so Room matches it to a column named message.
     */
    private String message;
    @ColumnInfo(name = "message_id")
    private String messageId;
    @ColumnInfo(name = "message_seq")
    private int messageSeq;
    @ColumnInfo(name = "is_group")
    private boolean group;
    @ColumnInfo(name = "retry_send")
    private int retrySend;

    public String getUserReceiverId() {
        return userReceiverId;
    }

    public void setUserReceiverId(String userReceiverId) {
        this.userReceiverId = userReceiverId;
    }

    public String getSourceSender() {
        return sourceSender;
    }

    public void setSourceSender(String sourceSender) {
        this.sourceSender = sourceSender;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageSeq() {
        return messageSeq;
    }

    public void setMessageSeq(int messageSeq) {
        this.messageSeq = messageSeq;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getRetrySend() {
        return retrySend;
    }

    public void setRetrySend(int retrySend) {
        this.retrySend = retrySend;
    }
}
