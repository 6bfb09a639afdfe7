/*
 * Forwards each nullable Boolean flag to WaterLevelFragment.bindFilterInit, null included.
 */
package app.ui

internal class FilterInitBinder(
    private val fragment: WaterLevelFragment
) : (Boolean?) -> Unit {
    override fun invoke(initialized: Boolean?) {
        fragment.bindFilterInit(initialized)
    }
}
