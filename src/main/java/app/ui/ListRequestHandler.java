/*
 * Sends a list of hawker centre ids to the user repository. The list is wrapped in a
 * HawkerCentreIdsRequest and paired with the profile id read from preferences on each call, and
 * the result is a ResultState of Unit.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import com.buuuk.android.core.domain.base.entity.ResultState;
import kotlin.Unit;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListRequestHandler extends UseCase<List<String>, ResultState<Unit>> {
    private final ProfilePreferences preferences;
    private final UserRepository repository;

    @Override
    public final Object execute(List<String> param, Continuation<? super ResultState<Unit>> continuation) {
        // The list is not checked for null or emptiness here and goes into the request exactly as
        // given.
        List hawkerCentreIds = (List) param;
        String token = preferences.getProfileId();
        HawkerCentreIdsRequest request = new HawkerCentreIdsRequest(hawkerCentreIds);
        return repository.hawkerIdsRequest(token, request, continuation);
    }

    public ListRequestHandler(ProfilePreferences preferences, UserRepository repository) {
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(repository, "");
        this.preferences = preferences;
        this.repository = repository;
    }
}
