/*
 * Wraps the first passed parameter, a FeedbackCategory, in a CategorySelection, and resolves
 * nothing from the scope.
 */
package app.ui

import sg.gov.brametro.entity.FeedbackCategory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackCategoryReader : (Scope, ParametersHolder) -> CategorySelection {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): CategorySelection = CategorySelection(
        arguments.elementAt(0, FeedbackCategory::class)
    )
}
