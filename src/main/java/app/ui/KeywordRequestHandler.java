/*
 * Marks an intro as viewed through the user repository. It wraps the single keyword parameter in a
 * one-element list inside a ViewedIntroState and sends it with the profile id from preferences.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class KeywordRequestHandler extends UseCase {
    private final UserRepository repository;
    private final ProfilePreferences preferences;

    @Override
    public final Object execute(Object param, Continuation continuation) {
        String keyword = (String) param;
        String token = preferences.getProfileId();
        // singletonList gives an immutable list of exactly one element. A null keyword still
        // yields a one-element list holding null.
        List keywords = Collections.singletonList(keyword);
        Intrinsics.checkNotNullExpressionValue(keywords, "");
        ViewedIntroState state = new ViewedIntroState(keywords);
        return repository.markIntroViewed(token, state, continuation);
    }

    public KeywordRequestHandler(UserRepository repository, ProfilePreferences preferences) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(preferences, "");
        this.repository = repository;
        this.preferences = preferences;
    }
}
