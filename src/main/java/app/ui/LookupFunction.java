/*
 * Use case that sends a string, with the profile id read from ProfilePreferences at call time, to
 * EventRepository.fetchEvents and returns that call's result.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Passes the profile data store and a string to EventRepository.lookup.
 */
public final class LookupFunction extends UseCase {
    private final ProfilePreferences preferences;
    private final EventRepository eventRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        String Key_DownloadedAppsCount = (String) p1;
        // The profile id is read on each execute, so a change in preferences is picked up on the
        // next call.
        return eventRepository.
                fetchEvents(preferences.getProfileId(),
                        Key_DownloadedAppsCount, continuation);
    }

    public LookupFunction(ProfilePreferences preferences, EventRepository eventRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(eventRepository, "");
        this.preferences = preferences;
        this.eventRepository = eventRepository;
    }
}
