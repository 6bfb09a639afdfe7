/*
 * Makes the bound FloodMapFragment's bindFlashFlood callable as a one-argument function that
 * accepts a nullable FlashFlood.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.FlashFlood

/**
 * Binds receiver functions.
 */
internal class FlashFloodBinder2(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindFlashFlood", "bindFlashFlood(Lsg/gov/brametro/entity/FlashFlood;)V", 0), Function1<FlashFlood?, Any?> {
  /**
   * Passes the value to the fragment, null included.
   */
  override operator fun invoke(address: FlashFlood?): Unit = (this.receiver as FloodMapFragment).bindFlashFlood(address)
}
