package app.ui

/** The home's announcement layer on the map; its [symbolManager] holds the markers it placed. */
class PromoAnnouncementAdapter {
    var symbolManager: SymbolManager? = null
}
