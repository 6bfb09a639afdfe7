/*
 * Builds a Display2 from the UserRepository resolved from the given Koin scope, one new instance
 * per call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Display2Factory : (Scope, ParametersHolder) -> Display2 {
    override fun invoke(extras: Scope, reader: ParametersHolder): Display2 {
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return Display2(dep)
    }
}
