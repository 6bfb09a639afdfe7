/*
 * Stores and reads air-quality widget rows in the aqi_widget table of a Room database, with each
 * operation exposed as a Kotlin suspend function. The constructor builds the SQL statement objects
 * once. Each public method hands a Callable to CoroutinesRoom.execute, which runs it off the
 * caller's thread and resumes the continuation with the result. Writes run in a transaction that
 * commits only after setTransactionSuccessful, while reads use pooled queries and a cancellation
 * signal. Each row maps to an AirQualityWidgetEntity built from its id and nullable areaName.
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

public final class WidgetDao implements WidgetDaoContract {
	final RoomDatabase database;
	final EntityInsertionAdapter<AirQualityWidgetEntity> insertionAdapter;
	private final EntityDeletionOrUpdateAdapter<AirQualityWidgetEntity> deletionAdapter;

	private final SharedSQLiteStatement deleteStatement;

	public WidgetDao(final RoomDatabase database) {
		this.database = database;
		// Binds parameter 1 to id and parameter 2 to areaName. INSERT OR REPLACE means that
		// inserting an entity whose id already exists overwrites that row instead of failing.
		this.insertionAdapter = new EntityInsertionAdapter<AirQualityWidgetEntity>(database) {
			@Override
			public final void bind(final SupportSQLiteStatement statement, final AirQualityWidgetEntity entity) {
				statement.bindLong(1, entity.id);
				// A null areaName is bound as SQL NULL, so later reads give back null rather than
				// a string.
				if (entity.areaName == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.areaName);
				}
			}

			@Override
			public final String createQuery() {
				return "INSERT OR REPLACE INTO `aqi_widget` (`id`,`areaName`) VALUES (?,?)";
			}
		};
		// Deletes by entity, binding only the id, so the entity's areaName has no effect on which
		// row is removed.
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AirQualityWidgetEntity>(database) {
			@Override
			public final String createQuery() {
				return "DELETE FROM `aqi_widget` WHERE `id` = ?";
			}

			@Override
			public final void bind(SupportSQLiteStatement statement, AirQualityWidgetEntity value) {
			  statement.bindLong(1, value.id);
			}
		};
		// Reusable delete-by-id statement. The caller acquires it, binds the id, and must release
		// it afterwards so later calls can reuse it.
		this.deleteStatement = new SharedSQLiteStatement(database) {
			@Override
			public final String createQuery() {
				return "DELETE FROM aqi_widget WHERE id=?";
			}
		};
	}

	@Override
	public final Object insert(final AirQualityWidgetEntity entity, final Continuation<? super Unit> $completion) {
		// The true argument runs the Callable on Room's transaction executor. The returned Object
		// is the suspend result handed back to the Kotlin caller.
		return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
			@Override
			public final Unit call() {
				// begin the transaction
				RoomDatabase db = WidgetDao.this.database;
				db.beginTransaction();
				try {
					WidgetDao.this.insertionAdapter.insert(entity);
					// Reached only after the insert returns. If the insert throws, this line is
					// skipped and endTransaction rolls the write back.
					WidgetDao.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// end the transaction
					RoomDatabase endDb = WidgetDao.this.database;
					endDb.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public final Object insertAll(final List<? extends AirQualityWidgetEntity> entities, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
			@Override
			public final Unit call() {
				// begin the transaction
				RoomDatabase db = WidgetDao.this.database;
				db.beginTransaction();
				try {
					// The whole list goes in one transaction, so a failure on any entity leaves
					// none of them written. An empty list commits with no change.
					WidgetDao.this.insertionAdapter.insert(entities);
					WidgetDao.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// end the transaction
					RoomDatabase endDb = WidgetDao.this.database;
					endDb.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public final Object deleteById(final int id, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
			@Override
			public final Unit call() {
				SupportSQLiteStatement _stmt = WidgetDao.this.deleteStatement.acquire();
				// Binding before beginTransaction works because the statement only runs inside the
				// transaction below.
				_stmt.bindLong(1, id);
				// begin the transaction
				RoomDatabase db = WidgetDao.this.database;
				db.beginTransaction();
				try {
					// Deleting an id with no row affects zero rows and raises no error. The
					// affected-row count is discarded.
					_stmt.executeUpdateDelete();
					WidgetDao.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// end the transaction
					RoomDatabase endDb = WidgetDao.this.database;
					endDb.endTransaction();
					// hand the shared statement back when it was the one in use
					SharedSQLiteStatement shared = WidgetDao.this.deleteStatement;
					// This sits in the finally block after endTransaction, so the statement
					// returns to the shared slot even when the delete throws.
					shared.release(_stmt);
				}
			}
		}, $completion);
	}

	@Override
	public final Object getById(final int id, final Continuation<? super AirQualityWidgetEntity> $completion) {
		// Pooled query with one bind argument. It is released in the Callable's finally once the
		// cursor has been read.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from aqi_widget WHERE id=? LIMIT 1", 1);
		query.bindLong(1, id);
		// Lets cancellation of the calling coroutine cancel the running SQLite query.
		CancellationSignal signal = DBUtil.createCancellationSignal();

		return CoroutinesRoom.execute(
			database, false, signal, new Callable<AirQualityWidgetEntity>() {
				@Override
				public final AirQualityWidgetEntity call() {
					Cursor _cursor;
					RoomDatabase db = WidgetDao.this.database;
					_cursor = DBUtil.query(db, query, false, null);
					try {
						final int _cursorIndexOfId;
						// Columns are looked up by name, so a missing column throws instead of
						// reading the wrong field.
						_cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						final int _cursorIndexOfAreaName;
						_cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
						final AirQualityWidgetEntity _result;
						// LIMIT 1 yields at most one row. If none matches, for example id 7 when
						// no widget 7 is stored, the method returns null.
						if (_cursor.moveToFirst()) {
							final int _tmpId;
							_tmpId = _cursor.getInt(_cursorIndexOfId);
							final String _tmpAreaName;
							// Checking isNull first keeps a stored NULL areaName as null in the
							// entity.
							if (_cursor.isNull(_cursorIndexOfAreaName)) {
								_tmpAreaName = null;
							} else {
								_tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
							}
							_result = new AirQualityWidgetEntity(_tmpId, _tmpAreaName);
						} else {
							_result = null;
						}
						return _result;
					} finally {
						_cursor.close();
						query.release();
					}
				}
			}, $completion
		);
	}

	@Override
	public final Object getAll(final Continuation<? super List<AirQualityWidgetEntity>> $completion) {
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from aqi_widget", 0);
		CancellationSignal signal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(
			database, false, signal, new Callable<List<AirQualityWidgetEntity>>() {
				@Override
				public final List<AirQualityWidgetEntity> call() {
					Cursor _cursor;
					RoomDatabase db = WidgetDao.this.database;
					_cursor = DBUtil.query(db, query, false, null);
					try {
						final int _cursorIndexOfId;
						_cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						final int _cursorIndexOfAreaName;
						_cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
						final List<AirQualityWidgetEntity> _result;
						// Sized from the row count. An empty table yields an empty list, never
						// null.
						_result = new ArrayList<>(_cursor.getCount());
						while (_cursor.moveToNext()) {
							final AirQualityWidgetEntity _item;
							final int _tmpId;
							_tmpId = _cursor.getInt(_cursorIndexOfId);
							final String _tmpAreaName;
							if (_cursor.isNull(_cursorIndexOfAreaName)) {
								_tmpAreaName = null;
							} else {
								_tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
							}
							_item = new AirQualityWidgetEntity(_tmpId, _tmpAreaName);
							_result.add(_item);
						}
						return _result;
					} finally {
						_cursor.close();
						query.release();
					}
				}
			}, $completion
		);
	}

	public static List<Class<?>> getDependencies() {
		return Collections.emptyList();
	}

	/** The type converters this DAO needs: none. */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
