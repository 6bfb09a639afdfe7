/*
 * Koin definition that wraps the result of createEncryptedPreferences, either encrypted or the
 * plain fallback, in a ProfilePreferences; the context comes from androidContext.
 */
package app.ui

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageDefinition : ((Scope, ParametersHolder) -> ProfilePreferences) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfilePreferences {
        val sharedPreferences =
            createEncryptedPreferences(
                scope.androidContext()
            )
        return ProfilePreferences(sharedPreferences)
    }
}
