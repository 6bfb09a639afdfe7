package app.ui

import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserProfile

/**
 * Index 0 is a UserProfile, passed as the feature parameter, and index 1 is a Feature, passed as
 * serviceName. Callers must supply both in this order with these types. The other eight services
 * are resolved.
 */
internal object UserProfileReader : (DependencyResolver, ArgumentReader) -> HawkerListViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): HawkerListViewModel = HawkerListViewModel(
        feature = arguments.read(0, UserProfile::class),
        serviceName = arguments.read(1, Feature::class),
        service = resolver.get(ProfileLocationsUseCase::class, null, null),
        locationFeatureResolver = resolver.get(LocationFeatureResolver::class, null, null),
        locationFeatureUpdater = resolver.get(LocationFeatureUpdater::class, null, null),
        featureLocationSaver = resolver.get(FeatureLocationSaver::class, null, null),
        hawkerListSplitter = resolver.get(HawkerListSplitter::class, null, null),
        updateFollowing = resolver.get(UpdateFollowingHawkers::class, null, null),
        listRequestHandler = resolver.get(ListRequestHandler::class, null, null),
        itemSource = resolver.get(ItemSource::class, null, null),
    )
}
