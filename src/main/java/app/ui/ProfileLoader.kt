/*
 * Holds the user's home place, builds it from an optional address, and loads recommended features
 * and then the user profile. load sets placeState and starts the recommendation request.
 * recommendationIds reads the result of that request. fetchProfile sends those ids and the place
 * to the profile sync, so it relies on load having run first.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.RecommendFeaturesResponse
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

class ProfileLoader(
	private val userProfileSync: UserProfileSync,
	internal val saveUseCase: SaveLocationUseCase,
	internal val preferences: ProfilePreferences,
	private val recommendFilter: RecommendFeaturesFilter
) : ViewModel() {
	var addressSet: Boolean = false

	val profileResult: LiveValue<ResultState<UserProfile>> = LiveValue()
	val placeState: LiveValue<Place> = LiveValue()
	
	val locationResult: LiveValue<ResultState<UserLocation>> = LiveValue()
	
	val recommendResult: LiveValue<ResultState<RecommendFeaturesResponse>> = LiveValue()

	fun load(forceRefresh: Boolean, address: OneMapAddress?) {
		// Each call starts over with a new HOME place whose name and address are empty.
		placeState.set(
			Place(
				name = "",
				address = "",
				label = PlaceCategory.HOME.lbl,
				coordinate = Point(
					lat = ValueDecoder.decode(arrayOf<Any?>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double,
					lng = ValueDecoder.decode(arrayOf<Any?>(), 1856057079, -1856057064, System.currentTimeMillis().toInt()) as Double,
				)
			)
		)

		// When an address is given, its text and coordinates replace the defaults and addressSet
		// becomes true. With null, addressSet is false.
		address?.let {
			placeState.value?.let {
				it.address = address.address
			}

			placeState.value?.let {
				it.coordinate = Point(
					lat = address.latitude,
					lng = address.longitude
				)
			}

			addressSet = true
		}
		
		if (address == null)
			addressSet = false

		fetchRecommendations(forceRefresh)
	}

	private fun fetchRecommendations(forceRefresh: Boolean) {
		// The forceRefresh flag is passed on as locationFeatureOnly.
		recommendFilter.execute(viewModelScope, params = RecommendFeaturesFilter.Params(locationFeatureOnly = forceRefresh)) {
			recommendResult.set(it)
		}
	}

	/**
	 * Returns an empty list until a recommendation result with data arrives. For example, items
	 * {id a, enabled}, {id null, enabled} and {id b, disabled} give ["a"].
	 */
	fun recommendationIds(): List<String> {
		val ids = mutableListOf<String>()
		
		recommendResult.value?.data?.let {
			it.data?.forEach {
				f -> f.items?.filter { f -> f.enabled }?.filter { c -> c.id != null }?.forEach { c ->
					ids.add(c.id!!)
				}
			}
		}
		
		return ids
	}

	fun fetchProfile(forceRefresh: Boolean) {
		profileResult.set(ResultState.Loading())
		
		val ids = recommendationIds()

		// Without a forced refresh, placeState must already be set, or the !! throws.
		val p = if (forceRefresh) mutableListOf<Place>() else arrayListOf(placeState.value!!)

		userProfileSync.execute(
			viewModelScope,
			FeatureLocations(ids, p)
		) { profileResult.set(it) }
	}

	companion object {
		@JvmStatic
		fun refreshProfile(loader: ProfileLoader) =
			loader.load(false, null)
		
		@JvmStatic
		fun refreshAddress(loader: ProfileLoader) =
			loader.fetchProfile(false)
	}
}
