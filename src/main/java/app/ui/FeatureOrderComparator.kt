/*
 * Orders features by each id's index in an optional list: absent ids get -1 and sort first, and a
 * null list ranks all equal.
 */
package app.ui

import sg.gov.brametro.entity.ProfileFeature
import java.util.Comparator

internal class FeatureOrderComparator(private val order: List<String>?) : Comparator<ProfileFeature> {
    override fun compare(lbs: ProfileFeature, rbs: ProfileFeature): Int {
        val ln = order?.indexOf(lbs.id) ?: 1
        val rn = order?.indexOf(rbs.id) ?: 1
        return if (ln == rn) 0 else ln.compareTo(rn)
    }
}
