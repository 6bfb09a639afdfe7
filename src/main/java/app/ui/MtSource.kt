package app.ui

/**
 * A dependency that Koin builds for [HawkerListViewModel] (`MtSourceFactory`, no arguments). The
 * view model keeps it and calls none of its members, so it holds nothing.
 */
class MtSource
