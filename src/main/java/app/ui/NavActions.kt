/*
 * Builds the NavDirections used to leave the hawker screen. toSettings wraps a Feature in a
 * private action whose arguments are packed into a new Bundle each time getArguments is called.
 * toSearch uses a plain action with no arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

class NavActions {

    /**
     * This class is created only through toSettings, which always passes null for userProfile and
     * suggestedHawkerIds. Both keys are still written to the bundle.
     */
    private data class HawkerDetailAction(var feature: Feature, var userProfile: UserProfile?, var suggestedHawkerIds: Array<String>?) : NavDirections {

        override fun getActionId(): Int = R.id.action_hawker_to_settings

        override fun getArguments(): Bundle {
                val bundle = Bundle()

                // feature is required, so it throws when Feature is neither Parcelable nor
                // Serializable. userProfile, by contrast, is silently left out in that case.
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
                    bundle.putParcelable("feature", this.feature as Parcelable);
                } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    bundle.putSerializable("feature", this.feature as Serializable);
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }

                if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
                    // A null userProfile is still stored, so the key exists and holds null.
                    bundle.putParcelable("userProfile", this.userProfile as Parcelable?);
                } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
                    bundle.putSerializable("userProfile", this.userProfile as Serializable?);
                }

                // A null array is also stored under its key as a null entry.
                bundle.putStringArray("suggestedHawkerIds", this.suggestedHawkerIds);

                return bundle
            }
    }

    companion object {

        /**
         * The returned action uses the id action_hawker_to_settings and carries only the feature.
         */
        fun toSettings(feature: Feature): NavDirections = HawkerDetailAction(feature, null, null)

        fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_hawker_to_search)

    }

}
