/*
 * Forwards a nullable Boolean to bindMapCentered on the captured fragment. The descriptor uses
 * boxed java/lang/Boolean, so null passes through unchanged.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindMapCentered`. */
internal class MapCenteredBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindMapCentered",
        "bindMapCentered(Ljava/lang/Boolean;)V",
        0,
    ),
    (Boolean?) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: Boolean?): Unit = (receiver as MapFragment2).bindMapCentered(p1)
}
