/*
 * Writes messages into socket_out, one insert per message, and can clear the table. doInsertList
 * passes each list element to doInsert in order. removeAllData issues the delete through the
 * inherited executeQuery and turns any exception into a logged false.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dao;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;

import java.util.List;

public class SocketOutDao  extends DBHelper {

    /**
     * Set once in the constructor and used to reach the DatabaseHelper singleton for inserts.
     */
    private Context childContext;

    public SocketOutDao(Context context) {
        super(context);
        this.childContext = context;
    }


    /**
     * No transaction wraps the loop and doInsert's result is discarded. A null list throws when
     * iterated.
     */
    public void doInsertList(List<ReceivedMessageByUserDTO> listReceivedMessageByUserDTO){
        for (ReceivedMessageByUserDTO receivedMessage : listReceivedMessageByUserDTO){
            doInsert(receivedMessage);
        }
    }

    /**
     * Each column with a field of its own in the message takes that field; user_receiver_id,
     * is_group, status_code, socket_in_id and created_by, which have none, receive the message id.
     */
    public boolean doInsert(ReceivedMessageByUserDTO receivedMessageByUserDTO){
        // The boolean comes from NullEmptyChecker applied to the ContentValues, not from the
        // insert outcome.
        ContentValues values = new ContentValues();
        values.put("message_id ", receivedMessageByUserDTO.getMsgID());
        values.put("message_seq ", receivedMessageByUserDTO.getMsgSeq());
        values.put("user_receiver_id ", receivedMessageByUserDTO.getMsgID());
        values.put("is_group ", receivedMessageByUserDTO.getMsgID());
        values.put("message ", receivedMessageByUserDTO.getMsg());
        values.put("message_type ", receivedMessageByUserDTO.getType());
        values.put("source_sender ", receivedMessageByUserDTO.getSource());
        values.put("status_code ", receivedMessageByUserDTO.getMsgID());
        values.put("system_message_id ", receivedMessageByUserDTO.getSmsgID());
        values.put("socket_in_id ", receivedMessageByUserDTO.getMsgID());
        values.put("created_by ", receivedMessageByUserDTO.getMsgID());

        DatabaseHelper.getInstance(childContext).insert("socket_out", null, values);

        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    /**
     * Removes every socket_out row. Any exception is logged under the tag ERROR and returns false.
     */
    public boolean removeAllData() {
        try
        {
            super.executeQuery(" delete from socket_out");
            return true;
        }
        catch(Exception e)
        {
            Log.e("ERROR", e.toString());
            return false;
        }
    }
}
