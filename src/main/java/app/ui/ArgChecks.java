package app.ui;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument checks of Play services' {@link Preconditions} under the name its callers use.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
