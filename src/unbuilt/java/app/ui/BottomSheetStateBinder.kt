/*
 * Forwards an Int to bindBottomSheetState on the captured fragment. Arity 1 and the descriptor
 * (I)V describe one int parameter and no return value.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindBottomSheetState`. */
internal class BottomSheetStateBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindBottomSheetState",
        "bindBottomSheetState(I)V",
        0,
    ),
    (Int) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: Int): Unit = (receiver as MapFragment2).bindBottomSheetState(p1)
}
