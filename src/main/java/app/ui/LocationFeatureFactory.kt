package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

object LocationFeatureFactory : Lambda<RegionalHazardsViewModel>(2), Function2<CreationExtras, ArgumentReader, RegionalHazardsViewModel> {
    override fun invoke(
        args: CreationExtras,
        i: ArgumentReader
    ): RegionalHazardsViewModel {
        // Here UserLocation comes first and Feature second, which is the reverse of
        // ProfileSnapshotFactory. Callers must follow this factory's own order.
        val userLocation = i.buildFeatureNetwork(0, UserLocation::class)
        val feature = i.buildFeatureNetwork(1, Feature::class)
        val delegatingVolumeCall = args.buildFeatureNetwork(DelegatingVolumeCall::class, null, null)
        val bitmapToUriFunction = args.buildFeatureNetwork(BitmapToUriFunction::class, null, null)
        return RegionalHazardsViewModel(userLocation, feature, delegatingVolumeCall, bitmapToUriFunction)
    }
}
