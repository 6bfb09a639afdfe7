/*
 * Keeps a close-location warning count and timestamp in preferences, updating them in one of two
 * ways chosen by a Boolean input.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.buuuk.android.core.domain.base.UseCase;

public final class UsageCounter extends UseCase {
    private final ProfilePreferences preferences;

    // true resets the counter; false stores the current time and counts one more use
    @Override
    public final Object execute(Object input, Continuation continuation) {
        // Unboxing a null input throws NullPointerException.
        boolean reset = (Boolean) input;
        if (reset) {
            // A reset leaves the stored time unchanged.
            preferences.setCloseLocationWarningCount(0);
        } else {
            preferences.setCloseLocationWarningTime(System.currentTimeMillis());
            // For example, a stored count of 2 becomes 3.
            int count = preferences.getCloseLocationWarningCount() + 1;
            preferences.setCloseLocationWarningCount(count);
        }
        return Unit.INSTANCE;
    }

    public UsageCounter(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
