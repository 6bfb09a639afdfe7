/*
 * Stores SourcePayload rows in the CacheData table keyed by id, as the Room-backed AreaDao whose
 * suspend-style methods take a Continuation. Writes pass a Callable to CoroutinesRoom.execute in
 * write mode, while getById runs in read mode with a cancellation signal. The statements built in
 * the constructor belong to the instance and are acquired and released around each use, so only
 * one caller binds a statement at a time.
 */
package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the CacheData table of id and data columns. Each write runs in its own
 * transaction through CoroutinesRoom.execute.
 */
public final class CacheDao implements AreaDao {
  /**
   * This database handle is shared by every statement and transaction here; it is package-visible,
   * and InsertCallable reads it directly.
   */
  final RoomDatabase db;

  /**
   * This is an upsert adapter: because of INSERT OR REPLACE, a row whose id already exists is
   * overwritten, not duplicated.
   */
  final EntityInsertionAdapter<SourcePayload> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SourcePayload> deletionAdapter;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteNotInStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * The Callable runs when execute schedules it. The finally block ends the transaction even if
   * the insert throws, and since setTransactionSuccessful was never reached in that case, the
   * insert is rolled back.
   */
  @Override
  public Object insert(SourcePayload item, Continuation<? super Unit> fx) {
    SourcePayload payload = (SourcePayload) item;
    // A single-row insert uses the same begin and end steps as insertAll.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          insertionAdapter.insert(payload);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, fx);
  }

  public CacheDao(RoomDatabase __db) {
    this.db = __db;
    // Columns are bound by 1-based position to match the column list (id, data), and a null value
    // binds SQL NULL instead of reaching bindString.
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `CacheData` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object item) {
        SourcePayload entity = (SourcePayload) item;
        // The getType() value supplies the id column.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        // The entity's payload fills the data column.
        if (entity.getPayload() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPayload());
        }
      }
    };
    // Deletes one row, using the id taken from the entity's getType().
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SourcePayload>(__db) {
      @Override
      public final String createQuery() {
        return "DELETE FROM `CacheData` WHERE `id` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, SourcePayload value) {
        statement.bindString(1, value.getType());
      }
    };
    // Takes a single id parameter; as a SharedSQLiteStatement, its compiled form is reused between
    // acquire and release.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM CacheData WHERE `id` = ?";
        return _query;
      }
    };
    // Keeps only rows whose id is one of the six listed keys and removes every other cached row;
    // for example, a row with id 'profile' survives, while a row with any unlisted id is deleted.
    this.deleteNotInStatement = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM CacheData WHERE id NOT IN (\n"
                + "            'settings', \n"
                + "            'about',\n"
                + "            'device_info',\n"
                + "            'profile',\n"
                + "            'features',\n"
                + "            'location_features')";
        return _query;
      }
    };
    // Clears the whole table with no condition.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM CacheData";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction, so either every row is written or, if any insert
   * throws, none are; an empty list commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<? extends SourcePayload> payload,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // begin transaction
        db.beginTransaction();
        try {
          insertionAdapter.insert(payload);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNonPersistent(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it is handed back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteNotInStatement.acquire();
        // begin transaction
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          db.endTransaction();
          // release the shared statement
          deleteNotInStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Uses the same acquire, begin, run, end and release order as deleteNonPersistent.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // begin transaction
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          db.endTransaction();
          // release the shared statement
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The query is built and bound on the caller's thread, before execute; the Callable then reads
   * at most the first row and returns null when no row has this id.
   */
  @Override
  public Object getById(final String id,
      Continuation<? super SourcePayload> $completion) {
    final String _sql = "SELECT * FROM CacheData WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SourcePayload>() {
      @Override
      public SourcePayload call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final SourcePayload _result;
          // Only the first row is read, and a NULL column comes back as null in the SourcePayload.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHtml;
            if (_cursor.isNull(_cursorIndexOfHtml)) {
              _tmpHtml = null;
            } else {
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
            }
            _result = new SourcePayload(_tmpId,_tmpHtml);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so the pooled RoomSQLiteQuery
          // goes back even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because this DAO declares no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
