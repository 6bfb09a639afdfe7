/*
 * Use case that sends one location's FeatureConfig to userLocationService.updateFeature, adding
 * the profile id from ProfilePreferences. Params bundles the location id and the config, and
 * compares, hashes and prints by those two fields.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleFeaturesAction extends UseCase {
    private final UserLocationService userLocationService;
    private final ProfilePreferences preferences;

    public ToggleFeaturesAction(UserLocationService userLocationService, ProfilePreferences profilePreferences) {
        Intrinsics.checkNotNullParameter(userLocationService, "");
        Intrinsics.checkNotNullParameter(profilePreferences, "");
        this.userLocationService = userLocationService;
        this.preferences = profilePreferences;
    }

    public static final class Params {
        final String locationId;
        final FeatureConfig toggleFeaturesData;

        public Params(String locationId, FeatureConfig featureConfig) {
            Intrinsics.checkNotNullParameter(locationId, "");
            Intrinsics.checkNotNullParameter(featureConfig, "");
            this.locationId = locationId;
            this.toggleFeaturesData = featureConfig;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Two Params are equal only when both the location id and the FeatureConfig are equal,
            // with the config compared by its own equals.
            return Intrinsics.areEqual((Object) this.locationId, (Object) params.locationId) && Intrinsics.areEqual(this.toggleFeaturesData, params.toggleFeaturesData);
        }

        @Override
        public final int hashCode() {
            // Mixes the same two fields as equals using the multiplier 31, so equal Params hash
            // equally.
            return (this.locationId.hashCode() * 31) + this.toggleFeaturesData.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(locationId=" + this.locationId + ", toggleFeaturesData=" + this.toggleFeaturesData + ')';
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // The profile id is read on every call, not at construction, so a profile change applies
        // from the next run. The service result, including any coroutine suspension marker, is
        // returned as is.
        return this.userLocationService.updateFeature(this.preferences.getProfileId(), params.locationId, params.toggleFeaturesData, continuation);
    }
}
