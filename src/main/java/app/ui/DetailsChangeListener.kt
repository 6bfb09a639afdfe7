package app.ui

/**
 * Passed to every view AlertViewFactory builds, set before binding.
 */
interface DetailsChangeListener {
    fun onDetailsChanged()

    fun onAlertsChanged()
}
