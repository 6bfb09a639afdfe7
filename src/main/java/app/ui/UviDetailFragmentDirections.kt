/*
 * Supplies the NavDirections for leaving the UVI detail screen. One leads to the settings screen
 * and carries an optional feature; the other opens the UVI legend dialog with no arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

class UviDetailFragmentDirections private constructor() {
    data class ActionUviDetailFragmentToSettingFragment(
        var feature: Feature? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_uviDetailFragment_to_settingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The feature is stored under the key feature, as a Parcelable when Feature
                // implements it, else as a Serializable; if neither applies, the bundle comes back
                // empty.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putParcelable("feature", this.feature as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    result.putSerializable("feature", this.feature as Serializable?)
                }
                return result
            }
    }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS", "FunctionName")
        fun actionUviDetailFragmentToSettingFragment(feature: Feature?):
                NavDirections =
                UviDetailFragmentDirections.ActionUviDetailFragmentToSettingFragment(feature)

        /**
         * ActionOnlyNavDirections passes an empty argument bundle, so the legend dialog receives
         * nothing from this screen.
         */
        fun actionUviDetailFragmentToUviLegendDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_uviDetailFragment_to_uviLegendDialogFragment)
    }
}
