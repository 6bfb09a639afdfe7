/*
 * Callback that puts a loaded list of feedback categories into the view model's mutable categories
 * LiveData.
 */
package app.ui

import sg.gov.brametro.entity.FeedbackCategory

internal class CategoriesLoadedCallback(private val viewModel: FeedbackCategoriesViewModel) : (List<FeedbackCategory>) -> Unit {
    override fun invoke(categories: List<FeedbackCategory>) {
        viewModel.mutableCategories.value = categories
    }
}
