/*
 * Koin definition that resolves the Android Context from the scope and wraps it in an AppContext;
 * the parameters are unused.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextDefinition : ((Scope, ParametersHolder) -> AppContext) {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppContext {
        val context = scope.get<Context>()
        return AppContext(context)
    }
}
