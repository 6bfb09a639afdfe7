package app.ui

import androidx.lifecycle.LiveData

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserLocation

class LocationAddressViewModel(
	val location: UserLocation,
	private val enrichmentStep: LocationEnrichmentStep,
	val saveCalendarEventUseCase: SaveCalendarEventUseCase,
	val stringQueryFunction: StringQueryFunction,
): BooleanResultHolder() {

	/**
	 * Observe this to get the user's location
	 */
	val addressState = LiveValue<ResultState<UserLocation>>()

	/**
	 * Callback Result Holder
	 *
	 * Internal Holder. Use callbackResult
	 */
	internal val callbackResultHolder = LiveValue<ResultState<Void>>()

	/**
	 * Observe this to get the callback results
	 */
	val callbackResult: LiveData<ResultState<Void>> = callbackResultHolder

	/**
	 * Observe this to know when a UserLocation attempted to be loaded
	 */
	val locationLoadState = LiveValue<ResultState<UserLocation>?>()

	/**
	 * Observe this to get the create calendar event request
	 */
	val calendarRequest: LiveValue<SaveCalendarEventUseCase.Request?> = LiveValue()

	init {
		// Built from the location's ids before enrichment starts, so the enrichment callback has a
		// request to fill in.
		calendarRequest.setValue(SaveCalendarEventUseCase.Request(location.profileId, location.id))
		// Observers first get the passed location, then Loading until enrichment returns.
		addressState.setValue(ResultState.Success(location))
		location?.let {
			addressState.setValue(ResultState.Loading())
			val request = LocationEnrichmentStep.Request(it.profileId, it.id)
			val callback = CallbackWrapper.wrap(this)
				enrichmentStep.execute(callback, request) { addressState ->
				this.addressState.setValue(addressState)
				// Only a non-null enriched value updates the request; a result without one leaves
				// the calendar fields unchanged.
				addressState.value?.let { value ->
					val calendarEventRequest = calendarRequest.value
					calendarEventRequest?.name = value.name
					calendarEventRequest?.address = value.address
					calendarEventRequest?.label = value.label
					calendarEventRequest?.coordinate = value.coordinate
					// Setting it again publishes the changed fields to observers.
					calendarRequest.setValue(calendarEventRequest)
				}
			}
		}
	}
}
