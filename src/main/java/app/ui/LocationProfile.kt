/*
 * Describes one location's profile: its id, a disabled flag, and alerts and settings that default
 * to null.
 */
package app.ui

import sg.gov.brametro.entity.ProfileAlert
import sg.gov.brametro.entity.ProfileFeatureSettings

data class LocationProfile(
    @FieldName(read = "location_id")
    val locationId: String,
    val disabled: Boolean,
    val alerts: List<ProfileAlert>? = null,
    val settings: ProfileFeatureSettings? = null,
)
