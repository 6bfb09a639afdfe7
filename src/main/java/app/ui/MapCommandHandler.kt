/*
 * Routes taps on map markers. The marker's string tag is read through MapPrefs: its type picks
 * which overlay callback gets the marker id, and untagged or unrecognised markers fall through to
 * MarkerManager's own handling. Every recognised type returns false, so the map still runs its
 * default tap behaviour. The callback is nullable, so with no callback set a recognised tap does
 * nothing more.
 */
package app.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager

class MapCommandHandler(profile: GoogleMap, private val overlay: MapOverlayController) :
  MarkerManager(profile) {

  // Known layer keys are passed on to the callback; anything else goes to the default handling.
  override fun onMarkerClick(item: Marker): Boolean {
    if (item.tag != null) {
      // The tag is cast to String here and in every branch, so tagged markers must carry string
      // tags.
      val value = MapPrefs.markerType(item.tag as String)
      if (value != null) {
        when (value) {
          "pwb_mt", "pwb_tf", "pwb_ws" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onWolbachiaMessage(selected)
            return false
          }
          "BW" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onBeachWaterMessage(selected)
            return false
          }
          "hk" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onHawkerMessage(selected)
            return false
          }
          "pa", "pd", "pz" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onMosquitoMessage(selected)
            return false
          }
          "pf" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onFloodMessage(selected)
            return false
          }
          "pu" -> {
            // Unlike the other types, "pu" hands the whole Marker to the controller rather than an
            // id.
            overlay.onMarkerSelected(item)
            return false
          }
          "pw" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onDrainMessage(selected)
            return false
          }
          "wd" -> {
            val selected = MapPrefs.markerId(item.tag as String)
            overlay.callback?.onWaterDisruptionMessage(selected)
            return false
          }
          else -> {}
        }
      }
    }
    // Reached when the tag is null, markerType returns null, or the type is unrecognised.
    return super.onMarkerClick(item)
  }
}
