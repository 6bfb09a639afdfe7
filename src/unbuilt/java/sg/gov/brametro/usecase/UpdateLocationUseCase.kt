package sg.gov.brametro.usecase

import app.ui.Marker2
import app.ui.UserLocationService
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

/**
 * Saves the name, label and place of one of the profile's locations (the location details screen
 * edits [Params] in place and saves them on leaving); the server answers with the saved location.
 */
class UpdateLocationUseCase(
    private val userLocationService: UserLocationService
) : UseCase<UpdateLocationUseCase.Params, ResultState<UserLocation>>() {

    override suspend fun execute(params: Params): ResultState<UserLocation> =
        userLocationService.updateLocation(params.profileId, params.locationId, Marker2(params.label, params.name, params.point))

    data class Params(
        val profileId: String,
        val locationId: String,
        var name: String? = null,
        var address: String? = null,
        var label: String? = null,
        var point: Point? = null
    )
}
