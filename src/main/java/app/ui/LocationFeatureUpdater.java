/*
 * Applies one feature to each user location in a list through FeatureEnableUseCase's companion,
 * then returns the same list wrapped in a success result. Params holds the list, which may be
 * null, and a required non-null feature. Equality, hash and text form all cover both values.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import com.buuuk.android.core.domain.base.entity.ResultState;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.Feature;
import sg.gov.brametro.entity.UserLocation;
import kotlin.coroutines.Continuation;

public final class LocationFeatureUpdater extends UseCase<LocationFeatureUpdater.Params, ResultState<List<UserLocation>>> {

    @Override
    public final Object execute(Params target, Continuation<? super ResultState<List<UserLocation>>> continuation) {
        Params params = (Params) target;

        // A null list skips the loop and still yields a success, but that success holds null, so
        // callers must not assume the list is non-null.
        if (params.userLocations != null) {
            Iterator locationIterator = params.userLocations.iterator();
            while (locationIterator.hasNext()) {
                UserLocation location = (UserLocation) locationIterator.next();
                // Locations are handled in list order, one call each. For example, three locations
                // make three enableFeature calls with the same feature.
                FeatureEnableUseCase.Companion.enableFeature(location, params.feature);
            }
        }

        return new ResultState.Success<>(params.userLocations);
    }

    public static final class Params {

        final Feature feature;
        final List<UserLocation> userLocations;

        /**
         * Arguments come in the order list, then feature, and equals, hashCode and toString use
         * that same order.
         */
        public Params(List<UserLocation> targetLocation, Feature feature) {
            Intrinsics.checkNotNullParameter(feature, "");
            this.userLocations = targetLocation;
            this.feature = feature;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }

            Params other = (Params) obj;
            if (!Intrinsics.areEqual(userLocations, other.userLocations)) {
                return false;
            }
            if (!Intrinsics.areEqual(feature, other.feature)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            if (userLocations != null) {
                result = userLocations.hashCode();
            }
            // A null list contributes 0, so the hash reduces to feature.hashCode().
            return result * 31 + feature.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(locations=" + userLocations + ", feature=" + feature + ')';
        }
    }
}
