/*
 * Holds user settings that Gson reads or writes, mapping each snake_case JSON key to a nullable
 * property, so any key missing from the JSON leaves its property null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * features has no SerializedName, so Gson uses its property name. It is the only var, so it can be
 * filled in after the object is built.
 */
data class AppSettings2(
    @SerializedName("dnd_enabled")
    val dndEnabled: Boolean? = null,
    @SerializedName("dnd_from")
    val dndFrom: String? = null,
    @SerializedName("dnd_to")
    val dndTo: String? = null,
    @SerializedName("suggestion_enabled")
    val suggestionEnabled: Boolean? = null,
    @SerializedName("suggestion_action")
    val suggestionAction: String? = null,
    @SerializedName("viewed_onboarding")
    val viewedOnBoarding: String? = null,
    @SerializedName("event_enabled")
    val eventEnabled: Boolean? = null,
    @SerializedName("feature_sorting_order")
    val sortFeatures: List<String>? = null,
    @SerializedName("feedback_updates_enabled")
    val feedbackUpdatesEnabled: Boolean? = null,
    var features: List<ProfileFeature>? = null
)
