package app.ui

import sg.gov.brametro.entity.UserLocation

internal class ProfileLoaderLocationHandler(private val profileLoader: ProfileLoader): Function1<Resource<UserLocation>, Unit> {
	/**
	 * Each location resource replaces the loader's previous locationResult value.
	 */
	override fun invoke(address: Resource<UserLocation>) {
		profileLoader.locationResult.value = address
	}
}
