/*
 * Builds the navigation action from the temperature detail screen to settings with an optional
 * feature argument, created only through the companion factory.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import java.io.Serializable

class FeatureDirections2 private constructor() {

    private data class ActionTemperatureDetailToSettings(
        var feature: Feature? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_temperatureDetailToSettings

        /**
         * The type check is on Feature's class, not the value, so a null feature is still stored
         * under the key; if Feature is neither Parcelable nor Serializable the bundle stays empty.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    putParcelable("feature", this@ActionTemperatureDetailToSettings.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    putSerializable("feature", this@ActionTemperatureDetailToSettings.feature as Serializable?)
                }
            }
    }

    companion object {
        fun actionTemperatureDetailToSettings(
            feature: Feature? = null
        ): NavDirections = ActionTemperatureDetailToSettings(feature)
    }
}
