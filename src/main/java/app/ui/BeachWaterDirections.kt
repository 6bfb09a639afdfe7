/*
 * Creates navigation directions out of the beach water screen. toSettings wraps an optional
 * Feature in a private NavDirections that puts it into a Bundle under "feature", and toLegend
 * navigates with no arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

class BeachWaterDirections {
    companion object {
        fun toSettings(feature: Feature?) : NavDirections = ToSettings(
            feature
        )

        fun toLegend() : NavDirections = ActionOnlyNavDirections(R.id.action_beach_water_to_legend)
    }

    /**
     * Private, so callers only see it as the NavDirections returned by toSettings; as a data
     * class, two instances are equal when their features are equal.
     */
    private data class ToSettings(
        var feature: Feature? = null
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_beach_water_to_settings

        override fun getArguments(): Bundle
            {
                val __result = Bundle()
                // Parcelable wins if Feature implements both interfaces; if it implements neither,
                // the bundle carries no "feature" key at all, while a null feature is stored as a
                // present key with a null value.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    __result.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    __result.putSerializable("feature", this.feature as Serializable?)
                }
                return __result
            }
    }
}
