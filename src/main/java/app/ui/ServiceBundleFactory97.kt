/*
 * Looks up the unqualified SourceRepository in the Koin scope and hands it to a new
 * ProfileFeatures instance each time the lambda is invoked.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory97 : Lambda<ProfileFeatures>(2),
    Function2<Scope, ParametersHolder, ProfileFeatures> {

    override fun invoke(extras: Scope, args: ParametersHolder): ProfileFeatures {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return ProfileFeatures(sourceRepository)
    }
}
