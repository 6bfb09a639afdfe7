/*
 * Forwards a ViewLevel to bindViewLevel on the captured fragment. Arity 1 and the descriptor
 * describe one object parameter and no return value.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindViewLevel`. */
internal class ViewLevelBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindViewLevel",
        "bindViewLevel(Lsg/gov/brametro/util/ViewLevel;)V",
        0,
    ),
    (ViewLevel) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: ViewLevel): Unit = (receiver as MapFragment2).bindViewLevel(p1)
}
