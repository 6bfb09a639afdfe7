/*
 * Stores and reads food_establishment rows through Room, implementing EventSync with methods that
 * take a Continuation. The constructor builds three statements tied to the database: an INSERT OR
 * REPLACE adapter that binds all seventeen columns, a delete-by-license adapter, and a shared
 * DELETE-all statement. The insert and delete-all methods hand a Callable to
 * CoroutinesRoom.execute, open an explicit transaction, run one statement and mark success only
 * after it returns. getAll runs a query outside any transaction and maps each cursor row back into
 * an entity, reversing the conversions bind applies. FoodEstablishmentInsertTask reuses the
 * package-visible database and insertion adapter fields.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodEstablishmentDaoImpl implements EventSync {
  // Database that every statement and transaction in this class runs against; package-visible so
  // FoodEstablishmentInsertTask can open transactions on it.
  final RoomDatabase __db;

  // Package-visible for the same reason; insert, insertAll and FoodEstablishmentInsertTask all
  // write through this one adapter.
  final EntityInsertionAdapter<FoodEstablishmentEntity> __insertionAdapterOfFoodEstablishmentEntity;

  private final EntityDeletionOrUpdateAdapter<FoodEstablishmentEntity> __deletionAdapterOfFoodEstablishmentEntity;

  // SharedSQLiteStatement caches one compiled statement, so each acquire must be paired with a
  // release, as deleteAll does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FoodEstablishmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodEstablishmentEntity = new EntityInsertionAdapter<FoodEstablishmentEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that conflicts on a unique key and writes the new one,
        // so inserting the same license twice leaves a single row holding the later values.
        return "INSERT OR REPLACE INTO `food_establishment` (`license`,`licenseName`,`licenseType`,`licenseIssueDate`,`licenseExpiryDate`,`bizTradeDesc`,`businessName`,`address`,`grade`,`award`,`demeritPoints`,`suspension`,`suspended`,`suspendedPast1Year`,`lat`,`lng`,`saleRfd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodEstablishmentEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery; each nullable field
        // binds SQL NULL explicitly, so a missing value is stored as NULL in that column.
        if (value.license == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.license);
        }
        if (value.licenseName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.licenseName);
        }
        if (value.licenseType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.licenseType);
        }
        if (value.licenseIssueDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.licenseIssueDate);
        }
        if (value.licenseExpiryDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.licenseExpiryDate);
        }
        if (value.bizTradeDesc == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bizTradeDesc);
        }
        if (value.businessName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.businessName);
        }
        if (value.address == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.address);
        }
        if (value.grade == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.grade);
        }
        if (value.award == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.award);
        }
        if (value.demeritPoints == null) {
          stmt.bindNull(11);
        } else {
          // bindLong widens the Integer demerit count, so SQLite stores it as an INTEGER.
          stmt.bindLong(11, value.demeritPoints);
        }
        if (value.suspension == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.suspension);
        }
        // SQLite has no boolean type, so true is stored as 1, false as 0 and an unset value as
        // NULL; getAll turns these back with a nonzero test.
        final Integer _tmp;
        if (value.suspended == null) {
          _tmp = null;
        } else {
          _tmp = value.suspended ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        final Integer _tmp_1;
        if (value.suspendedPast1Year == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.suspendedPast1Year ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        // Coordinates bind as REAL; a missing coordinate stays NULL rather than becoming 0.0, so a
        // row without a location can be told apart from one at 0,0.
        if (value.lat == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.lng);
        }
        if (value.saleRfd == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.saleRfd);
        }
      }
    };
    this.__deletionAdapterOfFoodEstablishmentEntity = new EntityDeletionOrUpdateAdapter<FoodEstablishmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `food_establishment` WHERE `license` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodEstablishmentEntity value) {
        // A null license binds NULL, and `license = NULL` is never true in SQL, so such an entity
        // matches no row and nothing is deleted.
        if (value.license == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.license);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears every row in the table.
        final String _query = "DELETE FROM food_establishment";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FoodEstablishmentEntity entity,
      Continuation<? super Unit> continuation) {
    // Passing true runs the Callable on Room's transaction executor; the begin/end calls inside
    // provide the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFoodEstablishmentEntity.insert(entity);
          // Reached only if the insert did not throw; otherwise endTransaction in finally runs
          // without this mark and the write is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends FoodEstablishmentEntity> items,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes through the same statement inside one transaction, so either every
          // item is written or, if one fails, none is; an empty list commits with no change.
          __insertionAdapterOfFoodEstablishmentEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public Object replaceAll(final List<FoodEstablishmentEntity> items,
      Continuation<? super Unit> continuation) {
    // The lambda receives the continuation that withTransaction supplies, so the default
    // implementation's suspending calls run inside that transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (cont) -> EventSync.DefaultImpls.replaceAll(FoodEstablishmentDaoImpl.this, items, cont),
        continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in finally after endTransaction, so
        // the shared statement is returned whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<FoodEstablishmentEntity>> continuation) {
    // The query has no bind arguments, so acquire is given a count of 0.
    final String _sql = "SELECT * FROM food_establishment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction; the cancellation signal lets the read stop
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodEstablishmentEntity>>() {
      @Override
      public List<FoodEstablishmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
          // fails at once if the table lacks any expected column.
          final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
          final int _cursorIndexOfLicenseIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseIssueDate");
          final int _cursorIndexOfLicenseExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpiryDate");
          final int _cursorIndexOfBizTradeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bizTradeDesc");
          final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfAward = CursorUtil.getColumnIndexOrThrow(_cursor, "award");
          final int _cursorIndexOfDemeritPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "demeritPoints");
          final int _cursorIndexOfSuspension = CursorUtil.getColumnIndexOrThrow(_cursor, "suspension");
          final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
          final int _cursorIndexOfSuspendedPast1Year = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendedPast1Year");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfSaleRfd = CursorUtil.getColumnIndexOrThrow(_cursor, "saleRfd");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<FoodEstablishmentEntity> _result = new ArrayList<FoodEstablishmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FoodEstablishmentEntity _item;
            final String _tmpLicense;
            // Each column is tested with isNull before it is read, because getInt and getDouble
            // return 0 for NULL, which would turn a missing value into a real zero.
            if (_cursor.isNull(_cursorIndexOfLicense)) {
              _tmpLicense = null;
            } else {
              _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
            }
            final String _tmpLicenseName;
            if (_cursor.isNull(_cursorIndexOfLicenseName)) {
              _tmpLicenseName = null;
            } else {
              _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
            }
            final String _tmpLicenseType;
            if (_cursor.isNull(_cursorIndexOfLicenseType)) {
              _tmpLicenseType = null;
            } else {
              _tmpLicenseType = _cursor.getString(_cursorIndexOfLicenseType);
            }
            final String _tmpLicenseIssueDate;
            if (_cursor.isNull(_cursorIndexOfLicenseIssueDate)) {
              _tmpLicenseIssueDate = null;
            } else {
              _tmpLicenseIssueDate = _cursor.getString(_cursorIndexOfLicenseIssueDate);
            }
            final String _tmpLicenseExpiryDate;
            if (_cursor.isNull(_cursorIndexOfLicenseExpiryDate)) {
              _tmpLicenseExpiryDate = null;
            } else {
              _tmpLicenseExpiryDate = _cursor.getString(_cursorIndexOfLicenseExpiryDate);
            }
            final String _tmpBizTradeDesc;
            if (_cursor.isNull(_cursorIndexOfBizTradeDesc)) {
              _tmpBizTradeDesc = null;
            } else {
              _tmpBizTradeDesc = _cursor.getString(_cursorIndexOfBizTradeDesc);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            }
            final String _tmpAward;
            if (_cursor.isNull(_cursorIndexOfAward)) {
              _tmpAward = null;
            } else {
              _tmpAward = _cursor.getString(_cursorIndexOfAward);
            }
            final Integer _tmpDemeritPoints;
            if (_cursor.isNull(_cursorIndexOfDemeritPoints)) {
              _tmpDemeritPoints = null;
            } else {
              _tmpDemeritPoints = _cursor.getInt(_cursorIndexOfDemeritPoints);
            }
            final String _tmpSuspension;
            if (_cursor.isNull(_cursorIndexOfSuspension)) {
              _tmpSuspension = null;
            } else {
              _tmpSuspension = _cursor.getString(_cursorIndexOfSuspension);
            }
            final Boolean _tmpSuspended;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSuspended)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSuspended);
            }
            if (_tmp == null) {
              _tmpSuspended = null;
            } else {
              // Any nonzero stored value reads as true: 1 or 2 gives true, 0 gives false, and NULL
              // was already mapped to null above.
              _tmpSuspended = _tmp != 0;
            }
            final Boolean _tmpSuspendedPast1Year;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSuspendedPast1Year)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSuspendedPast1Year);
            }
            if (_tmp_1 == null) {
              _tmpSuspendedPast1Year = null;
            } else {
              _tmpSuspendedPast1Year = _tmp_1 != 0;
            }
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
            final String _tmpSaleRfd;
            if (_cursor.isNull(_cursorIndexOfSaleRfd)) {
              _tmpSaleRfd = null;
            } else {
              _tmpSaleRfd = _cursor.getString(_cursorIndexOfSaleRfd);
            }
            // Arguments follow the same seventeen-column order used by the insert statement.
            _item = new FoodEstablishmentEntity(_tmpLicense,_tmpLicenseName,_tmpLicenseType,_tmpLicenseIssueDate,_tmpLicenseExpiryDate,_tmpBizTradeDesc,_tmpBusinessName,_tmpAddress,_tmpGrade,_tmpAward,_tmpDemeritPoints,_tmpSuspension,_tmpSuspended,_tmpSuspendedPast1Year,_tmpLat,_tmpLng,_tmpSaleRfd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released even when mapping throws; the
          // RoomSQLiteQuery must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every field maps straight to a TEXT, INTEGER or REAL column, with the booleans
  // converted inline in bind and getAll.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
