/*
 * Holds the picker's feature lists and a one-shot callbacks event, and reports which alert types
 * the user has not yet seen while editing the dashboard.
 */
package app.ui

class FeatureListViewModel(
    val toggleFeaturesAction: ToggleFeaturesAction,
    private val preferences: ProfilePreferences
) : BooleanResultHolder() {

    val callbacks = SingleLiveEvent<Unit>()

    private var initialised: Boolean = false
    var featureItems: List<FeatureItem> = ArrayList()
    var selectedItems: List<FeatureItem> = ArrayList()
    var pendingItems: List<FeatureItem> = ArrayList()

    /**
     * Order is fixed, with beach water before heat stress; the list is empty when both flags are
     * set.
     */
    fun missingFeatureIds(): List<String> {
        val ids = mutableListOf<String>()
        with(preferences) {
            if (!seenEditDashBoardBeachWater) {
                ids += AlertType.BEACH_WATER.id
            }
            if (!seenEditDashboardHeatStress) {
                ids += AlertType.HEAT_STRESS.id
            }
        }
        return ids
    }
}
