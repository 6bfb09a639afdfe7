package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Announcement

class AnnouncementHandler(
    private val repository: AnnouncementRepository2
) : UseCase<Announcement, ResultState<Unit>>() {

    override suspend fun execute(params: Announcement): ResultState<Unit> {
        return publish(params)
    }

    /**
     * Success(null) is returned once saveAnnouncement returns; an exception from it reaches the caller.
     */
    suspend fun publish(announcement: Announcement): ResultState<Unit> {
        repository.saveAnnouncement(announcement)
        return ResultState.Success(null)
    }
}
