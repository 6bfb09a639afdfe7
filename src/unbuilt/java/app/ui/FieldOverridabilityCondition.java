/*
 * Clock and handler source backed by Android: write gives elapsedRealtime, which keeps counting in
 * deep sleep, read gives uptimeMillis, which does not, and UV_ wraps a new Handler on the given
 * looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class FieldOverridabilityCondition implements plus {
    protected FieldOverridabilityCondition() {
    }

    @Override // o.plus
    public final long write() {
        return SystemClock.elapsedRealtime();
    }

    @Override // o.plus
    public final long read() {
        return SystemClock.uptimeMillis();
    }

    @Override // o.plus
    public final IllegalPropertyDelegateAccessException UV_(Looper looper, Handler.Callback callback) {
        return new isOverridable(new Handler(looper, callback));
    }
}
