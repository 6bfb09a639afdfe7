package app.ui

/** A gesture detector that behaves alike on every platform version. */
typealias GestureDetectorWrapper = androidx.core.view.GestureDetectorCompat
