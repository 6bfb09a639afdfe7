/*
 * Builds the directions from a hawker search to the details screen, carrying the chosen centre and
 * the localStore flag. Both companion functions create the same private NavDirections object. Its
 * getArguments writes "hawker" as a Parcelable or Serializable and "localStore" as a boolean, and
 * throws if HawkerCentre supports neither form.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre

class HawkerDetailsDirections private constructor() {
  companion object {
    /**
     * Same directions as actionSearchToDetails, under the name the hawker list uses.
     */
    fun actionHawkerList(hawker: HawkerCentre, localStore: Boolean): NavDirections = actionSearchToDetails(hawker, localStore)

    fun actionSearchToDetails(hawker: HawkerCentre, localStore: Boolean): NavDirections =
        ActionSearchToDetails(hawker, localStore)
  }

  private data class ActionSearchToDetails(
    var hawker: HawkerCentre,
    var localStore: Boolean,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_search_to_details

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HawkerCentre::class.java)) {
          bundle.putParcelable("hawker", this.hawker as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HawkerCentre::class.java)) {
          bundle.putSerializable("hawker", this.hawker as Serializable)
        } else {
          // The argument is required, so an unstorable type fails when the arguments are built
          // rather than being silently dropped.
          throw UnsupportedOperationException(HawkerCentre::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putBoolean("localStore", this.localStore)
        return bundle
      }

    /**
     * The hash combines the two fields, for example a hawker hash of 10 with localStore true gives
     * 10 * 31 + 1 = 311, and 310 when false.
     */
    override fun hashCode(): Int = hawker.hashCode() * 31 + (if (localStore) 1 else 0)

    override fun toString(): String = "RemoteActionCompatParcelizer(write=$hawker, read=$localStore)"
  }
}
