/*
 * Applies a list of profile features to a list of features through FeatureAlertHelper, then wraps
 * the same feature list in a success result. Params is a value holder whose equality, hash and
 * text form cover both lists.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import com.buuuk.android.core.domain.base.entity.ResultState;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.Feature;
import sg.gov.brametro.entity.ProfileFeature;
import kotlin.coroutines.Continuation;

public final class FeatureEnabler extends UseCase {

    @Override
    public final Object execute(Object params, Continuation continuation) {
        // Params itself must be non-null here. Either list inside it may be null, because the
        // Params constructor checks neither.
        Params p = (Params) params;
        FeatureAlertHelper.setFeaturesEnabled(p.features, p.enableFeatures);
        // The result holds the very list reference passed in, so the caller sees any change the
        // helper made to its elements.
        return new ResultState.Success<>(p.features);
    }

    public static final class Params {
        final List<ProfileFeature> enableFeatures;

        final List<Feature> features;

        public Params(List<Feature> features, List<ProfileFeature> enableFeatures) {
            this.features = features;
            this.enableFeatures = enableFeatures;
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
            // Intrinsics.areEqual counts two nulls as equal, so two Params that both hold null
            // lists compare equal.
            if (!Intrinsics.areEqual(features, params.features)) {
                return false;
            }
            if (!Intrinsics.areEqual(enableFeatures, params.enableFeatures)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Follows the data-class pattern, where a null list counts as 0. For example, features
            // with hash f and null enableFeatures give f * 31.
            int result = 0;
            if (features != null) {
                result = features.hashCode();
            }
            if (enableFeatures != null) {
                result = result * 31 + enableFeatures.hashCode();
            } else {
                result *= 31;
            }
            return result;
        }

        @Override
        public final String toString() {
            return "Params(features=" + features + ", enableFeatures=" + enableFeatures + ')';
        }
    }
}
