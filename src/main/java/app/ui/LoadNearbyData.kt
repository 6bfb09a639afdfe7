package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.LocationHistory

/**
 * The device location the app saved last, when no new fix can be had: null when none is saved or
 * it is older than [Params.maxAge] milliseconds.
 */
class LoadNearbyData(private val preferences: ProfilePreferences) : UseCase<LoadNearbyData.Params, LocationHistory?>() {

    data class Params(val maxAge: Long)

    override suspend fun execute(params: Params): LocationHistory? = preferences.getLocationHistory(params.maxAge)
}
