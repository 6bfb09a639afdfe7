/*
 * Sends an "accept" action for a given id through the user repository. It pairs the action with
 * the profile id read from preferences on each call and returns the repository's suspending
 * result.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class AcceptHandler extends UseCase {
    private final ProfilePreferences preferences;
    private final UserRepository repository;

    @Override
    public final Object execute(Object param, Continuation continuation) {
        // The parameter must be a String. Any other type fails this cast before preferences are
        // read.
        String questId = (String) param;
        String token = preferences.getProfileId();
        return repository.idAction(token, new IdAction(questId, "accept"), continuation);
    }

    public AcceptHandler(ProfilePreferences preferences, UserRepository repository) {
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(repository, "");
        this.preferences = preferences;
        this.repository = repository;
    }
}
