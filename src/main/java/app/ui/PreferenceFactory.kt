package app.ui

import kotlin.jvm.internal.Lambda

/**
 * This factory ignores p2 and builds FeedBackListViewModel from the resolved CacheConfigPair
 * alone.
 */
internal object PreferenceFactory : Lambda<FeedBackListViewModel>(2), Function2<CreationExtras, ArgumentReader, FeedBackListViewModel> {
    override fun invoke(p1: CreationExtras, p2: ArgumentReader): FeedBackListViewModel {
        val cacheConfigPair = p1.buildFeatureNetwork(CacheConfigPair::class, null, null)
        val viewModel = FeedBackListViewModel(cacheConfigPair)
        return viewModel
    }
}
