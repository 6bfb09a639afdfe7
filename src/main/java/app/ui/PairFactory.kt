/*
 * Builds a FeedbackCategoriesViewModel from a CacheOnlyBinding and a FeedbackCategoryFilter
 * resolved from the Koin scope. It reads no injection parameters.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairFactory : Lambda<FeedbackCategoriesViewModel>(2), Function2<Scope, ParametersHolder, FeedbackCategoriesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FeedbackCategoriesViewModel {
        val cacheOnlyBinding = p1.get<CacheOnlyBinding>(CacheOnlyBinding::class, null, null)
        val feedbackCategoryFilter = p1.get<FeedbackCategoryFilter>(FeedbackCategoryFilter::class, null, null)
        // Order matters here: the binding goes first and the filter second, as the constructor
        // expects them positionally.
        val viewModel = FeedbackCategoriesViewModel(cacheOnlyBinding, feedbackCategoryFilter)
        return viewModel
    }
}
