package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class SaveCalendarEventUseCase(
    private val locationFeatureService: FeatureRepository
) : UseCase<SaveCalendarEventUseCase.Params, ResultState<UserLocation>>() {
    /**
     * Params.description is never passed on; null address, title or location go to the Marker2
     * unchanged.
     */
    override suspend fun execute(params: Params): ResultState<UserLocation> =
        locationFeatureService.sendRequest(
            key = params.token,
            value = params.eventId,
            marker = Marker2(
                name = params.address,
                label = params.title,
                coordinate = params.location
            )
        )

    /**
     * The token comes from the caller, not from ProfilePreferences.
     */
    data class Params(
        val token: String,
        val eventId: String,
        var address: String? = null,
        var description: String? = null,
        var title: String? = null,
        var location: Point? = null
    )
}
