/*
 * Holds the wind forecast fetcher and exposes the latest WindPerLocation. windPerLocationData is
 * the writable holder used internally, and windPerLocation is the same object typed as read-only
 * LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData

import sg.gov.brametro.entity.WindPerLocation

class WindViewModel(
    internal val windForecastFetcher: WindForecastFetcher,
    bitmapToUriFunction: BitmapToUriFunction
) : LocationViewModelBase(bitmapToUriFunction) {
    internal val windPerLocationData = LiveValue<WindPerLocation>()
    internal val windPerLocation: LiveData<WindPerLocation> = windPerLocationData
}
