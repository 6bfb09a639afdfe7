/*
 * Koin definition lambda that looks up SourceRepository with no qualifier or parameters and
 * constructs a MediaDescriptionLoader from it on every call to invoke.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory89 : Lambda<MediaDescriptionLoader>(2),
    Function2<Scope, ParametersHolder, MediaDescriptionLoader> {

    override fun invoke(extras: Scope, args: ParametersHolder): MediaDescriptionLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return MediaDescriptionLoader(sourceRepository)
    }
}
