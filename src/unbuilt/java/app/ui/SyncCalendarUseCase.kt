package app.ui

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.CalendarEvent
import sg.gov.brametro.entity.MyEvent
import sg.gov.brametro.entity.Point

class SyncCalendarUseCase(
    private val prefs: ProfilePreferences,
    private val eventRepository: EventRepository,
    private val userRepository: UserRepository
) : UseCase<SyncCalendarUseCase.Params, Outcome<List<CalendarEvent>?>>() {
    override suspend fun execute(params: Params): Outcome<List<CalendarEvent>?> =
        coroutineScope {
            // The settings lookup runs and finishes before any events are saved; events are saved
            // only if it succeeds.
            var async = async {
                userRepository.lookupAddress(
                    token = prefs.token,
                    settings = AppSettings(calendar = params.eventEnabled)
                )
            }
            // Assigned only on the enabled success path; every other path returns early, so it is
            // always set when read at the end.
            val address: Outcome<List<CalendarEvent>>

            async.await().let { lookupAddress ->
                when (lookupAddress) {
                    is Outcome.Success -> {
                        when(params.eventEnabled) {
                            // Disabling returns Success(null) without saving, so null means the
                            // calendar is off, unlike an empty list.
                            false -> return@coroutineScope Outcome.Success(null)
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
                                    token = prefs.token,
                                    eventList = CalendarEventList(eventList)
                                )
                            }
                        }
                    }

                    is Outcome.Error -> {
                        // A failed lookup ends here, and no events are saved.
                        return@coroutineScope Outcome.Error(lookupAddress.error)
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
