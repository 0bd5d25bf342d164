/*
 * Declares the Room access for the socket_in table: an insert that overwrites on conflict, and a
 * lookup that finds a stored row for an incoming message, either by system id or by sender,
 * message id and sequence.
 */
package id.co.solderix.database.socket_in;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface SocketInDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(SocketIn socketIn);

    @Query("SELECT CASE when id is null THEN 0 ELSE id END AS id FROM socket_in WHERE system_message_id =:system_message_id OR " +
            "(user_sender_id =:user_sender_id AND message_id =:message_id AND message_seq =:message_seq) limit 1")
    int getIdDuplicateWithParam(String system_message_id, String user_sender_id, String message_id, int message_seq);
}
