package app.ui

class MapCommandHandler(profile: UserProfile, private val overlay: MapOverlayController) :
  RequestHandler2(profile) {

  // Known layer keys are passed on to the callback; anything else goes to the default handling.
  override fun handleItem(item: MapItem): Boolean {
    if (item != null && item.getTag() != null) {
      // The tag must be a String, or this cast throws. A null key skips straight to the
      // superclass.
      val value = overlay.prefs.normalizeKey(item.getTag() as String)
      if (value != null) {
        // Each known key returns false without calling super, even when no callback is set.
        when (value) {
          "pwb_mt", "pwb_tf", "pwb_ws" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showPwb(selected)
            return false
          }
          "BW" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showBw(selected)
            return false
          }
          "hk" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showHk(selected)
            return false
          }
          "pa", "pd", "pz" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showDefault(selected)
            return false
          }
          "pf" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showPf(selected)
            return false
          }
          "pu" -> {
            // Unlike the other keys, "pu" passes the whole item rather than a normalized value.
            overlay.handleUpdate(item)
            return false
          }
          "pw" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showPw(selected)
            return false
          }
          "wd" -> {
            val selected = overlay.prefs.normalizeValue(item.getTag() as String)
            overlay.callback?.showWd(selected)
            return false
          }
          else -> {}
        }
      }
    }
    return super.handleItem(item)
  }
}
