package app.ui

import androidx.navigation.NavDirections
import sg.gov.brametro.entity.Feature

/** The beach water screen's directions under the name its fragment uses: [BeachWaterDirections]. */
typealias BeachDetailFragmentDirections = BeachWaterDirections

/** The gear: the feature's alert settings. */
fun BeachWaterDirections.Companion.actionToSettings(feature: Feature?): NavDirections = toSettings(feature)

/** The advisory guide ([BeachAdvisoryFragment], the screen's legend destination). */
fun BeachWaterDirections.Companion.actionToAdvisory(): NavDirections = toLegend()
