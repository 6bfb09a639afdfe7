/*
 * Flips one feature's enabled flag for a profile by sending a partial settings update to
 * UserRepository. Params carry the profile id and the feature as currently held. execute builds a
 * ProfileFeature with the inverted flag, the feature's alerts mapped through ProfileMapper and
 * settings from toFeatureSettings(null). It then sends that feature as the only entry of the
 * feature list in an AppSettings2 whose other fields are null.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.Feature;

public final class ProfileAlertsUseCase extends UseCase {

    /**
     * Value holder whose fields must be non-null. Equality compares both fields, and the hash is
     * profileId's hash times 31 plus feature's hash.
     */
    public static final class Params {

        final String profileId;

        final Feature feature;

        @Override
        public final String toString() {
            return "Params(profileId=" + profileId + ", feature=" + feature + ')';
        }

        public Params(String profileId, Feature feature) {
            Intrinsics.checkNotNullParameter(profileId, "");
            Intrinsics.checkNotNullParameter(feature, "");
            this.profileId = profileId;
            this.feature = feature;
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

            if (!Intrinsics.areEqual(feature, params.feature)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return (profileId.hashCode() * 31) + feature.hashCode();
        }
    }

    private final UserRepository userRepository;

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        Params input = (Params) argument;

        // The flag is inverted, e.g. a feature currently enabled is sent as disabled. Settings are
        // derived from null, not from the feature's own settings.
        ProfileFeature featureUpdate = new ProfileFeature(
                input.feature.getId(),
                !input.feature.getEnable(),
                ProfileMapper.toProfileAlerts(input.feature.getAlerts()),
                ProfileMapper.toFeatureSettings(null)
        );


        // Only the last AppSettings2 slot, the feature list, is filled, and the repository's
        // result is returned unchanged.
        return userRepository.updateProfile(
                input.profileId,
                new AppSettings2(null, null, null, null, null, null, null, null, null, CollectionsKt.arrayListOf(featureUpdate)),
                continuation);
    }

    public ProfileAlertsUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "");
        this.userRepository = userRepository;
    }
}
