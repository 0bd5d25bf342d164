/*
 * Stores and reads UdbModel rows in the udb table of a Room database using fixed SQL strings.
 * Inserts go through an EntityInsertionAdapter that binds nineteen model fields to positional
 * parameters. The delete-all runs through a SharedSQLiteStatement that is acquired and released on
 * each call. The three reads run SELECT * queries, look up column indexes by name and copy each
 * row into a new UdbModel, keeping NULL numbers as null through isNull checks. Each read closes
 * its cursor and releases its query statement in a finally block, so an exception during mapping
 * does not leave them open.
 */
package id.co.obnelio.impl.model.udb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class UdbDao_Impl implements UdbDao {
  /**
   * The database every query and transaction here runs on; the insertion adapter and delete
   * statement are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertUdb call.
   */
  private final EntityInsertionAdapter<UdbModel> __insertionAdapterOfUdbModel;

  /**
   * Holds the delete-all statement; deleteAllUdb must release what it acquires so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUdb;

  /**
   * Both helpers only supply SQL through createQuery, so building them here runs no database work.
   */
  public UdbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUdbModel = new EntityInsertionAdapter<UdbModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: position 1 is id and position 19 is
        // simCardNumber, so adding or moving a column means changing both places. OR REPLACE makes
        // a row that clashes with an existing row on a unique or primary key overwrite it instead
        // of failing.
        return "INSERT OR REPLACE INTO `udb`(`id`,`appId`,`serialNumber`,`userId`,`firstName`,`lastName`,`statusUdb`,`emailAddress`,`phoneNumber`,`gender`,`appKey`,`birthDate`,`customField1`,`customField2`,`customField3`,`customField4`,`customField5`,`appVersion`,`simCardNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UdbModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is widened to long because the statement only has a long binder.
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
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        // The model's status goes into the column statusUdb, the column getUdbPending filters on.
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
        if (value.getGender() == null) {
          stmt.bindNull(10);
        } else {
          // Gender is stored as an integer, widened to long like id and status.
          stmt.bindLong(10, value.getGender());
        }
        if (value.getAppKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAppKey());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(12);
        } else {
          // birthDate is already a Long, so it is bound as is and read back with getLong.
          stmt.bindLong(12, value.getBirthDate());
        }
        if (value.getCustomField1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustomField1());
        }
        if (value.getCustomField2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomField2());
        }
        if (value.getCustomField3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustomField3());
        }
        if (value.getCustomField4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomField4());
        }
        if (value.getCustomField5() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomField5());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppVersion());
        }
        if (value.getSimCardNumber() == null) {
          // Index 19 is the last of the nineteen placeholders in the INSERT above.
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSimCardNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUdb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every row in udb.
        final String _query = "DELETE FROM udb";
        return _query;
      }
    };
  }

  @Override
  public void insertUdb(UdbModel udbModel) {
    // The insert runs inside a transaction; if insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUdbModel.insert(udbModel);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllUdb() {
    // The shared statement is taken before the transaction begins and handed back in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUdb.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 3 for a table holding three rows and 0 for
      // an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is returned whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteAllUdb.release(_stmt);
    }
  }

  @Override
  public UdbModel getUdbFirstGenerate() {
    // Returns one row whose serialNumber is set; with no ORDER BY, which row SQLite returns when
    // several match is not fixed.
    final String _sql = "SELECT * FROM udb WHERE serialNumber IS NOT NULL LIMIT 1";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with an exception if a column is missing from the result, so
      // renaming a table column without changing these lookups breaks the query at run time.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      // The model's status property is read from the column named statusUdb, matching the insert.
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusUdb");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final int _cursorIndexOfBirthDate = _cursor.getColumnIndexOrThrow("birthDate");
      final int _cursorIndexOfCustomField1 = _cursor.getColumnIndexOrThrow("customField1");
      final int _cursorIndexOfCustomField2 = _cursor.getColumnIndexOrThrow("customField2");
      final int _cursorIndexOfCustomField3 = _cursor.getColumnIndexOrThrow("customField3");
      final int _cursorIndexOfCustomField4 = _cursor.getColumnIndexOrThrow("customField4");
      final int _cursorIndexOfCustomField5 = _cursor.getColumnIndexOrThrow("customField5");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
      final UdbModel _result;
      // An empty cursor makes moveToFirst false, and the method then returns null instead of an
      // empty model.
      if (_cursor.moveToFirst()) {
        _result = new UdbModel();
        final Integer _tmpId;
        // The isNull check keeps a NULL id as null instead of whatever getInt yields for a NULL
        // value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAppId;
        // String columns are read with getString and have no isNull check, unlike the number
        // columns.
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final Integer _tmpStatus;
        // Status, gender and birthDate use the same isNull guard as id, since they are boxed
        // numbers that may be absent.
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
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
        final Long _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          // birthDate is read with getLong, so values beyond the int range survive the round trip.
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(_tmpBirthDate);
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
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpSimCardNumber;
        _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
        _result.setSimCardNumber(_tmpSimCardNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UdbModel> getUdbPending() {
    // Only rows whose statusUdb is exactly 1 match; rows with NULL status are left out, because
    // NULL = 1 is not true in SQL.
    final String _sql = "SELECT * FROM udb WHERE statusUdb = 1";
    // No placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop and reused for every row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusUdb");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final int _cursorIndexOfBirthDate = _cursor.getColumnIndexOrThrow("birthDate");
      final int _cursorIndexOfCustomField1 = _cursor.getColumnIndexOrThrow("customField1");
      final int _cursorIndexOfCustomField2 = _cursor.getColumnIndexOrThrow("customField2");
      final int _cursorIndexOfCustomField3 = _cursor.getColumnIndexOrThrow("customField3");
      final int _cursorIndexOfCustomField4 = _cursor.getColumnIndexOrThrow("customField4");
      final int _cursorIndexOfCustomField5 = _cursor.getColumnIndexOrThrow("customField5");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
      // The list is sized from the row count up front; with no matching rows it stays empty and is
      // returned empty, never null.
      final List<UdbModel> _result = new ArrayList<UdbModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final UdbModel _item;
        // A fresh model is made for each row, so list entries share no state.
        _item = new UdbModel();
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
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final Integer _tmpStatus;
        // A NULL status cannot reach this point because of the WHERE clause, but the guard is the
        // same as in the other reads.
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
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _item.setAppKey(_tmpAppKey);
        final Long _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(_tmpBirthDate);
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
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpSimCardNumber;
        _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
        _item.setSimCardNumber(_tmpSimCardNumber);
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool after the cursor is closed, whether the loop
      // finished or threw.
      _statement.release();
    }
  }

  @Override
  public UdbModel getUdbBySerialNumberAndUserId(String serialNumber, String UserId) {
    // Both columns must equal the given values; LIMIT 1 keeps only the first match if there are
    // several.
    final String _sql = "SELECT * FROM udb WHERE serialNumber = ? AND userId = ? LIMIT 1";
    // Two arguments, one for each placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null serialNumber binds SQL NULL, and serialNumber = NULL is never true, so a null
    // argument always yields no row and a null result.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The second placeholder takes the userId; the same null rule applies to it.
    _argIndex = 2;
    if (UserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserId);
    }
    // The query runs only after both arguments are bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusUdb");
      final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final int _cursorIndexOfBirthDate = _cursor.getColumnIndexOrThrow("birthDate");
      final int _cursorIndexOfCustomField1 = _cursor.getColumnIndexOrThrow("customField1");
      final int _cursorIndexOfCustomField2 = _cursor.getColumnIndexOrThrow("customField2");
      final int _cursorIndexOfCustomField3 = _cursor.getColumnIndexOrThrow("customField3");
      final int _cursorIndexOfCustomField4 = _cursor.getColumnIndexOrThrow("customField4");
      final int _cursorIndexOfCustomField5 = _cursor.getColumnIndexOrThrow("customField5");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
      final UdbModel _result;
      // No match leaves the cursor empty, so moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new UdbModel();
        final Integer _tmpId;
        // Same NULL-to-null handling for id as in the other reads.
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
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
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
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
        // birthDate is kept as a boxed Long so that a missing date stays null.
        final Long _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(_tmpBirthDate);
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
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpSimCardNumber;
        _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
        _result.setSimCardNumber(_tmpSimCardNumber);
      } else {
        // Callers must check for null, since no match and a null argument both end here.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
