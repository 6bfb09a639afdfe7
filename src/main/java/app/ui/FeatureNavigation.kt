/*
 * Builds a navigation request for the action_regionalHazards_to_featureDetailFragment action,
 * carrying an optional feature under the key "feature". The private constructor leaves
 * toFeatureDetail as the only way in.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sg.gov.brametro.entity.Feature
import androidx.navigation.NavDirections

class FeatureNavigation private constructor() {
    companion object {
        fun toFeatureDetail(feature: Feature?): NavDirections {
            return ToFeatureDetail(feature)
        }
    }

    private data class ToFeatureDetail(val feature: Feature? = null) : NavDirections {
        override fun getActionId() = sg.gov.brametro.R.id.action_regionalHazards_to_featureDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check uses the declared type, so every call takes the same branch. If Feature is
            // neither Parcelable nor Serializable, the bundle comes back empty and no error is
            // raised.
            if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putParcelable("feature", feature as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                result.putSerializable("feature", feature as Serializable?)
            }
            return result
        }
    }
}
