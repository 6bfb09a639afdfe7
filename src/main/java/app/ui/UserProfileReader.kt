package app.ui

import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 is a UserProfile, passed as the profile parameter, and index 1 is a Feature, passed as
 * feature. Callers must supply both in this order with these types. The other eight services
 * are resolved.
 */
internal object UserProfileReader : (Scope, ParametersHolder) -> HawkerListViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): HawkerListViewModel = HawkerListViewModel(
        profile = arguments.elementAt(0, UserProfile::class),
        feature = arguments.elementAt(1, Feature::class),
        profileLocationsUseCase = resolver.get(ProfileLocationsUseCase::class, null, null),
        locationFeatureResolver = resolver.get(LocationFeatureResolver::class, null, null),
        locationFeatureUpdater = resolver.get(LocationFeatureUpdater::class, null, null),
        featureLocationSaver = resolver.get(FeatureLocationSaver::class, null, null),
        hawkerListSplitter = resolver.get(HawkerListSplitter::class, null, null),
        updateFollowingHawkers = resolver.get(UpdateFollowingHawkers::class, null, null),
        listRequestHandler = resolver.get(ListRequestHandler::class, null, null),
        mtSource = resolver.get(MtSource::class, null, null),
    )
}
