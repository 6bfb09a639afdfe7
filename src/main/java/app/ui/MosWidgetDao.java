package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


/**
 * Data access for MosquitoWidgetEntity rows by int id, beyond BaseDao.
 */
public interface MosWidgetDao extends BaseDao<MosquitoWidgetEntity> {
    Object getById(int id, Continuation<? super MosquitoWidgetEntity> $completion);

    Object getAll(Continuation<? super List<MosquitoWidgetEntity>> $completion);

    Object deleteById(int id, Continuation<? super Unit> $completion) throws Exception;

}
