/*
 * Implements SocketOutDao on top of a RoomDatabase by binding each method's arguments to SQLite
 * statements and mapping cursor rows back to values. The insert and the two UPDATE statements are
 * compiled once in the constructor and reused, while each SELECT acquires a fresh RoomSQLiteQuery
 * per call and releases it in a finally block. Writes run inside a transaction that is marked
 * successful only when the statement completes without throwing, and reads run outside one. Every
 * method first asserts that no suspending transaction is open on this thread, so these blocking
 * calls must not be made from inside one.
 */
package id.co.solderix.database.socket_out;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocketOutDao_Impl implements SocketOutDao {
  private final RoomDatabase __db;

  // Writes a whole SocketOut row with INSERT OR REPLACE. A row whose id or system_message_id
  // (which has a unique index) clashes with an existing row deletes that row and takes its place.
  private final EntityInsertionAdapter<SocketOut> __insertionAdapterOfSocketOut;

  // The compiled UPDATE is acquired before binding and released after running, so the same
  // statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRetrySend;

  public SocketOutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocketOut = new EntityInsertionAdapter<SocketOut>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a fresh
        // AUTOINCREMENT id instead of being stored under id 0.
        return "INSERT OR REPLACE INTO `socket_out` (`id`,`system_message_id`,`user_sender_id`,`user_sender_name`,`message_id`,`message_seq`,`message`,`Message_type`,`source_sender`,`status_code`,`status_message`,`socket_in_id`,`deliver_date`,`user_receiver_id`,`is_group`,`retry_send`,`created_by`,`created_date`,`updated_by`,`updated_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocketOut value) {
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
        stmt.bindLong(12, value.getSocketInId());
        if (value.getDeliverDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeliverDate());
        }
        if (value.getUserReceiverId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserReceiverId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getMessageNotSend reads it
        // back, treating any nonzero value as true.
        _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getRetrySend());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedBy());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedDate());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdatedBy());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdatedDate());
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE socket_out SET status_code =?, updated_date = DATETIME(?) WHERE message_id =? AND message_seq =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetrySend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE socket_out SET retry_send = retry_send + 1, updated_date = DATETIME(?) WHERE message_id =? AND message_seq =?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final SocketOut message) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSocketOut.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStatus(final int status_code, final String message_id, final int message_seq,
      final String dateNow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Binding follows the placeholder order in the SQL, not the Java parameter order: dateNow in
    // the SET clause is 2, and message_id and message_seq in the WHERE clause are 3 and 4.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status_code);
    _argIndex = 2;
    if (dateNow == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateNow);
    }
    _argIndex = 3;
    // A null message_id is bound as NULL, and since message_id = NULL is never true in SQL, such a
    // call updates no rows.
    if (message_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message_id);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, message_seq);
    __db.beginTransaction();
    try {
      // The result is the number of rows changed. It is 0 when nothing matches and can exceed 1 if
      // several rows share the same message_id and message_seq, because those columns carry no
      // unique constraint.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally, after endTransaction, returns the shared statement even when the
      // update throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateRetrySend(final String message_id, final int message_seq, final String dateNow) {
    __db.assertNotSuspendingTransaction();
    // retry_send is incremented inside the UPDATE itself, so no separate read of the counter is
    // needed. Parameters bind in SQL order: dateNow first, then message_id and message_seq.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetrySend.acquire();
    int _argIndex = 1;
    if (dateNow == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateNow);
    }
    _argIndex = 2;
    if (message_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message_id);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, message_seq);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetrySend.release(_stmt);
    }
  }

  @Override
  public int checkStatus(final String message_id, final int message_seq, final int status_code) {
    // Returns the id of a row with this message_id and message_seq whose status differs from
    // status_code, or 0 when there is none. Because insertMessage turns an id of 0 into NULL, 0 is
    // not a row id it stores.
    final String _sql = "SELECT id FROM socket_out WHERE message_id =? AND message_seq =? AND status_code !=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, message_seq);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status_code);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in finally, so neither leaks if reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SocketOutResponse> getMessageNotSend(final String dateNow) {
    // Both sides go through DATETIME so the text timestamps compare in one normalised format. A
    // null or unparseable dateNow makes the right side NULL, and the comparison then matches no
    // rows.
    final String _sql = "SELECT user_receiver_id,source_sender,message_type,message,message_id,message_seq,is_group,retry_send FROM socket_out WHERE DATETIME(created_date) < DATETIME(DATETIME(?),'+5 MINUTE') AND status_code = 0 ORDER BY created_date ASC limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateNow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateNow);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop instead of per row, and each lookup
      // throws if its column is absent from the result.
      final int _cursorIndexOfUserReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_receiver_id");
      final int _cursorIndexOfSourceSender = CursorUtil.getColumnIndexOrThrow(_cursor, "source_sender");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Message_type");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfMessageSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "message_seq");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfRetrySend = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_send");
      // The list is presized from the row count, which LIMIT caps at 100, and an empty result
      // yields an empty list rather than null.
      final List<SocketOutResponse> _result = new ArrayList<SocketOutResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SocketOutResponse _item;
        _item = new SocketOutResponse();
        final String _tmpUserReceiverId;
        _tmpUserReceiverId = _cursor.getString(_cursorIndexOfUserReceiverId);
        _item.setUserReceiverId(_tmpUserReceiverId);
        final String _tmpSourceSender;
        _tmpSourceSender = _cursor.getString(_cursorIndexOfSourceSender);
        _item.setSourceSender(_tmpSourceSender);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final int _tmpMessageSeq;
        _tmpMessageSeq = _cursor.getInt(_cursorIndexOfMessageSeq);
        _item.setMessageSeq(_tmpMessageSeq);
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _item.setGroup(_tmpIsGroup);
        final int _tmpRetrySend;
        _tmpRetrySend = _cursor.getInt(_cursorIndexOfRetrySend);
        _item.setRetrySend(_tmpRetrySend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getStatusCode(final String message_id, final int message_seq) {
    // Returns null when no row matches, which is why the type is Integer. This lets callers tell a
    // missing row apart from a status of 0.
    final String _sql = "SELECT status_code FROM socket_out WHERE message_id =? AND message_seq =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, message_seq);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
