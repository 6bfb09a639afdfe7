package app.ui

/**
 * Bundles the inputs a Provider uses to build one instance; argumentReader may be null.
 */
class BindingContext(
        val config: LocationConfig,
        val extras: CreationExtras,
        val argumentReader: ArgumentReader? = null) {
}
