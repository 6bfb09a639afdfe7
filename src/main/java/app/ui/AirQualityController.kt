/*
 * Holds the air quality screen's observable state and starts the loads that fill it. Construction
 * resets both loading flags, loads the air quality feature and posts the result of writeCall into
 * qualitySource. fetchQuality and loadQuality each put a repository or hourly result into
 * qualities. refresh and updateLatLng keep the inherited locations value in step with the supplied
 * location or the device position. Companion helpers read numeric bounds out of the latest
 * reading.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.AirQualitySource
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class AirQualityController(
    private val repository: AirQualityRepository,
    private val hourlyFunction: AirQualityHourlyFunction,
    val preferences: ProfilePreferences,
    bitmapToUri: BitmapToUriFunction,
    private val enrichmentStep: LocationEnrichmentStep,
    private val writeCall: WriteCallFunction,
    actionHandler: ActionHandler,
    feature: Feature?,
    private val location: UserLocation?,
    private val locationId: String,
) : LocationViewModelBase(bitmapToUri) {

    var requestId = -1

    val qualities = LiveValue<List<AirQuality>>()
    val isLoading = LiveValue<Boolean>()
    val isUpdating = LiveValue<Boolean>()
    val qualitySource = LiveValue<AirQualitySource>()

    /** Whether the map shows the regional haze map's clouds and wind (FilterFragment2's toggles). */
    val cloudEnabled = LiveValue(false)
    val windEnabled = LiveValue(false)

    init {
        isLoading.set(false)
        isUpdating.set(false)
        loadFeature(AlertType.AIR_QUALITY.id, feature, actionHandler)
        writeCall.execute(viewModelScope, UseCase.None()) { result ->
            qualitySource.postValue(result)
        }
    }

    /**
     * A null source skips the request and the expression returns null; otherwise the point-based
     * result is set straight into qualities, replacing any hourly data.
     */
    fun fetchQuality(lat: Double, lng: Double, source: AirQualitySource?) = source?.let {
        repository.execute(viewModelScope, AirQualityRepository.Request(Point(lat, lng), it), qualities::set)
    }

    /**
     * Same null-source rule as fetchQuality but queried by area, so whichever callback runs last
     * decides what qualities holds.
     */
    fun loadQuality(source: AirQualitySource?, area: Area) {
        source?.let {
            hourlyFunction.execute(viewModelScope, AirQualityHourlyFunction.Params(area, it), qualities::set)
        }
    }

    /**
     * A location given at construction is published as is; without one the profile's saved
     * location is looked up by locationId, and any non-success result publishes null.
     */
    fun refresh() {
        if (location == null) {
            enrichmentStep.execute(
                viewModelScope,
                LocationEnrichmentStep.Request(
                    preferences.profileId,
                    locationId
                )
            ) { result ->
                when (result) {
                    is ResultState.Success -> {
                        result.data?.let {
                            // A default location takes the last known map position, when there is
                            // one, in place of its stored coordinate.
                            if (it.isDefault) {
                                latLngSource.value?.let { latLng ->
                                    it.coordinate = Point.fromLatLng(latLng)
                                }
                            }
                        }
                        locations.set(result.data)
                    }
                    else -> locations.set(null)
                }
            }
        } else {
            locations.set(location)
        }
    }

    override fun updateLatLng(lng: LatLng) {
        super.updateLatLng(lng)
        locations.value?.let {
            it.coordinate = Point.fromLatLng(lng)
        }
        // The coordinate was changed inside the same object, so the object is assigned again to
        // push the change through the value setter.
        locations.value = locations.value
    }

    companion object {
        // Overall values are ranges such as "low-high"; each helper reads one bound of the latest entry.
        @JvmStatic
        fun psiOverallFirst(qualities: List<AirQuality>?) = qualities?.let { list ->
            ChartDataUtils.latest(list)?.psiOverall?.split("-")?.get(0)?.toIntOrNull()
        } ?: 0

        /**
         * For a latest psiOverall of "30-50", psiOverallFirst gives 30 and this gives 50; a null
         * list, no latest entry or a non-numeric bound gives 0.
         */
        @JvmStatic
        fun psiOverallSecond(qualities: List<AirQuality>?) = qualities?.let { list ->
            ChartDataUtils.latest(list)?.psiOverall?.split("-")?.get(1)?.toIntOrNull()
        } ?: 0

        /**
         * Same parsing as the PSI pair, applied to pm25Overall.
         */
        @JvmStatic
        fun pm25First(qualities: List<AirQuality>?) = qualities?.let { list ->
            ChartDataUtils.latest(list)?.pm25Overall?.split("-")?.get(0)?.toIntOrNull()
        } ?: 0

        @JvmStatic
        fun pm25Second(qualities: List<AirQuality>?) = qualities?.let { list ->
            ChartDataUtils.latest(list)?.pm25Overall?.split("-")?.get(1)?.toIntOrNull()
        } ?: 0
    }
}
