/*
 * Seeds the location, feature and nearest rainfall station into live values when constructed, and
 * starts loading static content on viewModelScope. The loader's callback stores its result in
 * staticContent, so observers see content only once that callback runs. timeRange starts at
 * ONE_HOUR.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.IsohyetIsothermStation
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.UserLocation

class RegionalHazardsViewModel(
    location: UserLocation?,
    feature: Feature,
    private val loader: DelegatingVolumeCall,
    stationArgs: BitmapToUriFunction
) : LocationViewModelBase(stationArgs) {
    val staticContent = LiveValue<ResultState<StaticContent>>()

    var rainfallStation = LiveValue<IsohyetIsothermStation>()

    var isLoaded = false

    init {
        // The station is set only when both the location and its nearest station are non-null;
        // otherwise rainfallStation stays without a value.
        location?.nearestRainfallStation?.also { rainfallStation.value = it }
        locations.value = location
        featureData.value = feature
        loader.execute(viewModelScope, UseCase.None()) {
            // The callback result is cast unchecked, so a result of another payload type would
            // only fail later when an observer reads it.
            @Suppress("UNCHECKED_CAST")
            staticContent.value = it as ResultState<StaticContent>?
            Unit
        }
    }

    var timeRange = RegionalHazardsViewModel.TimeRange.ONE_HOUR

    enum class TimeRange {
        ONE_HOUR,
        MIDNIGHT
    }
}
