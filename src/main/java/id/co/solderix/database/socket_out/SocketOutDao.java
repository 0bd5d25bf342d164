/*
 * Declares the Room queries over the socket_out table, which insert a message row, update a row's
 * status or retry counter by message_id and message_seq, look up its status, and list up to 100
 * unsent rows oldest first, with every timestamp passed in as a string and normalised through
 * SQLite's DATETIME.
 */
package id.co.solderix.database.socket_out;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SocketOutDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(SocketOut message);

    @Query("UPDATE socket_out SET status_code =:status_code, updated_date = DATETIME(:dateNow) WHERE message_id =:message_id AND message_seq =:message_seq")
    int updateStatus(int status_code, String message_id, int message_seq, String dateNow);

    @Query("UPDATE socket_out SET retry_send = retry_send + 1, updated_date = DATETIME(:dateNow) WHERE message_id =:message_id AND message_seq =:message_seq")
    void updateRetrySend(String message_id, int message_seq, String dateNow);

    @Query("SELECT id FROM socket_out WHERE message_id =:message_id AND message_seq =:message_seq AND status_code !=:status_code limit 1")
    int checkStatus(String message_id, int message_seq, int status_code);

    @Query("SELECT status_code FROM socket_out WHERE message_id =:message_id AND message_seq =:message_seq limit 1")
    Integer getStatusCode(String message_id, int message_seq);

    /**
     * Selects rows with status_code 0 that were created before dateNow plus five minutes. For
     * example, a row created 3 minutes after dateNow qualifies, while one created 6 minutes after
     * it does not.
     */
    @Query("SELECT user_receiver_id,source_sender,message_type,message,message_id,message_seq,is_group,retry_send FROM socket_out WHERE DATETIME(created_date) < DATETIME(DATETIME(:dateNow),'+5 MINUTE') AND status_code = 0 ORDER BY created_date ASC limit 100")
    List<SocketOutResponse> getMessageNotSend(String dateNow);
}
