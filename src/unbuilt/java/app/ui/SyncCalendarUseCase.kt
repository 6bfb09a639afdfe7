package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.MyEvent
import sg.gov.brametro.entity.Point

class SyncCalendarUseCase(
    private val prefs: ProfilePreferences,
    private val eventRepository: EventRepository,
    private val userRepository: UserRepository
) : UseCase<SyncCalendarUseCase.Params, ResultState<List<CalendarEvent>?>>() {
    override suspend fun execute(params: Params): ResultState<List<CalendarEvent>?> =
        coroutineScope {
            // The settings lookup runs and finishes before any events are saved; events are saved
            // only if it succeeds.
            var async = async {
                userRepository.lookupAddress(
                    token = prefs.profileId,
                    settings = AppSettings(calendar = params.eventEnabled)
                )
            }
            // Assigned only on the enabled success path; every other path returns early, so it is
            // always set when read at the end.
            val address: ResultState<List<CalendarEvent>>

            async.await().let { lookupAddress ->
                when (lookupAddress) {
                    is ResultState.Success -> {
                        when(params.eventEnabled) {
                            // Disabling returns Success(null) without saving, so null means the
                            // calendar is off, unlike an empty list.
                            false -> return@coroutineScope ResultState.Success(null)
                            else -> {
                                // Only events with enable set are sent; if none are, saveEvents is
                                // still called with an empty list.
                                val eventList = params.events.filter { it.enable }.map {
                                    CalendarEvent(
                                        uuid = it.uuid,
                                        location = Point(
                                            // Fallback coordinates when the event has none
                                            it.lat ?: (DefaultLocation.resolve(
                                                arrayOf<Any?>(), 960994875, -960994867,
                                                System.currentTimeMillis().toInt()
                                            ) as Double),
                                            it.lng ?: (DefaultLocation.resolve(
                                                arrayOf<Any?>(), -2023124836, 2023124868,
                                                System.currentTimeMillis().toInt()
                                            ) as Double)
                                        ),
                                        address = it.address,
                                        notification = it.title,
                                        startTime = DateTimeUtils.format(it.startTime),
                                        endTime = DateTimeUtils.format(it.endTime)
                                    )
                                }
                                // The save outcome, success or error, becomes the result of this
                                // use case.
                                address = eventRepository.saveEvents(
                                    token = prefs.profileId,
                                    eventList = CalendarEventList(eventList)
                                )
                            }
                        }
                    }

                    is ResultState.Error -> {
                        // A failed lookup ends here, and no events are saved.
                        return@coroutineScope ResultState.Error(lookupAddress.error)
                    }
                }
            }

            address
        }

    data class Params(
        val eventEnabled: Boolean,
        val events: List<MyEvent>
    )
}
