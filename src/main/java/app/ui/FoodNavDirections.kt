/*
 * Builds the navigation action from the cluster establishment list to its detail screen. The
 * action carries the chosen establishment. The factory in the companion is the only way to get an
 * instance. getArguments packs the establishment under "foodEstablishment", the key
 * FoodEstablishmentArgs.fromBundle reads back.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishment

class FoodNavDirections private constructor() {
  private data class ActionClusterFoodEstablishmentFragmentToClusterFoodEstablishmentDetailFragment(
    val foodEstablishment: FoodEstablishment
  ) : NavDirections {
    /**
     * This id must match an action defined in the navigation graph for the current destination.
     */
    override fun getActionId(): Int = R.id.action_clusterFoodEstablishmentFragment_to_clusterFoodEstablishmentDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that is both Parcelable and Serializable is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
          result.putParcelable("foodEstablishment", this.foodEstablishment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
          result.putSerializable("foodEstablishment", this.foodEstablishment as Serializable)
        } else {
          throw UnsupportedOperationException(FoodEstablishment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factory returns only the NavDirections interface, and the private data class gives
     * instances equality by establishment.
     */
    fun actionClusterFoodEstablishmentFragmentToClusterFoodEstablishmentDetailFragment(foodEstablishment: FoodEstablishment): NavDirections = ActionClusterFoodEstablishmentFragmentToClusterFoodEstablishmentDetailFragment(foodEstablishment)
  }
}
