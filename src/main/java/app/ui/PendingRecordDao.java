package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


/**
 * Data access for WeatherWidgetEntity rows by int id, beyond BaseDao.
 */
public interface PendingRecordDao extends BaseDao<WeatherWidgetEntity> {
    Object getById(int id, Continuation<? super WeatherWidgetEntity> $completion);

    Object getAll(Continuation<? super List<WeatherWidgetEntity>> $completion);

    Object deleteById(int id, Continuation<? super Unit> $completion) throws Exception;

}
