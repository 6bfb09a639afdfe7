/*
 * Abstract pending result of an ApiResult subtype. Callers either register a listener for the
 * result or block in await with a timeout.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class LocationId<R extends ApiResult> {
    public interface Callback {
        void onStatus(Status status);
    }

    public abstract void setResultCallback(ResultListener<? super R> resultListener);

    /**
     * Unless a subclass overrides it, registering a status callback throws
     * UnsupportedOperationException.
     */
    public void setStatusCallback(Callback callback) {
        throw new UnsupportedOperationException();
    }

    public abstract R await(long timeout, TimeUnit timeUnit);
}
