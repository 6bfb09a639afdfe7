/*
 * Wraps WolbachiaMapFragment.bindUserLocation as a function object. invoke passes each
 * UserLocation to the receiver fragment, and a receiver of any other type makes the cast throw
 * ClassCastException.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.UserLocation

internal class WolbachiaUserLocationBinder(receiver: Any?) :
    FunctionReference(1, receiver, WolbachiaMapFragment::class.java, "bindUserLocation", "bindUserLocation(Lsg/gov/brametro/entity/UserLocation;)V", 0),
    Function1<UserLocation, Any?> {
    override fun invoke(location: UserLocation) = (receiver as WolbachiaMapFragment).bindUserLocation(location)
}
