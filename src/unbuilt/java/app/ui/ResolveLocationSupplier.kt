/*
 * On each invoke, fetches a fresh ClientContext from sourceSupplier and calls load for
 * WolbachiaMapPresenter with that client, the stored supplier and the extras.
 */
package app.ui

import app.ui.amH

class ResolveLocationSupplier(
    private val sourceSupplier: () -> ClientContext,
    private val supplier: (() -> Any?),
    private val extras: amH,
) : () -> Any? {
    override fun invoke(): Any? {
        val client = sourceSupplier()
        return load(client, WolbachiaMapPresenter::class, null, supplier, extras)
    }
}
