/*
 * Koin definition lambda that resolves ProfilePreferences and then UserRepository from the calling
 * scope and passes them, in that order, to a new ActionRequestFunction.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory78 : Lambda<ActionRequestFunction>(2),
    Function2<Scope, ParametersHolder, ActionRequestFunction> {

    override fun invoke(extras: Scope, args: ParametersHolder): ActionRequestFunction {
        // A null qualifier and null parameters ask Koin for the default, unqualified binding; if
        // none is registered, get throws and nothing is built.
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        return ActionRequestFunction(profilePreferences, userRepository)
    }
}
