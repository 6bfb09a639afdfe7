package app.ui

/** Kotlin's [Pair] under the name its users give it. */
typealias BindingRegistration<A, B> = Pair<A, B>
