package app.ui

import kotlin.jvm.internal.Lambda

internal object PairFactory : Lambda<FeedbackCategoriesViewModel>(2), Function2<CreationExtras, ArgumentReader, FeedbackCategoriesViewModel> {
    override fun invoke(p1: CreationExtras, p2: ArgumentReader): FeedbackCategoriesViewModel {
        val cacheOnlyBinding = p1.buildFeatureNetwork(CacheOnlyBinding::class, null, null)
        val feedbackCategoryFilter = p1.buildFeatureNetwork(FeedbackCategoryFilter::class, null, null)
        // This call is positional, with CacheOnlyBinding first and FeedbackCategoryFilter second,
        // matching the FeedbackCategoriesViewModel constructor order.
        val viewModel = FeedbackCategoriesViewModel(cacheOnlyBinding, feedbackCategoryFilter)
        return viewModel
    }
}
