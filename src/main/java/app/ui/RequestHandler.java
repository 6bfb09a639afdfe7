/*
 * Passes a HawkerCentreIds value to the user repository's hawkerIds call, together with the
 * profile id read from preferences, and returns its result.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class RequestHandler extends UseCase {
    private final ProfilePreferences preferences;
    private final UserRepository repository;

    @Override
    public final Object execute(Object param, Continuation continuation) {
        // The parameter must be a HawkerCentreIds. ListRequestHandler, by contrast, builds its
        // request from a plain list of strings.
        HawkerCentreIds request = (HawkerCentreIds) param;
        String token = preferences.getProfileId();
        return repository.hawkerIds(token, request, continuation);
    }

    public RequestHandler(ProfilePreferences preferences, UserRepository repository) {
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(repository, "");
        this.preferences = preferences;
        this.repository = repository;
    }
}
