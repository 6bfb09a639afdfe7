/*
 * Builds a fresh NearestHawkerCentresLoader each time Koin runs this definition, taking no
 * dependencies from the scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory77 : Lambda<NearestHawkerCentresLoader>(2),
    Function2<Scope, ParametersHolder, NearestHawkerCentresLoader> {

    override fun invoke(extras: Scope, args: ParametersHolder): NearestHawkerCentresLoader {
        return NearestHawkerCentresLoader()
    }
}
