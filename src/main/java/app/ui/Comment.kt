package app.ui

/** Asks the user for an in-app review after an interaction the app counts towards one. */
object Comment {
    /** Launches the review [prompt] that the interaction [key] asks for ([launch] shows it). */
    fun <T : Any> trigger(prompt: T, key: String, launch: () -> Unit) {
        AppLogger.d("In-app review for $key: $prompt")
        launch()
    }
}
