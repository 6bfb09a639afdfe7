/*
 * Resolves the default ProfilePreferences and UserRepository bindings from the given Koin scope
 * and constructs a ListRequestHandler from them in that positional order.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory81 : Lambda<ListRequestHandler>(2),
    Function2<Scope, ParametersHolder, ListRequestHandler> {

    /**
     * The lookups and their order match ServiceBundleFactory78; only the built type differs.
     */
    override fun invoke(extras: Scope, args: ParametersHolder): ListRequestHandler {
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        return ListRequestHandler(profilePreferences, userRepository)
    }
}
