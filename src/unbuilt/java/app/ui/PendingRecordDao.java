package app.ui;

import java.util.List;

import app.ui.En;
import app.ui.Fx;

/**
 * Data access for WeatherWidgetEntity rows by int id, beyond BaseDao.
 */
public interface PendingRecordDao extends BaseDao<WeatherWidgetEntity> {
    Object getById(int id, Fx<? super WeatherWidgetEntity> $completion);

    Object getAll(Fx<? super List<WeatherWidgetEntity>> $completion);

    Object deleteById(int id, Fx<? super En> $completion) throws Exception;

}
