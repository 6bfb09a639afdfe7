package app.ui

import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

/**
 * The flood and drain screens' state: the flash floods, drain water levels and traffic cameras on
 * the map ([MapLayerViewModel]), the pin filters for them, the location the screen is about and,
 * for an event, the calendar event.
 */
class MapFeaturePresenter(
    features: Array<ProfileFeature>?,
    private val userLocation: UserLocation?,
    feature: Feature?,
    bitmapToUri: BitmapToUriFunction,
    actionHandler: ActionHandler,
    private val enrichmentStep: LocationEnrichmentStep,
    val preferences: ProfilePreferences,
    nearestCctvFinder: NearestCctvFinder,
    pushRegistrationUseCase: PushRegistrationUseCase,
    private val lookupFunction: LookupFunction,
) : MapLayerViewModel(features, pushRegistrationUseCase, nearestCctvFinder, bitmapToUri) {

    /** The map overlays (none, rain movement), as the layer's defaults give them. */
    val overlayFilters: List<MapFilter> get() = activeFilters

    /** The pins: floods, drain water levels and traffic cameras. */
    val pinFilters: List<MapFilter> get() = filters

    /** The calendar event the screen is about, when opened for one. */
    val calendarEvent = LiveValue<ResultState<CalendarEvent>>()

    init {
        loadFeature(AlertType.FLOOD.id, feature, actionHandler)
    }

    /**
     * Floods and drains are shown when the profile or the location has their feature on; traffic
     * cameras always are.
     */
    override fun onFeaturesLoaded(features: List<ProfileFeature>) {
        val ids = features.mapNotNull { it.id }
        filters.clear()
        filters.add(MapFilter.flood().apply { isSelected = AlertType.FLOOD.id in ids || ids.isEmpty() })
        filters.add(MapFilter.drainWaterLevel().apply { isSelected = AlertType.DRAIN.id in ids || ids.isEmpty() })
        filters.add(MapFilter.cctv().apply { isSelected = true })
    }

    /** Publishes the location passed in, else looks [locationId] up in the profile. */
    fun loadLocation(locationId: String?) {
        if (userLocation != null || locationId == null) {
            locations.set(userLocation)
            return
        }
        enrichmentStep.execute(viewModelScope, LocationEnrichmentStep.Request(preferences.profileId, locationId)) { result ->
            val location = result.data
            if (location != null && location.isDefault) {
                latLngSource.value?.let { location.coordinate = Point.fromLatLng(it) }
            }
            locations.set(location)
        }
    }

    fun loadCalendarEvent(eventId: String) {
        lookupFunction.execute(viewModelScope, eventId) { result ->
            @Suppress("UNCHECKED_CAST")
            calendarEvent.value = result as ResultState<CalendarEvent>
            Unit
        }
    }
}
