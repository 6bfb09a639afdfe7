/*
 * Builds a RegionalHazardsViewModel from a UserLocation and a Feature passed at injection time, in
 * that order, plus two dependencies resolved by type from the Koin scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationFeatureFactory : Lambda<RegionalHazardsViewModel>(2), Function2<Scope, ParametersHolder, RegionalHazardsViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): RegionalHazardsViewModel {
        val userLocation = i.elementAt<UserLocation>(0, UserLocation::class)
        val feature = i.elementAt<Feature>(1, Feature::class)
        val delegatingVolumeCall = args.get<DelegatingVolumeCall>(DelegatingVolumeCall::class, null, null)
        val bitmapToUriFunction = args.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        // The call is positional: the injected parameters come first, then the resolved
        // dependencies, matching the constructor's order.
        return RegionalHazardsViewModel(userLocation, feature, delegatingVolumeCall, bitmapToUriFunction)
    }
}
