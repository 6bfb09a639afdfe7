/*
 * Calls closeSingaporeLevelFilter on the captured fragment when invoked. Arity 0 and the
 * descriptor ()V describe no parameters and no return value.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `closeSingaporeLevelFilter`. */
internal class SingaporeLevelFilterCloser(receiver: Any) :
    FunctionReference(
        0,
        receiver,
        MapFragment2::class.java,
        "closeSingaporeLevelFilter",
        "closeSingaporeLevelFilter()V",
        0,
    ),
    () -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(): Unit = (receiver as MapFragment2).closeSingaporeLevelFilter()
}
