package app.ui

/** The home map's presenter as the home screen names it. */
typealias MapPresenter = LocationMapPresenter
