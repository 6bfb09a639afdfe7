/*
 * Copies on/off state from a user profile or from saved locations onto Feature objects and their
 * nested alerts, changing them in place, and adds default alerts into a location's profile.
 * setFeaturesEnabled passes each feature to setFeatureEnabled, which applies alert ids through
 * setAlertsEnabled; setAlertsEnabled asks isAlertEnabled whether an alert's id is in the profile
 * list. addFeatureToLocation writes into the location's lists instead and reports whether it added
 * an alert.
 */
package app.ui

import sg.gov.brametro.entity.Alert
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileAlert
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation

object FeatureAlertHelper {

    @JvmStatic
    fun setFeaturesEnabled(features: List<Feature>?, profileFeatures: List<ProfileFeature>?) {
        features?.forEach { feature -> setFeatureEnabled(feature, profileFeatures) }
    }

    @JvmStatic
    fun setFeatureEnabled(feature: Feature, profileFeatures: List<ProfileFeature>?) {
        // Only the first profile entry with the same id is applied, and the return skips the
        // disabling steps below.
        profileFeatures?.forEach { profileFeature ->
            if (profileFeature.id == feature.id) {
                setAlertsEnabled(feature.alerts, profileFeature.enabledAlerts)
                val featureSettings = feature.settings
                val profileFeatureSettings = profileFeature.settings
                // sync enable lightning range and profile lighting range
                if (profileFeatureSettings != null && featureSettings != null) {
                    featureSettings.forEach { featureSetting ->
                        if (featureSetting.id == "lightning_range_extended") {
                            // A null profile flag counts as off.
                            featureSetting.enable =
                                profileFeatureSettings.lightningRangeExtended == true
                        }
                    }
                }
                feature.enable = true
                return
            }
        }
        // Reached when no profile entry matches or the profile list is null; alerts are reset to
        // null rather than false.
        feature.enable = false
        feature.alerts?.forEach { alert ->
            alert.enable = null
        }
        feature.settings?.forEach { setting ->
            setting.enable = false
        }
    }

    fun updateFeatureFromLocations(feature: Feature, locations: List<UserLocation>?) {
        // The feature counts as enabled when at least one location lists it.
        val locationEnabledForFeature = locations?.find { location -> location.enabledFeatures?.any { it.id == feature.id } == true}
        feature.enable = locationEnabledForFeature != null

        if (feature.enable == true && feature.id == AlertType.FOOD_ESTABLISHMENT.id) {
            // use the alerts of the first location that has any enabled
            var indexLocation = 0
            val numLocations = locations?.size ?: 0
            // Walks the locations in order and stops at the first with a non-empty alert list.
            // With three locations holding an empty list, null and [a], it stops at index 2. Past
            // the end, enabledAlerts is null and every alert is switched off.
            while (true) {
                val enabledAlerts = locations?.getOrNull(indexLocation)?.enabledFeatures?.find {
                    it.id == feature.id
                }?.enabledAlerts

                if (indexLocation >= numLocations || !enabledAlerts.isNullOrEmpty()) {
                    setAlertsEnabled(feature.alerts, enabledAlerts)
                    break
                }
                indexLocation++
            }
        }
    }

    @JvmStatic
    private fun setAlertsEnabled(alerts: List<Alert>?, profileAlerts: List<ProfileAlert>?) {
        alerts?.forEach { alert ->
            alert.alerts?.forEach { nestedAlert ->
                nestedAlert.enable = isAlertEnabled(nestedAlert, profileAlerts)
            }
            // Nested alerts are set first, so a parent is on when its own id matches or any child
            // ended up on.
            alert.enable = (isAlertEnabled(alert, profileAlerts) ||
                            alert.alerts?.any { it.enable == true } == true)
        }
    }

    @JvmStatic
    private fun isAlertEnabled(alert: Alert, profileAlerts: List<ProfileAlert>?): Boolean {
        profileAlerts?.forEach { profileAlert ->
            if (profileAlert.id == alert.id) {
                // enabled
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun addFeatureToLocation(feature: Feature, location: UserLocation): Boolean {
        var profileUpdated = false
        var profileFeature = location.enabledFeatures?.find { it.id == feature.id }
        if (profileFeature == null) {
            // The cast-and-add below leaves enabledFeatures unchanged when it is not a
            // MutableList.
            profileFeature = ProfileFeature(feature.id, arrayListOf())
            (location.enabledFeatures as? MutableList)?.add(profileFeature)
        }

        feature.alerts?.forEach { alert ->
            if (alert.isDefault) {
                val enabledAlert = profileFeature.enabledAlerts?.find { it.id == alert.id }
                if (enabledAlert == null) {
                    (profileFeature.enabledAlerts as? MutableList)?.add(ProfileAlert(alert.id))
                    profileUpdated = true
                }
            }
        }
        // Counts only this feature's enabled alerts, 0 when its list is null.
        location.alertCount = profileFeature.enabledAlerts?.size ?: 0

        // True only when a default alert was added; creating the ProfileFeature alone does not
        // count.
        return profileUpdated
    }



}
