/*
 * Calls load for StartupViewModel with the fixed client and extras each time it is invoked, and
 * passes no supplier.
 */
package app.ui

import app.ui.amH

class ResultSupplier(
    private val client: ClientContext,
    private val extras: amH,
) : () -> Any? {
    override fun invoke(): Any? {
        return load(client, StartupViewModel::class, null, null, extras)
    }
}
