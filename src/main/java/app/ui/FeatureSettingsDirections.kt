/*
 * Builds the navigation directions that lead to the settings screen, carrying an optional Feature.
 * Both companion functions return the same private NavDirections object. Its getArguments puts the
 * feature into a Bundle under "feature", as a Parcelable or a Serializable depending on which
 * interface the Feature class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature

class FeatureSettingsDirections private constructor() {
  companion object {
    /**
     * Only an alias, so both entry points yield identical directions.
     */
    fun actionToSettings(feature: Feature?): NavDirections = actionFoodEstablishmentNoticeToSettings(feature)

    fun actionFoodEstablishmentNoticeToSettings(feature: Feature?): NavDirections =
        ActionFoodEstablishmentNoticeToSettings(feature)
  }

  private data class ActionFoodEstablishmentNoticeToSettings(var feature: Feature? = null) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_food_establishment_notice_to_settings

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The choice rests on the Feature class, not on the instance, so a null feature is still
        // stored under the key as null. If Feature implements neither interface, the bundle comes
        // back without a "feature" entry and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
          bundle.putParcelable("feature", this.feature as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
          bundle.putSerializable("feature", this.feature as Serializable?)
        }
        return bundle
      }

    override fun toString(): String = "read(RemoteActionCompatParcelizer=$feature)"
  }
}
