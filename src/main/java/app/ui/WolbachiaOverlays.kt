package app.ui

/**
 * The Wolbachia map's pins and release areas, kept apart for each pair of release days (Monday and
 * Thursday, Tuesday and Friday, Wednesday and Saturday) so that a pin filter can take its own off.
 */
class WolbachiaOverlays {
    val mtMarkers = mutableListOf<MapMarker>()
    val tfMarkers = mutableListOf<MapMarker>()
    val wsMarkers = mutableListOf<MapMarker>()
    val mtAreas = mutableListOf<MapPolygon>()
    val tfAreas = mutableListOf<MapPolygon>()
    val wsAreas = mutableListOf<MapPolygon>()

    /** Takes the pins off the map, and the areas too when [areas] is set. */
    fun clearMt(areas: Boolean = true) = clear(mtMarkers, mtAreas, areas)

    fun clearTf(areas: Boolean = true) = clear(tfMarkers, tfAreas, areas)

    fun clearWs(areas: Boolean = true) = clear(wsMarkers, wsAreas, areas)

    private fun clear(markers: MutableList<MapMarker>, polygons: MutableList<MapPolygon>, areas: Boolean) {
        markers.forEach { it.remove() }
        markers.clear()
        if (areas) {
            polygons.forEach { it.remove() }
            polygons.clear()
        }
    }
}
