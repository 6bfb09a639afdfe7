/*
 * Creates a SetFoodDistances through its no-argument constructor whenever Koin calls this
 * definition; the scope is not consulted.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory98 : Lambda<SetFoodDistances>(2),
    Function2<Scope, ParametersHolder, SetFoodDistances> {

    override fun invoke(extras: Scope, args: ParametersHolder): SetFoodDistances {
        return SetFoodDistances()
    }
}
