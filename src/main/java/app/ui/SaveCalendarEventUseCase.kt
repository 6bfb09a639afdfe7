package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class SaveCalendarEventUseCase(
    private val locationFeatureService: FeatureRepository
) : UseCase<SaveCalendarEventUseCase.Params, ResultState<UserLocation>>() {
    /**
     * Params.address is never passed on; null label, name or point go to the Marker2
     * unchanged.
     */
    override suspend fun execute(params: Params): ResultState<UserLocation> =
        locationFeatureService.sendRequest(
            params.token,
            params.eventId,
            Marker2(
                label = params.label,
                name = params.name,
                coordinate = params.point
            )
        )

    /**
     * The token (the location's profile id) comes from the caller, not from ProfilePreferences.
     */
    data class Params(
        val token: String,
        val eventId: String,
        var label: String? = null,
        var address: String? = null,
        var name: String? = null,
        var point: Point? = null
    )
}
