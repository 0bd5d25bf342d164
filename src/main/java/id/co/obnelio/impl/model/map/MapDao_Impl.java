/*
 * Implements MapDao on a Room database for the package_precious key/value table. An insert adapter
 * and a shared delete statement are built once in the constructor. Each call runs inside a
 * transaction or cursor that is closed in finally, and getMap maps at most one row to a MapModel.
 */
package id.co.obnelio.impl.model.map;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MapDao_Impl implements MapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMapModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMap;

  public MapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapModel = new EntityInsertionAdapter<MapModel>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert raising an error.
        return "INSERT OR REPLACE INTO `package_precious`(`key_data`,`value_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapModel value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM package_precious";
        return _query;
      }
    };
  }

  @Override
  public void insertMap(MapModel model) {
    // An exception from insert skips setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllMap() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMap.acquire();
    __db.beginTransaction();
    try {
      // Returns how many pairs were removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMap.release(_stmt);
    }
  }

  @Override
  public MapModel getMap(String key) {
    final String _sql = "SELECT * FROM package_precious WHERE key_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL; since key_data = NULL is never true in SQL, getMap(null)
    // returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key_data");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value_data");
      final MapModel _result;
      // Only the first matching row is read; no match yields null rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new MapModel();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if reading throws, so the cursor and pooled query are released.
      _cursor.close();
      _statement.release();
    }
  }
}
