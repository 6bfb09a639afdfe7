package app.ui

/**
 * A type the home screen is known by. The screen's piece that names it declares no member of it,
 * and nothing calls one, so it holds none.
 */
interface MirroredMediaRouteProvider
