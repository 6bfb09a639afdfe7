package app.ui

import android.view.View

/** Shows [tooltip] pointing at [anchor] when run (posted with a delay once a popup closes). */
class TooltipRunner(private val anchor: View, private val tooltip: TooltipView) : Runnable {
    override fun run() {
        tooltip.show(anchor)
    }
}
