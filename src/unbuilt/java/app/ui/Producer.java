package app.ui;

import app.ui.En;
import app.ui.Fx;

public interface Producer<T> {

    /**
     * Returns Object rather than T, so callers must cast the result.
     */
    Object produce(T t, Fx<? super En> continuation);
}
