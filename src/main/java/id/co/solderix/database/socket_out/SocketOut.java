/*
 * Room entity for outgoing socket messages. A unique index on system_message_id stops the same
 * message from being stored twice. Besides the fields shared with SocketIn, it keeps the receiver,
 * a group flag and a retry counter, and links back to a socket_in row by plain id. Numbers default
 * to 0 and the boolean defaults to false, so a freshly built object already holds the first status
 * value and zero retries.
 */
package id.co.solderix.database.socket_out;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A message sent over the socket (the socket_out table), kept until the server reports it
 * delivered; status 0 sent, 1 acknowledged by the server, 2 delivered to the receiver.
 */
@Entity(tableName = "socket_out", indices = {@Index(value = {"system_message_id"}, unique = true)})
public class SocketOut {
    // Primitive int: Room treats 0 as unset and generates the key on insert.
    @PrimaryKey(autoGenerate = true)
    private int id;
    // Unique across socket_out; a second insert with the same value conflicts unless the DAO
    // handles it.
    @ColumnInfo(name = "system_message_id")
    private String systemMessageId;
    @ColumnInfo(name = "user_sender_id")
    private String userSenderId;
    @ColumnInfo(name = "user_sender_name")
    private String userSenderName;
    @ColumnInfo(name = "message_id")
    private String messageId;
    // Primitive, so it is 0 when never set.
    @ColumnInfo(name = "message_seq")
    private int messageSeq;
    private String message;
    // The column is named Message_type with a capital M; SQLite column names match
    // case-insensitively.
    @ColumnInfo(name = "Message_type")
    private String messageType;
    @ColumnInfo(name = "source_sender")
    private String sourceSender;
    // Primitive int, so a new object reads 0, the first of the status values, before anything sets
    // it.
    @ColumnInfo(name = "status_code")
    private int statusCode;
    @ColumnInfo(name = "status_message")
    private String statusMessage;
    // Links to a socket_in row by id; no foreign key is declared, so Room does not check that such
    // a row exists.
    @ColumnInfo(name = "socket_in_id")
    private int socketInId;
    // Kept as a string and left unset until a delivery time is written; nothing here parses it.
    @ColumnInfo(name = "deliver_date")
    private String deliverDate;
    // Receiver id as text; it can name a group when the flag below is true.
    @ColumnInfo(name = "user_receiver_id")
    private String userReceiverId;
    // The field named group maps to column is_group; Room stores the boolean as INTEGER 0 or 1.
    @ColumnInfo(name = "is_group")
    private boolean group;
    // Retry counter as a plain int starting at 0; nothing in this class increments or caps it.
    @ColumnInfo(name = "retry_send")
    private int retrySend;
    @ColumnInfo(name = "created_by")
    private String createdBy;
    // Audit dates are strings, so ordering by them follows text order, not time order.
    @ColumnInfo(name = "created_date")
    private String createdDate;
    @ColumnInfo(name = "updated_by")
    private String updatedBy;
    @ColumnInfo(name = "updated_date")
    private String updatedDate;

    public int getId() {
        return id;
    }

    // A nonzero id set before insert becomes the key; leaving it at 0 lets Room assign one.
    public void setId(int id) {
        this.id = id;
    }

    public String getSystemMessageId() {
        return systemMessageId;
    }

    public void setSystemMessageId(String systemMessageId) {
        this.systemMessageId = systemMessageId;
    }

    public String getUserSenderId() {
        return userSenderId;
    }

    public void setUserSenderId(String userSenderId) {
        this.userSenderId = userSenderId;
    }

    public String getUserSenderName() {
        return userSenderName;
    }

    public void setUserSenderName(String userSenderName) {
        this.userSenderName = userSenderName;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSourceSender() {
        return sourceSender;
    }

    public void setSourceSender(String sourceSender) {
        this.sourceSender = sourceSender;
    }

    public int getStatusCode() {
        return statusCode;
    }

    // Accepts any int; nothing here limits it to the known status values.
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public int getSocketInId() {
        return socketInId;
    }

    public void setSocketInId(int socketInId) {
        this.socketInId = socketInId;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String getUserReceiverId() {
        return userReceiverId;
    }

    public void setUserReceiverId(String userReceiverId) {
        this.userReceiverId = userReceiverId;
    }

    // Boolean getter named with the is prefix, which Room accepts for the field named group.
    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getRetrySend() {
        return retrySend;
    }

    // Accepts any int, including negatives; no bound is checked here.
    public void setRetrySend(int retrySend) {
        this.retrySend = retrySend;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
