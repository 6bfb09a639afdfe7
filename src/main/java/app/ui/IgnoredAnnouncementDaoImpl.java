/*
 * Keeps a record of ignored announcements in the SQLite table ignored_announcement through Room.
 * Each announcement is identified by a numeric id plus its source id, title, message and type. The
 * constructor prepares an insert adapter, a delete-by-id adapter and two reusable delete
 * statements, all bound to the same database. Every write runs inside its own transaction on
 * Room's coroutine executor. findMatch is a non-transactional read that can be cancelled and
 * returns at most one matching row or null. trimOldEntries keeps the table down to its ten highest
 * ids and can be called after inserting.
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

public final class IgnoredAnnouncementDaoImpl implements AlertRepository {
  final RoomDatabase __db;

  /**
   * Builds and caches the insert statement for the database, so insert and insertAll reuse one
   * compiled query.
   */
  final EntityInsertionAdapter<IgnoredAnnouncementEntity> __insertAdapterOfIgnoredAnnouncementEntity;

  private final EntityDeletionOrUpdateAdapter<IgnoredAnnouncementEntity> __deleteAdapterOfIgnoredAnnouncementEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfTrimOldEntries;

  public IgnoredAnnouncementDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfIgnoredAnnouncementEntity = new EntityInsertionAdapter<IgnoredAnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entity is written without an explicit
        // key, while OR REPLACE makes a second insert with an existing id, say 5, overwrite row 5
        // instead of failing.
        return "INSERT OR REPLACE INTO `ignored_announcement` (`id`,`sourceId`,`title`,`message`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final IgnoredAnnouncementEntity entity) {
        // Placeholders are numbered from 1 in the column order of the query, and id, as a
        // primitive long, is always bound as-is.
        statement.bindLong(1, entity.id);
        // A null string is bound as SQL NULL rather than passed to bindString, and the same rule
        // holds for the other three text columns.
        if (entity.sourceId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.sourceId);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.message == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.message);
        }
        if (entity.type == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.type);
        }
      }
    };
    this.__deleteAdapterOfIgnoredAnnouncementEntity = new EntityDeletionOrUpdateAdapter<IgnoredAnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ignored_announcement` WHERE `id` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, IgnoredAnnouncementEntity value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ignored_announcement";
        return _query;
      }
    };
    // Prepared once and shared between calls, and only compiled when first acquired.
    this.__preparedStmtOfTrimOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row ranked below the ten highest ids is selected, so only the ten newest remain.
        // With 10 rows or fewer it deletes none; with 15 rows the ones ranked 11th to 15th go.
        final String _query = "\n        DELETE FROM ignored_announcement WHERE id IN (\n            SELECT id FROM ignored_announcement ORDER BY id DESC LIMIT -1 OFFSET 10\n        )\n    ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final IgnoredAnnouncementEntity obj,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room this callable belongs in a transaction, and the result reaches the
    // caller through $completion instead of the return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        __db.beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        try {
          __insertAdapterOfIgnoredAnnouncementEntity.insert(obj);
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
  public Object insertAll(final List<? extends IgnoredAnnouncementEntity> objects,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so if one row fails, none of them are saved,
          // and an empty list commits nothing.
          __insertAdapterOfIgnoredAnnouncementEntity.insert(objects);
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally
        // block, so it returns to the shared slot even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // begin transaction
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // mark transaction successful
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          __db.endTransaction();
          // release the shared statement
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object trimOldEntries(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTrimOldEntries.acquire();
        // begin transaction
        __db.beginTransaction();
        try {
          // The count of deleted rows that this call returns is dropped, so the caller only learns
          // whether the delete succeeded.
          _stmt.executeUpdateDelete();
          // mark transaction successful
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          __db.endTransaction();
          // release the shared statement
          __preparedStmtOfTrimOldEntries.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * An SQL equality with NULL is never true, so a null argument, for example a null type, matches
   * no row at all, even one whose type column is NULL.
   */
  @Override
  public Object findMatch(final String sourceId, final String title, final String message,
      final String type, final Continuation<? super IgnoredAnnouncementEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM ignored_announcement WHERE\n"
            + "        sourceId=? \n"
            + "        AND title=?\n"
            + "        AND message=?\n"
            + "        AND type=?\n"
            + "    ";
    // The query object is taken from Room's pool with room for four arguments, and it is handed
    // back by the release call at the end of the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // binding types: 1 = null, 4 = string
    int _argIndex = 1;
    if (sourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceId);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 3;
    if (message == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message);
    }
    _argIndex = 4;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IgnoredAnnouncementEntity>() {
      @Override
      public IgnoredAnnouncementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookup fails loudly if SELECT * no longer returns a column with this name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final IgnoredAnnouncementEntity _result;
          // Only the first row is read, so if several rows match, the later ones are ignored, and
          // no match yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result = new IgnoredAnnouncementEntity(_tmpId,_tmpSourceId,_tmpTitle,_tmpMessage,_tmpType);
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

  @Override
  public Object save(final IgnoredAnnouncementEntity obj,
      final Continuation<? super Unit> $completion) {
    // The body declared on AlertRepository is used, with this DAO passed as its receiver.
    return AlertRepository.DefaultImpls.save(this, obj, $completion);
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
