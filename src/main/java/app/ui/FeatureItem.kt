/*
 * Turns a location's feature list into sorted rows for a feature picker. Each row records whether
 * the location already has that feature and whether its id was selected, and added rows come
 * first.
 */
package app.ui

import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

/**
 * model class for feature list item
 */
data class FeatureItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    var isAdded: Boolean,
    var isSelected: Boolean
) {
    /** Whether the row shows a divider under it (and reports a click); no row here sets it. */
    var showDivider: Boolean = false

    companion object {

        @JvmStatic
        fun buildFeatureItems(
            features: List<Feature>?,
            userLocation: UserLocation,
            type: String,
            selectedIds: List<String>
        ): List<FeatureItem> {
            // A null feature list yields an empty list rather than failing.
            if (features == null) {
                return emptyList()
            }

            // Only features of the requested type whose sortable flag is exactly true become rows,
            // so a null flag drops the feature.
            return features.filter { it.type == type && it.sortable == true }
                .map {
                    FeatureItem(
                        it.id,
                        it.title,
                        if (it.id == AlertType.AIR_QUALITY.id) "(24-hr PSI, 1-hr PM2.5)" else null,
                        userLocation.allFeatures?.find { feature -> feature.id == it.id } != null,
                        selectedIds.contains(it.id)
                    )
                }
                .sortedWith(
                    { a: FeatureItem, b: FeatureItem ->
                        // added features first, then by the user's sort order
                        when {
                            (a.isAdded && b.isAdded) or (!a.isAdded && !b.isAdded) -> (userLocation.sortFeatures?.indexOf(
                                a.id
                            )
                                ?: 1).compareTo(
                                userLocation.sortFeatures?.indexOf(b.id)
                                    ?: 1)
                            // A mixed pair puts the added row first. Within a group, rank is the
                            // id's index in sortFeatures: with [b, a], a (1) follows b (0). An
                            // absent id gets -1 and goes first, and a null list gives both 1.
                            a.isAdded && !b.isAdded -> -1
                            else -> 1
                        }
                    }
                )
        }
    }
}
