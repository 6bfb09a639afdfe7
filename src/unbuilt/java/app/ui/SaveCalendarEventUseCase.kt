package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Point

class SaveCalendarEventUseCase(
    private val locationFeatureService: LocationFeatureService
) : UseCase<SaveCalendarEventUseCase.Params, ResultState<Unit>>() {
    /**
     * Params.description is never passed on; null address, title or location go to the Marker
     * unchanged.
     */
    override suspend fun execute(params: Params): ResultState<Unit> =
        locationFeatureService.saveEvent(
            token = params.token,
            uuid = params.eventId,
            marker = Marker(
                address = params.address,
                title = params.title,
                location = params.location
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
