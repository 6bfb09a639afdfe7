package app.ui

import sg.gov.brametro.entity.WindPerLocation

class WindViewModel(
    internal val windForecastFetcher: WindForecastFetcher,
    bitmapToUriFunction: BitmapToUriFunction
) : LocationViewModelBase(bitmapToUriFunction) {
    internal val windPerLocationData = MutableDataHolder<WindPerLocation>()
    internal val windPerLocation: DataHolder<WindPerLocation> = windPerLocationData
}
