/*
 * Moves the outgoing record named by a delivery receipt to status 2 in the socket-out database. It
 * follows the same pattern as NotificationSendHandler, one step later. alreadyUpdate calls
 * checkStatus with msgID, msgSeq and 1. updateStatus writes status 2 with the current time only
 * when that call returns zero or less; otherwise it returns 0. setDTO must come first, or both
 * methods throw NullPointerException.
 */
package id.co.solderix.handler;

import android.content.Context;

import id.co.solderix.database.socket_out.SocketOutDatabase;
import id.co.solderix.dto.ReceivedDeliveryByUserDTO;

public class ReceivedDestinationHandler {
    private final SocketOutDatabase so;
    private final TimeHandler time = new TimeHandler();
    private ReceivedDeliveryByUserDTO receivedDeliveryByUser;

    public ReceivedDestinationHandler(Context context) {
        so = SocketOutDatabase.getInstance(context);
    }

    public void setDTO(ReceivedDeliveryByUserDTO dto) {
        this.receivedDeliveryByUser = dto;
    }

    public int updateStatus() {
        if (!alreadyUpdate()) {
            return so.socketOutDao().updateStatus(2, receivedDeliveryByUser.getMsgID(), receivedDeliveryByUser.getMsgSeq(), time.getCurrentDate());
        }

        return 0;
    }

    public boolean alreadyUpdate() {
        int check = so.socketOutDao().checkStatus(receivedDeliveryByUser.getMsgID(), receivedDeliveryByUser.getMsgSeq(), 1);

        return (check > 0);
    }
}
