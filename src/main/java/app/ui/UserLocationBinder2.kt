/*
 * Makes the bound FloodMapFragment's bindUserLocation callable as a one-argument function that
 * accepts a nullable UserLocation.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.UserLocation

/**
 * Binds receiver functions.
 */
internal class UserLocationBinder2(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindUserLocation", "bindUserLocation(Lsg/gov/brametro/entity/UserLocation;)V", 0), Function1<UserLocation?, Any?> {
  /**
   * Passes the location to the fragment, null included.
   */
  override operator fun invoke(address: UserLocation?): Unit = (this.receiver as FloodMapFragment).bindUserLocation(address)
}
