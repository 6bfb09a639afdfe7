package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory93 : Lambda<LocationDataLoader>(2),
    Function2<CreationExtras, ArgumentReader, LocationDataLoader> {

    override fun invoke(extras: CreationExtras, args: ArgumentReader): LocationDataLoader {
        // Single dependency from extras; args is ignored, and each call builds a new loader.
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return LocationDataLoader(sourceRepository)
    }
}
