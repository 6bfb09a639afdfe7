package app.ui

import android.view.View

/**
 * One-shot listener that passes the panel's laid-out height, together with [level] and the
 * fragment's panel offset, to the fragment's panel listener, then removes itself.
 */
class FilterPanelOffsetListener(private val fragment: MapFragment2, private val level: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, orr: Int, ob: Int) {
        // Removed first, so later layout passes never report again; a null panel listener still
        // consumes this one shot.
        v.removeOnLayoutChangeListener(this)
        fragment.panelListener?.onPanelMeasured(level, v.height, fragment.panelOffset)
    }
}
