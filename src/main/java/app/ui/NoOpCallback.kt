package app.ui

/** A callback that ignores its argument. */
private val NoOpCallback: (Any?) -> Unit = {}
