package app.ui

import kotlin.jvm.internal.Lambda

internal object ServiceBundleFactory88 : Lambda<SearchHandler>(2),
    Function2<CreationExtras, ArgumentReader, SearchHandler> {

    /**
     * Only the geocoder is taken from extras; args is not consulted.
     */
    override fun invoke(extras: CreationExtras, args: ArgumentReader): SearchHandler {
        val oneMapGeocoder: OneMapGeocoder = extras.get(OneMapGeocoder::class, null, null)
        return SearchHandler(oneMapGeocoder)
    }
}
