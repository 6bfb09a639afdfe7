package app.ui

/**
 * ids defaults to null, which differs from an empty list.
 */
data class HawkerCentreIds(@SerialField("hawker_centre_ids") val ids: List<String>? = null)
