/*
 * Forwards a non-null OneMapAddress to bindSelectedAddress on the captured fragment. Arity 1 and
 * the descriptor record one object parameter and no return value.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindSelectedAddress`. */
internal class SelectedAddressBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindSelectedAddress",
        "bindSelectedAddress(Lsg/gov/brametro/entity/OneMapAddress;)V",
        0,
    ),
    (sg.gov.brametro.entity.OneMapAddress) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: sg.gov.brametro.entity.OneMapAddress): Unit = (receiver as MapFragment2).bindSelectedAddress(p1)
}
