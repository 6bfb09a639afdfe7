package app.ui

/**
 * Every field defaults to null, so an instance can be built with any subset of keys. Only features
 * lacks a serial name and is reassignable.
 */
data class AppSettings2(
    @SerialField(name = "dnd_enabled")
    val dndEnabled: Boolean? = null,
    @SerialField(name = "dnd_from")
    val dndFrom: String? = null,
    @SerialField(name = "dnd_to")
    val dndTo: String? = null,
    @SerialField(name = "suggestion_enabled")
    val suggestionEnabled: Boolean? = null,
    @SerialField(name = "suggestion_action")
    val suggestionAction: String? = null,
    @SerialField(name = "viewed_onboarding")
    val viewedOnBoarding: String? = null,
    @SerialField(name = "event_enabled")
    val eventEnabled: Boolean? = null,
    @SerialField(name = "feature_sorting_order")
    val sortFeatures: List<String>? = null,
    @SerialField(name = "feedback_updates_enabled")
    val feedbackUpdatesEnabled: Boolean? = null,
    var features: List<ProfileFeature>? = null
)
