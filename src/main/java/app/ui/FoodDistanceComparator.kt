/*
 * Orders food establishments by distance, smallest first, with a null distance ahead of any other
 * value; two equal or null distances compare as 0.
 */
package app.ui

import sg.gov.brametro.entity.FoodEstablishment

class FoodDistanceComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val lhs = (o1 as FoodEstablishment).distance;
        val rhs = (o2 as FoodEstablishment).distance
        return if (lhs == rhs) 0
        else if (lhs == null) -1
        else if (rhs == null) 1
        else lhs.compareTo(rhs)
    }

}
