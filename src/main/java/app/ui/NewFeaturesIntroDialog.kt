package app.ui

/** The new-features intro as the home screen names it. */
typealias NewFeaturesIntroDialog = OnBoardingFragment
