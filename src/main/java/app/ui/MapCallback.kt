package app.ui

/**
 * Location ids here are String, unlike the Int ids in LocationListAdapter.
 */
interface MapCallback {
    fun onSearchQueryChanged(query: String)
    fun onLocationSelected(id: String)
    fun onImageUpdated()
    fun onItemSelected(position: Int)

    /** The home menu's calls: an entry's id, a link's URL, the close button, a shown link's event. */
    fun onItemClick(id: Int)
    fun onUrlClick(url: String)
    fun onMenuRefresh()
    fun onMenuEvent(event: String)
}
