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
 * Reads and writes mos_widget rows keyed by an int id. Each write runs in its own transaction.
 */
public final class MosWidgetDaoImpl implements MosWidgetDao {
  final setText __db;

  final setIconStartPadding<MosquitoWidgetEntity> __insertAdapterOfMosquitoWidgetEntity;

  private final setInternalOnCheckedChangeListener<MosquitoWidgetEntity> __deleteAdapterOfMosquitoWidgetEntity;

  private final setFlexWrap __preparedStmtOfDeleteById;

  public MosWidgetDaoImpl(final setText __db) {
    this.__db = __db;
    this.__insertAdapterOfMosquitoWidgetEntity = new setIconStartPadding<MosquitoWidgetEntity>(__db) {
      @Override
      public String RemoteActionCompatParcelizer() {
        // The id is bound as given with no nullif, so an id of 0 is written as 0. INSERT OR
        // REPLACE overwrites any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `mos_widget` (`id`,`lat`,`lng`,`address`) VALUES (?,?,?,?)";
      }

      @Override
      public void RemoteActionCompatParcelizer(final setCustomSize statement,
          final MosquitoWidgetEntity entity) {
        statement.RemoteActionCompatParcelizer(1, entity.getId());
        // A null lat or lng is bound as NULL. Calling doubleValue on a null Double would throw
        // NullPointerException.
        if (entity.getLat() == null) {
          statement.IconCompatParcelizer(2);
        } else {
          statement.write(2, entity.getLat().doubleValue());
        }
        if (entity.getLng() == null) {
          statement.IconCompatParcelizer(3);
        } else {
          statement.write(3, entity.getLng().doubleValue());
        }
        if (entity.getAddress() == null) {
          statement.IconCompatParcelizer(4);
        } else {
          statement.RemoteActionCompatParcelizer(4, entity.getAddress());
        }
      }
    };
    this.__deleteAdapterOfMosquitoWidgetEntity = new setInternalOnCheckedChangeListener<MosquitoWidgetEntity>(__db) {
      @Override
      public String RemoteActionCompatParcelizer() {
        // Rows are matched on id alone, so the other fields of the entity play no part.
        return "DELETE FROM `mos_widget` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new setFlexWrap(__db) {
      @Override
      public String RemoteActionCompatParcelizer() {
        // This takes one argument, the id, bound at index 1 in deleteById.
        final String _query = "DELETE FROM mos_widget WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MosquitoWidgetEntity obj,
      final Continuation<? super Unit> $completion) throws Exception {
    return setLines.read(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        __db.write();
        final setCloseIconStartPadding _wrapper = __db.IconCompatParcelizer_4;
        if (_wrapper == null) {
          __db.RemoteActionCompatParcelizer();
        } else {
          _wrapper.write(new setChipSpacingHorizontal(__db));
        }
        try {
          __insertAdapterOfMosquitoWidgetEntity.IconCompatParcelizer(obj);
          // mark transaction successful
          __db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer()
              .AudioAttributesImplBaseParcelizer();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          final setCloseIconStartPadding _endWrapper = __db.IconCompatParcelizer_4;
          if (_endWrapper == null) {
            __db.read();
          } else {
            _endWrapper.write(new setTextStartPaddingResource(__db));
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends MosquitoWidgetEntity> objects,
      final Continuation<? super Unit> $completion) throws Exception {
    return setLines.read(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        __db.write();
        final setCloseIconStartPadding _wrapper = __db.IconCompatParcelizer_4;
        if (_wrapper == null) {
          __db.RemoteActionCompatParcelizer();
        } else {
          _wrapper.write(new setChipSpacingHorizontal(__db));
        }
        try {
          __insertAdapterOfMosquitoWidgetEntity.AudioAttributesCompatParcelizer(objects);
          // mark transaction successful
          __db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer()
              .AudioAttributesImplBaseParcelizer();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          final setCloseIconStartPadding _endWrapper = __db.IconCompatParcelizer_4;
          if (_endWrapper == null) {
            __db.read();
          } else {
            _endWrapper.write(new setTextStartPaddingResource(__db));
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) throws Exception {
    return setLines.read(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id goes into the shared statement before the transaction starts. The finally block
        // releases the statement so the next call can take it.
        final setCustomSize _stmt = __preparedStmtOfDeleteById.write();
        int _argIndex = 1;
        _stmt.RemoteActionCompatParcelizer(_argIndex, id);
        // begin transaction
        __db.write();
        final setCloseIconStartPadding _wrapper = __db.IconCompatParcelizer_4;
        if (_wrapper == null) {
          __db.RemoteActionCompatParcelizer();
        } else {
          _wrapper.write(new setChipSpacingHorizontal(__db));
        }
        try {
          _stmt.write();
          // mark transaction successful
          __db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer()
              .AudioAttributesImplBaseParcelizer();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          final setCloseIconStartPadding _endWrapper = __db.IconCompatParcelizer_4;
          if (_endWrapper == null) {
            __db.read();
          } else {
            _endWrapper.write(new setTextStartPaddingResource(__db));
          }
          // release the shared statement
          if (_stmt == __preparedStmtOfDeleteById.IconCompatParcelizer) {
            __preparedStmtOfDeleteById.write.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<MosquitoWidgetEntity>> $completion) {
    final String _sql = "SELECT * FROM mos_widget";
    // There are no ? marks, so there are zero argument slots.
    final setChipSpacingVertical _statement = setChipSpacingVertical.write(_sql, 0);
    final CancellationSignal _cancellationSignal = setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_();
    return setLines.IE_(__db, _cancellationSignal, new Callable<List<MosquitoWidgetEntity>>() {
      @Override
      public List<MosquitoWidgetEntity> call() throws Exception {
        __db.write();
        __db.AudioAttributesCompatParcelizer();
        final Cursor _cursor = __db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(_statement);
        try {
          final int _cursorIndexOfId = setCircularRevealOverlayDrawable.IH_(_cursor, "id");
          final int _cursorIndexOfLat = setCircularRevealOverlayDrawable.IH_(_cursor, "lat");
          final int _cursorIndexOfLng = setCircularRevealOverlayDrawable.IH_(_cursor, "lng");
          final int _cursorIndexOfAddress = setCircularRevealOverlayDrawable.IH_(_cursor, "address");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<MosquitoWidgetEntity> _result = new ArrayList<MosquitoWidgetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MosquitoWidgetEntity _item;
            final int _tmpId;
            // The id is read as int with no null check. lat and lng keep NULL as null rather than
            // 0.0.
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
            _item = new MosquitoWidgetEntity(_tmpId,_tmpLat,_tmpLng,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.AudioAttributesCompatParcelizer();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final int id, final Continuation<? super MosquitoWidgetEntity> $completion) {
    final String _sql = "SELECT * FROM mos_widget WHERE id=?";
    final setChipSpacingVertical _statement = setChipSpacingVertical.write(_sql, 1);
    // Slots start at 1. The int id is stored in the long array, which widens it.
    int _argIndex = 1;
    // binding type 2 = long
    _statement.IconCompatParcelizer[_argIndex] = 2;
    _statement.read[_argIndex] = id;
    final CancellationSignal _cancellationSignal = setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_();
    return setLines.IE_(__db, _cancellationSignal, new Callable<MosquitoWidgetEntity>() {
      @Override
      public MosquitoWidgetEntity call() throws Exception {
        __db.write();
        __db.AudioAttributesCompatParcelizer();
        final Cursor _cursor = __db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(_statement);
        try {
          final int _cursorIndexOfId = setCircularRevealOverlayDrawable.IH_(_cursor, "id");
          final int _cursorIndexOfLat = setCircularRevealOverlayDrawable.IH_(_cursor, "lat");
          final int _cursorIndexOfLng = setCircularRevealOverlayDrawable.IH_(_cursor, "lng");
          final int _cursorIndexOfAddress = setCircularRevealOverlayDrawable.IH_(_cursor, "address");
          final MosquitoWidgetEntity _result;
          // At most one row is read. No row gives null.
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
          _statement.AudioAttributesCompatParcelizer();
        }
      }
    }, $completion);
  }

  /**
   * Always empty for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
