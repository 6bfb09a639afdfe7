package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import app.ui.Fx;
import app.ui.GH;

/**
 * Passes the profile data store and a string to EventRepository.lookup.
 */
public final class LookupFunction extends UseCase {
    private final ProfilePreferences preferences;
    private final EventRepository eventRepository;

    @Override
    public final Object execute(Object p1, Fx continuation) {
        String Key_DownloadedAppsCount = (String) p1;
        return eventRepository.
                lookup(preferences.dataStore.IconCompatParcelizer(preferences, ProfilePreferences.KEYS[0]),
                        Key_DownloadedAppsCount, continuation);
    }

    public LookupFunction(ProfilePreferences preferences, EventRepository eventRepository) {
        super();
        GH.IconCompatParcelizer(preferences, "");
        GH.IconCompatParcelizer(eventRepository, "");
        this.preferences = preferences;
        this.eventRepository = eventRepository;
    }
}
