/*
 * A function object that takes Unit and does nothing.
 */
package app.ui

internal object AlertsPresenterAction: Function1<Unit, Unit> {

    override fun invoke(p1: Unit): Unit {

    }

}
