/*
 * Builds a SavedFilterWriter from the ProfilePreferences resolved out of the given Koin scope,
 * creating a new instance per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedFilterWriterFactory : (Scope, ParametersHolder) -> SavedFilterWriter {
    override fun invoke(extras: Scope, reader: ParametersHolder): SavedFilterWriter {
        val dep = extras.get(ProfilePreferences::class, null, null) as ProfilePreferences
        return SavedFilterWriter(dep)
    }
}
