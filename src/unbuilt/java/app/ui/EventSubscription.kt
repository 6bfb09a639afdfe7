/*
 * Holds optional names and an optional Request handler, both initially null.
 */
package app.ui

import java.util.function.Consumer

/**
 * Event subscription.
 */
class EventSubscription {
    @JvmField
    var names: List<String>? = null

    @JvmField
    var handler: Consumer<Request>? = null
}
