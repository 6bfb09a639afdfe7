package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

/** Where the water disruption screen leads: the gear opens the feature's alert settings. */
class WaterDisruptionDirections {
    companion object {
        fun actionToFeature(feature: Feature): NavDirections = ActionToFeature(feature)
    }

    private data class ActionToFeature(val feature: Feature) : NavDirections {
        override fun getActionId(): Int = R.id.action_water_disruption_to_settings

        override fun getArguments(): Bundle = Bundle().apply { putParcelable("feature", feature) }
    }
}
