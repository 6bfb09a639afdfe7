/*
 * Orders features by where their id sits in sortFeatures; ids missing from the list get -1 from
 * indexOf, so they sort ahead of every listed id.
 */
package app.ui

import sg.gov.brametro.entity.Feature

class FeatureIndexComparator(private val sortFeatures: List<String>?) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val feature = o1 as Feature
        // With a null sortFeatures list every feature gets 1, so all pairs compare equal and the
        // existing order is left as it is.
        val idx1 = sortFeatures?.indexOf(feature.id) ?: 1
        val lhs = idx1

        val feature2 = o2 as Feature
        val idx2 = sortFeatures?.indexOf(feature2.id) ?: 1
        val rhs = idx2

        return if (lhs == rhs) 0
        else if (lhs == null) -1
        else if (rhs == null) 1
        else lhs.compareTo(rhs)
    }

}
