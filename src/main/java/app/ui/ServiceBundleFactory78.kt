package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory78 : Lambda<ActionRequestFunction>(2),
    Function2<CreationExtras, ArgumentReader, ActionRequestFunction> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): ActionRequestFunction {
        // Resolves both dependencies from extras by class and ignores args; the null arguments are
        // passed through unchanged.
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        // Positional arguments must follow ActionRequestFunction's parameter order.
        return ActionRequestFunction(profilePreferences, userRepository)
    }
}
