/*
 * Drawable callback for a haze wind image: on invalidation it adds the drawable as an overlay
 * within the wind's south-west and north-east bounds and stores it as the haze overlay.
 */
package app.ui

import android.graphics.drawable.Drawable
import sg.gov.brametro.entity.HazeWind

internal class WindOverlayCallback(
  private val overlay: MapOverlayController, private val wind: HazeWind
) : DrawableCallback {
  override fun attachDrawable(drawable: Drawable?) {
  }

  override fun detachDrawable(drawable: Drawable?) {
  }

  override fun invalidateDrawable(drawable: Drawable) {
    overlay.setHazeOverlay(
      overlay.addOverlay(
        toOverlayImage(drawable), wind.southWest.lat, wind.southWest.lng,
        wind.northEast.lat, wind.northEast.lng
      )
    )
  }
}
