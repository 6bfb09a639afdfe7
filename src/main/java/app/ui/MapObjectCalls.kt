package app.ui

/** The app's debug log, under the name some callers use. */
typealias DebugLog = AppLogger

/**
 * A map object's removal, under the names the overlay registries call it by: remove() for shapes
 * and searches, removeOverlay() for ground overlays, removeCluster() for clusters.
 */
class MapObjectDelegate(private val onRemove: () -> Unit) {
    fun remove() = onRemove()

    fun removeOverlay() = onRemove()

    fun removeCluster() = onRemove()
}

val MapPolygon.delegate get() = MapObjectDelegate { remove() }

val MapOverlay.delegate get() = MapObjectDelegate { remove() }

val MapCircle.delegate get() = MapObjectDelegate { remove() }
