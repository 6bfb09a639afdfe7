/*
 * Use case that sends the HawkerCentreFilter it is given, with the profile id read from
 * ProfilePreferences at the moment of the call, to UserRepository.filterHawkers and returns
 * whatever that suspend call returns.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Passes the profile data store and a HawkerCentreFilter to UserRepository.
 */
public final class ActionRequestFunction extends UseCase {
    private final ProfilePreferences preferences;
    private final UserRepository userRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // The input arrives untyped and is cast here, so any other type throws ClassCastException
        // before the repository is reached.
        HawkerCentreFilter request = (HawkerCentreFilter) p1;
        return userRepository.
                filterHawkers(preferences.getProfileId(),
                        request,
                        continuation
                );
    }

    public ActionRequestFunction(ProfilePreferences preferences, UserRepository userRepository) {
        super();
        // Null checks run at construction, so a missing dependency fails here instead of on the
        // first execute.
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.preferences = preferences;
        this.userRepository = userRepository;
    }
}
