/*
 * Resolves the default SourceRepository from the scope and builds a StringQuery around it whenever
 * this two-argument Koin lambda runs.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory92 : Lambda<StringQuery>(2),
    Function2<Scope, ParametersHolder, StringQuery> {

    override fun invoke(extras: Scope, args: ParametersHolder): StringQuery {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return StringQuery(sourceRepository)
    }
}
