/*
 * Koin definition for SyncHolder that looks up the default WidgetRepository binding in the scope
 * and wraps it in a new SyncHolder on every invocation.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory8 : Lambda<SyncHolder>(2),
    Function2<Scope, ParametersHolder, SyncHolder> {

    override fun invoke(extras: Scope, args: ParametersHolder): SyncHolder {
        val widgetRepository: WidgetRepository = extras.get(WidgetRepository::class, null, null)
        return SyncHolder(widgetRepository)
    }
}
