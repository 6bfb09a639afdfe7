/*
 * Declares a cloneable call of T that can be cancelled, copied, enqueued and queried.
 */
package app.ui;

import app.ui.acw;
import app.ui.amT;

public interface Call<T> extends Cloneable {
    void cancel();

    acw subscription();

    Call<T> copy();

    void enqueue(amT<T> defaultSubscriber);

    boolean isCanceled();
}
