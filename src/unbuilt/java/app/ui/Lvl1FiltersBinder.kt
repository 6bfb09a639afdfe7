/*
 * Forwards a list of MapFilter to bindLvl1Filters on the captured fragment. The descriptor names a
 * raw java/util/List because the element type is erased on the JVM.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindLvl1Filters`. */
internal class Lvl1FiltersBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindLvl1Filters",
        "bindLvl1Filters(Ljava/util/List;)V",
        0,
    ),
    (List<sg.gov.brametro.entity.MapFilter>) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: List<sg.gov.brametro.entity.MapFilter>): Unit = (receiver as MapFragment2).bindLvl1Filters(p1)
}
