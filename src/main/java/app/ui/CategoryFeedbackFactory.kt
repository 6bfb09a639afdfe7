package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.FeedbackCategory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryFeedbackFactory : Lambda<FeedbackPresenter>(2), Function2<Scope, ParametersHolder, FeedbackPresenter> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): FeedbackPresenter {
        // The only caller argument is the FeedbackCategory at index 0, and the other seven inputs
        // are resolved from args.
        val category = i.buildFeatureNetwork(0, FeedbackCategory::class)
        val reverseGeocoder = args.buildFeatureNetwork(ReverseGeocoder::class, null, null)
        val mediaUploader = args.buildFeatureNetwork(MediaUploader::class, null, null)
        val cacheConfigHolder = args.buildFeatureNetwork(CacheConfigHolder::class, null, null)
        val profilePreferences = args.buildFeatureNetwork(ProfilePreferences::class, null, null)
        val imageMetadataLoader = args.buildFeatureNetwork(ImageMetadataLoader::class, null, null)
        val cacheCleaner = args.buildFeatureNetwork(CacheCleaner::class, null, null)
        val delegatingRunner = args.buildFeatureNetwork(DelegatingRunner::class, null, null)
        // Arguments are passed by name, so the category read first can be passed last without
        // mismatching parameters.
        return FeedbackPresenter(
            geocoder = reverseGeocoder,
            uploader = mediaUploader,
            cacheConfig = cacheConfigHolder,
            preferences = profilePreferences,
            metadataLoader = imageMetadataLoader,
            cacheCleaner = cacheCleaner,
            runner = delegatingRunner,
            category = category
        )
    }
}
