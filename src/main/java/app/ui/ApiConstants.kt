package app.ui

/** Values the app's HTTP client sends with every request. */
object ApiConstants {
    /** The User-Agent the client sends; the same value LoggingInterceptor sets. */
    const val USER_AGENT = "Android/3.1.36"
}
