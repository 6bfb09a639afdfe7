package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds an AirQualityViewModel from two scope lookups; args are never read.
 */
internal object TaskFactory :
    (amH, amB) -> AirQualityViewModel {
    override fun invoke(extras: amH, args: amB): AirQualityViewModel {
        return AirQualityViewModel(
            airQualityLoader = extras.RemoteActionCompatParcelizer(AirQualityLoader::class, null, null) as AirQualityLoader,
            indexedFetchFunction = extras.RemoteActionCompatParcelizer(IndexedFetchFunction::class, null, null) as IndexedFetchFunction,
        )
    }
}
