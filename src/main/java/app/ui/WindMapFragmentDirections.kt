/*
 * Builds the wind screen's one navigation action. The private constructor and the private
 * ToFeature leave the companion's toFeature as the only way to get one.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

/** Where the wind screen navigates: its feature's per-location alert settings. */
class WindMapFragmentDirections private constructor() {
    private data class ToFeature(val feature: Feature) : NavDirections {
        override fun getActionId(): Int = R.id.action_windDetailFragment_to_locationFeatureDetailFragment

        /**
         * The feature goes into the bundle as a Parcelable under the key "feature".
         */
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("feature", feature) }
    }

    companion object {
        fun toFeature(feature: Feature): NavDirections = ToFeature(feature)
    }
}
