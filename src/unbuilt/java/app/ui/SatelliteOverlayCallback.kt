/*
 * Drawable callback for a haze satellite image: on invalidation it adds the drawable as a map
 * overlay bounded by the satellite's south-west and north-east corners and stores it as the
 * satellite overlay. Attach and detach do nothing.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.HazeSatellite

internal class SatelliteOverlayCallback(
  private val overlay: MapOverlayController,
  private val satellite: HazeSatellite
) : DrawableCallback {
  override fun attachDrawable(drawable: Drawable?) {
  }

  override fun detachDrawable(drawable: Drawable?) {
  }

  override fun invalidateDrawable(drawable: Drawable) {
    overlay.setSatelliteOverlay(
      overlay.addOverlay(
        toOverlayImage(drawable), satellite.southWest.lat,
        satellite.southWest.lng,
        satellite.northEast.lat,
        satellite.northEast.lng
      )
    )
  }
}
