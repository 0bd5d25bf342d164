/*
 * Supplies the concrete SocketOutDatabase that Room instantiates and builds its SQLite open helper
 * from the builder's configuration. On first creation it writes the socket_out table, its unique
 * index on system_message_id and a schema identity record. When validation is requested it
 * compares the existing table with the expected columns and index, and on destructive migration it
 * drops the table. It also registers socket_out with the invalidation tracker and lazily creates
 * one SocketOutDao_Impl, shared by all callers.
 */
package id.co.solderix.database.socket_out;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
public final class SocketOutDatabase_Impl extends SocketOutDatabase {
  // volatile lets threads that read the field without the lock in socketOutDao see a fully
  // constructed DAO.
  private volatile SocketOutDao _socketOutDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the version in the @Database annotation, and RoomOpenHelper compares
    // it with the stored file version to decide between creating tables and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `socket_out` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `system_message_id` TEXT, `user_sender_id` TEXT, `user_sender_name` TEXT, `message_id` TEXT, `message_seq` INTEGER NOT NULL, `message` TEXT, `Message_type` TEXT, `source_sender` TEXT, `status_code` INTEGER NOT NULL, `status_message` TEXT, `socket_in_id` INTEGER NOT NULL, `deliver_date` TEXT, `user_receiver_id` TEXT, `is_group` INTEGER NOT NULL, `retry_send` INTEGER NOT NULL, `created_by` TEXT, `created_date` TEXT, `updated_by` TEXT, `updated_date` TEXT)");
        // SQLite allows several NULLs under a unique index, but no two rows may share a non-null
        // system_message_id. Combined with the DAO's INSERT OR REPLACE, a second insert with the
        // same value replaces the first row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_socket_out_system_message_id` ON `socket_out` (`system_message_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity must equal the first hash passed to RoomOpenHelper below, or opening
        // an existing file fails as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2ecf74a97a9e4c198f0a82ef3261f47')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration. After the table is dropped, each
        // registered callback is notified before the tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `socket_out`");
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
        // The open database is stored and the invalidation tracker initialised before user
        // callbacks run, so a callback that queries finds change tracking already in place.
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
        // Removes full-text sync triggers before migrating; socket_out is not a full-text table,
        // so there is nothing of its own to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected layout column by column to match createAllTables. Each entry
        // gives the name, SQL type, NOT NULL flag and primary-key position, where only id has
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsSocketOut = new HashMap<String, TableInfo.Column>(20);
        _columnsSocketOut.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("system_message_id", new TableInfo.Column("system_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("user_sender_id", new TableInfo.Column("user_sender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("user_sender_name", new TableInfo.Column("user_sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("message_seq", new TableInfo.Column("message_seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("Message_type", new TableInfo.Column("Message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("source_sender", new TableInfo.Column("source_sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("status_code", new TableInfo.Column("status_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("socket_in_id", new TableInfo.Column("socket_in_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("deliver_date", new TableInfo.Column("deliver_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("user_receiver_id", new TableInfo.Column("user_receiver_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("retry_send", new TableInfo.Column("retry_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketOut.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocketOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocketOut = new HashSet<TableInfo.Index>(1);
        _indicesSocketOut.add(new TableInfo.Index("index_socket_out_system_message_id", true, Arrays.asList("system_message_id")));
        final TableInfo _infoSocketOut = new TableInfo("socket_out", _columnsSocketOut, _foreignKeysSocketOut, _indicesSocketOut);
        final TableInfo _existingSocketOut = TableInfo.read(_db, "socket_out");
        // On a mismatch, the result carries the expected and found descriptions, and Room fails
        // the open with this message instead of using a table of another shape.
        if (! _infoSocketOut.equals(_existingSocketOut)) {
          return new RoomOpenHelper.ValidationResult(false, "socket_out(id.co.solderix.database.socket_out.SocketOut).\n"
                  + " Expected:\n" + _infoSocketOut + "\n"
                  + " Found:\n" + _existingSocketOut);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2ecf74a97a9e4c198f0a82ef3261f47", "5150a9d30c7a8d46148f3a6ed5a420db");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no full-text shadow tables and no views, both maps are empty and only socket_out is
    // watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "socket_out");
  }

  @Override
  public void clearAllTables() {
    // Unlike other queries, which getInstance allows on the main thread, clearAllTables asserts it
    // runs off the main thread and must be called from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `socket_out`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint writes the change into the main database file.
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open; if the caller had begun one, endTransaction here closes only the nested level
      // and VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SocketOutDao socketOutDao() {
    // The fast path returns without locking once the DAO exists, and the synchronized re-check
    // ensures that concurrent first calls create only one instance.
    if (_socketOutDao != null) {
      return _socketOutDao;
    } else {
      synchronized(this) {
        if(_socketOutDao == null) {
          _socketOutDao = new SocketOutDao_Impl(this);
        }
        return _socketOutDao;
      }
    }
  }
}
