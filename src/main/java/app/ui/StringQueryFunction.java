/*
 * Use case that sends a string, with the profile id read from ProfilePreferences at call time, to
 * UserLocationService.saveLocation and returns that call's result.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Passes the profile data store and a string to UserLocationService.
 */
public final class StringQueryFunction extends UseCase {
    private final ProfilePreferences preferences;
    private final UserLocationService userLocationService;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // The input must be a String and is passed on unchanged as the second argument.
        String Key_DownloadedAppsCount = (String) p1;
        // The profile id comes first and the string second, which is the argument order
        // saveLocation takes.
        return userLocationService.
                saveLocation(preferences.getProfileId(),
                        Key_DownloadedAppsCount,
                        continuation
                );
    }

    public StringQueryFunction(ProfilePreferences preferences, UserLocationService userLocationService) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(userLocationService, "");
        this.preferences = preferences;
        this.userLocationService = userLocationService;
    }
}
