package app.ui

/**
 * A dependency that the home and forecast view models are given (ServiceFactory29 builds it with
 * no arguments); none of its receivers calls anything on it.
 */
class EmptyBundleB
