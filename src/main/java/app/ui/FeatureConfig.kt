/*
 * Pairs an apply_all flag with a list of per-feature id toggles.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FeatureConfig(@SerializedName("apply_all") val applyAll: Boolean, val features: List<IdToggle>)
