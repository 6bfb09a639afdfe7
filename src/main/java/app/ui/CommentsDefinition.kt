/*
 * Koin definition that takes the Context from the scope and passes it to createComments to build a
 * Comments instance.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentsDefinition : ((Scope, ParametersHolder) -> Comments) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Comments {
        val context = scope.get<Context>()
        return createComments(context)
    }
}
