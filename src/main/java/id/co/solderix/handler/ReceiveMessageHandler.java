/*
 * Stores one incoming message from a ReceivedMessageByUserDTO as a SocketIn row in the socket-in
 * database, and skips it when the duplicate query finds a match. setDTO must be called before
 * insertMessage or isDuplicate, since both dereference the DTO. insertMessage copies each DTO
 * field, fills system defaults and two timestamps, and then consults isDuplicate before inserting.
 */
package id.co.solderix.handler;

import android.content.Context;

import id.co.solderix.database.socket_in.SocketIn;
import id.co.solderix.database.socket_in.SocketInDatabase;
import id.co.solderix.dto.ReceivedMessageByUserDTO;

public class ReceiveMessageHandler {
    private final SocketInDatabase si;
    private final TimeHandler time = new TimeHandler();
    private ReceivedMessageByUserDTO receivedMessageByUser;

    public ReceiveMessageHandler(Context context) {
        si = SocketInDatabase.getInstance(context);
    }

    public void setDTO(ReceivedMessageByUserDTO dto) {
        this.receivedMessageByUser = dto;
    }

    /**
     * Builds the whole row before the duplicate check, so a skipped message still costs the object
     * creation and two current-date reads.
     */
    public void insertMessage() {
        SocketIn sin = new SocketIn();

        sin.setSystemMessageId(receivedMessageByUser.getSmsgID());
        sin.setUserSenderId(receivedMessageByUser.getSndUID());
        sin.setUserSenderName(receivedMessageByUser.getSndName());
        sin.setMessageId(receivedMessageByUser.getMsgID());
        sin.setMessageSeq(receivedMessageByUser.getMsgSeq());
        sin.setMessage(receivedMessageByUser.getMsg());
        sin.setMessageType(receivedMessageByUser.getType());
        sin.setSourceSender(receivedMessageByUser.getSource());
        sin.setDeliverDate(receivedMessageByUser.getDeliveryDate());
        // A new row starts with status 0, an empty status message and socket-out link 0.
        sin.setStatusCode(0);       // By System
        sin.setStatusMessage("");   // By System
        sin.setSocketOutId(0);      // By System
        sin.setCreatedBy("system");
        sin.setCreatedDate(time.getCurrentDate());
        sin.setUpdatedBy("system");
        sin.setUpdatedDate(time.getCurrentDate());

        // When the query finds a match, the method returns without inserting and gives the caller
        // no signal either way.
        if (!isDuplicate()) {
            si.socketInDao().insertMessage(sin);
        }
    }

    /**
     * Passes smsgID, sender UID, msgID and msgSeq to the DAO and treats any positive count as a
     * duplicate.
     */
    public boolean isDuplicate() {
        int check = si.socketInDao().getIdDuplicateWithParam(receivedMessageByUser.getSmsgID(), receivedMessageByUser.getSndUID(), receivedMessageByUser.getMsgID(), receivedMessageByUser.getMsgSeq());

        return  (check > 0);
    }
}
