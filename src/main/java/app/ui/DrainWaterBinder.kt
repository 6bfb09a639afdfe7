/*
 * Passes each nullable WaterStation straight to WaterLevelFragment.bindDrainWater; null is
 * forwarded too.
 */
package app.ui

import sg.gov.brametro.entity.WaterStation

internal class DrainWaterBinder(
    private val fragment: WaterLevelFragment
) : (WaterStation?) -> Unit {
    override fun invoke(station: WaterStation?) {
        fragment.bindDrainWater(station)
    }
}
