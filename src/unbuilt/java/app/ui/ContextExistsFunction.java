/*
 * Answers whether any event row exists for a context key. The key is first resolved to a context
 * id, and a missing id gives false without querying events.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextExistsFunction implements EventStore.Function {
	private EventStore eventStore;
	private ContextKey contextKey;

	public ContextExistsFunction(final EventStore eventStore, final ContextKey contextKey) {
		this.eventStore = eventStore;
		this.contextKey = contextKey;
	}

	@Override
	public final Object apply(final Object db) {
		final Long contextId = EventStore.findContextId((SQLiteDatabase) db, contextKey);

		if (contextId == null) return Boolean.FALSE;

		// With LIMIT 1 at most one row returns, so moveToNext is true exactly when a matching
		// event exists.
		return EventStore.readCursor(eventStore.getDatabase().rawQuery(
				"SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
				Cursor::moveToNext);
	}
}
