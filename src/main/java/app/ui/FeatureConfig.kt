package app.ui

/**
 * Neither property has a default; features may still be empty.
 */
data class FeatureConfig(@SerialField("apply_all") val applyAll: Boolean, val features: List<IdToggle>)
