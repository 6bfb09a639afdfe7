/*
 * Builds a FeedbackPresenter for Koin from one value the caller supplies and seven dependencies
 * resolved from the scope. The caller must pass the FeedbackCategory at index 0 of the injection
 * parameters. Every other dependency is fetched by type from the scope, with no qualifier and no
 * parameters. Each invocation constructs a new presenter.
 */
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
        // This fails if no parameter was passed. It runs before any scope lookup, so a bad call
        // site errors out before dependencies are resolved.
        val category = i.elementAt<FeedbackCategory>(0, FeedbackCategory::class)
        val reverseGeocoder = args.get<ReverseGeocoder>(ReverseGeocoder::class, null, null)
        val mediaUploader = args.get<MediaUploader>(MediaUploader::class, null, null)
        val cacheConfigHolder = args.get<CacheConfigHolder>(CacheConfigHolder::class, null, null)
        val profilePreferences = args.get<ProfilePreferences>(ProfilePreferences::class, null, null)
        val imageMetadataLoader = args.get<ImageMetadataLoader>(ImageMetadataLoader::class, null, null)
        val cacheCleaner = args.get<CacheCleaner>(CacheCleaner::class, null, null)
        val delegatingRunner = args.get<DelegatingRunner>(DelegatingRunner::class, null, null)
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
