/*
 * Creates a HawkerSearch through its no-argument constructor whenever Koin invokes this
 * two-argument definition lambda.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory80 : Lambda<HawkerSearch>(2),
    Function2<Scope, ParametersHolder, HawkerSearch> {

    override fun invoke(extras: Scope, args: ParametersHolder): HawkerSearch {
        return HawkerSearch()
    }
}
