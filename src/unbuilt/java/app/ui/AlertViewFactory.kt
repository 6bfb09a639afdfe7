package app.ui

import android.content.Context
import android.view.View
import sg.gov.brametro.entity.Alert
import sg.gov.brametro.entity.FeatureSettings

object AlertViewFactory {
    /**
     * Returns null for alert types other than RANGE and SINGLE; AlertListView skips those.
     */
    fun createAlertView(context: Context, alert: Alert, listener: DetailsChangeListener): View? {
        val view = when (alert.type) {
            SelectionMode.RANGE.type -> AlertSettingsView(context)
            SelectionMode.SINGLE.type -> AlertItemView(context)
            else -> null
        }
        view?.let {
            it.detailsChangeListener = listener
            it.bind(alert)
        }
        return view
    }

    fun createFeatureSettingsView(context: Context, settings: FeatureSettings, listener: DetailsChangeListener): View? {
        // Only the id lightning_range_extended yields a view; a view that is not a
        // FeatureSettingsView is returned without a listener or binding.
        val view = when (settings.id) {
            "lightning_range_extended" -> FeatureSettingsItemView(context)
            else -> null
        }
        (view as? FeatureSettingsView)?.let {
            it.detailsChangeListener = listener
            it.bind(settings)
        }
        return view
    }

    fun createHazardAlertsView(context: Context, alerts: List<Alert>?, listener: DetailsChangeListener): HazardAlertsView {
        val view = HazardAlertsView(context)
        view.detailsChangeListener = listener
        val firstAlert = HazardAlertsView.findFirstAlert(alerts)
        firstAlert?.let {
            view.views.firstTitle.text = it.title ?: ""
        }
        view.firstAlert = firstAlert

        val secondAlert = HazardAlertsView.findSecondAlert(alerts)
        secondAlert?.let {
            view.views.secondTitle.text = it.title ?: ""
        }
        view.secondAlert = secondAlert

        // A missing alert does not compare equal to false, so the toggle stays shown unless both
        // alerts exist and both are disabled.
        if (firstAlert?.enable == false && secondAlert?.enable == false) {
            view.views.toggle.isChecked = false
            view.views.toggleGroup.visibility = View.GONE
            view.views.secondGroup.visibility = View.GONE
        } else {
            view.views.toggleGroup.visibility = View.VISIBLE
            view.views.toggle.isChecked = true
            view.refreshLayout()
        }

        // Listeners are attached after the initial isChecked is set, so that setup does not fire
        // GroupToggleListener.
        view.views.toggle.setOnCheckedChangeListener(GroupToggleListener(view))
        view.views.firstTitle.setOnClickListener(GroupClickListener(view))
        view.views.secondTitle.setOnClickListener(GroupRemoveClickListener(view))
        view.views.detailsButton.setOnClickListener(ShowDetailsClickListener(view))
        return view
    }
}
