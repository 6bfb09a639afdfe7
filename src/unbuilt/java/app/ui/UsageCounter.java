package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import app.ui.En;
import app.ui.Fx;

public final class UsageCounter extends UseCase {
    private final ProfilePreferences preferences;

    // true resets the counter; false stores the current time and counts one more use
    @Override
    public final Object execute(Object input, Fx continuation) {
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
        return En.INSTANCE;
    }

    public UsageCounter(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
