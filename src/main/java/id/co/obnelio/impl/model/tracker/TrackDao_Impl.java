/*
 * Stores and reads tracking records in the SQLite table `track` through Room, mapping each row to
 * a TrackerModel with fifteen columns. The constructor builds two reusable statement holders, an
 * insert-or-replace adapter and a delete-all statement, which insertTrack and deleteAllTrack run
 * inside their own transactions. Each of the three query methods takes a pooled RoomSQLiteQuery,
 * binds any arguments, copies the cursor into models, then closes the cursor and releases the
 * query in a finally block. Every method does its work synchronously on the calling thread;
 * TrackDiskRepoImpl calls them from inside Runnables on an executor.
 */
package id.co.obnelio.impl.model.tracker;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Column names in the SQL strings below must match the track table and the getColumnIndexOrThrow
 * lookups; a renamed column makes the lookup throw at query time instead of reading a wrong value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class TrackDao_Impl implements TrackDao {
  // Database that every statement and query runs against; its beginTransaction and endTransaction
  // calls bracket each write.
  private final RoomDatabase __db;

  // Raw-typed adapter built once in the constructor; insert fills its INSERT OR REPLACE statement
  // through bind for each model passed in.
  private final EntityInsertionAdapter __insertionAdapterOfTrackerModel;

  // Shared DELETE statement; acquire hands out a compiled statement that must be given back with
  // release, as deleteAllTrack does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrack;

  // Only builds the two statement holders and runs no SQL; createQuery supplies the SQL text each
  // holder compiles when a statement is needed.
  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes on a unique or primary key is replaced by the new values
    // instead of making the insert fail.
    this.__insertionAdapterOfTrackerModel = new EntityInsertionAdapter<TrackerModel>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are numbered 1 to 15 in the order of this column list, and bind
        // uses the same numbers, so adding or moving a column means changing both; for example
        // statusTracker is the seventh column and is bound at index 7.
        return "INSERT OR REPLACE INTO `track`(`id`,`appId`,`serialNumber`,`userId`,`action`,`appVersion`,`statusTracker`,`emailAddress`,`phoneNumber`,`customField1`,`customField2`,`customField3`,`customField4`,`customField5`,`appKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each getter is checked for null first: null goes in as SQL NULL, while a non-null id or
      // status is unboxed into bindLong, which would throw a NullPointerException on a null
      // Integer.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSerialNumber());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppVersion());
        }
        // The model's status lives in the statusTracker column, not a column named status, and the
        // pending query filters on that column name.
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmailAddress());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        if (value.getCustomField1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomField1());
        }
        if (value.getCustomField2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomField2());
        }
        if (value.getCustomField3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomField3());
        }
        if (value.getCustomField4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustomField4());
        }
        if (value.getCustomField5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomField5());
        }
        if (value.getAppKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppKey());
        }
      }
    };
    // Deletes every row with no WHERE clause; the SQL takes no arguments, so the same compiled
    // statement can be reused on each call.
    this.__preparedStmtOfDeleteAllTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM track";
        return _query;
      }
    };
  }

  // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the insert back
  // and the exception reaches the caller; TrackDiskRepoImpl.doSave turns it into onErrorRequest.
  @Override
  public void insertTrack(final TrackerModel track) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerModel.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, e.g. 3 when the table held three records and 0 when it was
  // already empty.
  @Override
  public int deleteAllTrack() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrack.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marking success before returning is what makes endTransaction commit; without it the
      // delete would be rolled back even though a count was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is handed back after the transaction ends, on success and on failure alike,
      // so the shared statement is released even when the delete throws.
      __preparedStmtOfDeleteAllTrack.release(_stmt);
    }
  }

  // Returns one record whose serialNumber is set, or null when no row has one; with LIMIT 1 and no
  // ORDER BY, SQLite picks which matching row comes back.
  @Override
  public TrackerModel getTrackFirstGenerate() {
    final String _sql = "SELECT * FROM track WHERE serialNumber IS NOT NULL LIMIT 1";
    // Zero bind arguments; acquire takes a pooled query object that must be released afterwards,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before any row is read; a missing column throws
      // IllegalArgumentException here, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusTracker");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfCustomField1 = _cursor.getColumnIndexOrThrow("customField1");
      final int _cursorIndexOfCustomField2 = _cursor.getColumnIndexOrThrow("customField2");
      final int _cursorIndexOfCustomField3 = _cursor.getColumnIndexOrThrow("customField3");
      final int _cursorIndexOfCustomField4 = _cursor.getColumnIndexOrThrow("customField4");
      final int _cursorIndexOfCustomField5 = _cursor.getColumnIndexOrThrow("customField5");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final TrackerModel _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        _result = new TrackerModel();
        final Integer _tmpId;
        // Id and status check isNull first because getInt reads SQL NULL as 0; the check keeps a
        // missing value as a null Integer instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAppId;
        // String columns need no null check: getString gives null for a SQL NULL.
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.setEmailAddress(_tmpEmailAddress);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCustomField1;
        _tmpCustomField1 = _cursor.getString(_cursorIndexOfCustomField1);
        _result.setCustomField1(_tmpCustomField1);
        final String _tmpCustomField2;
        _tmpCustomField2 = _cursor.getString(_cursorIndexOfCustomField2);
        _result.setCustomField2(_tmpCustomField2);
        final String _tmpCustomField3;
        _tmpCustomField3 = _cursor.getString(_cursorIndexOfCustomField3);
        _result.setCustomField3(_tmpCustomField3);
        final String _tmpCustomField4;
        _tmpCustomField4 = _cursor.getString(_cursorIndexOfCustomField4);
        _result.setCustomField4(_tmpCustomField4);
        final String _tmpCustomField5;
        _tmpCustomField5 = _cursor.getString(_cursorIndexOfCustomField5);
        _result.setCustomField5(_tmpCustomField5);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query released in every case, including when a column lookup or a setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose statusTracker equals 1 as a new list, empty when none match and never
  // null; rows with a NULL status are left out because NULL = 1 is not true in SQL.
  @Override
  public List<TrackerModel> getTrackPending() {
    final String _sql = "SELECT * FROM track WHERE statusTracker = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // SELECT * means the column set follows the table, so looking columns up by name rather than
      // by position is what keeps the mapping right.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusTracker");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfCustomField1 = _cursor.getColumnIndexOrThrow("customField1");
      final int _cursorIndexOfCustomField2 = _cursor.getColumnIndexOrThrow("customField2");
      final int _cursorIndexOfCustomField3 = _cursor.getColumnIndexOrThrow("customField3");
      final int _cursorIndexOfCustomField4 = _cursor.getColumnIndexOrThrow("customField4");
      final int _cursorIndexOfCustomField5 = _cursor.getColumnIndexOrThrow("customField5");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      // Capacity comes from the row count so the list does not grow while filling; moveToNext
      // starts before the first row, so each row is visited once, e.g. three matching rows give
      // three models in cursor order.
      final List<TrackerModel> _result = new ArrayList<TrackerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackerModel _item;
        _item = new TrackerModel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmpAction);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _item.setAppVersion(_tmpAppVersion);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCustomField1;
        _tmpCustomField1 = _cursor.getString(_cursorIndexOfCustomField1);
        _item.setCustomField1(_tmpCustomField1);
        final String _tmpCustomField2;
        _tmpCustomField2 = _cursor.getString(_cursorIndexOfCustomField2);
        _item.setCustomField2(_tmpCustomField2);
        final String _tmpCustomField3;
        _tmpCustomField3 = _cursor.getString(_cursorIndexOfCustomField3);
        _item.setCustomField3(_tmpCustomField3);
        final String _tmpCustomField4;
        _tmpCustomField4 = _cursor.getString(_cursorIndexOfCustomField4);
        _item.setCustomField4(_tmpCustomField4);
        final String _tmpCustomField5;
        _tmpCustomField5 = _cursor.getString(_cursorIndexOfCustomField5);
        _item.setCustomField5(_tmpCustomField5);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _item.setAppKey(_tmpAppKey);
        // Each row builds a fresh TrackerModel, so list entries share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one record matching both the serial number and the user id, or returns null.
  @Override
  public TrackerModel getTrackBySerialNumberAndUserId(final String serialNumber,
      final String userId) {
    final String _sql = "SELECT * FROM track WHERE serialNumber = ? AND userId = ? LIMIT 1";
    // Acquired for exactly two arguments, bound at positions 1 and 2 to match the two question
    // marks in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and serialNumber = NULL is never true, so null for either
    // value always yields a null result even for rows holding NULL there.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query runs only after both arguments are bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusTracker");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfCustomField1 = _cursor.getColumnIndexOrThrow("customField1");
      final int _cursorIndexOfCustomField2 = _cursor.getColumnIndexOrThrow("customField2");
      final int _cursorIndexOfCustomField3 = _cursor.getColumnIndexOrThrow("customField3");
      final int _cursorIndexOfCustomField4 = _cursor.getColumnIndexOrThrow("customField4");
      final int _cursorIndexOfCustomField5 = _cursor.getColumnIndexOrThrow("customField5");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final TrackerModel _result;
      // Only the first matching row is read; LIMIT 1 drops any further matches.
      if (_cursor.moveToFirst()) {
        _result = new TrackerModel();
        final Integer _tmpId;
        // As in the other queries, a null id or status stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.setEmailAddress(_tmpEmailAddress);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCustomField1;
        _tmpCustomField1 = _cursor.getString(_cursorIndexOfCustomField1);
        _result.setCustomField1(_tmpCustomField1);
        final String _tmpCustomField2;
        _tmpCustomField2 = _cursor.getString(_cursorIndexOfCustomField2);
        _result.setCustomField2(_tmpCustomField2);
        final String _tmpCustomField3;
        _tmpCustomField3 = _cursor.getString(_cursorIndexOfCustomField3);
        _result.setCustomField3(_tmpCustomField3);
        final String _tmpCustomField4;
        _tmpCustomField4 = _cursor.getString(_cursorIndexOfCustomField4);
        _result.setCustomField4(_tmpCustomField4);
        final String _tmpCustomField5;
        _tmpCustomField5 = _cursor.getString(_cursorIndexOfCustomField5);
        _result.setCustomField5(_tmpCustomField5);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, even when mapping throws.
      _statement.release();
    }
  }
}
