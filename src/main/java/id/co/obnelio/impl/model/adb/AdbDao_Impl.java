/*
 * Stores and reads rows of the SQLite table `adb` as AdbModel objects through Room on Android. The
 * constructor prepares one insertion adapter and four reusable DELETE statements over the shared
 * RoomDatabase. Each write borrows its statement, binds arguments, runs it inside a transaction
 * and hands the statement back in a finally block. Each read takes a pooled query, binds its
 * arguments, runs it, and copies the cursor row by row and column by column into new AdbModel
 * instances before closing the cursor and releasing the query. Separate methods handle a given
 * userId and a NULL userId, because an SQL equality test never matches NULL.
 */
package id.co.obnelio.impl.model.adb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class AdbDao_Impl implements AdbDao {
    /**
     * Database that every statement and query here runs against; its transaction methods wrap each
     * write.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole AdbModel as one row; its SQL and bind logic are defined in the constructor
     * and reused on every insertAdb call.
     */
    private final EntityInsertionAdapter<AdbModel> __insertionAdapterOfAdbModel;

    /**
     * Reusable statement that empties the table; each call acquires it and releases it after use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdb;

    /**
     * Reusable DELETE keyed on serialNumber, userId and appVersion, bound in that order at slots
     * 1, 2 and 3.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAdbBySerialNumberAndUserId;

    /**
     * Reusable DELETE for rows with a given serialNumber and appVersion and a NULL userId.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAdbBySerialNumberAndUserIdNull;

    /**
     * Reusable DELETE with no arguments, for rows whose serialNumber and userId are both NULL.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAdbBySerialNumberIsNullAndUserIdNull;

    /**
     * Only builds the statement objects and stores the database; no SQL runs here, so the `adb`
     * table must exist before any method below is called.
     */
    public AdbDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter: createQuery supplies the INSERT text and bind fills its 20 slots from
        // one AdbModel.
        this.__insertionAdapterOfAdbModel = new EntityInsertionAdapter<AdbModel>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the slot numbers used in bind: id is 1, statusAdb is 18
                // and simCardNumber is 20. Under OR REPLACE, a row that clashes with an existing
                // row on a uniqueness constraint removes that old row before this one is inserted,
                // so no conflict error is raised.
                return "INSERT OR REPLACE INTO `adb`(`id`,`serialNumber`,`appId`,`productKey`,`udbId`,`userId`,`appVersion`,`imei`,`os`,`osVersion`,`deviceType`,`modelNumber`,`driveCapacity`,`ram`,`processorInfo`,`createdDate`,`updateDate`,`statusAdb`,`appKey`,`simCardNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every field is checked for null before binding. Unboxing a null Integer or Long into
            // bindLong would throw NullPointerException, so a null value is written as SQL NULL
            // instead.
            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final AdbModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is widened to long. bindLong is the only integer binder on
                    // the statement.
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
                if (value.getAppVersion() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAppVersion());
                }
                if (value.getImei() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImei());
                }
                if (value.getOs() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOs());
                }
                if (value.getOsVersion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOsVersion());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceType());
                }
                if (value.getModelNumber() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getModelNumber());
                }
                if (value.getDriveCapacity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDriveCapacity());
                }
                // ram is an Integer on the model but is stored with bindLong, like id. Both are
                // read back later with getInt.
                if (value.getRam() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getRam());
                }
                if (value.getProcessorInfo() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getProcessorInfo());
                }
                // createdDate and updateDate are Long values bound as 64-bit integers. They are
                // read back with getLong, so nothing is lost on the round trip.
                if (value.getCreatedDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getCreatedDate());
                }
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getUpdateDate());
                }
                // The model's status property is stored in the column named statusAdb, not status.
                // Slot 18 here and the statusAdb reads below must change together.
                if (value.getStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getStatus());
                }
                if (value.getAppKey() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAppKey());
                }
                if (value.getSimCardNumber() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSimCardNumber());
                }
            }
        };
        // Unconditional delete of every row. It binds nothing, so one shared statement can be
        // reused as is.
        this.__preparedStmtOfDeleteAllAdb = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM adb";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAdbBySerialNumberAndUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is serialNumber, userId, appVersion. The method below binds
                // its arguments in that same order.
                final String _query = "DELETE FROM adb WHERE serialNumber = ? AND userId = ? AND appVersion = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAdbBySerialNumberAndUserIdNull = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // userId is tested with IS NULL instead of a placeholder. `userId = ?` bound to
                // NULL is never true in SQL and would delete nothing.
                final String _query = "DELETE FROM adb WHERE serialNumber = ? AND appVersion = ? AND userId is NULL ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAdbBySerialNumberIsNullAndUserIdNull = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches only rows where both columns are NULL. A row with a serialNumber, or
                // with a userId, is kept.
                final String _query = "DELETE FROM adb WHERE serialNumber is NULL AND userId is NULL ";
                return _query;
            }
        };
    }

    /**
     * Inserts one row in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back before the exception propagates.
     */
    @Override
    public void insertAdb(final AdbModel adb) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdbModel.insert(adb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows removed, for example 3 if the table held three rows, or 0 on an
     * empty table.
     */
    @Override
    public int deleteAllAdb() {
        // Acquire hands out the shared compiled statement. The matching release in finally lets
        // the next caller reuse it, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdb.acquire();
        __db.beginTransaction();
        try {
            // The count is returned only after setTransactionSuccessful, so a returned value means
            // the delete was committed when endTransaction ran.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllAdb.release(_stmt);
        }
    }

    /**
     * Deletes rows matching all three values and returns how many went. A null argument binds SQL
     * NULL, and `= NULL` never matches, so a null userId deletes nothing. Rows with a NULL userId
     * are removed through deleteAdbBySerialNumberAndUserIdNull.
     */
    @Override
    public int deleteAdbBySerialNumberAndUserId(final String serialNumber, final String userId,
            final String appVersion) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdbBySerialNumberAndUserId.acquire();
        __db.beginTransaction();
        try {
            // Slot numbers follow the SQL text, not the parameter list; here the two orders happen
            // to match (serial 1, user 2, version 3).
            int _argIndex = 1;
            if (serialNumber == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, serialNumber);
            }
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _argIndex = 3;
            if (appVersion == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, appVersion);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs before release, so the statement goes back to the pool only
            // after the transaction has committed or rolled back.
            __db.endTransaction();
            __preparedStmtOfDeleteAdbBySerialNumberAndUserId.release(_stmt);
        }
    }

    /**
     * Variant for rows without a user. It removes rows with this serialNumber and appVersion whose
     * userId is NULL, and returns the count.
     */
    @Override
    public int deleteAdbBySerialNumberAndUserIdNull(final String serialNumber,
            final String appVersion) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdbBySerialNumberAndUserIdNull.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (serialNumber == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // Only two slots exist, since userId is fixed to IS NULL in the SQL.
                _stmt.bindString(_argIndex, serialNumber);
            }
            _argIndex = 2;
            if (appVersion == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, appVersion);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAdbBySerialNumberAndUserIdNull.release(_stmt);
        }
    }

    /**
     * Removes rows where both serialNumber and userId are NULL. It takes no arguments, so the
     * statement is executed straight after acquisition.
     */
    @Override
    public int deleteAdbBySerialNumberIsNullAndUserIdNull() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdbBySerialNumberIsNullAndUserIdNull.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAdbBySerialNumberIsNullAndUserIdNull.release(_stmt);
        }
    }

    /**
     * Returns the first row that has a serialNumber, or null when none does. Without ORDER BY,
     * SQLite chooses which matching row comes first, so the caller cannot rely on getting a
     * specific one.
     */
    @Override
    public AdbModel getAdbFirstGenerate() {
        final String _sql = "SELECT * FROM adb WHERE serialNumber IS NOT NULL LIMIT 1";
        // The second argument is the placeholder count; 0 because this SQL binds nothing. The
        // pooled query must be released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reads run outside any transaction, unlike the write methods above.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indexes are looked up by column name, so the mapping does not depend on the table's
            // column order. A missing column makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
            final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
            final int _cursorIndexOfProductKey = _cursor.getColumnIndexOrThrow("productKey");
            final int _cursorIndexOfUdbId = _cursor.getColumnIndexOrThrow("udbId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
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
            final int _cursorIndexOfStatusAdb = _cursor.getColumnIndexOrThrow("statusAdb");
            final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
            final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
            final AdbModel _result;
            // moveToFirst is false on an empty result, which leads to the null return below. LIMIT
            // 1 means at most one row is mapped.
            if(_cursor.moveToFirst()) {
                _result = new AdbModel();
                final Integer _tmpId;
                // isNull is checked first so a NULL id becomes a Java null, not whatever getInt
                // gives for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpSerialNumber;
                // Text columns are copied without an isNull check; getString's result for a NULL
                // cell is passed straight to the setter.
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
                final String _tmpAppVersion;
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                _result.setAppVersion(_tmpAppVersion);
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
                // Same null guard as id. ram, statusAdb and id are numeric columns read as
                // Integer.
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
                // Date columns are read with getLong into Long, matching the bindLong writes, and
                // keep NULL as null.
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
                // The statusAdb column fills the model's status property, mirroring slot 18 of the
                // insert.
                if (_cursor.isNull(_cursorIndexOfStatusAdb)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatusAdb);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpAppKey;
                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                _result.setAppKey(_tmpAppKey);
                final String _tmpSimCardNumber;
                _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
                _result.setSimCardNumber(_tmpSimCardNumber);
            } else {
                // No row found: callers must handle a null return rather than an empty model.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, including when
            // a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose statusAdb equals 1, as a new list. No rows gives an empty list,
     * never null.
     */
    @Override
    public List<AdbModel> getAdbPending() {
        // A constant 1 in the SQL, so no arguments are bound and the placeholder count below is 0.
        final String _sql = "SELECT * FROM adb WHERE statusAdb = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
            final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
            final int _cursorIndexOfProductKey = _cursor.getColumnIndexOrThrow("productKey");
            final int _cursorIndexOfUdbId = _cursor.getColumnIndexOrThrow("udbId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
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
            final int _cursorIndexOfStatusAdb = _cursor.getColumnIndexOrThrow("statusAdb");
            final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
            final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
            // The list is pre-sized to the cursor's row count; for example, four matches allocate
            // room for four models.
            final List<AdbModel> _result = new ArrayList<AdbModel>(_cursor.getCount());
            // moveToNext starts before the first row, so this loop visits every row once, in
            // cursor order, and does nothing on an empty cursor.
            while(_cursor.moveToNext()) {
                final AdbModel _item;
                // Each row gets its own AdbModel, so list entries never share an instance.
                _item = new AdbModel();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSerialNumber;
                _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                _item.setSerialNumber(_tmpSerialNumber);
                final String _tmpAppId;
                _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
                _item.setAppId(_tmpAppId);
                final String _tmpProductKey;
                _tmpProductKey = _cursor.getString(_cursorIndexOfProductKey);
                _item.setProductKey(_tmpProductKey);
                final String _tmpUdbId;
                _tmpUdbId = _cursor.getString(_cursorIndexOfUdbId);
                _item.setUdbId(_tmpUdbId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpAppVersion;
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                _item.setAppVersion(_tmpAppVersion);
                final String _tmpImei;
                _tmpImei = _cursor.getString(_cursorIndexOfImei);
                _item.setImei(_tmpImei);
                final String _tmpOs;
                _tmpOs = _cursor.getString(_cursorIndexOfOs);
                _item.setOs(_tmpOs);
                final String _tmpOsVersion;
                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                _item.setOsVersion(_tmpOsVersion);
                final String _tmpDeviceType;
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                _item.setDeviceType(_tmpDeviceType);
                final String _tmpModelNumber;
                _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
                _item.setModelNumber(_tmpModelNumber);
                final String _tmpDriveCapacity;
                _tmpDriveCapacity = _cursor.getString(_cursorIndexOfDriveCapacity);
                _item.setDriveCapacity(_tmpDriveCapacity);
                final Integer _tmpRam;
                if (_cursor.isNull(_cursorIndexOfRam)) {
                    _tmpRam = null;
                } else {
                    _tmpRam = _cursor.getInt(_cursorIndexOfRam);
                }
                _item.setRam(_tmpRam);
                final String _tmpProcessorInfo;
                _tmpProcessorInfo = _cursor.getString(_cursorIndexOfProcessorInfo);
                _item.setProcessorInfo(_tmpProcessorInfo);
                final Long _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _item.setCreatedDate(_tmpCreatedDate);
                final Long _tmpUpdateDate;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmpUpdateDate = null;
                } else {
                    _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                }
                _item.setUpdateDate(_tmpUpdateDate);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatusAdb)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatusAdb);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpAppKey;
                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                _item.setAppKey(_tmpAppKey);
                final String _tmpSimCardNumber;
                _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
                _item.setSimCardNumber(_tmpSimCardNumber);
                // The item is added only after all 20 columns have been copied onto it.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds one row by serialNumber, appVersion and userId, or returns null. As with the matching
     * delete, a null userId binds NULL and cannot match; getAdbBySerialNumberAndUserIdNull covers
     * that case.
     */
    @Override
    public AdbModel getAdbBySerialNumberAndUserId(final String serialNumber, final String userId,
            final String appVersion) {
        // Placeholder order here is serialNumber, appVersion, userId. This differs from both the
        // parameter list and the matching DELETE, so the bind slots below follow this text.
        final String _sql = "SELECT * FROM adb WHERE serialNumber = ? AND appVersion = ? AND userId = ? LIMIT 1";
        // 3 must equal the number of placeholders in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // appVersion, the third parameter, goes into slot 2 because it is the second placeholder
        // in the SELECT.
        _argIndex = 2;
        if (appVersion == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appVersion);
        }
        // userId, the second parameter, goes into slot 3. Swapping these two slots would compare
        // the version against userId and return no row.
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Arguments are bound before the query runs, and the pooled statement carries them into
        // the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
            final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
            final int _cursorIndexOfProductKey = _cursor.getColumnIndexOrThrow("productKey");
            final int _cursorIndexOfUdbId = _cursor.getColumnIndexOrThrow("udbId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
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
            final int _cursorIndexOfStatusAdb = _cursor.getColumnIndexOrThrow("statusAdb");
            final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
            final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
            final AdbModel _result;
            // LIMIT 1 with no ORDER BY returns one matching row when several exist. Which one is
            // up to SQLite.
            if(_cursor.moveToFirst()) {
                _result = new AdbModel();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpSerialNumber;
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
                final String _tmpAppVersion;
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                _result.setAppVersion(_tmpAppVersion);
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
                if (_cursor.isNull(_cursorIndexOfStatusAdb)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatusAdb);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpAppKey;
                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                _result.setAppKey(_tmpAppKey);
                final String _tmpSimCardNumber;
                _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
                _result.setSimCardNumber(_tmpSimCardNumber);
            } else {
                // null here means no row has this serial, version and user combination.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup for rows without a user. userId is tested with IS NULL, so only serialNumber and
     * appVersion are bound.
     */
    @Override
    public AdbModel getAdbBySerialNumberAndUserIdNull(final String serialNumber,
            final String appVersion) {
        // Placeholder order is serialNumber then appVersion, matching the slot numbers bound
        // below.
        final String _sql = "SELECT * FROM adb WHERE serialNumber = ? AND appVersion = ? AND userId is NULL LIMIT 1";
        // Two placeholders, so two slots are reserved in the pooled query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (appVersion == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appVersion);
        }
        // The column mapping below is the same 20-field copy used by the other single-row reads.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
            final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
            final int _cursorIndexOfProductKey = _cursor.getColumnIndexOrThrow("productKey");
            final int _cursorIndexOfUdbId = _cursor.getColumnIndexOrThrow("udbId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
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
            final int _cursorIndexOfStatusAdb = _cursor.getColumnIndexOrThrow("statusAdb");
            final int _cursorIndexOfAppKey = _cursor.getColumnIndexOrThrow("appKey");
            final int _cursorIndexOfSimCardNumber = _cursor.getColumnIndexOrThrow("simCardNumber");
            final AdbModel _result;
            // An empty cursor skips mapping and yields null, as in the other single-row reads.
            if(_cursor.moveToFirst()) {
                _result = new AdbModel();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpSerialNumber;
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
                final String _tmpAppVersion;
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                _result.setAppVersion(_tmpAppVersion);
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
                if (_cursor.isNull(_cursorIndexOfStatusAdb)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatusAdb);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpAppKey;
                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                _result.setAppKey(_tmpAppKey);
                final String _tmpSimCardNumber;
                _tmpSimCardNumber = _cursor.getString(_cursorIndexOfSimCardNumber);
                _result.setSimCardNumber(_tmpSimCardNumber);
            } else {
                // null means no row with a NULL userId exists for this serial and version.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, as in every other read
            // method here.
            _cursor.close();
            _statement.release();
        }
    }
}
