package app.ui

/** The app's JSON reader and writer as the home screen names it when it reads the stored verification. */
typealias JsonMapper = JsonConverter
