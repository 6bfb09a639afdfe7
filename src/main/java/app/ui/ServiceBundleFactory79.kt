/*
 * Resolves UserRepository and then ProfilePreferences from the Koin scope and hands them to a new
 * HawkerListSplitter, in the reverse order from ActionRequestFunction's arguments.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceBundleFactory79 : Lambda<HawkerListSplitter>(2),
    Function2<Scope, ParametersHolder, HawkerListSplitter> {

    override fun invoke(extras: Scope, args: ParametersHolder): HawkerListSplitter {
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        return HawkerListSplitter(userRepository, profilePreferences)
    }
}
