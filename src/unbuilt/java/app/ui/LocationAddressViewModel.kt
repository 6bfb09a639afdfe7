package app.ui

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
	val addressState = StateHolder<AddressState<UserLocation>>()

	/**
	 * Callback Result Holder
	 *
	 * Internal Holder. Use callbackResult
	 */
	internal val callbackResultHolder = StateHolder<AddressState<Void>>()

	/**
	 * Observe this to get the callback results
	 */
	val callbackResult: StateSource<AddressState<Void>> = callbackResultHolder

	/**
	 * Observe this to know when a UserLocation attempted to be loaded
	 */
	val locationLoadState = StateHolder<AddressState<UserLocation>?>()

	/**
	 * Observe this to get the create calendar event request
	 */
	val calendarRequest: StateHolder<SaveCalendarEventUseCase.Request?> = StateHolder()

	init {
		// Built from the location's ids before enrichment starts, so the enrichment callback has a
		// request to fill in.
		calendarRequest.setValue(SaveCalendarEventUseCase.Request(location.profileId, location.id))
		// Observers first get the passed location, then Loading until enrichment returns.
		addressState.setValue(AddressState.Success(location))
		location?.let {
			addressState.setValue(AddressState.Loading())
			val request = LocationEnrichmentStep.Request(it.profileId, it.id)
			val callback = CallbackWrapper.wrap(this)
				enrichmentStep.enrich(callback, request) { addressState ->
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
