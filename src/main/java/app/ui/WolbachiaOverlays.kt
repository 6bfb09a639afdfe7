package app.ui

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

/**
 * The Wolbachia map's pins and release areas, kept apart for each pair of release days (Monday and
 * Thursday, Tuesday and Friday, Wednesday and Saturday) so that a pin filter can take its own off.
 */
class WolbachiaOverlays {
    val mtMarkers = mutableListOf<Marker>()
    val tfMarkers = mutableListOf<Marker>()
    val wsMarkers = mutableListOf<Marker>()
    val mtAreas = mutableListOf<Polygon>()
    val tfAreas = mutableListOf<Polygon>()
    val wsAreas = mutableListOf<Polygon>()

    /** Takes the pins off the map, and the areas too when [areas] is set. */
    fun clearMt(areas: Boolean = true) = clear(mtMarkers, mtAreas, areas)

    fun clearTf(areas: Boolean = true) = clear(tfMarkers, tfAreas, areas)

    fun clearWs(areas: Boolean = true) = clear(wsMarkers, wsAreas, areas)

    private fun clear(markers: MutableList<Marker>, polygons: MutableList<Polygon>, areas: Boolean) {
        markers.forEach { it.remove() }
        markers.clear()
        if (areas) {
            polygons.forEach { it.remove() }
            polygons.clear()
        }
    }
}
