package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


/**
 * Adds lookup by name and bulk deletes to BaseDao for SourcePayload.
 */
public interface AreaDao extends BaseDao<SourcePayload> {
	Object getByName(String name, Continuation<? super SourcePayload> $completion);

	Object deleteExpired(Continuation<? super Unit> $completion) throws Exception;

	Object deleteAll(Continuation<? super Unit> $completion) throws Exception;
}
