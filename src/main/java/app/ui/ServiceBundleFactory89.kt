package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory89 : Lambda<MediaDescriptionLoader>(2),
    Function2<CreationExtras, ArgumentReader, MediaDescriptionLoader> {

    /**
     * Needs only SourceRepository; args is ignored, and every call returns a new loader.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): MediaDescriptionLoader {
        val sourceRepository: SourceRepository = extras.get(SourceRepository::class, null, null)
        return MediaDescriptionLoader(sourceRepository)
    }
}
