package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

/**
 * [LocationViewModel] subclass that holds the two filter lists displayed by [FilterPanelFragment].
 *
 * ### Default selection
 * - Pin filters: all three lightning types ([MapFilter.cloudToGround], [MapFilter.cloudToCloud],
 *   [MapFilter.thunderyShowers]) are selected by default (`isSelected = true`).
 * - Overlay filters: [MapFilter.noOverlays] is selected by default; [MapFilter.rainMovement] is
 *   available but unselected.
 *
 * @param key Key sent with the user-location request.
 * @param location Location used directly when given, instead of requesting one.
 * @param feature Feature loaded together with [AlertType.LIGHTNING].
 */
class MapFilterState(
    private val key: String,
    private val location: UserLocation?,
    feature: Feature?,
    mapRepository: BitmapToUriFunction,
    featureRepository: ActionHandler,
    private val enrichmentStep: LocationEnrichmentStep,
    val preferences: ProfilePreferences,
) : LocationViewModelBase(mapRepository) {
    /**
     * Selection state lives on the MapFilter items, and FilterPanelFragment reads and changes
     * these same lists.
     */
    val pinFilters = mutableListOf(
        MapFilter.cloudToGround().apply { isSelected = true },
        MapFilter.cloudToCloud().apply { isSelected = true },
        MapFilter.thunderyShowers().apply { isSelected = true }
    )

    val overlayFilters = mutableListOf(
        MapFilter.noOverlays().apply { isSelected = true },
        MapFilter.rainMovement()
    )

    /** The location the screen shows ([locations]). */
    private val selectedLocation get() = locations

    init {
        // Load the lightning feature
        loadFeature(AlertType.LIGHTNING.id, feature, featureRepository)
    }

    /**
     * Sets the selected location once: the given [location] if any, otherwise the one requested
     * for [key]. A default location takes the last known coordinate when there is one.
     */
    fun loadUserLocation() {
        // A non-null selection is never replaced, so only the first successful load sets it.
        if (selectedLocation.value != null) return
        if (location != null) {
            selectedLocation.value = location
            return
        }
        enrichmentStep.execute(
            viewModelScope,
            LocationEnrichmentStep.Request(preferences.profileId, key),
        ) { result ->
            if (result is ResultState.Success) {
                val userLocation = result.data
                // Only a default location takes the last known map coordinate. The returned object
                // is changed in place, and it keeps its own coordinate when none is known.
                if (userLocation != null && userLocation.isDefault) {
                    latLngSource.value?.let { userLocation.coordinate = Point.fromLatLng(it) }
                }
                selectedLocation.value = userLocation
                return@execute
            }
            // Any non-success outcome, like a success with null data, leaves the selection null,
            // so the next call requests a location again.
            selectedLocation.value = null
        }
    }
}

/** Returns the first selected filter, or null when none is selected. */
fun List<MapFilter>?.firstSelected(): MapFilter? = this?.firstOrNull { it.isSelected }
