package app.ui

import android.view.View

/**
 * One-shot listener that passes the rendered view's height, together with [level] and the
 * fragment's panel offset, to the fragment's panel listener the first time it is laid out,
 * then removes itself.
 */
class FilterPanelLevelListener(private val fragment: MapFragment2, private val level: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed before the callback, so only the first layout reports; if panelListener is null,
        // that height is dropped for good.
        view.removeOnLayoutChangeListener(this)
        fragment.panelListener?.onLevelPanelMeasured(level, view.height, fragment.panelOffset)
    }
}
