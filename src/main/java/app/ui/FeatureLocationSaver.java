/*
 * Updates one feature from a list of user locations through FeatureAlertHelper's single instance,
 * then returns that same feature object. Unlike FeatureEnabler, it returns the bare feature rather
 * than a ResultState. Params requires a non-null feature but accepts a null location list.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.Feature;
import sg.gov.brametro.entity.UserLocation;
import kotlin.coroutines.Continuation;

public final class FeatureLocationSaver extends UseCase<FeatureLocationSaver.Params, Feature> {

    @Override
    public final Object execute(Params obj, Continuation<? super Feature> continuation) {
        Params params = (Params) obj;
        FeatureAlertHelper.INSTANCE.updateFeatureFromLocations(params.feature, params.userLocations);
        // The returned object is the one the caller passed in, so the caller sees whatever the
        // helper changed on it.
        return params.feature;
    }

    public static final class Params {

        final Feature feature;
        final List<UserLocation> userLocations;

        public Params(Feature feature, List<UserLocation> userLocations) {
            Intrinsics.checkNotNullParameter(feature, "");
            this.feature = feature;
            this.userLocations = userLocations;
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
            if (!Intrinsics.areEqual(feature, other.feature)) {
                return false;
            }
            if (!Intrinsics.areEqual(userLocations, other.userLocations)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // The constructor check guarantees a non-null feature, so only the location list needs
            // a null guard, and a null list adds 0.
            return feature.hashCode() * 31 + (userLocations != null ? userLocations.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Params(feature=" + feature + ", userLocations=" + userLocations + ')';
        }
    }
}
