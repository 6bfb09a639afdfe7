/*
 * Defines an abstract ConstraintLayout base for rows that edit one Alert. Each subclass must
 * accept a DetailsChangeListener and bind an Alert, and can call a shared static helper that turns
 * an alert id into a settings event and reports it. The three constructors forward to the matching
 * ConstraintLayout constructors, so a subclass can be built in code or inflated from XML.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.entity.Alert

/** Base for views that show and edit the settings of one [Alert]. */
abstract class AlertItemView2 : ConstraintLayout {

    /**
     * Passes null attributes explicitly, so a view built from code starts with no XML styling.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun setDetailsChangeListener(listener: DetailsChangeListener)

    abstract fun bind(alert: Alert)

    companion object {
        /** Reports the settings event that matches the given alert id, if there is one. */
        @JvmStatic
        protected fun trackAlertSelection(alertId: String) {
            // Unknown ids return from the whole function, so nothing is tracked for them. Both
            // drain ids share one event, and both wolbachia ids share another, so the event alone
            // cannot tell which id in such a pair was selected.
            val event = when (alertId) {
                "heat_stress" -> EventTracker.Event.SETTINGS_HEAT_STRESS_ALERTS
                "air_psi" -> EventTracker.Event.SETTINGS_AIR_QUALITY_ALERT_24HR_PSI
                "air_pm25" -> EventTracker.Event.SETTINGS_AIR_QUALITY_ALERT_1HR_PM25
                "mosquito_alert" -> EventTracker.Event.SETTINGS_DENGUE_ZIKA_AEDES_ALERTS
                "flood_alert" -> EventTracker.Event.SETTINGS_FLASH_FLOOD_ALERTS
                "drain_high", "drain_moderate" -> EventTracker.Event.SETTINGS_DRAIN_WATER_LEVEL_ALERTS
                "lightning_ground" -> EventTracker.Event.SETTINGS_LIGHTNING_ALERTS_CLOUD_TO_GROUND
                "lightning_cloud" -> EventTracker.Event.SETTINGS_LIGHTNING_ALERTS_CLOUD_TO_CLOUD
                "lightning_thunderstorm" -> EventTracker.Event.SETTINGS_LIGHTNING_ALERTS_THUNDER_SHOWER
                "wolbachia_alert" -> EventTracker.Event.SETTINGS_PROJECT_WOLBACHIA_ALERTS
                "wolbachia_schedule_change_alert" -> EventTracker.Event.SETTINGS_PROJECT_WOLBACHIA_ALERTS
                "food_establishment_alert" -> EventTracker.Event.SETTINGS_FOOD_ESTABLISHMENT_ALERTS
                else -> return
            }
            // Reached only when the id matched one of the branches above.
            EventTracker.track(event)
        }
    }
}
