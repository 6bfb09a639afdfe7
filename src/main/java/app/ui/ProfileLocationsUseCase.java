/*
 * Sends per-location settings for one feature to FeatureRepository under the profile id stored in
 * preferences. For each UserLocation in Params, execute builds a LocationProfile. A location with
 * features enabled gets the alerts and settings of its enabled feature whose id matches the Params
 * feature id, with the flag false. Any other location gets the flag true and no alerts or
 * settings. The profiles keep the input order and go out together in one FeatureLocations2
 * request.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import com.buuuk.android.core.domain.base.entity.ResultState;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.ProfileFeature;
import sg.gov.brametro.entity.UserLocation;

public final class ProfileLocationsUseCase extends UseCase<ProfileLocationsUseCase.Params, ResultState<Unit>> {

    /**
     * Both fields must be non-null. Equality and hash combine featureId and the locations list.
     */
    public static final class Params {

        final String featureId;

        final List<UserLocation> locations;

        @Override
        public final String toString() {
            return "Params(featureId=" + featureId + ", locations=" + locations + ')';
        }

        public Params(String featureId, List<UserLocation> locations) {
            Intrinsics.checkNotNullParameter(featureId, "");
            Intrinsics.checkNotNullParameter(locations, "");
            this.featureId = featureId;
            this.locations = locations;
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
            if (!Intrinsics.areEqual(featureId, params.featureId)) {
                return false;
            }
            if (!Intrinsics.areEqual(locations, params.locations)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return (featureId.hashCode() * 31) + locations.hashCode();
        }
    }

    /**
     * Receives the single request built by execute. The profile id is read from preferences at
     * call time, not taken from Params.
     */
    private final FeatureRepository locationService;

    private final ProfilePreferences preferences;

    @Override
    public final Object execute(Params argument, Continuation<? super ResultState<Unit>> continuation) {
        Params input = (Params) argument;

        List<LocationProfile> locationProfiles = new ArrayList<>();
        // An empty locations list still sends a request, with an empty profile list.
        for (UserLocation location : input.locations) {

            LocationProfile profile;
            if (location.isFeatureEnabled()) {

                List<ProfileFeature> features = location.getEnabledFeatures();
                ProfileFeature feature = null;

                if (features != null) {
                    // Finds the first enabled feature whose id matches: non-matching entries
                    // continue, while a match or the end of the list breaks out. Without a match,
                    // feature stays null.
                    Iterator iterator = features.iterator();

                    while (true) {
                        Object next = null;
                        if (iterator.hasNext()) {
                            Object obj = iterator.next();
                            if (!Intrinsics.areEqual(((ProfileFeature) obj).getId(), input.featureId)) {
                                continue;
                            } else {
                                next = obj;
                                feature = (ProfileFeature) next;
                            }
                        }
                        break;
                    }
                }

                // E.g. an enabled location with features A and B and featureId B gets B's enabled
                // alerts and settings. With no match or no feature list, alerts and settings are
                // null but the flag is still false.
                profile = new LocationProfile(location.getId(), false, feature != null ? feature.getEnabledAlerts() : null, feature != null ? feature.getSettings() : null);

            } else {
                profile = new LocationProfile(
                        location.getId(),
                        true,
                        null,
                        null
                );
            }

            locationProfiles.add(profile);
        }


        return locationService.sendLocationRequest(
                preferences.getProfileId(),
                new FeatureLocations2(input.featureId, locationProfiles),
                continuation);
    }

    public ProfileLocationsUseCase(FeatureRepository locationService, ProfilePreferences preferenced) {
        Intrinsics.checkNotNullParameter(locationService, "");
        Intrinsics.checkNotNullParameter(preferenced, "");
        this.locationService = locationService;
        this.preferences = preferenced;
    }
}
