/*
 * Holds one event's mutable fields: nullable integer codes and start, end and creation times.
 */
package app.ui

class EventRecord : EventData {

    companion object {
        // Supplies the current time in milliseconds for new records.
        var clock: () -> Long = { System.currentTimeMillis() }
    }

    var type: Int? = null
    var subtype: Int? = null
    var status: Int? = null
    var source: Int? = null
    var reason: Int? = null
    var category: Int? = null
    var startTime: Long = 0L
    var count: Int? = null
    /**
     * Read once at construction, so swapping the companion clock changes only records built
     * afterward.
     */
    var createdAt = clock()
    var endTime: Long = 0L
    var position: Int? = null

}
