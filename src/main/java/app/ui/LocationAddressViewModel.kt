package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserLocation

class LocationAddressViewModel(
	val location: UserLocation,
	private val enrichmentStep: LocationEnrichmentStep,
	val updateLocationUseCase: SaveCalendarEventUseCase,
	val deleteLocationUseCase: StringQueryFunction,
): BooleanResultHolder() {

	/**
	 * Observe this to get the user's location
	 */
	val userLocation = LiveValue<ResultState<UserLocation>>()

	/**
	 * Observe this to get the delete results
	 */
	val deleteResult = LiveValue<ResultState<Void>>()

	/**
	 * Observe this to know when a UserLocation attempted to be saved
	 */
	val saveResult = LiveValue<ResultState<UserLocation>?>()

	/**
	 * Observe this to get the update location request
	 */
	val params: LiveValue<SaveCalendarEventUseCase.Params?> = LiveValue()

	/** Whether the user changed the location since it was loaded. */
	val canSave: MutableLiveData<Boolean> get() = result

	init {
		// Built from the location's ids before enrichment starts, so the enrichment callback has a
		// request to fill in.
		params.setValue(SaveCalendarEventUseCase.Params(location.profileId, location.id))
		// Observers first get the passed location, then Loading until enrichment returns.
		userLocation.setValue(ResultState.Success(location))
		location?.let {
			userLocation.setValue(ResultState.Loading())
			val request = LocationEnrichmentStep.Request(it.profileId, it.id)
				enrichmentStep.execute(viewModelScope, request) { addressState ->
				this.userLocation.setValue(addressState)
				// Only a non-null enriched value updates the request; a result without one leaves
				// the calendar fields unchanged.
				addressState.data?.let { value ->
					val calendarEventRequest = params.value
					calendarEventRequest?.name = value.name
					calendarEventRequest?.address = value.address
					calendarEventRequest?.label = value.label
					calendarEventRequest?.point = value.coordinate
					// Setting it again publishes the changed fields to observers.
					params.setValue(calendarEventRequest)
				}
			}
		}
	}
}
