package app.ui

/**
 * What a home map tells its screen: the map has loaded (the screen registers what the map
 * shows), and the saved location at [onSetMapFilter]'s page was picked on the map (its marker
 * tapped).
 */
interface BannerCallback {
    fun onMapLoaded()

    fun onSetMapFilter(filter: Int)
}
