/*
 * Gson-mapped feature entry: the JSON key feature_id fills featureId, next to the feature's list
 * of alert ids.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FeatureGroup(
    @SerializedName("feature_id")
    val featureId: String,
    val alerts: List<AlertId>
) {
    override fun toString(): String = "apD(featureId=$featureId, alerts=$alerts)"
}
