/*
 * Use case that sends an IdAction for a given string id to UserRepository.idAction, together with
 * the profile id read from ProfilePreferences at call time.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Sends a "dismiss" action for the given id through UserRepository.
 */
public final class DismissNotificationFunction extends UseCase {
    private final ProfilePreferences preferences;
    private final UserRepository userRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // The input must be a String; it becomes the id half of the IdAction.
        String Key_DownloadedAppsCount = (String) p1;
        // The action name is the fixed text "dismiss", so this use case can only send that one
        // action.
        return userRepository.
                idAction(preferences.getProfileId(),
                        new IdAction(Key_DownloadedAppsCount, "dismiss"),
                        continuation
                );
    }

    public DismissNotificationFunction(ProfilePreferences preferences, UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.preferences = preferences;
        this.userRepository = userRepository;
    }
}
