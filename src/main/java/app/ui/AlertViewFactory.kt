/*
 * Builds the views for alerts, feature settings and hazard-alert toggles. Each view class is
 * chosen from a type or id field, and the caller's DetailsChangeListener is wired into each view.
 * The single-view builders return null for input they don't recognise, so callers must skip those
 * results; the hazard builder always returns a view seeded from the alert list.
 */
package app.ui

import android.content.Context
import android.view.View
import sg.gov.brametro.entity.Alert
import sg.gov.brametro.entity.FeatureSettings

object AlertViewFactory {
    fun createAlertView(context: Context, alert: Alert, listener: DetailsChangeListener): View? {
        // The alert's type is matched against the RANGE and SINGLE selection-mode codes, and any
        // other type gives no view.
        val view = when (alert.type) {
            SelectionMode.RANGE.type -> AlertSettingsView(context)
            SelectionMode.SINGLE.type -> AlertItemView(context)
            else -> null
        }
        view?.let {
            it.setDetailsChangeListener(listener)
            it.bind(alert)
        }
        return view
    }

    fun createFeatureSettingsView(context: Context, settings: FeatureSettings, listener: DetailsChangeListener): View? {
        val view = when (settings.id) {
            "lightning_range_extended" -> FeatureSettingsItemView(context)
            else -> null
        }
        (view as? FeatureSettingsView)?.let {
            it.setDetailsChangeListener(listener)
            it.bind(settings)
        }
        return view
    }

    fun createHazardAlertsView(context: Context, alerts: List<Alert>?, listener: DetailsChangeListener): HazardAlertsView {
        val view = HazardAlertsView(context)
        view.setDetailsChangeListener(listener)
        val firstAlert = HazardAlertsView.findRegionalHazardAlert(alerts)
        firstAlert?.let {
            // A null title shows as empty text, and a missing alert leaves the label as it was.
            view.toggleCards.tvAsiaPacific.text = it.title ?: ""
        }
        view.regionalHazardAlert = firstAlert

        val secondAlert = HazardAlertsView.findTripsHazardAlert(alerts)
        secondAlert?.let {
            view.toggleCards.tvMyTrips.text = it.title ?: ""
        }
        view.tripsHazardAlert = secondAlert

        // The switch is turned off and the groups hidden only when both alerts exist and both are
        // disabled. A null alert fails the == false test, so no regional alert plus a disabled
        // trips alert still takes the else branch.
        if (firstAlert?.enable == false && secondAlert?.enable == false) {
            view.toggleCards.swAlertHazards.isChecked = false
            view.toggleCards.groupAlert.visibility = View.GONE
            view.toggleCards.groupManageMyTrips.visibility = View.GONE
        } else {
            view.toggleCards.groupAlert.visibility = View.VISIBLE
            view.toggleCards.swAlertHazards.isChecked = true
            view.refresh()
        }

        // The listeners are attached only after isChecked is set above, so that initial state does
        // not fire GroupToggleListener.
        view.toggleCards.swAlertHazards.setOnCheckedChangeListener(GroupToggleListener(view))
        view.toggleCards.tvAsiaPacific.setOnClickListener(GroupClickListener(view))
        view.toggleCards.tvMyTrips.setOnClickListener(GroupRemoveClickListener(view))
        view.toggleCards.tvManageMyTrips.setOnClickListener(ShowDetailsClickListener(view))
        return view
    }
}
