package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserLocation

/** Adds a location, with the features to follow there, to the user's profile. */
class SaveLocationUseCase(private val userLocationService: UserLocationService) :
    UseCase<SaveLocationUseCase.Request, ResultState<UserLocation>>() {

    override suspend fun execute(params: Request): ResultState<UserLocation> =
        userLocationService.fetchLocation(params.userId, params.location)

    data class Request(val userId: String, val location: MapLocation)
}
