package app.ui;

import java.util.List;

import app.ui.En;
import app.ui.Fx;

/**
 * Data access for MosquitoWidgetEntity rows by int id, beyond BaseDao.
 */
public interface MosWidgetDao extends BaseDao<MosquitoWidgetEntity> {
    Object getById(int id, Fx<? super MosquitoWidgetEntity> $completion);

    Object getAll(Fx<? super List<MosquitoWidgetEntity>> $completion);

    Object deleteById(int id, Fx<? super En> $completion) throws Exception;

}
