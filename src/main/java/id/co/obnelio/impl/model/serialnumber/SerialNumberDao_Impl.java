/*
 * Maps SerialNumberModel to and from the serial_number table on a RoomDatabase. An insert binds 21
 * model fields to the positional parameters of an INSERT OR REPLACE inside a transaction. A read
 * runs a one-row SELECT, resolves each column's index by name, and copies the first row into a new
 * model, or returns null for an empty table. Nullable numeric columns are checked with isNull
 * before reading, because getInt and getLong cannot return null.
 */
package id.co.obnelio.impl.model.serialnumber;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class SerialNumberDao_Impl implements SerialNumberDao {
  private final RoomDatabase __db;

  // Raw-typed adapter created once per DAO; it owns the insert SQL and the binding of every field.
  private final EntityInsertionAdapter __insertionAdapterOfSerialNumberModel;

  // Takes the database this DAO belongs to; every query and transaction goes through it.
  public SerialNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // EntityInsertionAdapter compiles the statement from createQuery and calls bind for each
    // entity before executing it.
    this.__insertionAdapterOfSerialNumberModel = new EntityInsertionAdapter<SerialNumberModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: id is 1, serialNumber 2,
        // and so on up to executorUsed at 21. A column added or moved here must be matched in
        // bind.
        return "INSERT OR REPLACE INTO `serial_number`(`id`,`serialNumber`,`appId`,`productKey`,`udbId`,`userId`,`imei`,`os`,`osVersion`,`deviceType`,`modelNumber`,`driveCapacity`,`ram`,`processorInfo`,`createdDate`,`updateDate`,`statusAdb`,`appVersion`,`appKey`,`adbVersion`,`executorUsed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialNumberModel value) {
        // Each field is bound as NULL when its getter returns null, otherwise by type. The check
        // comes first because unboxing a null Integer or Long would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // id, ram, createdDate, updateDate and status are the fields bound with bindLong; the
          // rest go through bindString.
          stmt.bindLong(1, value.getId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppId());
        }
        if (value.getProductKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductKey());
        }
        if (value.getUdbId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUdbId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei());
        }
        if (value.getOs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOs());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsVersion());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceType());
        }
        if (value.getModelNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModelNumber());
        }
        if (value.getDriveCapacity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDriveCapacity());
        }
        if (value.getRam() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRam());
        }
        if (value.getProcessorInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProcessorInfo());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUpdateDate());
        }
        // The model's status field is stored in the statusAdb column as parameter 17, and the read
        // maps that column back to setStatus.
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getStatus());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppVersion());
        }
        if (value.getAppKey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppKey());
        }
        if (value.getAdbVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdbVersion());
        }
        if (value.getExecutorUsed() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExecutorUsed());
        }
      }
    };
  }

  @Override
  public void insertSerialNumber(SerialNumberModel item) {
    // The transaction makes the insert all-or-nothing. If insert throws, endTransaction runs
    // without setTransactionSuccessful, so the change is rolled back, and the exception still
    // reaches the caller.
    __db.beginTransaction();
    try {
      // With REPLACE conflict handling, a row that clashes on a unique key is deleted and this one
      // is written in its place.
      __insertionAdapterOfSerialNumberModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SerialNumberModel getSerialNumberData() {
    final String _sql = "SELECT * FROM serial_number LIMIT 1";
    // acquire takes a pooled query object with zero bind arguments; the release in the finally
    // block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named column. A
      // schema change without matching updates here therefore breaks every read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfProductKey = _cursor.getColumnIndexOrThrow("productKey");
      final int _cursorIndexOfUdbId = _cursor.getColumnIndexOrThrow("udbId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfOs = _cursor.getColumnIndexOrThrow("os");
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("osVersion");
      final int _cursorIndexOfDeviceType = _cursor.getColumnIndexOrThrow("deviceType");
      final int _cursorIndexOfModelNumber = _cursor.getColumnIndexOrThrow("modelNumber");
      final int _cursorIndexOfDriveCapacity = _cursor.getColumnIndexOrThrow("driveCapacity");
      final int _cursorIndexOfRam = _cursor.getColumnIndexOrThrow("ram");
      final int _cursorIndexOfProcessorInfo = _cursor.getColumnIndexOrThrow("processorInfo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("statusAdb");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
      final int _cursorIndexOfAdbVersion = _cursor.getColumnIndexOrThrow("adbVersion");
      final int _cursorIndexOfExecutorUsed = _cursor.getColumnIndexOrThrow("executorUsed");
      // _result is final and assigned on both branches, so every path yields either a filled model
      // or null.
      final SerialNumberModel _result;
      // moveToFirst is false when the query returned no row, and the method then returns null
      // rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new SerialNumberModel();
        final Integer _tmpId;
        // getInt returns 0 for a NULL column, so isNull is checked first to keep a missing id as
        // null rather than 0. The same check guards ram, createdDate, updateDate and statusAdb.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSerialNumber;
        // String columns are copied with getString and no isNull check.
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpProductKey;
        _tmpProductKey = _cursor.getString(_cursorIndexOfProductKey);
        _result.setProductKey(_tmpProductKey);
        final String _tmpUdbId;
        _tmpUdbId = _cursor.getString(_cursorIndexOfUdbId);
        _result.setUdbId(_tmpUdbId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _result.setOs(_tmpOs);
        final String _tmpOsVersion;
        _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _result.setOsVersion(_tmpOsVersion);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpModelNumber;
        _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        _result.setModelNumber(_tmpModelNumber);
        final String _tmpDriveCapacity;
        _tmpDriveCapacity = _cursor.getString(_cursorIndexOfDriveCapacity);
        _result.setDriveCapacity(_tmpDriveCapacity);
        final Integer _tmpRam;
        if (_cursor.isNull(_cursorIndexOfRam)) {
          _tmpRam = null;
        } else {
          _tmpRam = _cursor.getInt(_cursorIndexOfRam);
        }
        _result.setRam(_tmpRam);
        final String _tmpProcessorInfo;
        _tmpProcessorInfo = _cursor.getString(_cursorIndexOfProcessorInfo);
        _result.setProcessorInfo(_tmpProcessorInfo);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _result.setUpdateDate(_tmpUpdateDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpAppKey;
        _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
        _result.setAppKey(_tmpAppKey);
        final String _tmpAdbVersion;
        _tmpAdbVersion = _cursor.getString(_cursorIndexOfAdbVersion);
        _result.setAdbVersion(_tmpAdbVersion);
        final String _tmpExecutorUsed;
        _tmpExecutorUsed = _cursor.getString(_cursorIndexOfExecutorUsed);
        _result.setExecutorUsed(_tmpExecutorUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the statement after a normal return and
      // after any exception thrown while reading.
      _cursor.close();
      _statement.release();
    }
  }
}
