package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory97 : Lambda<ProfileFeatures>(2),
    Function2<CreationExtras, ArgumentReader, ProfileFeatures> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): ProfileFeatures {
        // Only SourceRepository is taken from extras; args is ignored by this factory.
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return ProfileFeatures(sourceRepository)
    }
}
