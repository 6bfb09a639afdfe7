/*
 * Builds the directions from the food establishment search to its details screen. getArguments
 * stores the establishment under "foodEstablishment" as a Parcelable or Serializable, depending on
 * which interface FoodEstablishment implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishment

class SearchFoodDirections private constructor() {
  companion object {
    fun actionSearchFoodestablishmentToDetails(foodEstablishment: FoodEstablishment): NavDirections
        = ActionSearchFoodestablishmentToDetails(foodEstablishment)
  }

  private data class ActionSearchFoodestablishmentToDetails(
    private val foodEstablishment: FoodEstablishment,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_search_foodestablishment_to_details

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
          bundle.putParcelable("foodEstablishment", this.foodEstablishment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoodEstablishment::class.java)) {
          bundle.putSerializable("foodEstablishment", this.foodEstablishment as Serializable)
        } else {
          // The argument is required, so a type that can be stored neither way makes getArguments
          // throw instead of returning a bundle without it.
          throw UnsupportedOperationException(FoodEstablishment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }
}
