/*
 * Gson-mapped feature state for a profile: feature_id fills featureId, alongside a disabled flag,
 * the profile's alerts and optional settings, which are null when Kotlin construction leaves them
 * out.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import sg.gov.brametro.entity.ProfileAlert
import sg.gov.brametro.entity.ProfileFeatureSettings

data class ProfileFeature(
    @SerializedName("feature_id")
    val featureId: String,
    val disabled: Boolean,
    val alerts: List<ProfileAlert>,
    val settings: ProfileFeatureSettings? = null
) {
    override fun toString(): String =
        "apB(featureId=$featureId, disabled=$disabled, alerts=$alerts, settings=$settings)"
}
