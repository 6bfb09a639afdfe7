package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.buuuk.android.core.domain.base.UseCase;

public final class UsageCounter extends UseCase {
    private final ProfilePreferences preferences;

    // true resets the counter; false stores the current time and counts one more use
    @Override
    public final Object execute(Object input, Continuation continuation) {
        // A null or non-Boolean input fails here, so callers must always pass a Boolean.
        boolean reset = (Boolean) input;
        if (reset) {
            // Resetting leaves the stored last-use time unchanged.
            preferences.usageCount.setValue(preferences, ProfilePreferences.delegatedProperties[13], 0);
        } else {
            preferences.lastUsageTime.setValue(preferences, ProfilePreferences.delegatedProperties[14],
                    System.currentTimeMillis());
            // Example: a stored count of 3 becomes 4.
            int count = preferences.usageCount.getValue(preferences, ProfilePreferences.delegatedProperties[13])
                    .intValue() + 1;
            preferences.usageCount.setValue(preferences, ProfilePreferences.delegatedProperties[13], count);
        }
        return Unit.INSTANCE;
    }

    public UsageCounter(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
