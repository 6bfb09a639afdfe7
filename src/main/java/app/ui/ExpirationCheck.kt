package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Announcement

/**
 * The announcement check the home runs when it opens: the server's current announcement, or none
 * when it lies outside its time window or the user ignored it ([AnnouncementRepository]).
 */
class ExpirationCheck(private val repository: AnnouncementRepository) :
    UseCase<ExpirationCheck.Params, ResultState<Announcement>>() {

    class Params

    override suspend fun execute(params: Params): ResultState<Announcement> = repository.fetchAnnouncement()
}
