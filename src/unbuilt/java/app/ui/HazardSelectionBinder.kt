/*
 * Acts as a one-argument function that forwards a selected IHazard to
 * RegionalHazardFragment.bindSelectedHazard for the bound receiver, with that method's name and
 * signature given to FunctionReference.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.IHazard

@Suppress("ktlint")
internal class HazardSelectionBinder(
    receiver: Any
) :
    FunctionReference(
        1, receiver, RegionalHazardFragment::class.java, "bindSelectedHazard",
        "bindSelectedHazard(Lsg/gov/brametro/entity/IHazard;)V", 0
    ), Function1<IHazard, Unit> {
    override operator fun invoke(p: IHazard) {
        // The receiver must be a RegionalHazardFragment, or this cast throws.
        RegionalHazardFragment.bindSelectedHazard(
            receiver as RegionalHazardFragment,
            p
        )
    }
}
