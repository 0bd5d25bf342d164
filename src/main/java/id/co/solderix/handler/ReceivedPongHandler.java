/*
 * Holds a socket-out database handle, taken at construction, and a DTO given through setDTO.
 * updateStatus returns 0 in every case.
 */
package id.co.solderix.handler;

import android.content.Context;

import id.co.solderix.database.socket_out.SocketOutDatabase;
import id.co.solderix.dto.ReceivedPongDTO;

public class ReceivedPongHandler {
    private final SocketOutDatabase so;
    private ReceivedPongDTO receivedPongDTO;

    public ReceivedPongHandler(Context context) {
        so = SocketOutDatabase.getInstance(context);
    }

    public void setDTO(ReceivedPongDTO dto) {
        this.receivedPongDTO = dto;
    }

    public int updateStatus() {
        return 0;
    }
}
