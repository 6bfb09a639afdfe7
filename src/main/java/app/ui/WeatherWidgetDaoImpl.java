/*
 * Stores and reads weather widget rows (id, lat, lng, address) in a Room database through
 * suspending calls. Inserts use a shared insertion adapter whose statement replaces a conflicting
 * row, and deleteById reuses one prepared statement. Reads build a RoomSQLiteQuery and run it with
 * a cancellation signal. They map each cursor row to a WeatherWidgetEntity, then release the
 * cursor and the query in a finally block. Every helper is created once in the constructor and
 * runs against the same database.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the weather_widget table. Each write runs the same bracket: beginTransaction, the work,
 * setTransactionSuccessful, and endTransaction in finally.
 */
public final class WeatherWidgetDaoImpl implements PendingRecordDao {
    /**
     * The single database that every adapter, statement and query in this class runs against.
     */
    final RoomDatabase database;
    /**
     * Reused across calls; both insert and insertAll route through it.
     */
    final EntityInsertionAdapter<WeatherWidgetEntity> insertionAdapterOfWeatherWidgetEntity;
    private final EntityDeletionOrUpdateAdapter<WeatherWidgetEntity> deletionAdapterOfWeatherWidgetEntity;
    /**
     * Lets repeated deleteById calls reuse one compiled statement, which must be acquired before
     * use and released afterward.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteById;

    public WeatherWidgetDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfWeatherWidgetEntity = new EntityInsertionAdapter<WeatherWidgetEntity>(database) {

            @Override
            public final String createQuery() {
                // OR REPLACE means a constraint conflict, such as a repeated key, removes the old
                // row and writes this one instead of failing.
                return "INSERT OR REPLACE INTO `weather_widget` (`id`,`lat`,`lng`,`address`) VALUES (?,?,?,?)";
            }

            // Binds the entity's columns; null values are bound as nulls.
            @Override
            public final void bind(SupportSQLiteStatement statement, WeatherWidgetEntity entity) {
                // Placeholder positions 1 to 4 follow the column list in the query above, so
                // changing one requires changing the other.
                statement.bindLong(1, entity.id);
                if (entity.lat == null) {
                    statement.bindNull(2);
                } else {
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
        // Deletes by id only; bind ignores every other field of the entity.
        this.deletionAdapterOfWeatherWidgetEntity = new EntityDeletionOrUpdateAdapter<WeatherWidgetEntity>(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `weather_widget` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, WeatherWidgetEntity value) {
              statement.bindLong(1, value.id);
            }
        };
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM weather_widget WHERE id=?";
            }
        };
    }

    /**
     * Empty because the columns are an int, two doubles and a string, none of which needs a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public final Object insert(WeatherWidgetEntity entity, Continuation<? super Unit> fx) {
        final WeatherWidgetEntity weatherWidgetEntity = (WeatherWidgetEntity) entity;
        // The true argument marks the block as transactional, so Room runs it on its transaction
        // executor and resumes the Continuation with Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                RoomDatabase db = WeatherWidgetDaoImpl.this.database;
                db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, and
                    // endTransaction in the finally rolls the insert back.
                    WeatherWidgetDaoImpl.this.insertionAdapterOfWeatherWidgetEntity.insert(weatherWidgetEntity);
                    WeatherWidgetDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomDatabase db2 = WeatherWidgetDaoImpl.this.database;
                    db2.endTransaction();
                }
            }
        }, fx);
    }

    @Override
    public final Object insertAll(final List<? extends WeatherWidgetEntity> list, Continuation<? super Unit> fx) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                RoomDatabase db = WeatherWidgetDaoImpl.this.database;
                db.beginTransaction();
                try {
                    // All entities go in within one transaction, so a failure on any of them rolls
                    // back every row from this call; an empty list commits nothing.
                    WeatherWidgetDaoImpl.this.insertionAdapterOfWeatherWidgetEntity.insert(list);
                    WeatherWidgetDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomDatabase db2 = WeatherWidgetDaoImpl.this.database;
                    db2.endTransaction();
                }
            }
        }, fx);
    }

    @Override
    public final Object deleteById(final int id, Continuation<? super Unit> fx) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The statement is acquired and bound before the transaction begins, and the
                // finally releases it even when the delete throws. Deleting an id that has no row
                // changes nothing and still returns Unit.
                SupportSQLiteStatement statement = WeatherWidgetDaoImpl.this.preparedStmtOfDeleteById.acquire();
                statement.bindLong(1, id);
                RoomDatabase db = WeatherWidgetDaoImpl.this.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    WeatherWidgetDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomDatabase db2 = WeatherWidgetDaoImpl.this.database;
                    db2.endTransaction();
                    // Clears the shared statement's flag when this call held its statement.
                    SharedSQLiteStatement sharedStatement = WeatherWidgetDaoImpl.this.preparedStmtOfDeleteById;
                    sharedStatement.release(statement);
                }
            }
        }, fx);
    }

    @Override
    public final Object getAll(Continuation<? super List<WeatherWidgetEntity>> fx) {
        // Acquired outside the Callable so that it exists when Room runs the block; the finally
        // inside releases it once the rows are read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weather_widget", 0);
        // false marks this as a read, and the cancellation signal lets a cancelled coroutine abort
        // the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<WeatherWidgetEntity>>() {
            @Override
            public final List<WeatherWidgetEntity> call() {
                Cursor cursor = DBUtil.query(WeatherWidgetDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are resolved once by name before any row is read, and
                    // getColumnIndexOrThrow throws if the table lacks a column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    // Pre-sized to the row count; an empty table yields an empty list, never null.
                    ArrayList<WeatherWidgetEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(idIndex);
                        // isNull is checked first so that a SQL NULL becomes a Java null rather
                        // than a numeric value from getDouble.
                        Double lat = cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex));
                        Double lng = cursor.isNull(lngIndex) ? null : Double.valueOf(cursor.getDouble(lngIndex));
                        String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                        list.add(new WeatherWidgetEntity(rowId, lat, lng, address));
                    }
                    return list;
                } finally {
                    // Runs on success and on error, so neither the cursor nor the pooled query is
                    // left open.
                    cursor.close();
                    query.release();
                }
            }
        }, fx);
    }

    @Override
    public final Object getById(final int id, Continuation<? super WeatherWidgetEntity> fx) {
        // The 1 is the argument count. The id is bound right after, before the Callable runs.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weather_widget WHERE id=?", 1);
        // Binding type code 2 and the id for argument 1.
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<WeatherWidgetEntity>() {
            @Override
            public final WeatherWidgetEntity call() {
                WeatherWidgetEntity weatherWidgetEntity;
                Double lat;
                Double lng;
                String address;
                Cursor cursor = DBUtil.query(WeatherWidgetDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    // Only the first row is read. When no row matches the id, the result stays
                    // null, and that null is what the caller receives.
                    if (cursor.moveToFirst()) {
                        int rowId = cursor.getInt(idIndex);
                        if (cursor.isNull(latIndex)) {
                            lat = null;
                        } else {
                            lat = Double.valueOf(cursor.getDouble(latIndex));
                        }
                        if (cursor.isNull(lngIndex)) {
                            lng = null;
                        } else {
                            lng = Double.valueOf(cursor.getDouble(lngIndex));
                        }
                        if (cursor.isNull(addressIndex)) {
                            address = null;
                        } else {
                            address = cursor.getString(addressIndex);
                        }
                        weatherWidgetEntity = new WeatherWidgetEntity(rowId, lat, lng, address);
                    } else {
                        weatherWidgetEntity = null;
                    }
                    return weatherWidgetEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, fx);
    }
}
