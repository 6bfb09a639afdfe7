/*
 * Callbacks for a hawker centre list: item click, follow, an add action, and a tooltip tap.
 */
package app.ui

import android.view.View
import sg.gov.brametro.entity.HawkerCentre

interface HawkerListener {
    fun onHawkerClick(hawker: HawkerCentre)
    fun onHawkerFollow(hawker: HawkerCentre)
    fun onAddHawker()
    fun onToolTip(view: View)
}
