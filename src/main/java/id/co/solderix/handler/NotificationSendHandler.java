/*
 * Moves the outgoing record named by a system response to status 1 in the socket-out database.
 * setDTO must be called first, because both methods read systemRes and throw NullPointerException
 * while it is null. updateStatus writes status 1 with the current time, and returns the DAO's
 * result, only when alreadyUpdate's checkStatus call with status 0 returns zero or less. Otherwise
 * it returns 0 without writing.
 */
package id.co.solderix.handler;

import android.content.Context;

import id.co.solderix.database.socket_out.SocketOutDatabase;
import id.co.solderix.dto.SystemResponseDTO;

public class NotificationSendHandler {
    private final SocketOutDatabase so;
    private SystemResponseDTO systemRes;
    private final TimeHandler time = new TimeHandler();

    public NotificationSendHandler(Context context) {
        so = SocketOutDatabase.getInstance(context);
    }

    public void setDTO(SystemResponseDTO dto) {
        this.systemRes = dto;
    }

    public int updateStatus() {
        if (!alreadyUpdate()) {
            return so.socketOutDao().updateStatus(1, systemRes.getMsgID(), systemRes.getMsgSeq(), time.getCurrentDate());
        }

        return 0;
    }

    public boolean alreadyUpdate() {
        int check = so.socketOutDao().checkStatus(systemRes.getMsgID(), systemRes.getMsgSeq(), 0);

        return (check > 0);
    }
}
