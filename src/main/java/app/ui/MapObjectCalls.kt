package app.ui

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Polygon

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

val Polygon.delegate get() = MapObjectDelegate { remove() }

val GroundOverlay.delegate get() = MapObjectDelegate { remove() }

val Circle.delegate get() = MapObjectDelegate { remove() }
