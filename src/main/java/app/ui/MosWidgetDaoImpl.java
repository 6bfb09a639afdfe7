/*
 * Stores widget entries in the SQLite table mos_widget through Room. Each entry holds an int id,
 * an optional latitude and longitude, and an optional address. Inserts replace a row with the same
 * id, and deleteById uses one shared statement that is rebound on every call. Every write runs in
 * its own transaction on Room's coroutine executor. getAll and getById are reads that can be
 * cancelled: the first maps every row into a list, and the second returns the row with the given
 * id or null. All methods share the database handle held by the constructor.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MosWidgetDaoImpl implements MosWidgetDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<MosquitoWidgetEntity> __insertAdapterOfMosquitoWidgetEntity;

  private final EntityDeletionOrUpdateAdapter<MosquitoWidgetEntity> __deleteAdapterOfMosquitoWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public MosWidgetDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMosquitoWidgetEntity = new EntityInsertionAdapter<MosquitoWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the announcement table, id is bound directly, so inserting id 3 twice leaves one
        // row holding the second entity's values.
        return "INSERT OR REPLACE INTO `mos_widget` (`id`,`lat`,`lng`,`address`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MosquitoWidgetEntity entity) {
        // The int id is widened to long for binding.
        statement.bindLong(1, entity.id);
        if (entity.lat == null) {
          statement.bindNull(2);
        } else {
          // A non-null Double is unboxed, while a null coordinate becomes SQL NULL, so a missing
          // position is never stored as 0.0.
          statement.bindDouble(2, entity.lat.doubleValue());
        }
        if (entity.lng == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.lng.doubleValue());
        }
        if (entity.address == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.address);
        }
      }
    };
    this.__deleteAdapterOfMosquitoWidgetEntity = new EntityDeletionOrUpdateAdapter<MosquitoWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mos_widget` WHERE `id` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, MosquitoWidgetEntity value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mos_widget WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MosquitoWidgetEntity obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        __db.beginTransaction();
        try {
          // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls back.
          __insertAdapterOfMosquitoWidgetEntity.insert(obj);
          // mark transaction successful
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends MosquitoWidgetEntity> objects,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        __db.beginTransaction();
        try {
          // All entities share one transaction, so one failing entity undoes the whole batch.
          __insertAdapterOfMosquitoWidgetEntity.insert(objects);
          // mark transaction successful
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement keeps the bindings from its last use, so each call rebinds id
        // before running it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // begin transaction
        __db.beginTransaction();
        try {
          // A missing id deletes nothing and still commits normally.
          _stmt.executeUpdateDelete();
          // mark transaction successful
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          __db.endTransaction();
          // release the shared statement
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<MosquitoWidgetEntity>> $completion) {
    final String _sql = "SELECT * FROM mos_widget";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, and the signal lets coroutine cancellation stop
    // the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MosquitoWidgetEntity>>() {
      @Override
      public List<MosquitoWidgetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The list is sized from the row count up front, and an empty table yields an empty
          // list, never null.
          final List<MosquitoWidgetEntity> _result = new ArrayList<MosquitoWidgetEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while (_cursor.moveToNext()) {
            final MosquitoWidgetEntity _item;
            final int _tmpId;
            // id is read as an int to match the entity's constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpLat;
            // Checking isNull first keeps a NULL coordinate as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // A new entity is built for each row, so the returned objects are not tied to the
            // cursor, which is closed afterwards.
            _item = new MosquitoWidgetEntity(_tmpId,_tmpLat,_tmpLng,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns null when no row has this id.
   */
  @Override
  public Object getById(final int id, final Continuation<? super MosquitoWidgetEntity> $completion) {
    final String _sql = "SELECT * FROM mos_widget WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // binding type 2 = long
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MosquitoWidgetEntity>() {
      @Override
      public MosquitoWidgetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final MosquitoWidgetEntity _result;
          // Only the first row is used, since the lookup is by id.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result = new MosquitoWidgetEntity(_tmpId,_tmpLat,_tmpLng,_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed because the columns map to int, Double and String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
