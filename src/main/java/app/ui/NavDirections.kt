/*
 * Builds navigation directions from the home screen. Each nested data class pairs a fixed action
 * id with a Bundle that getArguments builds on demand, and the companion factories construct
 * these, or plain action-only directions, so callers pass typed values instead of keys. Every
 * argument goes under a string key that the receiving destination must read back with the same key
 * and type. An object argument is stored as Parcelable when its class implements Parcelable,
 * otherwise as Serializable. When its class implements neither, a required argument throws and a
 * nullable one is left out of the Bundle.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyNavDirection
import androidx.navigation.NavDirections as NavDirection
import sg.gov.brametro.R
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class NavDirections {
    /**
     * Defaults are false and null. A null searchingLocation is still put into the Bundle, as a
     * null entry under its key, because the cast to a nullable type passes null through.
     */
    data class ActionHomeFragmentToAddLocation(val isAddLocation: Boolean = false, val searchingLocation: OneMapAddress? = null) : NavDirection {
        override fun getActionId(): Int = R.id.action_homeFragment_to_addLocation

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isAddLocation", this.isAddLocation)
                // The check tests the declared class, not the value, so it picks the same branch
                // on every call. If OneMapAddress implemented neither interface, the key would be
                // left out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                    result.putParcelable("searchingLocation", this.searchingLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
                    result.putSerializable("searchingLocation", this.searchingLocation as Serializable?)
                }

                return result
            }
    }

    /**
     * fromHome is private but still a constructor property, so it takes part in equals and
     * hashCode. The companion factory never sets it, so directions built there always carry true.
     */
    data class ActionHomeToOnboarding(val onboarding: OnBoarding, private val fromHome: Boolean = true) : NavDirection {

        override fun getActionId(): Int = R.id.action_home_to_onboarding

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OnBoarding::class.java)) {
                    result.putParcelable("onboarding", this.onboarding as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnBoarding::class.java)) {
                    result.putSerializable("onboarding", this.onboarding as Serializable?)
                } else {
                    // This is reached only if OnBoarding implements neither interface. Because the
                    // check is fixed per class, it would then fail on every call, not just for
                    // certain values.
                    throw `UnsupportedOperationException`("${OnBoarding::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("fromHome", this.fromHome)
                return result
            }
    }

    /**
     * generalData is required and must serialize or getArguments throws. initLocation may be null.
     */
    data class ActionHomeFragmentToSearchFragment(val generalData: GeneralData, val lvl: Int, val initLocation: Point?) : NavDirection {
        override fun getActionId(): Int = R.id.action_homeFragment_to_searchFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GeneralData::class.java)) {
                    result.putParcelable("generalData", this.generalData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GeneralData::class.java)) {
                    result.putSerializable("generalData", this.generalData as Serializable?)
                } else {
                    throw `UnsupportedOperationException`("${GeneralData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // lvl is stored as it is given, with no range check.
                result.putInt("lvl", this.lvl)
                // A null initLocation is stored as a null entry. The key is omitted only if Point
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Point::class.java)) {
                    result.putParcelable("initLocation", this.initLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Point::class.java)) {
                    result.putSerializable("initLocation", this.initLocation as Serializable?)
                }

                return result
            }
    }

    data class ActionHomeFragmentToDialogEditDashBoard(val userLocation: UserLocation) : NavDirection {
        override fun getActionId(): Int = R.id.action_homeFragment_to_dialogEditDashBoard

        /**
         * The Bundle holds exactly one key, userLocation, which the edit-dashboard destination
         * must read.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putParcelable("userLocation", this.userLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
                    result.putSerializable("userLocation", this.userLocation as Serializable?)
                } else {
                    throw `UnsupportedOperationException`("${UserLocation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
    companion object {
        /**
         * ActionOnlyNavDirection carries only the action id, so its arguments are an empty Bundle.
         */
        fun actionHomeFragmentToReportListFragment(): NavDirection =
            ActionOnlyNavDirection(
                    R.id.action_homeFragment_to_reportListFragment
                )

        fun actionHomeToOnboarding(onboarding: OnBoarding): NavDirection =
            NavDirections.ActionHomeToOnboarding(onboarding)

        fun actionHomeFragmentToSearchFragment(generalData: GeneralData, lvl: Int, initLocation: Point?): NavDirection =
            NavDirections.ActionHomeFragmentToSearchFragment(generalData, lvl, initLocation)

        fun actionHomeFragmentToDialogEditDashBoard(userLocation: UserLocation): NavDirection =
            NavDirections.ActionHomeFragmentToDialogEditDashBoard(userLocation)

        /**
         * This overload passes -1 to actionToGuide while the Int overload below passes 2, so the
         * two give different arguments.
         */
        fun actionFromToken(): NavDirection = NavGraphDirections.actionToGuide(-1)

        // The argument is not passed on; the direction is always built with 2
        fun actionFromToken(actionId: Int): NavDirection = NavGraphDirections.actionToGuide(2)

        /**
         * Unlike the data class defaults (false, null), this factory sets isAddLocation to true.
         * Call the constructor directly to get false.
         */
        fun actionHomeFragmentToAddLocation(): NavDirection =
            NavDirections.ActionHomeFragmentToAddLocation(true, null)
    }
}
