package app.ui

/** The binding a screen inflates, before it is cast to the screen's own binding class. */
typealias ScreenBinding = androidx.viewbinding.ViewBinding
