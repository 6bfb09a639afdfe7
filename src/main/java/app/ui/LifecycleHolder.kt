/*
 * Extends LocationViewModelBase with a food-distance dependency and offers a shared callback that
 * ignores every food establishment source.
 */
package app.ui

import sg.gov.brametro.entity.FoodEstablishmentSource

class LifecycleHolder(
    lc: BitmapToUriFunction,
    internal val foodDistances: SetFoodDistances,
) : LocationViewModelBase(lc) {

    object EmptySourceCallback : (FoodEstablishmentSource) -> Unit {
        override fun invoke(source: FoodEstablishmentSource) {
            // Intentionally does nothing
        }

    }

}
