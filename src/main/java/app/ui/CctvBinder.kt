/*
 * Forwards each nullable CCTV value, unchanged, to WaterLevelFragment.bindCCTV.
 */
package app.ui

import sg.gov.brametro.entity.CCTV

internal class CctvBinder(
    private val fragment: WaterLevelFragment
) : (CCTV?) -> Unit {
    override fun invoke(cctv: CCTV?) {
        fragment.bindCCTV(cctv)
    }
}
