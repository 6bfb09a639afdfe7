package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


/**
 * Adds lookup by id and bulk deletes to BaseDao for SourcePayload.
 */
public interface AreaDao extends BaseDao<SourcePayload> {
	Object getById(String id, Continuation<? super SourcePayload> $completion);

	Object deleteNonPersistent(Continuation<? super Unit> $completion);

	Object deleteAll(Continuation<? super Unit> $completion);
}
