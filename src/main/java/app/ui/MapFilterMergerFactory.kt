/*
 * Builds a MapFilterMerger from the ProfilePreferences resolved out of the given Koin scope, one
 * new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapFilterMergerFactory : (Scope, ParametersHolder) -> MapFilterMerger {
    override fun invoke(extras: Scope, reader: ParametersHolder): MapFilterMerger {
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return MapFilterMerger(dep)
    }
}
