/*
 * Implements SocketInDao on top of a RoomDatabase. The constructor builds one reusable insertion
 * adapter, whose SQL and binder must agree column by column. insertMessage runs that adapter
 * inside a transaction. getIdDuplicateWithParam binds four arguments into a pooled query and reads
 * back a single int. Both methods block the calling thread until SQLite answers.
 */
package id.co.solderix.database.socket_in;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocketInDao_Impl implements SocketInDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; the placeholder order in its SQL and in bind
  // must match position by position.
  private final EntityInsertionAdapter<SocketIn> __insertionAdapterOfSocketIn;

  public SocketInDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocketIn = new EntityInsertionAdapter<SocketIn>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key;
        // any other id targets that exact row. OR REPLACE means a clash on the primary key or on
        // the unique system_message_id index deletes the old row and writes this one. For example,
        // a second message carrying the same system id replaces the first.
        return "INSERT OR REPLACE INTO `socket_in` (`id`,`system_message_id`,`user_sender_id`,`user_sender_name`,`message_id`,`message_seq`,`message`,`Message_type`,`source_sender`,`status_code`,`status_message`,`socket_out_id`,`deliver_date`,`created_by`,`created_date`,`updated_by`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocketIn value) {
        // Placeholder numbers follow the column list in createQuery, from 1 for id to 17 for
        // updated_date. Primitive fields are bound as longs with no null check, and every String
        // field binds NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getSystemMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSystemMessageId());
        }
        if (value.getUserSenderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserSenderId());
        }
        if (value.getUserSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserSenderName());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageId());
        }
        stmt.bindLong(6, value.getMessageSeq());
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageType());
        }
        if (value.getSourceSender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceSender());
        }
        stmt.bindLong(10, value.getStatusCode());
        if (value.getStatusMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusMessage());
        }
        stmt.bindLong(12, value.getSocketOutId());
        if (value.getDeliverDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeliverDate());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedBy());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedDate());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedBy());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdatedDate());
        }
      }
    };
  }

  @Override
  public void insertMessage(final SocketIn socketIn) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSocketIn.insert(socketIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getIdDuplicateWithParam(final String system_message_id, final String user_sender_id,
      final String message_id, final int message_seq) {
    // Returns the id of the first row whose system_message_id matches, or whose sender, message id
    // and sequence all match. Since SQL = never matches NULL, a null system_message_id leaves only
    // the three-field test, and a null sender or message id makes that test fail as well.
    final String _sql = "SELECT CASE when id is null THEN 0 ELSE id END AS id FROM socket_in WHERE system_message_id =? OR (user_sender_id =? AND message_id =? AND message_seq =?) limit 1";
    // Taken from Room's statement pool, sized for four arguments, and handed back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (system_message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, system_message_id);
    }
    _argIndex = 2;
    if (user_sender_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_sender_id);
    }
    _argIndex = 3;
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, message_seq);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion on the calling thread.
    final Cursor _result = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result yields 0. For example, a message with no matching system id and no
      // matching sender, id and sequence returns 0. AUTOINCREMENT-assigned ids start at 1.
      final int _result_ = _result.moveToFirst() ? _result.getInt(0) : 0;
      return _result_;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so a pooled statement is
      // never reused while still being read.
      _result.close();
      _statement.release();
    }
  }
}
