package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface WidgetDaoContract extends BaseDao<AirQualityWidgetEntity> {
	/**
	 * Completes with null when no row has this id.
	 */
	Object getById(int id, Continuation<? super AirQualityWidgetEntity> $completion);

	Object getAll(Continuation<? super List<AirQualityWidgetEntity>> $completion);

	Object deleteById(int id, Continuation<? super Unit> $completion) throws Exception;
}
