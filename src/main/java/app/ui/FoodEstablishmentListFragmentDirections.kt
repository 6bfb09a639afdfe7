package app.ui

import androidx.navigation.NavDirections
import sg.gov.brametro.entity.FoodEstablishment

/** Where the cluster list of food establishments leads: an establishment's detail. */
object FoodEstablishmentListFragmentDirections {
    fun actionFoodEstablishmentListToFoodEstablishmentDetail(foodEstablishment: FoodEstablishment): NavDirections =
        FoodNavDirections.actionClusterFoodEstablishmentFragmentToClusterFoodEstablishmentDetailFragment(foodEstablishment)
}
