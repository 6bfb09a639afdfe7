package app.ui

import app.ui.vq

data class FeatureGroup(
    @vq(read = "feature_id")
    val featureId: String,
    val alerts: List<AlertId>
) {
    /**
     * Output uses the prefix apD instead of the class name.
     */
    override fun toString(): String = "apD(featureId=$featureId, alerts=$alerts)"
}
