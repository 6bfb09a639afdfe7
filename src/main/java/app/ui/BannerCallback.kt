package app.ui

/**
 * What a home map tells its screen: the map is ready (the screen lays its views out around it and
 * then registers what the map shows), and the saved location at [onSetMapFilter]'s page was
 * picked on the map (its marker tapped).
 */
interface BannerCallback {
    /** The map is ready; nothing more to do unless the screen lays views out around it. */
    fun onMapReady() {}

    fun onMapLoaded()

    fun onSetMapFilter(filter: Int)
}
