package app.ui;

import java.util.List;

import app.ui.En;
import app.ui.Fx;

public interface WidgetDaoContract extends BaseDao<AirQualityWidgetEntity> {
	/**
	 * Completes with null when no row has this id.
	 */
	Object getById(int id, Fx<? super AirQualityWidgetEntity> $completion);

	Object getAll(Fx<? super List<AirQualityWidgetEntity>> $completion);

	Object deleteById(int id, Fx<? super En> $completion) throws Exception;
}
