/*
 * Runs a binder task and retries it once with the caller's binder identity cleared if the first
 * attempt throws SecurityException.
 */
package app.ui;

import android.os.Binder;

public final class IdentityCalls {

    public static <V> V callClearingIdentity(BinderTask<V> task) {
        try {
            return task.call();
        } catch (SecurityException e) {
            long x = Binder.clearCallingIdentity();
            try {
                return task.call();
            } finally {
                // Restoring in finally puts the identity back even when the retry throws, and that
                // second exception propagates.
                Binder.restoreCallingIdentity(x);
            }
        }
    }
}
