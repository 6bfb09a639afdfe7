package app.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import app.ui.isSupportsTeamDrives
import sg.gov.brametro.entity.RainRadarFrame

/**
 * Load target that hands a loaded radar drawable to the fragment on the UI thread.
 */
class RadarDrawableCallback(
    private val activity: Activity,
    private val fragment: FloodMapFragment,
    private val frame: RainRadarFrame,
) : isSupportsTeamDrives {
  /**
   * The two other callbacks do nothing and leave the current overlay unchanged.
   */
  override fun aBj_(drawable: Drawable?): Unit {
  }

  /**
   * The load may finish off the main thread, so the update is posted to the UI thread.
   */
  override fun aBl_(drawable: Drawable): Unit {
    activity.runOnUiThread(RadarFrameUpdater(fragment, drawable, frame))
  }

  override fun aBk_(drawable: Drawable?): Unit {
  }
}
