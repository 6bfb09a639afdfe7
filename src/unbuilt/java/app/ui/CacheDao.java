package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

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
 * Reads and writes the CacheData table of id and data columns. Each write runs in its own
 * transaction through setLines.read.
 */
public final class CacheDao implements AreaDao {
  final setText db;

  final setIconStartPadding<SourcePayload> insertionAdapter;

  private final setInternalOnCheckedChangeListener<SourcePayload> deletionAdapter;

  private final setFlexWrap deleteByIdStatement;

  private final setFlexWrap deleteNotInStatement;

  private final setFlexWrap deleteAllStatement;

  @Override
  public Object insert(Object item, Continuation fx) throws Exception {
    SourcePayload payload = (SourcePayload) item;
    // A single-row insert goes through InsertCallable, which uses the same begin and end steps as
    // insertAll.
    return setLines.read(db, new InsertCallable(this, payload), fx);
  }

  public CacheDao(setText __db) {
    this.db = __db;
    this.insertionAdapter = new setIconStartPadding(__db) {
      @Override
      public final String RemoteActionCompatParcelizer() {
        // OR REPLACE makes a row that conflicts with an existing key replace it rather than abort
        // the insert.
        return "INSERT OR REPLACE INTO `CacheData` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public final void RemoteActionCompatParcelizer(setCustomSize statement, Object item) {
        SourcePayload entity = (SourcePayload) item;
        if (entity.id == null) {
          statement.IconCompatParcelizer(1);
        } else {
          statement.RemoteActionCompatParcelizer(1, entity.id);
        }
        // The entity's html field fills the data column.
        if (entity.html == null) {
          statement.IconCompatParcelizer(2);
        } else {
          statement.RemoteActionCompatParcelizer(2, entity.html);
        }
      }
    };
    this.deletionAdapter = new setInternalOnCheckedChangeListener<SourcePayload>(__db) {
      @Override
      public final String RemoteActionCompatParcelizer() {
        return "DELETE FROM `CacheData` WHERE `id` = ?";
      }
    };
    this.deleteByIdStatement = new setFlexWrap(__db) {
      @Override
      public final String RemoteActionCompatParcelizer() {
        final String _query = "DELETE FROM CacheData WHERE `id` = ?";
        return _query;
      }
    };
    this.deleteNotInStatement = new setFlexWrap(__db) {
      @Override
      public final String RemoteActionCompatParcelizer() {
        // Rows whose id is one of these six keys survive; all others are removed. A new key that
        // must outlive this delete has to be added here.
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
    this.deleteAllStatement = new setFlexWrap(__db) {
      @Override
      public final String RemoteActionCompatParcelizer() {
        final String _query = "DELETE FROM CacheData";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends SourcePayload> payload,
      Continuation<? super Unit> $completion) throws Exception {
    return setLines.read(db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // begin transaction
        db.write();
        // Begin and end each read IconCompatParcelizer_4 on their own and take the matching path:
        // the direct call on db when it is null, otherwise the wrapper.
        setCloseIconStartPadding wrapper = db.IconCompatParcelizer_4;
        if (wrapper == null) {
          db.RemoteActionCompatParcelizer();
        } else {
          wrapper.write(new setChipSpacingHorizontal(db));
        }
        try {
          // If this throws, the next line is skipped and the finally block still ends the
          // transaction.
          insertionAdapter.AudioAttributesCompatParcelizer(payload);
          // Runs only after every item in payload has been written. The end step in finally runs
          // either way.
          db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          setCloseIconStartPadding endWrapper = db.IconCompatParcelizer_4;
          if (endWrapper == null) {
            db.read();
          } else {
            endWrapper.write(new setTextStartPaddingResource(db));
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNonPersistent(final Continuation<? super Unit> $completion) throws Exception {
    return setLines.read(db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction begins and released in finally, even
        // when the delete throws.
        final setCustomSize _stmt = deleteNotInStatement.write();
        // begin transaction
        db.write();
        setCloseIconStartPadding wrapper = db.IconCompatParcelizer_4;
        if (wrapper == null) {
          db.RemoteActionCompatParcelizer();
        } else {
          wrapper.write(new setChipSpacingHorizontal(db));
        }
        try {
          _stmt.write();
          db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          setCloseIconStartPadding endWrapper = db.IconCompatParcelizer_4;
          if (endWrapper == null) {
            db.read();
          } else {
            endWrapper.write(new setTextStartPaddingResource(db));
          }
          // release the shared statement
          if (_stmt == deleteNotInStatement.IconCompatParcelizer) {
            deleteNotInStatement.write.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) throws Exception {
    // Empties the whole table, including the six keys deleteNonPersistent keeps.
    return setLines.read(db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final setCustomSize _stmt = deleteAllStatement.write();
        // begin transaction
        db.write();
        setCloseIconStartPadding wrapper = db.IconCompatParcelizer_4;
        if (wrapper == null) {
          db.RemoteActionCompatParcelizer();
        } else {
          wrapper.write(new setChipSpacingHorizontal(db));
        }
        try {
          _stmt.write();
          db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
          return Unit.INSTANCE;
        } finally {
          // end transaction
          setCloseIconStartPadding endWrapper = db.IconCompatParcelizer_4;
          if (endWrapper == null) {
            db.read();
          } else {
            endWrapper.write(new setTextStartPaddingResource(db));
          }
          // release the shared statement
          if (_stmt == deleteAllStatement.IconCompatParcelizer) {
            deleteAllStatement.write.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String id,
      Continuation<? super SourcePayload> $completion) {
    // id is the only argument, bound at index 1. Returns null when no row matches, and only the
    // first row when several do.
    final String _sql = "SELECT * FROM CacheData WHERE `id` = ?";
    final setChipSpacingVertical _statement = setChipSpacingVertical.write(_sql, 1);
    int _argIndex = 1;
    _statement.IconCompatParcelizer[_argIndex] = 4;
    _argIndex = 1;
    _statement.AudioAttributesImplApi21Parcelizer[_argIndex] = id;
    final CancellationSignal _cancellationSignal = setCompatHoveredFocusedTranslationZ.RemoteActionCompatParcelizer.IT_();
    return setLines.IE_(db, _cancellationSignal, new Callable<SourcePayload>() {
      @Override
      public SourcePayload call() {
        db.write();
        db.AudioAttributesCompatParcelizer();
        final Cursor _cursor = db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().Jd_(_statement);
        try {
          // Column indices are looked up by name, so reading does not depend on the column order
          // of SELECT *.
          final int _cursorIndexOfId = setCircularRevealOverlayDrawable.IH_(_cursor, "id");
          final int _cursorIndexOfHtml = setCircularRevealOverlayDrawable.IH_(_cursor, "data");
          final SourcePayload _result;
          // An empty result gives null rather than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // A NULL column stays null rather than being read as a string.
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
          _cursor.close();
          _statement.AudioAttributesCompatParcelizer();
        }
      }
    }, $completion);
  }

  /**
   * This DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
