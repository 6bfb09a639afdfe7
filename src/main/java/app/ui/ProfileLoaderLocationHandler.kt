/*
 * Copies each user location result it receives into the loader's locationResult.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserLocation

internal class ProfileLoaderLocationHandler(private val profileLoader: ProfileLoader): Function1<ResultState<UserLocation>, Unit> {
	override fun invoke(address: ResultState<UserLocation>) {
		profileLoader.locationResult.value = address
	}
}
