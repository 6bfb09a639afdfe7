/*
 * Forwards a non-null UserLocation to bindUserLocation on the captured fragment. Arity 1 and the
 * descriptor describe one object parameter and no return value.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindUserLocation`. */
internal class UserLocationBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindUserLocation",
        "bindUserLocation(Lsg/gov/brametro/entity/UserLocation;)V",
        0,
    ),
    (sg.gov.brametro.entity.UserLocation) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: sg.gov.brametro.entity.UserLocation): Unit = (receiver as MapFragment2).bindUserLocation(p1)
}
