/*
 * Supplies the concrete Room database for socket_in. createOpenHelper gives SQLite a callback
 * that, on first open, creates the table, its unique index and Room's master row. On every open,
 * the callback checks the schema on disk against the expected columns and index.
 * createInvalidationTracker watches socket_in so observers learn of writes, clearAllTables empties
 * it, and socketInDao lazily builds one DAO shared through this database.
 */
package id.co.solderix.database.socket_in;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocketInDatabase_Impl extends SocketInDatabase {
  // volatile so that a DAO published by one thread is seen fully built by others in the unlocked
  // first check of socketInDao.
  private volatile SocketInDao _socketInDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches the @Database version. The first hash string passed
    // after the delegate must equal the value written into room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, order and types must agree with the insert in SocketInDao_Impl and with
        // onValidateSchema below. id, message_seq, status_code and socket_out_id are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `socket_in` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `system_message_id` TEXT, `user_sender_id` TEXT, `user_sender_name` TEXT, `message_id` TEXT, `message_seq` INTEGER NOT NULL, `message` TEXT, `Message_type` TEXT, `source_sender` TEXT, `status_code` INTEGER NOT NULL, `status_message` TEXT, `socket_out_id` INTEGER NOT NULL, `deliver_date` TEXT, `created_by` TEXT, `created_date` TEXT, `updated_by` TEXT, `updated_date` TEXT)");
        // SQLite lets a unique index hold many NULLs, so only rows with a non-null
        // system_message_id can clash and be replaced on insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_socket_in_system_message_id` ON `socket_in` (`system_message_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must stay identical to the identity hash handed to RoomOpenHelper, or
        // opening the database fails Room's integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cea43896faff98a4ccd032285d779f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds after a version change that has no migration; each registered
        // callback is then told of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `socket_in`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // Stores the open database and starts invalidation tracking before user callbacks run, so
        // those callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds the name, declared type, not-null flag, position in the primary key (1
        // for id, 0 for every other column) and default value. The map must mirror createAllTables
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsSocketIn = new HashMap<String, TableInfo.Column>(17);
        _columnsSocketIn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("system_message_id", new TableInfo.Column("system_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("user_sender_id", new TableInfo.Column("user_sender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("user_sender_name", new TableInfo.Column("user_sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("message_seq", new TableInfo.Column("message_seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("Message_type", new TableInfo.Column("Message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("source_sender", new TableInfo.Column("source_sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("status_code", new TableInfo.Column("status_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("socket_out_id", new TableInfo.Column("socket_out_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("deliver_date", new TableInfo.Column("deliver_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketIn.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocketIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocketIn = new HashSet<TableInfo.Index>(1);
        _indicesSocketIn.add(new TableInfo.Index("index_socket_in_system_message_id", true, Arrays.asList("system_message_id")));
        final TableInfo _infoSocketIn = new TableInfo("socket_in", _columnsSocketIn, _foreignKeysSocketIn, _indicesSocketIn);
        // TableInfo.read inspects the live table. Any difference in a column, flag or index makes
        // validation fail, with both descriptions placed in the message that Room raises on open.
        final TableInfo _existingSocketIn = TableInfo.read(_db, "socket_in");
        if (! _infoSocketIn.equals(_existingSocketIn)) {
          return new RoomOpenHelper.ValidationResult(false, "socket_in(id.co.solderix.database.socket_in.SocketIn).\n"
                  + " Expected:\n" + _infoSocketIn + "\n"
                  + " Found:\n" + _existingSocketIn);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6cea43896faff98a4ccd032285d779f3", "c57b7e604ecc2938a7b301c60f709e8e");
    // The file name comes from the builder configuration, which is DATABASE_NAME as it stood at
    // the first getInstance call.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables; socket_in is the only table tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "socket_in");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when the builder allowed main-thread queries, as SocketInDatabase
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes the rows but keeps the table, so AUTOINCREMENT continues from the highest id used
      // before.
      _db.execSQL("DELETE FROM `socket_in`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      // VACUUM then runs only when no outer transaction is still open, since SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SocketInDao socketInDao() {
    // Double-checked locking: the fast path skips the lock once a DAO exists, and the second null
    // check inside the lock stops two threads from each building one.
    if (_socketInDao != null) {
      return _socketInDao;
    } else {
      synchronized(this) {
        if(_socketInDao == null) {
          _socketInDao = new SocketInDao_Impl(this);
        }
        return _socketInDao;
      }
    }
  }
}
