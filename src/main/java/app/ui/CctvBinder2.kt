/*
 * Makes the bound FloodMapFragment's bindCCTV callable as a one-argument function that accepts a
 * nullable CCTV.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.CCTV

/**
 * Binds receiver functions.
 */
internal class CctvBinder2(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindCCTV", "bindCCTV(Lsg/gov/brametro/entity/CCTV;)V", 0), Function1<CCTV?, Any?> {
  /**
   * A null CCTV is passed on as it is.
   */
  override operator fun invoke(address: CCTV?): Unit = (this.receiver as FloodMapFragment).bindCCTV(address)
}
