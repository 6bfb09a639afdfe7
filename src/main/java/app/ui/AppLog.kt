package app.ui

/** The app's debug log ([AppLogger]) under the name the home screen logs through. */
typealias AppLog = AppLogger
