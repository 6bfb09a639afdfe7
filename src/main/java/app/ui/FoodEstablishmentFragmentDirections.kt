/*
 * Builds the NavDirections for leaving the food establishment screens. Each private data class
 * pairs a navigation action id with a Bundle of its arguments, and the companion factories are the
 * only way to create them. Callers pass the returned object to the navigation controller, which
 * reads getActionId and getArguments. Each argument is written under a fixed string key, and the
 * destination's argument parser must read it back under the same name.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserProfile

/**
 * The constructor is private, so the class is used only through its companion object.
 */
class FoodEstablishmentFragmentDirections private constructor() {
  private data class ActionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentFragment(
    var foodEstablishments: Array<FoodEstablishment>? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_foodEstablishmentDetailFragment_to_clusterFoodEstablishmentFragment
    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val __result = Bundle()
      // The cast is unchecked: the array goes into the Bundle unchanged under
      // "foodEstablishments", and a null array is stored as a null entry rather than left out.
      __result.putParcelableArray("foodEstablishments", foodEstablishments as Array<Parcelable>?)
      return __result
    }
  }

  private data class ActionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentDetailFragment(
    private val foodEstablishment: FoodEstablishment
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_foodEstablishmentDetailFragment_to_clusterFoodEstablishmentDetailFragment
    override fun getArguments(): Bundle {
      val __result = Bundle()
      // The choice is made on the declared class, not on the instance. If FoodEstablishment
      // implements both interfaces, Parcelable wins; if it implements neither, building the
      // arguments throws rather than dropping the required value.
      if (Parcelable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
        __result.putParcelable("foodEstablishment", foodEstablishment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
        __result.putSerializable("foodEstablishment", foodEstablishment as Serializable)
      } else {
        throw UnsupportedOperationException("${FoodEstablishment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return __result
    }
  }

  private data class ActionFoodEstablishmentDetailFragmentToSettings(
    var feature: Feature,
    var userProfile: UserProfile?,
    var suggestedHawkerIds: Array<String>?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_foodEstablishmentDetailFragment_to_settings
    override fun getArguments(): Bundle {
      val __result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
        __result.putParcelable("feature", feature as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
        __result.putSerializable("feature", feature as Serializable)
      } else {
        throw UnsupportedOperationException("${Feature::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike feature, this nullable value has no throwing branch: if UserProfile is neither
      // Parcelable nor Serializable, the key is not written at all.
      if (Parcelable::class.java.isAssignableFrom(UserProfile::class.java)) {
        __result.putParcelable("userProfile", userProfile as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserProfile::class.java)) {
        __result.putSerializable("userProfile", userProfile as Serializable?)
      }
      __result.putStringArray("suggestedHawkerIds", suggestedHawkerIds)
      return __result
    }
  }

  private data class ActionFoodEstablishmentToSearch(
    var coordinate: Point? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_foodEstablishment_to_search
    override fun getArguments(): Bundle {
      val __result = Bundle()
      // This follows the same rule as userProfile: a null coordinate is written as a null entry,
      // and an unsupported Point type leaves the key absent.
      if (Parcelable::class.java.isAssignableFrom(Point::class.java)) {
        __result.putParcelable("coordinate", coordinate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Point::class.java)) {
        __result.putSerializable("coordinate", coordinate as Serializable?)
      }
      return __result
    }
  }

  companion object {
    fun actionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentFragment(
      foodEstablishments: Array<FoodEstablishment>?
    ): NavDirections =
        ActionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentFragment(foodEstablishments)
    fun actionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentDetailFragment(
      foodEstablishment: FoodEstablishment
    ): NavDirections =
        ActionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentDetailFragment(foodEstablishment)
    fun actionFoodEstablishmentDetailFragmentToSettings(
      feature: Feature
    ): NavDirections = ActionFoodEstablishmentDetailFragmentToSettings(feature, null, null)
    fun actionFoodEstablishmentToSearch(coordinate: Point?): NavDirections =
        ActionFoodEstablishmentToSearch(coordinate)
  }
}
