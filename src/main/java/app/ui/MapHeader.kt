package app.ui

/** The header a map screen shows over its map: set up once the map is ready, then titles of tapped places. */
interface MapHeader {
    fun setUp()
    fun showTitle(title: String)
}
