/*
 * Builds the navigation action to the settings destination, carrying an optional Feature under the
 * "feature" key.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import java.io.Serializable

class FeatureActions {

    companion object Factory {

        fun create(feature: Feature?): NavDirections = ToSettings(feature)
    }


    private data class ToSettings(var feature: Feature? = null) : NavDirections {

        override fun getActionId(): Int = R.id.action_astronomic_to_settings

        override fun getArguments(): Bundle
            = Bundle().apply {
                // The check is made on the Feature class, not the value, so a null feature is
                // still put. If Feature is neither Parcelable nor Serializable, the bundle stays
                // empty.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    putParcelable("feature", this@ToSettings.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    putSerializable("feature", this@ToSettings.feature as Serializable?)
                }

            }

    }
}
