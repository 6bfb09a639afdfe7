package app.ui

/**
 * Location ids here are String, unlike the Int ids in LocationListAdapter.
 */
interface MapCallback {
    fun onSearchQueryChanged(query: String)
    fun onLocationSelected(id: String)
    fun onImageUpdated()
    fun onItemSelected(position: Int)
}
