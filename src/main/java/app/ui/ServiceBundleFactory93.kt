/*
 * Koin definition that takes the unqualified SourceRepository from the given scope and returns a
 * newly constructed LocationDataLoader that wraps it.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory93 : Lambda<LocationDataLoader>(2),
    Function2<Scope, ParametersHolder, LocationDataLoader> {

    override fun invoke(extras: Scope, args: ParametersHolder): LocationDataLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return LocationDataLoader(sourceRepository)
    }
}
