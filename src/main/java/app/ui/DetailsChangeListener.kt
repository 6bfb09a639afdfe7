package app.ui

/**
 * Passed to every view AlertViewFactory builds, set before binding.
 */
interface DetailsChangeListener {
    /** An alert or setting row was changed; by default the same as [onAlertsChanged]. */
    fun onDetailsChanged() = onAlertsChanged()

    fun onAlertsChanged()

    /** The user asked to manage the trips the hazard alerts follow; only the feature details screen offers it. */
    fun onTripsRequested() {
    }
}
