/*
 * Forwards a list of SearchStation to bindSearchStations on the captured fragment. The descriptor
 * names a raw java/util/List because the element type is erased.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindSearchStations`. */
internal class SearchStationsBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindSearchStations",
        "bindSearchStations(Ljava/util/List;)V",
        0,
    ),
    (List<sg.gov.brametro.entity.SearchStation>) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: List<sg.gov.brametro.entity.SearchStation>): Unit = (receiver as MapFragment2).bindSearchStations(p1)
}
