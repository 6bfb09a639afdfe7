package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory94 : Lambda<GeneralDataLoader>(2),
    Function2<CreationExtras, ArgumentReader, GeneralDataLoader> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): GeneralDataLoader {
        // Resolves the same three dependencies as FeatureDataLoader's factory; args is unused.
        val profilePreferences: ProfilePreferences = extras.get(ProfilePreferences::class, null, null)
        val userRepository: UserRepository = extras.get(UserRepository::class, null, null)
        val locationFeatureService: FeatureRepository = extras.get(FeatureRepository::class, null, null)
        // Arguments are positional in the order GeneralDataLoader declares.
        return GeneralDataLoader(profilePreferences, userRepository, locationFeatureService)
    }
}
