package app.ui

import sg.gov.brametro.entity.FeedbackCategory

/**
 * Index 0 of the arguments must hold a FeedbackCategory.
 */
internal object FeedbackCategoryReader : (DependencyResolver, ArgumentReader) -> CategorySelection {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): CategorySelection = CategorySelection(
        arguments.read(0, FeedbackCategory::class)
    )
}
