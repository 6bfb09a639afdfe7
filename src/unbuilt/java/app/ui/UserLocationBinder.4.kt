/*
 * Acts as a one-argument function that forwards a UserLocation to
 * RegionalHazardFragment.bindUserLocation for the bound receiver. This lets the fragment's method
 * be passed wherever a function of UserLocation is expected.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.UserLocation

@Suppress("ktlint")
internal class UserLocationBinder(
    receiver: Any
) :
    FunctionReference(
        1, receiver, RegionalHazardFragment::class.java, "bindUserLocation",
        "bindUserLocation(Lsg/gov/brametro/entity/UserLocation;)V", 0
    ), Function1<UserLocation, Unit> {
    override operator fun invoke(p: UserLocation) {
        // The receiver cast throws ClassCastException unless this was built with a
        // RegionalHazardFragment.
        RegionalHazardFragment.bindUserLocation(
            receiver as RegionalHazardFragment,
            p
        )
    }
}
