/*
 * Builds a list of calendar events that can be placed on a map. It reads device calendar instances
 * for a time window and, at the same time, fetches the events uploaded for the stored profile.
 * Each distinct event with an address is geocoded, and events that cannot be located are dropped.
 * Located events whose uuid matches an uploaded event are then enabled and given that event's id.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sg.gov.brametro.entity.AppEventListResponse
import sg.gov.brametro.entity.MyEvent
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.OneMapSearchResult

class EventLocationLoader(private val eventRepository: EventRepository,
                                              private val oneMapGeocoder: OneMapGeocoder,
                                              private val profilePreferences: ProfilePreferences) : UseCase<Any, Any>() {
    /**
     * Passed to the calendar provider as the begin and end of the instance range.
     */
    data class Param(val startTime : Long,
                     val endTime : Long)
    override suspend fun execute(input: Any): Any = coroutineScope {
        /**
         * Any input other than a Param throws a ClassCastException.
         */
        val param : Param = input as Param
        val localEventsAsync = async {
            val builder: Uri.Builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, param.startTime)
            ContentUris.appendId(builder, param.endTime)
            // Columns 0 to 4 below are read by position, so they depend on the order of
            // EVENT_FIELDS.
            val cursor: Cursor? = eventRepository.context.contentResolver.query(
                builder.build(),
                EventRepository.EVENT_FIELDS,
                null,
                null,
                CalendarContract.Instances.BEGIN + " ASC"
            )
            
            val events = ArrayList<MyEvent>()
            // A null cursor skips the loop and leaves the list empty.
            while (cursor?.moveToNext() == true) {
                val eventID : Long = cursor.getLong(0)
                val beginVal : Long = cursor.getLong(1)
                val endVal = cursor.getLong(2)
                val title = cursor.getString(3)
                val location = cursor.getString(4)
                events.add(MyEvent(eventID.toString(), title, beginVal, endVal, location, null))
            }
            cursor?.close()
            events
        }

        val eventsUploadedAsync = async {
            eventRepository.EventListResource(profilePreferences.profileId).fetch()
        }

        /**
         * Both loads run concurrently; a failure in either one fails and cancels the whole
         * coroutineScope.
         */
        val events = localEventsAsync.await()
        val eventsUploaded = eventsUploadedAsync.await()

        val locationEvents = ArrayList<MyEvent>()
        /**
         * Keeps the first event seen for each uuid.
         */
        val distinctEvents = events.distinctBy { it.uuid }
        distinctEvents.forEach { event ->
            val address : String? = event.address
            if (address.isNullOrEmpty()) {
                return@forEach
            }
            // The first OneMap search result is used when one exists.
            val oneMapResponse : OneMapSearchResult? = oneMapGeocoder.searchAddress(address).data
            val locationInfo : OneMapAddress? = oneMapResponse?.results?.firstOrNull()
            if (locationInfo != null) {
                event.lat = locationInfo.latitude
                event.lng = locationInfo.longitude
                locationEvents.add(event)
                return@forEach
            }
            // Fallback lookup; a result is accepted only when its country code is SG.
            val addresses = oneMapGeocoder.findAddresses(address)
            val foundAddress = addresses.firstOrNull()
            if (foundAddress != null && foundAddress.countryCode == "SG") {
                event.lat = foundAddress.latitude
                event.lng = foundAddress.longitude
                locationEvents.add(event)
            }
        }
        /**
         * Changes the located events in place; the returned list is the same instance.
         */
        mergeEvents(locationEvents, eventsUploaded.data)
        return@coroutineScope locationEvents
    }

    companion object {
        /**
         * Compares every uploaded event with every located event. A null response or null data
         * leaves all events unchanged, and events with no match keep their current enable flag and
         * id.
         */
        private fun mergeEvents(events : List<MyEvent>, eventsResponse : AppEventListResponse?) {
            val uploadedEvents = eventsResponse?.data ?: return
            uploadedEvents.forEach { uploadedEvent ->
                events.forEach { event ->
                    if (uploadedEvent.uuid == event.uuid) {
                        event.enable = true
                        event.id = uploadedEvent.id
                    }
                }
            }
        }
    }
}
