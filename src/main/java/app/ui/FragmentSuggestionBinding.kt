package app.ui

/** The binding of one suggestion page ([HomeFragment2], fragment_home_2) under the name the home uses. */
typealias FragmentSuggestionBinding = CoordinatorBinding
