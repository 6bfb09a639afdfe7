/*
 * Forwards a list of UserLocationFilter to bindLvl2Filters on the captured fragment. The
 * descriptor names a raw java/util/List because generic element types are erased.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindLvl2Filters`. */
internal class Lvl2FiltersBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindLvl2Filters",
        "bindLvl2Filters(Ljava/util/List;)V",
        0,
    ),
    (List<sg.gov.brametro.entity.UserLocationFilter>) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: List<sg.gov.brametro.entity.UserLocationFilter>): Unit = (receiver as MapFragment2).bindLvl2Filters(p1)
}
