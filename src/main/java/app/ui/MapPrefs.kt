package app.ui

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

/**
 * What a map screen has drawn, by layer: the markers and polygons of each overlay and the two
 * lightning range circles, so that a layer can be cleared on its own. A clear removes the layer's
 * objects from the map and empties its lists.
 */
class MapPrefs {
    val dengueMarkers = mutableListOf<Marker>()
    val denguePolygons = mutableListOf<Polygon>()
    val zikaMarkers = mutableListOf<Marker>()
    val zikaPolygons = mutableListOf<Polygon>()
    val aedesMarkers = mutableListOf<Marker>()
    val aedesPolygons = mutableListOf<Polygon>()
    val wolbachiaMonThuMarkers = mutableListOf<Marker>()
    val wolbachiaMonThuPolygons = mutableListOf<Polygon>()
    val wolbachiaTueFriMarkers = mutableListOf<Marker>()
    val wolbachiaTueFriPolygons = mutableListOf<Polygon>()
    val wolbachiaWedSatMarkers = mutableListOf<Marker>()
    val wolbachiaWedSatPolygons = mutableListOf<Polygon>()
    val beachMarkers = mutableListOf<Marker>()
    val beachPolygons = mutableListOf<Polygon>()
    val cloudToCloudMarkers = mutableListOf<Marker>()
    val cloudToGroundMarkers = mutableListOf<Marker>()
    val thunderstormMarkers = mutableListOf<Marker>()
    val floodMarkers = mutableListOf<Marker>()
    val drainWaterMarkers = mutableListOf<Marker>()
    val hawkerMarkers = mutableListOf<Marker>()
    val waterDisruptionMarkers = mutableListOf<Marker>()
    val airQualityMarkers = mutableListOf<Marker>()

    /** The saved locations' markers. */
    val pinned = mutableListOf<Marker>()

    /** Markers of a screen's single layer (e.g. the wind readings). */
    val markerResources = mutableListOf<Marker>()

    /** Lightning range circles, one for the Singapore view and one for the local view. */
    var singaporeCircle: Circle? = null
    var localCircle: Circle? = null

    fun clearDengueClusters() = clear(dengueMarkers, denguePolygons)
    fun clearZikaClusters() = clear(zikaMarkers, zikaPolygons)
    fun clearAedesClusters() = clear(aedesMarkers, aedesPolygons)
    fun clearWolbachiaMonThu() = clear(wolbachiaMonThuMarkers, wolbachiaMonThuPolygons)
    fun clearWolbachiaTueFri() = clear(wolbachiaTueFriMarkers, wolbachiaTueFriPolygons)
    fun clearWolbachiaWedSat() = clear(wolbachiaWedSatMarkers, wolbachiaWedSatPolygons)
    fun clearBeachAreas() = clear(beachMarkers, beachPolygons)
    fun clearCloudToCloud() = clear(cloudToCloudMarkers)
    fun clearCloudToGround() = clear(cloudToGroundMarkers)
    fun clearThunderstorms() = clear(thunderstormMarkers)
    fun clearFloods() = clear(floodMarkers)
    fun clearDrainWaters() = clear(drainWaterMarkers)
    fun clearHawkers() = clear(hawkerMarkers)
    fun clearWaterDisruptions() = clear(waterDisruptionMarkers)
    fun clearMarkers() = clear(markerResources)
    fun clearPinned() = clear(pinned)

    /** Clears every feature layer drawn around a location (not the range circles). */
    fun clearFeaturesMapPins() {
        clearDengueClusters()
        clearZikaClusters()
        clearAedesClusters()
        clearWolbachiaMonThu()
        clearWolbachiaTueFri()
        clearWolbachiaWedSat()
        clearBeachAreas()
        clearCloudToCloud()
        clearCloudToGround()
        clearThunderstorms()
        clearFloods()
        clearDrainWaters()
        clearHawkers()
        clearWaterDisruptions()
    }

    // The national layers drawn from the data sources (MapFragment): readings, isohyets and haze.
    val humidityOverlay = mutableListOf<Marker>()
    val rainfallOverlay = mutableListOf<Marker>()
    val temperatureOverlay = mutableListOf<Marker>()
    val windOverlay = mutableListOf<Marker>()
    val heatStressOverlay = mutableListOf<Marker>()
    val hotspotMarkers = mutableListOf<Marker>()
    val hazePolygons = mutableListOf<Polygon>()

    fun addHazePolygon(polygon: Polygon) {
        hazePolygons.add(polygon)
    }

    fun clearLightningMarkers() {
        clearCloudToCloud()
        clearCloudToGround()
    }

    /** The rain forecast's markers: the thundery showers. */
    fun clearRainMarkers() = clearThunderstorms()
    fun clearFloodMarkers() = clearFloods()

    /** PSI and PM2.5 readings share one layer, nationally and around a location. */
    fun clearAirQualityMarkers() = clear(airQualityMarkers)
    fun clearSingaporeAirQuality() = clearAirQualityMarkers()
    fun clearLocalAirQuality() = clearAirQualityMarkers()
    fun clearPsiMarkers() = clearAirQualityMarkers()
    fun clearHazePolygons() = clear(mutableListOf(), hazePolygons)
    fun clearHotspotMarkers() = clear(hotspotMarkers)
    fun clearHumidityMarkers() = clear(humidityOverlay)
    fun clearRainfallMarkers() = clear(rainfallOverlay)
    fun clearTemperatureMarkers() = clear(temperatureOverlay)
    fun clearWindMarkers() = clear(windOverlay)
    fun clearHeatStressMarkers() = clear(heatStressOverlay)

    fun removeSingaporeCircle() {
        singaporeCircle?.remove()
        singaporeCircle = null
    }

    fun removeLocalCircle() {
        localCircle?.remove()
        localCircle = null
    }

    private fun clear(markers: MutableList<Marker>, polygons: MutableList<Polygon>? = null) {
        markers.forEach { it.remove() }
        markers.clear()
        polygons?.forEach { it.remove() }
        polygons?.clear()
    }

    companion object {
        /** A marker's tag: the layer's prefix (e.g. "pd", "pwb_mt") and the item's id. */
        @JvmStatic
        fun markerKey(prefix: String, id: String): String = "$prefix:$id"

        /** The layer prefix of a tag made by [markerKey]. */
        @JvmStatic
        fun markerType(tag: String): String = tag.substringBefore(':')

        /** The item id of a tag made by [markerKey]. */
        @JvmStatic
        fun markerId(tag: String): String = tag.substringAfter(':')
    }
}
