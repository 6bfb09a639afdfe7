package app.ui

import sg.gov.brametro.entity.Announcement

class AnnouncementHandler(
    private val repository: AnnouncementRepository2
) : UseCase<Announcement, Outcome<Unit>>() {

    override suspend fun execute(params: Announcement): Outcome<Unit> {
        return publish(params)
    }

    /**
     * Success(null) is returned once submit returns; an exception from submit reaches the caller.
     */
    suspend fun publish(announcement: Announcement): Outcome<Unit> {
        repository.submit(announcement)
        return Outcome.Success(null)
    }
}
