package app.ui

/** Where cached data was read from. */
enum class DataSource {
    Local,
}
