package app.ui

/** Invalidates a view on the next animation frame. */
typealias ViewInvalidator = androidx.core.view.ViewCompat
