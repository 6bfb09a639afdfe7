package app.ui

/** A screen's navigation arguments, read from its argument bundle on first use. */
typealias ArgsLazy<Args> = androidx.navigation.NavArgsLazy<Args>
