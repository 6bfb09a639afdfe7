package app.ui

/**
 * Both properties are required; locations may be empty but never null.
 */
data class FeatureLocations2(
    @SerialField("feature_id") val featureId: String, val locations: List<LocationProfile>
)
