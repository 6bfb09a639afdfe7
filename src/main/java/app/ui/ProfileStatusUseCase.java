/*
 * Stores one boolean status on the current profile by sending an AppSettings2 update with only its
 * ninth field set. The profile id is read from ProfilePreferences when execute runs; Params carry
 * only the flag.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusUseCase extends UseCase {

    /**
     * Equality compares the flag, and the hash is 1 for true and 0 for false, consistent with
     * equals.
     */
    public static final class Params {

        final boolean status;

        @Override
        public final String toString() {
            return "Params(status=" + status + ')';
        }

        public Params(boolean status) {
            this.status = status;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }

            Params params = (Params) other;
            return status == params.status;

        }

        @Override
        public final int hashCode() {
            return status ? 1 : 0;
        }
    }

    private final ProfilePreferences preferences;

    private final UserRepository userRepository;

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        Params input = (Params) argument;
        // Every other settings field is null, so the update carries only the status, boxed as a
        // Boolean.
        return userRepository.updateProfile(
                preferences.getProfileId(),
                new AppSettings2(null, null, null, null, null, null, null, null, Boolean.valueOf(input.status), null),
                continuation
        );
    }

    public ProfileStatusUseCase(ProfilePreferences preferences, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(preferences, "");
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.preferences = preferences;
        this.userRepository = userRepository;
    }
}
