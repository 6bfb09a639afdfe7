package app.ui

/** The binding of the suggestion sheet's page ([HomeFragment2], fragment_home_2) under the name the home uses. */
typealias SuggestionSheetBinding = CoordinatorBinding
