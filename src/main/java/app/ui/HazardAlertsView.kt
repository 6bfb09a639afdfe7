/*
 * Shows a settings panel for choosing between two hazard alerts, a regional one and a trips one,
 * and keeps only one of them enabled at a time. The init block inflates the layout and binds every
 * child into a ToggleCardHolder. After that, refresh and the show methods set the two Alert
 * objects' enable flags, the activated state of the two option images, the description text and
 * the manage-trips group. The public actions notify an optional DetailsChangeListener, and some of
 * them also log an EventTracker event. The companion lookups pick each alert out of a list by a
 * fixed id.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import sg.gov.brametro.R
import sg.gov.brametro.entity.Alert

class HazardAlertsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds every bound child; it is never null after construction, because init throws if any
     * child is missing.
     */
    val toggleCards: ToggleCardHolder

    private var detailsChangeListener: DetailsChangeListener? = null

    /**
     * Both alerts are changed in place by showTrips and showRegional; while one is null, the safe
     * calls skip its enable write.
     */
    var tripsHazardAlert: Alert? = null
    var regionalHazardAlert: Alert? = null

    init {
        // attachToRoot is true, so the layout's children become direct children of this view,
        // which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.content_alert_hazards, this, true)
        // Bind the inflated children; the first one that is missing is reported by its resource name.
        var missingId = R.id.cbAsiaPacific
        // run returns null at the first child that is not found, and missingId still holds that
        // child's id for the exception; for example, if divider3 is absent, the message names
        // R.id.divider3.
        toggleCards = run {
            val cbAsiaPacific = ViewBindings.findChildViewById<ImageView>(this, missingId) ?: return@run null
            missingId = R.id.cbMyTrips
            val cbMyTrips = ViewBindings.findChildViewById<ImageView>(this, missingId) ?: return@run null
            missingId = R.id.clHazardTitle
            val clHazardTitle = ViewBindings.findChildViewById<ConstraintLayout>(this, missingId) ?: return@run null
            missingId = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(this, missingId) ?: return@run null
            missingId = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(this, missingId) ?: return@run null
            missingId = R.id.divider3
            val divider3 = ViewBindings.findChildViewById<View>(this, missingId) ?: return@run null
            missingId = R.id.divider4
            val divider4 = ViewBindings.findChildViewById<View>(this, missingId) ?: return@run null
            missingId = R.id.divider5
            val divider5 = ViewBindings.findChildViewById<View>(this, missingId) ?: return@run null
            missingId = R.id.divider6
            val divider6 = ViewBindings.findChildViewById<View>(this, missingId) ?: return@run null
            missingId = R.id.groupAlert
            val groupAlert = ViewBindings.findChildViewById<Group>(this, missingId) ?: return@run null
            missingId = R.id.groupManageMyTrips
            val groupManageMyTrips = ViewBindings.findChildViewById<Group>(this, missingId) ?: return@run null
            missingId = R.id.imgArrow
            val imgArrow = ViewBindings.findChildViewById<ImageView>(this, missingId) ?: return@run null
            missingId = R.id.swAlertHazards
            val swAlertHazards = ViewBindings.findChildViewById<Switch>(this, missingId) ?: return@run null
            missingId = R.id.tvAlertHazardsDesc
            val tvAlertHazardsDesc = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.tvAlertHazardsTitle
            val tvAlertHazardsTitle = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.tvAsiaPacific
            val tvAsiaPacific = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.tvCountTrips
            val tvCountTrips = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.tvManageMyTrips
            val tvManageMyTrips = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.tvMyTrips
            val tvMyTrips = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            ToggleCardHolder(
                this, cbAsiaPacific, cbMyTrips, clHazardTitle,
                divider1, divider2, divider3, divider4, divider5,
                divider6, groupAlert, groupManageMyTrips, imgArrow, swAlertHazards,
                tvAlertHazardsDesc, tvAlertHazardsTitle, tvAsiaPacific, tvCountTrips, tvManageMyTrips,
                tvMyTrips
            )
        } ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Trips is shown only when its alert exists and is already enabled; a null trips alert or
     * enable false falls back to regional, which also forces the regional alert on.
     */
    fun refresh() {
        if (tripsHazardAlert?.enable == true) {
            showTrips()
        } else {
            showRegional()
        }
    }

    /**
     * Turns regional on and trips off so only one alert stays enabled, and hides the manage-trips
     * row.
     */
    private fun showRegional() {
        regionalHazardAlert?.enable = true
        toggleCards.cbAsiaPacific.isActivated = true
        toggleCards.cbMyTrips.isActivated = false

        tripsHazardAlert?.enable = false
        // A null regional alert sets the description to null.
        toggleCards.tvAlertHazardsDesc.text = regionalHazardAlert?.description
        toggleCards.groupManageMyTrips.visibility = View.GONE
    }

    /**
     * Mirror of showRegional: trips on, regional off, trips description shown, manage-trips row
     * made visible.
     */
    private fun showTrips() {
        tripsHazardAlert?.enable = true
        toggleCards.cbMyTrips.isActivated = true

        regionalHazardAlert?.enable = false
        toggleCards.cbAsiaPacific.isActivated = false
        toggleCards.tvAlertHazardsDesc.text = tripsHazardAlert?.description
        toggleCards.groupManageMyTrips.visibility = View.VISIBLE
    }

    fun setDetailsChangeListener(detailsChangeListener: DetailsChangeListener) {
        this.detailsChangeListener = detailsChangeListener
    }

    /**
     * Hiding also hides the manage-trips group itself; showing rebuilds the state through refresh,
     * so that group comes back only when trips is selected. The listener and the event fire in
     * both cases.
     */
    fun setRegionalVisible(isVisible: Boolean) {
        if (isVisible) {
            toggleCards.groupAlert.visibility = View.VISIBLE
            refresh()
        } else {
            toggleCards.groupAlert.visibility = View.GONE
            toggleCards.groupManageMyTrips.visibility = View.GONE
        }
        detailsChangeListener?.onAlertsChanged()
        EventTracker.log(EventTracker.Event.SETTINGS_REGIONAL_HAZARDS_ALERTS)
    }

    /**
     * Notifies the listener but logs no event, unlike setRegionalVisible.
     */
    fun showTripsAlert() {
        showTrips()
        detailsChangeListener?.onAlertsChanged()
    }

    fun showRegionalAlert() {
        showRegional()
        detailsChangeListener?.onAlertsChanged()
    }

    /**
     * Changes no view; it only passes the request on to the listener and logs it.
     */
    fun showManageMyTrips() {
        detailsChangeListener?.onTripsRequested()
        EventTracker.log(EventTracker.Event.SETTINGS_MANAGE_MY_TRIP)
    }

    companion object {

        /**
         * Returns null for a null list or when no alert has exactly this id; if several match, the
         * first one wins.
         */
        fun findRegionalHazardAlert(alerts: List<Alert>?): Alert? {
            return alerts?.find { it.id == "regional_hazard_alert" }
        }

        fun findTripsHazardAlert(alerts: List<Alert>?): Alert? {
            return alerts?.find { it.id == "regional_hazard_alert_trips" }
        }
    }
}
