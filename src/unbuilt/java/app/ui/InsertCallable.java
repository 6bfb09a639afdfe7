/*
 * Runs one SourcePayload insert inside a transaction on a given CacheDao, reading its database and
 * insertion adapter directly. It follows the same begin, mark-successful and end order that
 * CacheDao.insert uses inline.
 */
package app.ui;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.ui.setChipSpacingHorizontal;
import app.ui.setCloseIconStartPadding;
import app.ui.setText;
import app.ui.setTextStartPaddingResource;
import kotlin.Unit;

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
			RoomDatabase db = cacheDao.db;
			db.beginTransaction();
			try {
					cacheDao.insertionAdapter.insert(payload);
					cacheDao.db.setTransactionSuccessful();
					return Unit.INSTANCE;
			} finally {
					// end transaction
					RoomDatabase endDb = cacheDao.db;
					// Ending the transaction in finally means an insert that throws is rolled
					// back, since setTransactionSuccessful was never reached.
					endDb.endTransaction();
			}
	}
}
