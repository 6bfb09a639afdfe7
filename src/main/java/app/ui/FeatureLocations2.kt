/*
 * Links one feature id, read from feature_id, to its list of location profiles.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FeatureLocations2(
    @SerializedName("feature_id") val featureId: String, val locations: List<LocationProfile>
)
