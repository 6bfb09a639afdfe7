package app.ui;

import android.os.Binder;

public final class IdentityHelper {
    // Retries with the calling identity cleared when the first attempt is denied.
    public static <V> V callWithClearedIdentity(ValueSupplier<V> supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            // The identity is restored in finally, even if the retry throws.
            long token = Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
