/*
 * Implements IntervalPeriodDao on a Room database for the interval_period table. The constructor
 * prepares an insert adapter and a shared delete statement once. Each method then opens a
 * transaction or cursor, runs its SQL and releases resources in a finally block, so a thrown
 * exception still ends the transaction and frees the statement.
 */
package id.co.obnelio.impl.model.location.interval;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class IntervalPeriodDao_Impl implements IntervalPeriodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfIntervalPeriodModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIntervalPeriod;

  public IntervalPeriodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntervalPeriodModel = new EntityInsertionAdapter<IntervalPeriodModel>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `interval_period`(`id`,`periodStart`,`periodEnd`,`interval`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntervalPeriodModel value) {
        // Each nullable field is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException; placeholders 1 to 4 follow the column order in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPeriodStart() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPeriodStart());
        }
        if (value.getPeriodEnd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPeriodEnd());
        }
        if (value.getInterval() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInterval());
        }
      }
    };
    this.__preparedStmtOfDeleteAllIntervalPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM interval_period";
        return _query;
      }
    };
  }

  @Override
  public void insertIntervalPeriod(IntervalPeriodModel model) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntervalPeriodModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllIntervalPeriod() {
    // The statement is borrowed and handed back in finally, so the compiled statement can be
    // reused by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIntervalPeriod.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllIntervalPeriod.release(_stmt);
    }
  }

  @Override
  public List<IntervalPeriodModel> getIntervalPeriodList() {
    final String _sql = "SELECT * FROM interval_period";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if a column is missing, rather
      // than reading from a wrong index.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPeriodStart = _cursor.getColumnIndexOrThrow("periodStart");
      final int _cursorIndexOfPeriodEnd = _cursor.getColumnIndexOrThrow("periodEnd");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<IntervalPeriodModel> _result = new ArrayList<IntervalPeriodModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IntervalPeriodModel _item;
        _item = new IntervalPeriodModel();
        final Integer _tmpId;
        // isNull is checked first because getInt cannot report NULL, so a missing id stays null
        // instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPeriodStart;
        _tmpPeriodStart = _cursor.getString(_cursorIndexOfPeriodStart);
        _item.setPeriodStart(_tmpPeriodStart);
        final String _tmpPeriodEnd;
        _tmpPeriodEnd = _cursor.getString(_cursorIndexOfPeriodEnd);
        _item.setPeriodEnd(_tmpPeriodEnd);
        final Integer _tmpInterval;
        if (_cursor.isNull(_cursorIndexOfInterval)) {
          _tmpInterval = null;
        } else {
          _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        }
        _item.setInterval(_tmpInterval);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
