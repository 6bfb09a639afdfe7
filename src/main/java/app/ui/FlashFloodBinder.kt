/*
 * Forwards each nullable FlashFlood value, null included, to WaterLevelFragment.bindFlashFlood.
 */
package app.ui

import sg.gov.brametro.entity.FlashFlood

internal class FlashFloodBinder(
    private val fragment: WaterLevelFragment
) : (FlashFlood?) -> Unit {
    override fun invoke(flood: FlashFlood?) {
        fragment.bindFlashFlood(flood)
    }
}
