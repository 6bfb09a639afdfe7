/*
 * Builds the navigation action from the flash flood detail screen to the feature detail screen,
 * carrying one optional Feature under the key "feature". The companion function wraps the feature
 * in a private NavDirections that fills the Bundle on request.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

class FloodDirections {
    companion object {
        fun toFeatureDetailFragment(feature: Feature?): NavDirections =
            ToFeatureDetailFragment(feature)

    }

    private data class ToFeatureDetailFragment(var feature: Feature? = null) : NavDirections {
        override fun getActionId() = R.id.action_flashFloodDetailFragment_to_featureDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable; if Feature is neither, an empty Bundle is
            // returned.
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putParcelable("feature", feature as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putSerializable("feature", feature as Serializable?)
            }
            return result
        }
    }

}
