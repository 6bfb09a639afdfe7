package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory81 : Lambda<ListRequestHandler>(2),
    Function2<CreationExtras, ArgumentReader, ListRequestHandler> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): ListRequestHandler {
        // Two dependencies are resolved by class from extras; args plays no part.
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        // Positional order must match the ListRequestHandler constructor.
        return ListRequestHandler(profilePreferences, userRepository)
    }
}
