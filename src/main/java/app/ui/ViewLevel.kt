package app.ui

/** The level the home map shows (national or a saved location): the map's [Region]. */
typealias ViewLevel = Region
