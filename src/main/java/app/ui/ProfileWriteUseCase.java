/*
 * Passes an OtpVerification argument straight to UserRepository.verifyOtp and returns its result.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileWriteUseCase extends UseCase {

    private final UserRepository userRepository;

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        // An argument of any other type fails with ClassCastException.
        OtpVerification input = (OtpVerification) argument;
        return userRepository.verifyOtp(input, continuation);
    }

    public ProfileWriteUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.userRepository = userRepository;
    }
}
