/*
 * Wraps the hawker_centre_ids JSON array as a nullable list of string ids.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class HawkerCentreIds(@SerializedName("hawker_centre_ids") val ids: List<String>? = null)
