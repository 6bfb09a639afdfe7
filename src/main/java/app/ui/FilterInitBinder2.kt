/*
 * Makes the bound FloodMapFragment's bindFilterInit callable as a function of a nullable Boolean.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference

/**
 * Binds receiver functions.
 */
internal class FilterInitBinder2(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindFilterInit", "bindFilterInit(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Any?> {
  /**
   * Null is passed through as null, not turned into false.
   */
  override operator fun invoke(address: kotlin.Boolean?): Unit = (this.receiver as FloodMapFragment).bindFilterInit(address)
}
