package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.ui.setChipSpacingHorizontal;
import app.ui.setChipSpacingVertical;
import app.ui.setCircularRevealOverlayDrawable;
import app.ui.setCloseIconStartPadding;
import app.ui.setCompatHoveredFocusedTranslationZ;
import app.ui.setCustomSize;
import app.ui.setFlexWrap;
import app.ui.setIconStartPadding;
import app.ui.setInternalOnCheckedChangeListener;
import app.ui.setLines;
import app.ui.setText;
import app.ui.setTextStartPaddingResource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the weather_widget table. Each write runs the same bracket: db.write(), then an opening
 * step, the work, a success-only call, and a closing step in finally. The opening and closing
 * steps go through IconCompatParcelizer_4 when it is set, or directly on the database otherwise.
 */
public final class WeatherWidgetDaoImpl implements PendingRecordDao {
    final setText database;
    final setIconStartPadding<WeatherWidgetEntity> insertionAdapterOfWeatherWidgetEntity;
    private final setInternalOnCheckedChangeListener<WeatherWidgetEntity> deletionAdapterOfWeatherWidgetEntity;
    private final setFlexWrap preparedStmtOfDeleteById;

    public WeatherWidgetDaoImpl(setText database) {
        this.database = database;
        this.insertionAdapterOfWeatherWidgetEntity = new setIconStartPadding<WeatherWidgetEntity>(database) {

            @Override
            public final String RemoteActionCompatParcelizer() {
                // INSERT OR REPLACE makes SQLite delete a conflicting row and insert the new one
                // instead of failing. A second insert with an existing unique key overwrites that
                // row.
                return "INSERT OR REPLACE INTO `weather_widget` (`id`,`lat`,`lng`,`address`) VALUES (?,?,?,?)";
            }

            // Binds the entity's columns; null values are bound as nulls.
            @Override
            public final void RemoteActionCompatParcelizer(setCustomSize statement, WeatherWidgetEntity entity) {
                // Placeholders are 1-based and follow the column list: id=1, lat=2, lng=3,
                // address=4. Reordering the columns in the SQL means renumbering these binds.
                statement.RemoteActionCompatParcelizer(1, entity.id);
                if (entity.lat == null) {
                    statement.IconCompatParcelizer(2);
                } else {
                    statement.write(2, entity.lat.doubleValue());
                }
                if (entity.lng == null) {
                    statement.IconCompatParcelizer(3);
                } else {
                    statement.write(3, entity.lng.doubleValue());
                }
                if (entity.address == null) {
                    statement.IconCompatParcelizer(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, entity.address);
                }
            }
        };
        this.deletionAdapterOfWeatherWidgetEntity = new setInternalOnCheckedChangeListener<WeatherWidgetEntity>(database) {
            @Override
            public final String RemoteActionCompatParcelizer() {
                // The deletion adapter matches on id alone, so the other columns of the passed
                // entity don't affect which row is removed.
                return "DELETE FROM `weather_widget` WHERE `id` = ?";
            }
        };
        this.preparedStmtOfDeleteById = new setFlexWrap(database) {
            @Override
            public final String RemoteActionCompatParcelizer() {
                // Separate statement for deleteById, shared across calls. Its in-use flag is reset
                // in deleteById's finally block.
                return "DELETE FROM weather_widget WHERE id=?";
            }
        };
    }

    /**
     * Returns an immutable empty list; callers cannot add to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public final Object insert(Object entity, Continuation fx) throws Exception {
        // The cast happens before the Callable is built. A non-WeatherWidgetEntity argument throws
        // ClassCastException here, before any database step.
        final WeatherWidgetEntity weatherWidgetEntity = (WeatherWidgetEntity) entity;
        return setLines.read(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                setText db = WeatherWidgetDaoImpl.this.database;
                db.write();
                setCloseIconStartPadding closer = db.IconCompatParcelizer_4;
                if (closer == null) {
                    db.RemoteActionCompatParcelizer();
                } else {
                    closer.write(new setChipSpacingHorizontal(db));
                }
                try {
                    WeatherWidgetDaoImpl.this.insertionAdapterOfWeatherWidgetEntity.IconCompatParcelizer(weatherWidgetEntity);
                    // Reached only when the insert didn't throw. The finally block below runs on
                    // both paths, so the closing step is never skipped once the try is entered.
                    WeatherWidgetDaoImpl.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
                    return Unit.INSTANCE;
                } finally {
                    setText db2 = WeatherWidgetDaoImpl.this.database;
                    setCloseIconStartPadding closer2 = db2.IconCompatParcelizer_4;
                    if (closer2 == null) {
                        db2.read();
                    } else {
                        closer2.write(new setTextStartPaddingResource(db2));
                    }
                }
            }
        }, fx);
    }

    @Override
    public final Object insertAll(final List<? extends WeatherWidgetEntity> list, Continuation<? super Unit> fx) throws Exception {
        return setLines.read(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                setText db = WeatherWidgetDaoImpl.this.database;
                db.write();
                setCloseIconStartPadding closer = db.IconCompatParcelizer_4;
                if (closer == null) {
                    db.RemoteActionCompatParcelizer();
                } else {
                    closer.write(new setChipSpacingHorizontal(db));
                }
                try {
                    // All rows in the list go through one bracket, so they share a single opening
                    // and closing step rather than one per row.
                    WeatherWidgetDaoImpl.this.insertionAdapterOfWeatherWidgetEntity.AudioAttributesCompatParcelizer(list);
                    WeatherWidgetDaoImpl.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
                    return Unit.INSTANCE;
                } finally {
                    setText db2 = WeatherWidgetDaoImpl.this.database;
                    setCloseIconStartPadding closer2 = db2.IconCompatParcelizer_4;
                    if (closer2 == null) {
                        db2.read();
                    } else {
                        closer2.write(new setTextStartPaddingResource(db2));
                    }
                }
            }
        }, fx);
    }

    @Override
    public final Object deleteById(final int id, Continuation<? super Unit> fx) throws Exception {
        return setLines.read(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The statement is acquired and bound with the id before the bracket opens. Only
                // the work inside try is covered by the finally block.
                setCustomSize statement = WeatherWidgetDaoImpl.this.preparedStmtOfDeleteById.write();
                statement.RemoteActionCompatParcelizer(1, id);
                setText db = WeatherWidgetDaoImpl.this.database;
                db.write();
                setCloseIconStartPadding closer = db.IconCompatParcelizer_4;
                if (closer == null) {
                    db.RemoteActionCompatParcelizer();
                } else {
                    closer.write(new setChipSpacingHorizontal(db));
                }
                try {
                    // Executes the bound DELETE; a missing id deletes nothing and still returns
                    // normally.
                    statement.write();
                    WeatherWidgetDaoImpl.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
                    return Unit.INSTANCE;
                } finally {
                    setText db2 = WeatherWidgetDaoImpl.this.database;
                    setCloseIconStartPadding closer2 = db2.IconCompatParcelizer_4;
                    if (closer2 == null) {
                        db2.read();
                    } else {
                        closer2.write(new setTextStartPaddingResource(db2));
                    }
                    // Clears the shared statement's flag when this call held its statement.
                    setFlexWrap sharedStatement = WeatherWidgetDaoImpl.this.preparedStmtOfDeleteById;
                    if (statement == sharedStatement.IconCompatParcelizer) {
                        sharedStatement.write.set(false);
                    }
                }
            }
        }, fx);
    }

    @Override
    public final Object getAll(Continuation<? super List<WeatherWidgetEntity>> fx) {
        // No arguments: the count passed is 0 because the SQL has no placeholder.
        final setChipSpacingVertical query = setChipSpacingVertical.write("SELECT * FROM weather_widget", 0);
        return setLines.IE_(this.database, setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_(), new Callable<List<WeatherWidgetEntity>>() {
            @Override
            public final List<WeatherWidgetEntity> call() {
                WeatherWidgetDaoImpl.this.database.write();
                WeatherWidgetDaoImpl.this.database.AudioAttributesCompatParcelizer();
                Cursor cursor = WeatherWidgetDaoImpl.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(query);
                try {
                    // Column indices are looked up by name once, before the loop. The SELECT *
                    // column order therefore doesn't have to match the entity's field order.
                    int idIndex = setCircularRevealOverlayDrawable.IH_(cursor, "id");
                    int latIndex = setCircularRevealOverlayDrawable.IH_(cursor, "lat");
                    int lngIndex = setCircularRevealOverlayDrawable.IH_(cursor, "lng");
                    int addressIndex = setCircularRevealOverlayDrawable.IH_(cursor, "address");
                    // The list is presized to the cursor's row count, so it doesn't grow while
                    // rows are added.
                    ArrayList<WeatherWidgetEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(idIndex);
                        // getDouble can't tell SQL NULL from a stored number, so isNull is checked
                        // first to keep a missing lat, lng or address as null. The id is read
                        // without this check.
                        Double lat = cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex));
                        Double lng = cursor.isNull(lngIndex) ? null : Double.valueOf(cursor.getDouble(lngIndex));
                        String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                        list.add(new WeatherWidgetEntity(rowId, lat, lng, address));
                    }
                    return list;
                } finally {
                    // Runs on both return and exception: the cursor is closed, then the query
                    // object is released.
                    cursor.close();
                    query.AudioAttributesCompatParcelizer();
                }
            }
        }, fx);
    }

    @Override
    public final Object getById(final int id, Continuation<? super WeatherWidgetEntity> fx) {
        final setChipSpacingVertical query = setChipSpacingVertical.write("SELECT * FROM weather_widget WHERE id=?", 1);
        // Binding type code 2 and the id for argument 1.
        query.IconCompatParcelizer[1] = 2;
        query.read[1] = id;
        return setLines.IE_(this.database, setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_(), new Callable<WeatherWidgetEntity>() {
            @Override
            public final WeatherWidgetEntity call() {
                WeatherWidgetEntity weatherWidgetEntity;
                Double lat;
                Double lng;
                String address;
                WeatherWidgetDaoImpl.this.database.write();
                WeatherWidgetDaoImpl.this.database.AudioAttributesCompatParcelizer();
                Cursor cursor = WeatherWidgetDaoImpl.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(query);
                try {
                    int idIndex = setCircularRevealOverlayDrawable.IH_(cursor, "id");
                    int latIndex = setCircularRevealOverlayDrawable.IH_(cursor, "lat");
                    int lngIndex = setCircularRevealOverlayDrawable.IH_(cursor, "lng");
                    int addressIndex = setCircularRevealOverlayDrawable.IH_(cursor, "address");
                    // Only the first row is read. An id with no matching row yields null instead
                    // of an exception.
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
                    query.AudioAttributesCompatParcelizer();
                }
            }
        }, fx);
    }
}
