/*
 * Fetches the unqualified WidgetRepository from the scope and passes it to a new DelegatingCall,
 * the same single dependency that SyncHolder takes in ServiceBundleFactory8.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory9 : Lambda<DelegatingCall>(2),
    Function2<Scope, ParametersHolder, DelegatingCall> {

    override fun invoke(extras: Scope, args: ParametersHolder): DelegatingCall {
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        return DelegatingCall(widgetRepository)
    }
}
