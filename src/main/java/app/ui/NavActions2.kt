/*
 * Builds navigation actions with their argument bundles: one opens a saved location's details, and
 * the other opens the add-location screen. Callers get them through the companion's two functions,
 * each returning a NavDirections whose action id and bundle the navigation library reads.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.UserLocation

class NavActions2 {
  internal data class ActionMylocationsToLocationsDetails(
    val location: UserLocation,
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The choice is made from UserLocation's class, not the instance, so a class that is neither
      // Parcelable nor Serializable makes every call throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(UserLocation::class.java)) {
        result.putParcelable("location", location as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserLocation::class.java)) {
        result.putSerializable("location", location as Serializable)
      } else {
        throw UnsupportedOperationException(UserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }

    override fun getActionId(): Int = R.id.action_mylocations_to_locationsDetails
  }

  internal data class ActionMylocationToAddLocation(
    var isAddLocation: Boolean = false,
    var searchingLocation: OneMapAddress? = null,
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isAddLocation", this.isAddLocation)
      // Unlike the details action, a OneMapAddress class that is neither Parcelable nor
      // Serializable is left out without an error, and a null searchingLocation is stored as a
      // null value under its key.
      if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
        result.putParcelable("searchingLocation", this.searchingLocation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
        result.putSerializable("searchingLocation", this.searchingLocation as Serializable?)
      }

      return result
    }

    override fun getActionId(): Int = R.id.action_mylocation_to_add_location

    override fun toString(): String = "IconCompatParcelizer(IconCompatParcelizer=" + isAddLocation + ", AudioAttributesCompatParcelizer=" + searchingLocation + ")"
  }

  public companion object {
    public fun toLocationsDetails(location: UserLocation): NavDirections = ActionMylocationsToLocationsDetails(location)

    /**
     * Always sets isAddLocation to true and passes no searching location.
     */
    public fun toAddLocation(): NavDirections = ActionMylocationToAddLocation(true, null)
  }
}
