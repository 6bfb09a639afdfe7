package app.ui;

import java.util.concurrent.Callable;

import app.ui.setChipSpacingHorizontal;
import app.ui.setCloseIconStartPadding;
import app.ui.setText;
import app.ui.setTextStartPaddingResource;
import kotlin.Unit;

/**
 * Runs one insert for CacheDao.insert inside a transaction, with the same begin and end steps as
 * CacheDao's bulk writes.
 */
final class InsertCallable implements Callable<Unit> {
	private CacheDao cacheDao;
	private SourcePayload payload;

	InsertCallable(CacheDao cacheDao, SourcePayload payload) {
			this.cacheDao = cacheDao;
			this.payload = payload;
	}

	@Override
	public Unit call() {
			// begin transaction
			setText db = cacheDao.db;
			db.write();
			setCloseIconStartPadding wrapper = db.IconCompatParcelizer_4;
			if (wrapper == null) {
					db.RemoteActionCompatParcelizer();
			} else {
					wrapper.write(new setChipSpacingHorizontal(db));
			}
			try {
					// If this throws, the next line is skipped and finally still ends the
					// transaction.
					cacheDao.insertionAdapter.IconCompatParcelizer(payload);
					cacheDao.db.AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer();
					return Unit.INSTANCE;
			} finally {
					// end transaction
					setText endDb = cacheDao.db;
					setCloseIconStartPadding endWrapper = endDb.IconCompatParcelizer_4;
					if (endWrapper == null) {
							endDb.read();
					} else {
							endWrapper.write(new setTextStartPaddingResource(endDb));
					}
			}
	}
}
