/*
 * Stores and reads location rows in the `location` table of a Room database, mapping each row to a
 * LocationRecordModel with twelve columns. Writes use an insertion adapter and a shared delete
 * statement that are built once in the constructor and reused on every call. Each write runs
 * inside a transaction that is committed only if the statement finishes without throwing. Reads
 * build a one-off query, look up each column's cursor index by name, copy the row values into a
 * new model, and close the cursor and release the query in a finally block. Single-row lookups
 * return null when nothing matches, while the list lookup returns an empty list.
 */
package id.co.obnelio.impl.model.location;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class LocationRecordDao_Impl implements LocationRecordDao {
  // Database used by every operation here; all transactions and queries run against it.
  private final RoomDatabase __db;

  // Built once and reused for each insert; its SQL and its bind method must list the twelve
  // columns in the same order.
  private final EntityInsertionAdapter __insertionAdapterOfLocationRecordModel;

  // Shared delete statement, acquired and released on each call so that one compiled statement is
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocationRecord;

  public LocationRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing row on a key or unique
    // constraint replaces that row instead of failing, so saving the same record again overwrites
    // it.
    this.__insertionAdapterOfLocationRecordModel = new EntityInsertionAdapter<LocationRecordModel>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `location`(`id`,`appId`,`serialNumber`,`userId`,`appVersion`,`statusLocation`,`emailAddress`,`phoneNumber`,`longitude`,`latitude`,`saveDate`,`appKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 12 in column order; each getter is checked for null first, because
      // unboxing a null number or passing null to bindString would throw, so a null field becomes
      // SQL NULL instead.
      public void bind(SupportSQLiteStatement stmt, LocationRecordModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is widened to long for binding.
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
        if (value.getAppVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppVersion());
        }
        // The model's status property is stored in the statusLocation column, so the name differs
        // between the model and the table.
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmailAddress());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        // Longitude and latitude are stored as text, not as numbers, so any SQL comparison on
        // these columns is textual.
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        // saveDate is bound as a long; a null date is kept as NULL and is read back as null.
        if (value.getSaveDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSaveDate());
        }
        if (value.getAppKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAppKey());
        }
      }
    };
    // Removes every row in the table; there is no WHERE clause.
    this.__preparedStmtOfDeleteAllLocationRecord = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM location";
        return _query;
      }
    };
  }

  @Override
  public void insertLocationRecord(final LocationRecordModel model) {
    // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the insert back,
    // and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationRecordModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllLocationRecord() {
    // Acquired before the transaction opens; the finally block releases it only after the
    // transaction ends, so the next call can reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocationRecord.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is zero on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLocationRecord.release(_stmt);
    }
  }

  @Override
  public LocationRecordModel getLocationRecordFirstGenerate() {
    // LIMIT 1 without ORDER BY leaves the choice among several rows with a serial number to the
    // database. Rows whose serialNumber is NULL are never chosen.
    final String _sql = "SELECT * FROM location WHERE serialNumber IS NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so
      // these names must match the table's columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusLocation");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSaveDate = _cursor.getColumnIndexOrThrow("saveDate");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final LocationRecordModel _result;
      // An empty cursor makes moveToFirst false, and the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new LocationRecordModel();
        final Integer _tmpId;
        // Cursor.getInt returns 0 for a NULL value, so the isNull check keeps a missing id as null
        // instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAppId;
        // getString returns null for a NULL column, so the text fields need no isNull guard.
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final Integer _tmpStatus;
        // The same null guard applies to status; a row with a NULL status reads back as null, and
        // the pending query never returns such a row.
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
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final Long _tmpSaveDate;
        // The null guard here keeps a NULL saveDate as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfSaveDate)) {
          _tmpSaveDate = null;
        } else {
          _tmpSaveDate = _cursor.getLong(_cursorIndexOfSaveDate);
        }
        _result.setSaveDate(_tmpSaveDate);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws.
      _cursor.close();
      // release hands the query object back to Room's shared pool, so _statement must not be used
      // after this line.
      _statement.release();
    }
  }

  @Override
  public List<LocationRecordModel> getLocationRecordPending() {
    // Only rows with statusLocation exactly 1 match; rows whose status is NULL or any other number
    // are left out.
    final String _sql = "SELECT * FROM location WHERE statusLocation = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusLocation");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSaveDate = _cursor.getColumnIndexOrThrow("saveDate");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      // The list is sized to the row count up front so it does not grow while it is filled.
      final List<LocationRecordModel> _result = new ArrayList<LocationRecordModel>(_cursor.getCount());
      // moveToNext starts before the first row, so each matching row is visited once, and an empty
      // result returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final LocationRecordModel _item;
        _item = new LocationRecordModel();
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
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final Long _tmpSaveDate;
        if (_cursor.isNull(_cursorIndexOfSaveDate)) {
          _tmpSaveDate = null;
        } else {
          _tmpSaveDate = _cursor.getLong(_cursorIndexOfSaveDate);
        }
        _item.setSaveDate(_tmpSaveDate);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _item.setAppKey(_tmpAppKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationRecordModel getLocationRecordBySerialNumberAndUserId(String serialNumber,
      String userId) {
    // Both values are compared with `=`, and in SQL a NULL never equals anything. Passing a null
    // serial number or user id binds NULL, and the lookup then returns null even if a row holds
    // NULL in that column.
    final String _sql = "SELECT * FROM location WHERE serialNumber = ? AND userId = ? LIMIT 1";
    // There are two argument slots and bind indices start at 1: the serial number goes first and
    // the user id second, matching the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusLocation");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSaveDate = _cursor.getColumnIndexOrThrow("saveDate");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final LocationRecordModel _result;
      // Only the first matching row is mapped; when no row has this pair, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new LocationRecordModel();
        final Integer _tmpId;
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
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final Long _tmpSaveDate;
        if (_cursor.isNull(_cursorIndexOfSaveDate)) {
          _tmpSaveDate = null;
        } else {
          _tmpSaveDate = _cursor.getLong(_cursorIndexOfSaveDate);
        }
        _result.setSaveDate(_tmpSaveDate);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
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
