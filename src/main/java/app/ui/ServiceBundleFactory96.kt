/*
 * Expression-bodied Koin definition that returns a new FindSourceItem from its no-argument
 * constructor on each invocation.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory96 : Lambda<FindSourceItem>(2),
    Function2<Scope, ParametersHolder, FindSourceItem> {

    override fun invoke(extras: Scope, args: ParametersHolder): FindSourceItem = FindSourceItem()
}
