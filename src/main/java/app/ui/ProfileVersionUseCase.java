/*
 * Records a version string on a given profile by sending an AppSettings2 update whose only
 * non-null field is the sixth, set to the version. Both the profile id and the version come from
 * Params, and both must be non-null.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileVersionUseCase extends UseCase {

    /**
     * Equality compares both fields. The hash is profileId's hash times 31 plus version's hash,
     * e.g. hashes 2 and 5 give 67.
     */
    public static final class Params {

        final String profileId;

        final String version;

        @Override
        public final String toString() {
            return "Params(profileId=" + profileId + ", version=" + version + ')';
        }

        public Params(String profileId, String version) {
            Intrinsics.checkNotNullParameter(profileId, "");
            Intrinsics.checkNotNullParameter(version, "");
            this.profileId = profileId;
            this.version = version;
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
            if (!Intrinsics.areEqual(profileId, params.profileId)) {
                return false;
            }

            if (!Intrinsics.areEqual(version, params.version)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (profileId.hashCode() * 31) + version.hashCode();
        }
    }

    private final UserRepository userRepository;

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        Params input = (Params) argument;

        // Unlike the status update, the profile id here comes from the caller, not from
        // preferences. The repository's result is returned as is.
        return userRepository.updateProfile(input.profileId, new AppSettings2(null, null, null, null, null, input.version, null, null, null, null), continuation);
    }

    public ProfileVersionUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.userRepository = userRepository;
    }
}
