/*
 * Returns a new NearbyWaterDisruptions with no constructor arguments each time Koin invokes this
 * two-argument definition lambda; nothing is resolved from the scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory99 : Lambda<NearbyWaterDisruptions>(2),
    Function2<Scope, ParametersHolder, NearbyWaterDisruptions> {

    override fun invoke(extras: Scope, args: ParametersHolder): NearbyWaterDisruptions {
        return NearbyWaterDisruptions()
    }
}
