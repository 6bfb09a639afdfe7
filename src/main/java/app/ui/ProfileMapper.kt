/*
 * Stateless converters turn entity alerts, feature settings and trips into profile values, and
 * each accepts a null list.
 */
package app.ui

import sg.gov.brametro.entity.Alert
import sg.gov.brametro.entity.FeatureSettings
import sg.gov.brametro.entity.ProfileAlert
import sg.gov.brametro.entity.ProfileFeatureSettings
import sg.gov.brametro.entity.ProfileTrip

object ProfileMapper {

    // An enabled alert with sub-alerts contributes its enabled sub-alerts; otherwise its own id.
    @JvmStatic
    fun toProfileAlerts(alerts: List<Alert>?): List<ProfileAlert> {
        val result = mutableListOf<ProfileAlert>()
        // A null list gives an empty result, and enable must be exactly true, so a null enable is
        // treated as off.
        alerts?.filter { it.enable == true }?.forEach { alert ->
            val children = alert.alerts
            if (!children.isNullOrEmpty()) {
                // When every child is disabled, the parent adds nothing.
                children.filter { it.enable == true }.forEach { child ->
                    result.add(ProfileAlert(child.id))
                }
            } else {
                result.add(ProfileAlert(alert.id))
            }
        }
        return result
    }

    @JvmStatic
    fun toFeatureSettings(settings: List<FeatureSettings>?): ProfileFeatureSettings? {
        // Only the first lightning_range_extended entry counts, and a null list or no match
        // returns null.
        return settings?.firstOrNull { it.id == "lightning_range_extended" }
            ?.let { ProfileFeatureSettings(it.enable) }
    }

    @JvmStatic
    fun toLocationDateRanges(trips: List<ProfileTrip>?): List<LocationDateRange> {
        // A null trips list gives an empty mutable list, not null.
        return trips?.map { trip ->
            LocationDateRange.fromCoordinates(
                trip.coordinate.lat,
                trip.coordinate.lng,
                trip.location,
                trip.startDate,
                trip.endDate,
            )
        } ?: mutableListOf()
    }

}
