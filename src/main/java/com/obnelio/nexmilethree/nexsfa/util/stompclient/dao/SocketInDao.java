/*
 * Persists received socket messages into socket_in and reads one back by system message id.
 * doInsertList inserts messages one at a time, in list order, through doInsert.
 * getReceivedMessageByUserDTO maps the matching row back onto the DTO fields. removeAllData clears
 * the table through the inherited executeQuery.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;

import java.util.List;

public class SocketInDao  extends DBHelper {

    /**
     * Set once in the constructor and used to reach the DatabaseHelper singleton.
     */
    private Context childContext;

    public SocketInDao(Context context) {
        super(context);
        this.childContext = context;
    }

    /**
     * Each message gets its own insert with no surrounding transaction, and doInsert's boolean is
     * discarded. An empty list writes nothing, and a null list throws when iterated.
     */
    public void doInsertList(List<ReceivedMessageByUserDTO> listReceivedMessageByUserDTO){
        for (ReceivedMessageByUserDTO receivedMessage : listReceivedMessageByUserDTO){
            doInsert(receivedMessage);
        }
    }
    /**
     * system_message_id takes the system message id, message_id the msgID, and socket_out_id the
     * sender id.
     */
    public boolean doInsert(ReceivedMessageByUserDTO receivedMessageByUserDTO){
        // The value from getSndUID fills both user_sender_id and socket_out_id. The result comes
        // from NullEmptyChecker applied to the ContentValues rather than from the row id that
        // insert returns.
        ContentValues values = new ContentValues();
        values.put("system_message_id", receivedMessageByUserDTO.getSmsgID());
        values.put("user_sender_id", receivedMessageByUserDTO.getSndUID());
        values.put("user_sender_name", receivedMessageByUserDTO.getSndName());
        values.put("message_id ", receivedMessageByUserDTO.getMsgID());
        values.put("message_seq ", receivedMessageByUserDTO.getMsgSeq());
        values.put("message ", receivedMessageByUserDTO.getMsg());
        values.put("message_type ", receivedMessageByUserDTO.getType());
        values.put("source_sender ", receivedMessageByUserDTO.getSource());
        values.put("socket_out_id ", receivedMessageByUserDTO.getSndUID());

        DatabaseHelper.getInstance(childContext).insert("socket_in", null, values);

        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    /**
     * Returns the first row whose system_message_id matches, mapped onto a fresh DTO. With no
     * match, the DTO comes back with no setter called, never null. socket_out_id is stored on
     * insert but is not read back here.
     */
    public ReceivedMessageByUserDTO getReceivedMessageByUserDTO(String smsgID){
        ReceivedMessageByUserDTO receivedMessageByUserDTO = new ReceivedMessageByUserDTO();
        String db = "select  * from socket_in where system_message_id = ?";
        Cursor cursor = DatabaseHelper.getInstance(childContext).rawQuery(db, new String[]{String.valueOf(smsgID)});
        if (cursor.moveToFirst()) {
            receivedMessageByUserDTO.setMsg(cursor.getString(cursor.getColumnIndex("message")));
            receivedMessageByUserDTO.setMsgID(cursor.getString(cursor.getColumnIndex("message_id")));
            receivedMessageByUserDTO.setMsgSeq(cursor.getInt(cursor.getColumnIndex("message_seq")));
            receivedMessageByUserDTO.setSmsgID(cursor.getString(cursor.getColumnIndex("system_message_id")));
            receivedMessageByUserDTO.setSndName(cursor.getString(cursor.getColumnIndex("user_sender_name")));
            receivedMessageByUserDTO.setSndUID(cursor.getString(cursor.getColumnIndex("user_sender_id")));
            receivedMessageByUserDTO.setSource(cursor.getString(cursor.getColumnIndex("source_sender")));
            receivedMessageByUserDTO.setType(cursor.getString(cursor.getColumnIndex("message_type")));

        }
        return receivedMessageByUserDTO;
    }

    /**
     * Deletes every socket_in row. Failures are logged under the tag ERROR and reported as false.
     */
    public boolean removeAllData() {
        try
        {
            super.executeQuery(" delete from socket_in");
            return true;
        }
        catch(Exception e)
        {
            Log.e("ERROR", e.toString());
            return false;
        }
    }

}
