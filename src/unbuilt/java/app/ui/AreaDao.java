package app.ui;

import app.ui.En;
import app.ui.Fx;

/**
 * Adds lookup by name and bulk deletes to BaseDao for SourcePayload.
 */
public interface AreaDao extends BaseDao<SourcePayload> {
	Object getByName(String name, Fx<? super SourcePayload> $completion);

	Object deleteExpired(Fx<? super En> $completion) throws Exception;

	Object deleteAll(Fx<? super En> $completion) throws Exception;
}
