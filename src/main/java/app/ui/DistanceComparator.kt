/*
 * Orders hawker centres by ascending distance; two nulls compare equal, and a null distance sorts
 * before any known distance.
 */
package app.ui

import sg.gov.brametro.entity.HawkerCentre

class DistanceComparator : Comparator<HawkerCentre> {
    override fun compare(o1: HawkerCentre, o2: HawkerCentre): Int {
        val distance1 = o1.distance
        val distance2 = o2.distance

        if (distance1 == distance2) {
            return 0
        } else if (distance1 == null) {
            return -1
        } else if (distance2 == null) {
            return 1
        }
        return distance1.compareTo(distance2)
    }
}
