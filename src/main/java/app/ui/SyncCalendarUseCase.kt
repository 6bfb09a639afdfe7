/*
 * Turns the calendar-sync toggle into a profile settings update and, when that update succeeds
 * with syncing on, uploads the enabled events as calendar events under the same profile id. The
 * settings update runs in an async block but is awaited at once, so the event save starts only
 * after it returns. When syncing is off, no events are sent and Success(null) is returned.
 */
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
) : UseCase<SyncCalendarUseCase.Params, ResultState<Void?>>() {
    override suspend fun execute(params: Params): ResultState<Void?> =
        coroutineScope {
            var async = async {
                userRepository.updateProfile(
                    prefs.profileId,
                    AppSettings2(eventEnabled = params.eventEnabled)
                )
            }
            // Assigned only on the path that reaches saveEvents; every other branch returns from
            // coroutineScope, which lets the return at the end compile.
            val address: ResultState<Void?>

            // Only a Success from the settings update lets the event upload run; a Failure or any
            // other state stops it.
            async.await().let { lookupAddress ->
                when (lookupAddress) {
                    is ResultState.Success -> {
                        when(params.eventEnabled) {
                            false -> return@coroutineScope ResultState.Success(null)
                            else -> {
                                // Events whose enable flag is false are dropped, so three events
                                // with one disabled yield a two-item list; an empty result is
                                // still sent.
                                val eventList = params.events.filter { it.enable }.map {
                                    CalendarEvent(
                                        uuid = it.uuid,
                                        coordinate = Point(
                                            // Fallback coordinates when the event has none
                                            it.lat ?: (ValueDecoder.decode(
                                                arrayOf<Any?>(), 960994875, -960994867,
                                                System.currentTimeMillis().toInt()
                                            ) as Double),
                                            it.lng ?: (ValueDecoder.decode(
                                                arrayOf<Any?>(), -2023124836, 2023124868,
                                                System.currentTimeMillis().toInt()
                                            ) as Double)
                                        ),
                                        location = it.address,
                                        name = it.title,
                                        startedAt = DateTimeUtils.format(it.startTime),
                                        endedAt = DateTimeUtils.format(it.endTime)
                                    )
                                }
                                // The save outcome, success or failure, becomes the result of
                                // execute unchanged.
                                address = eventRepository.saveEvents(
                                    prefs.profileId,
                                    CalendarEventList(eventList)
                                )
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        // The repository error is passed on inside an Error, so callers see the
                        // original cause.
                        return@coroutineScope ResultState.Error(lookupAddress.error)
                    }

                    else -> return@coroutineScope ResultState.Error(Failure.GenericFailure)
                }
            }

            address
        }

    data class Params(
        val eventEnabled: Boolean,
        val events: List<MyEvent>
    )
}
