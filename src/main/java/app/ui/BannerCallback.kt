package app.ui

/**
 * What a home map tells its screen: the map is ready to take the screen's data, and the saved
 * location at [onSetMapFilter]'s page was picked on the map (its marker tapped).
 */
interface BannerCallback {
    fun onMapLoaded()

    fun onSetMapFilter(filter: Int)
}
