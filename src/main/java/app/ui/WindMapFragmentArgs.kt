package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

/**
 * The wind screen's arguments, as AppDirections.toWindDetailFragment puts them: the location under
 * "userLocation" and the wind feature under "feature", both required.
 */
data class WindMapFragmentArgs(
    val location: UserLocation,
    val feature: Feature,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WindMapFragmentArgs {
            bundle.classLoader = WindMapFragmentArgs::class.java.classLoader
            val location = bundle.getParcelable<UserLocation>("userLocation")
                ?: throw IllegalArgumentException("Required argument \"userLocation\" is missing or null")
            val feature = bundle.getParcelable<Feature>("feature")
                ?: throw IllegalArgumentException("Required argument \"feature\" is missing or null")
            return WindMapFragmentArgs(location, feature)
        }
    }
}
