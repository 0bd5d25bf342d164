/*
 * Defines the Room database implementation that creates, checks and drops seven tables (adb,
 * track, serial_number, udb, package_precious, location, interval_period) and hands out one DAO
 * object per table group. createOpenHelper wires a RoomOpenHelper delegate into the configured
 * SQLite helper factory; the delegate builds the schema on first creation, records an identity
 * hash, and after a migration compares every live table against the expected layout. onOpen stores
 * the open connection and starts the invalidation tracker, which createInvalidationTracker sets up
 * to watch all seven tables. DAO getters create their implementation lazily, at most once per
 * database instance, guarded by the instance monitor.
 */
package id.co.obnelio.impl.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import id.co.obnelio.impl.model.adb.AdbDao;
import id.co.obnelio.impl.model.adb.AdbDao_Impl;
import id.co.obnelio.impl.model.location.LocationRecordDao;
import id.co.obnelio.impl.model.location.LocationRecordDao_Impl;
import id.co.obnelio.impl.model.location.interval.IntervalPeriodDao;
import id.co.obnelio.impl.model.location.interval.IntervalPeriodDao_Impl;
import id.co.obnelio.impl.model.map.MapDao;
import id.co.obnelio.impl.model.map.MapDao_Impl;
import id.co.obnelio.impl.model.serialnumber.SerialNumberDao;
import id.co.obnelio.impl.model.serialnumber.SerialNumberDao_Impl;
import id.co.obnelio.impl.model.tracker.TrackDao;
import id.co.obnelio.impl.model.tracker.TrackDao_Impl;
import id.co.obnelio.impl.model.udb.UdbDao;
import id.co.obnelio.impl.model.udb.UdbDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database whose schema is fixed by the SQL and TableInfo checks below, so any column
 * change must be made identically in createAllTables and validateMigration or opening a migrated
 * database fails.
 */
public class PreciousDatabase_Impl extends PreciousDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter; volatile lets the unlocked
   * fast-path read in the getter see a fully constructed object published by another thread.
   */
  private volatile AdbDao _adbDao;

  private volatile UdbDao _udbDao;

  private volatile TrackDao _trackDao;

  private volatile SerialNumberDao _serialNumberDao;

  private volatile MapDao _mapDao;

  private volatile LocationRecordDao _locationRecordDao;

  private volatile IntervalPeriodDao _intervalPeriodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 4 and, below, the identity hash; both must change
    // together with the table definitions or RoomOpenHelper rejects existing databases.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // adb uses a plain INTEGER NOT NULL primary key without AUTOINCREMENT, so SQLite may reuse
        // the highest id after that row is deleted, unlike track, udb, location and
        // interval_period.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adb` (`id` INTEGER NOT NULL, `serialNumber` TEXT, `appId` TEXT, `productKey` TEXT, `udbId` TEXT, `userId` TEXT, `appVersion` TEXT, `imei` TEXT, `os` TEXT, `osVersion` TEXT, `deviceType` TEXT, `modelNumber` TEXT, `driveCapacity` TEXT, `ram` INTEGER, `processorInfo` TEXT, `createdDate` INTEGER, `updateDate` INTEGER, `statusAdb` INTEGER, `appKey` TEXT, `simCardNumber` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT, `serialNumber` TEXT, `userId` TEXT, `action` TEXT, `appVersion` TEXT, `statusTracker` INTEGER, `emailAddress` TEXT, `phoneNumber` TEXT, `customField1` TEXT, `customField2` TEXT, `customField3` TEXT, `customField4` TEXT, `customField5` TEXT, `appKey` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `serial_number` (`id` INTEGER NOT NULL, `serialNumber` TEXT, `appId` TEXT, `productKey` TEXT, `udbId` TEXT, `userId` TEXT, `imei` TEXT, `os` TEXT, `osVersion` TEXT, `deviceType` TEXT, `modelNumber` TEXT, `driveCapacity` TEXT, `ram` INTEGER, `processorInfo` TEXT, `createdDate` INTEGER, `updateDate` INTEGER, `statusAdb` INTEGER, `appVersion` TEXT, `appKey` TEXT, `adbVersion` TEXT, `executorUsed` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `udb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT, `serialNumber` TEXT, `userId` TEXT, `firstName` TEXT, `lastName` TEXT, `statusUdb` INTEGER, `emailAddress` TEXT, `phoneNumber` TEXT, `gender` INTEGER, `appKey` TEXT, `birthDate` INTEGER, `customField1` TEXT, `customField2` TEXT, `customField3` TEXT, `customField4` TEXT, `customField5` TEXT, `appVersion` TEXT, `simCardNumber` TEXT)");
        // Key-value table: key_data is the non-null text primary key, so a second row with the
        // same key violates the constraint unless the insert uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package_precious` (`key_data` TEXT NOT NULL, `value_data` TEXT, PRIMARY KEY(`key_data`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT, `serialNumber` TEXT, `userId` TEXT, `appVersion` TEXT, `statusLocation` INTEGER, `emailAddress` TEXT, `phoneNumber` TEXT, `longitude` TEXT, `latitude` TEXT, `saveDate` INTEGER, `appKey` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interval_period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `periodStart` TEXT, `periodEnd` TEXT, `interval` INTEGER)");
        // Room's bookkeeping table holds a single row whose identity_hash is compared on every
        // open with the hash passed to RoomOpenHelper; a mismatch makes Room throw instead of
        // using the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay equal to the hash given at the end of the RoomOpenHelper
        // constructor call.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"47216e8fe110f47050a4af0ba95d0421\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order has no effect on success.
        _db.execSQL("DROP TABLE IF EXISTS `adb`");
        _db.execSQL("DROP TABLE IF EXISTS `track`");
        _db.execSQL("DROP TABLE IF EXISTS `serial_number`");
        _db.execSQL("DROP TABLE IF EXISTS `udb`");
        _db.execSQL("DROP TABLE IF EXISTS `package_precious`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `interval_period`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and any user callback that queries
        // through this database find an open connection.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection before callbacks run, so changes
        // they make can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull and primary-key position; for example id is
        // INTEGER, not null, position 1, while every other adb column is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsAdb = new HashMap<String, TableInfo.Column>(20);
        _columnsAdb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdb.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsAdb.put("appId", new TableInfo.Column("appId", "TEXT", false, 0));
        _columnsAdb.put("productKey", new TableInfo.Column("productKey", "TEXT", false, 0));
        _columnsAdb.put("udbId", new TableInfo.Column("udbId", "TEXT", false, 0));
        _columnsAdb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsAdb.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsAdb.put("imei", new TableInfo.Column("imei", "TEXT", false, 0));
        _columnsAdb.put("os", new TableInfo.Column("os", "TEXT", false, 0));
        _columnsAdb.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0));
        _columnsAdb.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsAdb.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", false, 0));
        _columnsAdb.put("driveCapacity", new TableInfo.Column("driveCapacity", "TEXT", false, 0));
        _columnsAdb.put("ram", new TableInfo.Column("ram", "INTEGER", false, 0));
        _columnsAdb.put("processorInfo", new TableInfo.Column("processorInfo", "TEXT", false, 0));
        _columnsAdb.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        _columnsAdb.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0));
        _columnsAdb.put("statusAdb", new TableInfo.Column("statusAdb", "INTEGER", false, 0));
        _columnsAdb.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        _columnsAdb.put("simCardNumber", new TableInfo.Column("simCardNumber", "TEXT", false, 0));
        // Empty foreign-key and index sets mean the expected table has neither; adding an index to
        // the schema requires listing it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdb = new TableInfo("adb", _columnsAdb, _foreignKeysAdb, _indicesAdb);
        // Reads the columns, foreign keys and indices the migrated file actually has for adb.
        final TableInfo _existingAdb = TableInfo.read(_db, "adb");
        // A missing column, wrong type, or changed nullability makes equals false and aborts the
        // open.
        if (! _infoAdb.equals(_existingAdb)) {
          // The message prints both layouts, which is the quickest way to see which column the
          // migration got wrong.
          throw new IllegalStateException("Migration didn't properly handle adb(id.co.obnelio.impl.model.adb.AdbModel).\n"
                  + " Expected:\n" + _infoAdb + "\n"
                  + " Found:\n" + _existingAdb);
        }
        // track expects 15 columns, its id INTEGER primary key matching the AUTOINCREMENT
        // declaration in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(15);
        _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTrack.put("appId", new TableInfo.Column("appId", "TEXT", false, 0));
        _columnsTrack.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsTrack.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsTrack.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsTrack.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsTrack.put("statusTracker", new TableInfo.Column("statusTracker", "INTEGER", false, 0));
        _columnsTrack.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0));
        _columnsTrack.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsTrack.put("customField1", new TableInfo.Column("customField1", "TEXT", false, 0));
        _columnsTrack.put("customField2", new TableInfo.Column("customField2", "TEXT", false, 0));
        _columnsTrack.put("customField3", new TableInfo.Column("customField3", "TEXT", false, 0));
        _columnsTrack.put("customField4", new TableInfo.Column("customField4", "TEXT", false, 0));
        _columnsTrack.put("customField5", new TableInfo.Column("customField5", "TEXT", false, 0));
        _columnsTrack.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final TableInfo _existingTrack = TableInfo.read(_db, "track");
        if (! _infoTrack.equals(_existingTrack)) {
          throw new IllegalStateException("Migration didn't properly handle track(id.co.obnelio.impl.model.tracker.TrackerModel).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        // serial_number repeats most adb columns but adds adbVersion and executorUsed and lacks
        // simCardNumber, giving 21 columns.
        final HashMap<String, TableInfo.Column> _columnsSerialNumber = new HashMap<String, TableInfo.Column>(21);
        _columnsSerialNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSerialNumber.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsSerialNumber.put("appId", new TableInfo.Column("appId", "TEXT", false, 0));
        _columnsSerialNumber.put("productKey", new TableInfo.Column("productKey", "TEXT", false, 0));
        _columnsSerialNumber.put("udbId", new TableInfo.Column("udbId", "TEXT", false, 0));
        _columnsSerialNumber.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsSerialNumber.put("imei", new TableInfo.Column("imei", "TEXT", false, 0));
        _columnsSerialNumber.put("os", new TableInfo.Column("os", "TEXT", false, 0));
        _columnsSerialNumber.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0));
        _columnsSerialNumber.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsSerialNumber.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", false, 0));
        _columnsSerialNumber.put("driveCapacity", new TableInfo.Column("driveCapacity", "TEXT", false, 0));
        _columnsSerialNumber.put("ram", new TableInfo.Column("ram", "INTEGER", false, 0));
        _columnsSerialNumber.put("processorInfo", new TableInfo.Column("processorInfo", "TEXT", false, 0));
        _columnsSerialNumber.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        _columnsSerialNumber.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0));
        _columnsSerialNumber.put("statusAdb", new TableInfo.Column("statusAdb", "INTEGER", false, 0));
        _columnsSerialNumber.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsSerialNumber.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        _columnsSerialNumber.put("adbVersion", new TableInfo.Column("adbVersion", "TEXT", false, 0));
        _columnsSerialNumber.put("executorUsed", new TableInfo.Column("executorUsed", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSerialNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSerialNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSerialNumber = new TableInfo("serial_number", _columnsSerialNumber, _foreignKeysSerialNumber, _indicesSerialNumber);
        final TableInfo _existingSerialNumber = TableInfo.read(_db, "serial_number");
        if (! _infoSerialNumber.equals(_existingSerialNumber)) {
          throw new IllegalStateException("Migration didn't properly handle serial_number(id.co.obnelio.impl.model.serialnumber.SerialNumberModel).\n"
                  + " Expected:\n" + _infoSerialNumber + "\n"
                  + " Found:\n" + _existingSerialNumber);
        }
        // udb expects 19 columns; gender and birthDate are INTEGER while names and contact fields
        // are TEXT.
        final HashMap<String, TableInfo.Column> _columnsUdb = new HashMap<String, TableInfo.Column>(19);
        _columnsUdb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUdb.put("appId", new TableInfo.Column("appId", "TEXT", false, 0));
        _columnsUdb.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsUdb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsUdb.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUdb.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsUdb.put("statusUdb", new TableInfo.Column("statusUdb", "INTEGER", false, 0));
        _columnsUdb.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0));
        _columnsUdb.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsUdb.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsUdb.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        _columnsUdb.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0));
        _columnsUdb.put("customField1", new TableInfo.Column("customField1", "TEXT", false, 0));
        _columnsUdb.put("customField2", new TableInfo.Column("customField2", "TEXT", false, 0));
        _columnsUdb.put("customField3", new TableInfo.Column("customField3", "TEXT", false, 0));
        _columnsUdb.put("customField4", new TableInfo.Column("customField4", "TEXT", false, 0));
        _columnsUdb.put("customField5", new TableInfo.Column("customField5", "TEXT", false, 0));
        _columnsUdb.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsUdb.put("simCardNumber", new TableInfo.Column("simCardNumber", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUdb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUdb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUdb = new TableInfo("udb", _columnsUdb, _foreignKeysUdb, _indicesUdb);
        final TableInfo _existingUdb = TableInfo.read(_db, "udb");
        if (! _infoUdb.equals(_existingUdb)) {
          throw new IllegalStateException("Migration didn't properly handle udb(id.co.obnelio.impl.model.udb.UdbModel).\n"
                  + " Expected:\n" + _infoUdb + "\n"
                  + " Found:\n" + _existingUdb);
        }
        // Only two columns; key_data is expected to be non-null and primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsPackagePrecious = new HashMap<String, TableInfo.Column>(2);
        _columnsPackagePrecious.put("key_data", new TableInfo.Column("key_data", "TEXT", true, 1));
        _columnsPackagePrecious.put("value_data", new TableInfo.Column("value_data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackagePrecious = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackagePrecious = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackagePrecious = new TableInfo("package_precious", _columnsPackagePrecious, _foreignKeysPackagePrecious, _indicesPackagePrecious);
        final TableInfo _existingPackagePrecious = TableInfo.read(_db, "package_precious");
        if (! _infoPackagePrecious.equals(_existingPackagePrecious)) {
          // The table name and the entity class named in the message differ, so search by table
          // name when tracing a failure.
          throw new IllegalStateException("Migration didn't properly handle package_precious(id.co.obnelio.impl.model.map.MapModel).\n"
                  + " Expected:\n" + _infoPackagePrecious + "\n"
                  + " Found:\n" + _existingPackagePrecious);
        }
        // location stores longitude and latitude as TEXT and saveDate as INTEGER, 12 columns in
        // all.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(12);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocation.put("appId", new TableInfo.Column("appId", "TEXT", false, 0));
        _columnsLocation.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsLocation.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsLocation.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsLocation.put("statusLocation", new TableInfo.Column("statusLocation", "INTEGER", false, 0));
        _columnsLocation.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0));
        _columnsLocation.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsLocation.put("saveDate", new TableInfo.Column("saveDate", "INTEGER", false, 0));
        _columnsLocation.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          throw new IllegalStateException("Migration didn't properly handle location(id.co.obnelio.impl.model.location.LocationRecordModel).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // interval_period expects four columns; periodStart and periodEnd are TEXT, interval is
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsIntervalPeriod = new HashMap<String, TableInfo.Column>(4);
        _columnsIntervalPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsIntervalPeriod.put("periodStart", new TableInfo.Column("periodStart", "TEXT", false, 0));
        _columnsIntervalPeriod.put("periodEnd", new TableInfo.Column("periodEnd", "TEXT", false, 0));
        _columnsIntervalPeriod.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntervalPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntervalPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntervalPeriod = new TableInfo("interval_period", _columnsIntervalPeriod, _foreignKeysIntervalPeriod, _indicesIntervalPeriod);
        final TableInfo _existingIntervalPeriod = TableInfo.read(_db, "interval_period");
        if (! _infoIntervalPeriod.equals(_existingIntervalPeriod)) {
          throw new IllegalStateException("Migration didn't properly handle interval_period(id.co.obnelio.impl.model.location.interval.IntervalPeriodModel).\n"
                  + " Expected:\n" + _infoIntervalPeriod + "\n"
                  + " Found:\n" + _existingIntervalPeriod);
        }
      }
    }, "47216e8fe110f47050a4af0ba95d0421");
    // Uses the configured context and file name, with the RoomOpenHelper as callback so the schema
    // hooks above run on open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite helper is chosen by whoever
    // built the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "adb","track","serial_number","udb","package_precious","location","interval_period");
  }

  @Override
  public AdbDao adbDao() {
    if (_adbDao != null) {
      return _adbDao;
    } else {
      // If two threads both saw null, the first creates AdbDao_Impl and the second, entering after
      // it, finds the field set and returns the same object.
      synchronized(this) {
        if(_adbDao == null) {
          _adbDao = new AdbDao_Impl(this);
        }
        return _adbDao;
      }
    }
  }

  @Override
  public UdbDao udbDao() {
    if (_udbDao != null) {
      return _udbDao;
    } else {
      synchronized(this) {
        if(_udbDao == null) {
          _udbDao = new UdbDao_Impl(this);
        }
        return _udbDao;
      }
    }
  }

  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  @Override
  public SerialNumberDao serialNumberDao() {
    if (_serialNumberDao != null) {
      return _serialNumberDao;
    } else {
      synchronized(this) {
        if(_serialNumberDao == null) {
          _serialNumberDao = new SerialNumberDao_Impl(this);
        }
        return _serialNumberDao;
      }
    }
  }

  @Override
  public MapDao mapDao() {
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized(this) {
        if(_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
        return _mapDao;
      }
    }
  }

  @Override
  public LocationRecordDao locationRecordDao() {
    if (_locationRecordDao != null) {
      return _locationRecordDao;
    } else {
      synchronized(this) {
        if(_locationRecordDao == null) {
          _locationRecordDao = new LocationRecordDao_Impl(this);
        }
        return _locationRecordDao;
      }
    }
  }

  @Override
  public IntervalPeriodDao intervalPeriodDao() {
    if (_intervalPeriodDao != null) {
      return _intervalPeriodDao;
    } else {
      synchronized(this) {
        if(_intervalPeriodDao == null) {
          _intervalPeriodDao = new IntervalPeriodDao_Impl(this);
        }
        return _intervalPeriodDao;
      }
    }
  }
}
