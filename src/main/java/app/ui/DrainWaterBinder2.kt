/*
 * Makes the bound FloodMapFragment's bindDrainWater callable as a one-argument function that takes
 * a non-null WaterStation.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.WaterStation

/**
 * Binds receiver functions.
 */
internal class DrainWaterBinder2(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindDrainWater", "bindDrainWater(Lsg/gov/brametro/entity/WaterStation;)V", 0), Function1<WaterStation, Any?> {
  /**
   * Passes the station to the fragment given at construction.
   */
  override operator fun invoke(address: WaterStation): Unit = (this.receiver as FloodMapFragment).bindDrainWater(address)
}
