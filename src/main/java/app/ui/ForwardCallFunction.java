/*
 * Use case that ignores its input and returns the result of UserRepository.recommendFeatures.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Delegates to UserRepository.recommendFeatures.
 */
public final class ForwardCallFunction extends UseCase {
    private final UserRepository userRepository;

    public ForwardCallFunction(UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.userRepository = userRepository;
    }

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // The input is never read, so any value, including null, leads to the same call.
        return userRepository.recommendFeatures(continuation);
    }
}
