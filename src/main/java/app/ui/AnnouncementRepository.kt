/*
 * Fetches the announcement for the stored profile id and decides whether it should be shown.
 * execute delegates to fetchAnnouncement. A successful result goes through validateAnnouncement,
 * which drops ignored or out-of-window announcements by returning Success(null) and otherwise sets
 * remainingTime. A non-success result goes through filterServerDown, which on a server-down error
 * substitutes the cached announcement after an ignore check and a 14-day grace check. Other
 * failures pass through unchanged.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import java.util.concurrent.TimeUnit
import sg.gov.brametro.entity.Announcement

class AnnouncementRepository(
  private val announcementService: AnnouncementRepository2,
  private val preferences: ProfilePreferences
) : UseCase<UseCase.None, ResultState<Announcement>>() {

  override suspend fun execute(parameters: UseCase.None): ResultState<Announcement> {
    return fetchAnnouncement()
  }

  suspend fun fetchAnnouncement(): ResultState<Announcement> {
    val channel = preferences.profileId
    val result = announcementService.fetchAnnouncement(channel)
    // Every non-Success state goes to filterServerDown, but only server-down errors are replaced
    // there.
    if (result !is ResultState.Success) return filterServerDown(result)

    return validateAnnouncement(result)
  }

  private suspend fun validateAnnouncement(
    result: ResultState.Success<Announcement>
  ): ResultState<Announcement> {
    // A Success with null data is returned as is, skipping every check below.
    val announcement = result.data ?: return result

    AppLogger.debug(announcement.toString())
    // An announcement the user has ignored (a stored match) is dropped. The check runs before the
    // time check.
    announcementService.findIgnoredAnnouncement(announcement)?.let { error ->
      AppLogger.debug("Announcement ignored")
      return ResultState.Success(null)
    }

    // Both times must be set for the window check; if only one is present, the announcement is
    // treated as having none.
    if (null != announcement.startTime && null != announcement.endTime) {
      // One reading of the clock is used for both bounds and for remainingTime, so they agree.
      val now = System.currentTimeMillis()
      val startDate = DateTimeUtils.toEpochMillis(announcement.startTime)
      val endDate = DateTimeUtils.toEpochMillis(announcement.endTime)

      // If current time is not within the duration, ignore the announcement.

      if (startDate < now && endDate > now) {
        // Both bounds are strict, so now equal to start or end counts as outside; an end 10
        // minutes away gives 600000.
        announcement.remainingTime = endDate - now
      } else {
        AppLogger.debug("Announcement expired")
        return ResultState.Success(null)
      }
    } else {
      // Without start/end times the remaining time is marked as -1.
      announcement.remainingTime = -1L
    }
    return result
  }

  // On a server-down failure, fall back to the cached announcement unless it ended more than 14 days ago.
  private suspend fun filterServerDown(
    result: ResultState<Announcement>
  ): ResultState<Announcement> {
    // Non-Error states yield a null error and are returned unchanged.
    val error = (result as? ResultState.Error)?.error

    if (null != error && error.isServerDownFailure()) {
      val cachedAnnouncement = announcementService.loadCachedAnnouncement()

      if (null != cachedAnnouncement) {

        announcementService.findIgnoredAnnouncement(cachedAnnouncement)?.let { error ->
          AppLogger.debug("Announcement ignored")
          return ResultState.Success(null)
        }

        // A cached announcement without endTime is kept at any age, and remainingTime is not set
        // on this path.
        if (null != cachedAnnouncement.endTime) {
          val now = System.currentTimeMillis()
          val endDate = DateTimeUtils.toEpochMillis(cachedAnnouncement.endTime)
          // An end 15 days ago exceeds the limit and is dropped; an end 3 days ago is still
          // returned.
          val hasExpired = now - endDate > TimeUnit.DAYS.toMillis(14)
          if (hasExpired) {
            AppLogger.debug("Cached Announcement is expired ${System.currentTimeMillis() - DateTimeUtils.toEpochMillis(cachedAnnouncement.endTime)}")
            return ResultState.Success(null)
          }
        }

        return ResultState.Success(cachedAnnouncement)
      }
    }

    return result
  }
}
