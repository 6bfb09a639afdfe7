package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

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
 * Each write runs inside a transaction that a finally block always ends, so a throwing write still
 * closes it.
 */
public final class WidgetDao implements WidgetDaoContract {
	final setText database;
	final setIconStartPadding<AirQualityWidgetEntity> insertionAdapter;
	private final setInternalOnCheckedChangeListener<AirQualityWidgetEntity> deletionAdapter;

	private final setFlexWrap deleteStatement;

	public WidgetDao(final setText database) {
		this.database = database;
		this.insertionAdapter = new setIconStartPadding<AirQualityWidgetEntity>(database) {
			@Override
			public final void RemoteActionCompatParcelizer(final setCustomSize statement, final AirQualityWidgetEntity entity) {
				// Parameters are 1-based: the id goes to position 1 and areaName to position 2.
				statement.RemoteActionCompatParcelizer(1, entity.id);
				// A null areaName takes a separate binding call instead of the string one.
				if (entity.areaName == null) {
					statement.IconCompatParcelizer(2);
				} else {
					statement.RemoteActionCompatParcelizer(2, entity.areaName);
				}
			}

			@Override
			public final String RemoteActionCompatParcelizer() {
				// A row with the same id is replaced, so insert also serves as update.
				return "INSERT OR REPLACE INTO `aqi_widget` (`id`,`areaName`) VALUES (?,?)";
			}
		};
		this.deletionAdapter = new setInternalOnCheckedChangeListener<AirQualityWidgetEntity>(database) {
			@Override
			public final String RemoteActionCompatParcelizer() {
				return "DELETE FROM `aqi_widget` WHERE `id` = ?";
			}
		};
		this.deleteStatement = new setFlexWrap(database) {
			@Override
			public final String RemoteActionCompatParcelizer() {
				// Same effect as the adapter's delete, but bound straight from an int id by
				// deleteById.
				return "DELETE FROM aqi_widget WHERE id=?";
			}
		};
	}

	@Override
	public final Object insert(final AirQualityWidgetEntity entity, final Continuation<? super Unit> $completion) throws Exception {
		return setLines.read(this.database, new Callable<Unit>() {
			@Override
			public final Unit call() {
				// begin the transaction, through the delegate when one is set
				setText db = WidgetDao.this.database;
				db.write();
				setCloseIconStartPadding delegate = db.IconCompatParcelizer_4;
				if (delegate == null) {
					db.RemoteActionCompatParcelizer();
				} else {
					delegate.write(new setChipSpacingHorizontal(db));
				}
				try {
					WidgetDao.this.insertionAdapter.IconCompatParcelizer(entity);
					// Runs only when the insert did not throw.
					WidgetDao.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer()
							.AudioAttributesImplBaseParcelizer();
					return Unit.INSTANCE;
				} finally {
					// end the transaction, through the delegate when one is set
					setText endDb = WidgetDao.this.database;
					setCloseIconStartPadding endDelegate = endDb.IconCompatParcelizer_4;
					if (endDelegate == null) {
						endDb.read();
					} else {
						endDelegate.write(new setTextStartPaddingResource(endDb));
					}
				}
			}
		}, $completion);
	}

	@Override
	public final Object insertAll(final List<? extends AirQualityWidgetEntity> entities, final Continuation<? super Unit> $completion) throws Exception {
		return setLines.read(this.database, new Callable<Unit>() {
			@Override
			public final Unit call() {
				// begin the transaction, through the delegate when one is set
				setText db = WidgetDao.this.database;
				db.write();
				setCloseIconStartPadding delegate = db.IconCompatParcelizer_4;
				if (delegate == null) {
					db.RemoteActionCompatParcelizer();
				} else {
					delegate.write(new setChipSpacingHorizontal(db));
				}
				try {
					// All entities are inserted within the single transaction begun above.
					WidgetDao.this.insertionAdapter.AudioAttributesCompatParcelizer(entities);
					WidgetDao.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer()
							.AudioAttributesImplBaseParcelizer();
					return Unit.INSTANCE;
				} finally {
					// end the transaction, through the delegate when one is set
					setText endDb = WidgetDao.this.database;
					setCloseIconStartPadding endDelegate = endDb.IconCompatParcelizer_4;
					if (endDelegate == null) {
						endDb.read();
					} else {
						endDelegate.write(new setTextStartPaddingResource(endDb));
					}
				}
			}
		}, $completion);
	}

	@Override
	public final Object deleteById(final int id, final Continuation<? super Unit> $completion) throws Exception {
		return setLines.read(this.database, new Callable<Unit>() {
			@Override
			public final Unit call() {
				// The statement is taken and bound with the id before the transaction begins.
				setCustomSize _stmt = WidgetDao.this.deleteStatement.write();
				_stmt.RemoteActionCompatParcelizer(1, id);
				// begin the transaction, through the delegate when one is set
				setText db = WidgetDao.this.database;
				db.write();
				setCloseIconStartPadding delegate = db.IconCompatParcelizer_4;
				if (delegate == null) {
					db.RemoteActionCompatParcelizer();
				} else {
					delegate.write(new setChipSpacingHorizontal(db));
				}
				try {
					_stmt.write();
					WidgetDao.this.database.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer()
							.AudioAttributesImplBaseParcelizer();
					return Unit.INSTANCE;
				} finally {
					// end the transaction, through the delegate when one is set
					setText endDb = WidgetDao.this.database;
					setCloseIconStartPadding endDelegate = endDb.IconCompatParcelizer_4;
					if (endDelegate == null) {
						endDb.read();
					} else {
						endDelegate.write(new setTextStartPaddingResource(endDb));
					}
					// hand the shared statement back when it was the one in use
					setFlexWrap shared = WidgetDao.this.deleteStatement;
					if (_stmt == shared.IconCompatParcelizer) {
						shared.write.set(false);
					}
				}
			}
		}, $completion);
	}

	@Override
	public final Object getById(final int id, final Continuation<? super AirQualityWidgetEntity> $completion) {
		final setChipSpacingVertical query = setChipSpacingVertical.write("SELECT * from aqi_widget WHERE id=? LIMIT 1", 1);
		// Slot 1 matches the single placeholder in the query.
		query.IconCompatParcelizer[1] = 2;
		query.read[1] = id;
		CancellationSignal signal = setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_();

		return setLines.IE_(
			database, signal, new Callable<AirQualityWidgetEntity>() {
				@Override
				public final AirQualityWidgetEntity call() {
					Cursor _cursor;
					setText db = WidgetDao.this.database;
					db.write();
					db.AudioAttributesCompatParcelizer();
					_cursor = db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(query);
					try {
						final int _cursorIndexOfId;
						// Column positions are looked up by name once, before any row is read.
						_cursorIndexOfId = setCircularRevealOverlayDrawable.IH_(_cursor, "id");
						final int _cursorIndexOfAreaName;
						_cursorIndexOfAreaName = setCircularRevealOverlayDrawable.IH_(_cursor, "areaName");
						final AirQualityWidgetEntity _result;
						// LIMIT 1 means at most one row; no matching row gives null.
						if (_cursor.moveToFirst()) {
							final int _tmpId;
							_tmpId = _cursor.getInt(_cursorIndexOfId);
							final String _tmpAreaName;
							// A NULL areaName stays null instead of being read as a string.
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
						// The cursor is closed and the query released even when reading throws.
						_cursor.close();
						query.AudioAttributesCompatParcelizer();
					}
				}
			}, $completion
		);
	}

	@Override
	public final Object getAll(final Continuation<? super List<AirQualityWidgetEntity>> $completion) {
		final setChipSpacingVertical query = setChipSpacingVertical.write("SELECT * from aqi_widget", 0);
		CancellationSignal signal = setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_();
		return setLines.IE_(
			database, signal, new Callable<List<AirQualityWidgetEntity>>() {
				@Override
				public final List<AirQualityWidgetEntity> call() {
					Cursor _cursor;
					setText db = WidgetDao.this.database;
					db.write();
					db.AudioAttributesCompatParcelizer();
					_cursor = db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(query);
					try {
						final int _cursorIndexOfId;
						_cursorIndexOfId = setCircularRevealOverlayDrawable.IH_(_cursor, "id");
						final int _cursorIndexOfAreaName;
						_cursorIndexOfAreaName = setCircularRevealOverlayDrawable.IH_(_cursor, "areaName");
						final List<AirQualityWidgetEntity> _result;
						// Sized to the row count; an empty table gives an empty list, never null.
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
						query.AudioAttributesCompatParcelizer();
					}
				}
			}, $completion
		);
	}

	/**
	 * No other types are declared as dependencies.
	 */
	public static List<Class<?>> getDependencies() {
		return Collections.emptyList();
	}
}
