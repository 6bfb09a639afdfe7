/*
 * Keeps lists of map shapes (Polygons, GroundOverlays and Circles) and two optional Wolbachia
 * clusters, so that callers can later take groups of them off again. Each flush or release method
 * walks one list and removes each entry through its delegate, then clears the list. Polygons and
 * Circles use remove() and GroundOverlays use removeOverlay(). A RemoteException from any removal
 * is rethrown as RuntimeRemoteException and skips the clear(), so the list still holds all its
 * entries, including ones already removed. releaseAll chains most of these methods in a fixed
 * order, and the companion joins and splits "key:value" strings.
 */
package app.ui

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import sg.gov.brametro.entity.WolbachiaCluster
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Polygon

/** Clusters are data here, not map objects: there is nothing on the map to take off. */
private val WolbachiaCluster.delegate get() = MapObjectDelegate {}

/**
 * Never puts anything on the map itself. Callers fill the lists directly through the public and
 * internal properties, or through addPendingRequest for the private queue, and this class only
 * empties them.
 */
class WolbachiaPolygonRegistry {

    /**
     * The first through seventh pairs each match a Polygon list with a GroundOverlay list. The
     * matching releaseFirst to releaseSeventh method empties both lists, but empties the Polygon
     * list only when asked to.
     */
    val firstRequests: MutableList<Polygon> = mutableListOf()
    val firstHandles: MutableList<GroundOverlay> = mutableListOf()

    val secondRequests: MutableList<Polygon> = mutableListOf()
    val secondHandles: MutableList<GroundOverlay> = mutableListOf()

    val thirdRequests: MutableList<Polygon> = mutableListOf()
    val thirdHandles: MutableList<GroundOverlay> = mutableListOf()

    val fourthRequests: MutableList<Polygon> = mutableListOf()
    val fourthHandles: MutableList<GroundOverlay> = mutableListOf()

    val fifthRequests: MutableList<Polygon> = mutableListOf()
    val fifthHandles: MutableList<GroundOverlay> = mutableListOf()

    val sixthRequests: MutableList<Polygon> = mutableListOf()
    val sixthHandles: MutableList<GroundOverlay> = mutableListOf()

    val seventhRequests: MutableList<Polygon> = mutableListOf()
    val seventhHandles: MutableList<GroundOverlay> = mutableListOf()

    /**
     * From here on the GroundOverlay lists stand alone with no Polygon partner. Each has its own
     * flush method, which removes and clears only that list.
     */
    internal val eighthHandles: MutableList<GroundOverlay> = mutableListOf()

    internal val ninthHandles: MutableList<GroundOverlay> = mutableListOf()

    internal val tenthHandles: MutableList<GroundOverlay> = mutableListOf()

    val eleventhHandles: MutableList<GroundOverlay> = mutableListOf()

    val twelfthHandles: MutableList<GroundOverlay> = mutableListOf()

    val thirteenthHandles: MutableList<GroundOverlay> = mutableListOf()

    val fourteenthHandles: MutableList<GroundOverlay> = mutableListOf()

    val fifteenthHandles: MutableList<GroundOverlay> = mutableListOf()

    /**
     * releaseAll never calls flushKeepHandles, so this list keeps its entries through a full
     * releaseAll until flushKeepHandles is called directly.
     */
    internal val keepHandles = ArrayList<GroundOverlay>()

    internal val sixteenthHandles = ArrayList<GroundOverlay>()

    val seventeenthHandles = ArrayList<GroundOverlay>()

    val eighteenthHandles = ArrayList<GroundOverlay>()

    /**
     * Holds Circle entries, which are removed with remove() rather than removeOverlay().
     */
    val searchRequests = ArrayList<Circle>()

    val nineteenthHandles = ArrayList<GroundOverlay>()

    val twentiethHandles = ArrayList<GroundOverlay>()

    val twentyFirstHandles = ArrayList<GroundOverlay>()

    val twentySecondHandles = ArrayList<GroundOverlay>()

    val twentyThirdHandles = ArrayList<GroundOverlay>()

    val twentyFourthHandles = ArrayList<GroundOverlay>()

    /**
     * Private, so addPendingRequest is the only way to add to it and flushPendingRequests the only
     * way to empty it. releaseAll empties it just before releaseSeventh.
     */
    private val pendingRequests = ArrayList<Polygon>()

    internal val twentyFifthHandles = ArrayList<GroundOverlay>()

    val twentySixthHandles = ArrayList<GroundOverlay>()

    val twentySeventhHandles = ArrayList<GroundOverlay>()

    val twentyEighthHandles = ArrayList<GroundOverlay>()

    /**
     * Callers in this module can set these fields. releaseCluster and releaseOtherCluster reset
     * them to null, and releaseAll leaves both as they are.
     */
    internal var cluster: WolbachiaCluster? = null
    internal var otherCluster: WolbachiaCluster? = null

    /**
     * Appends without checking for duplicates, so a Polygon added twice has remove() called twice
     * on its delegate at the next flush.
     */
    fun addPendingRequest(request: Polygon) {
        pendingRequests.add(request)
    }

    /**
     * Removes the queued Polygons in insertion order and then empties the queue. On an empty queue
     * this does nothing.
     */
    fun flushPendingRequests() {
        pendingRequests.forEach {
            try {
                it.delegate.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        pendingRequests.clear()
    }

    /**
     * Follows the same remove-then-clear steps as flushPendingRequests, but calls removeOverlay()
     * because these are GroundOverlays. The twenty-seventh, twenty-eighth and keep variants below
     * work the same way.
     */
    fun flushTwentySixthHandles() {
        twentySixthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentySixthHandles.clear()
    }

    fun flushTwentySeventhHandles() {
        twentySeventhHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentySeventhHandles.clear()
    }

    fun flushTwentyEighthHandles() {
        twentyEighthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentyEighthHandles.clear()
    }

    fun flushKeepHandles() {
        keepHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        keepHandles.clear()
    }

    /**
     * Runs the releases and flushes in a fixed sequence, and the first RuntimeRemoteException
     * stops it. That leaves the failing list and each list after it in the sequence unflushed. It
     * does not touch keepHandles, cluster or otherCluster.
     */
    fun releaseAll() {
        // Passing true clears each pair's Polygon list as well as its GroundOverlay list.
        releaseFirst(true)
        releaseSecond(true)
        releaseThird(true)
        releaseFourth(true)
        releaseFifth(true)
        releaseSixth(true)
        // From here the lone overlay lists are not flushed in numeric order. flushSearchRequests
        // runs between the eighteenth and seventeenth flushes, and flushTwentyFirstHandles runs
        // before flushTwentiethHandles.
        flushEighthHandles()
        flushNinthHandles()
        flushTenthHandles()
        flushEleventhHandles()
        flushTwelfthHandles()
        flushThirteenthHandles()
        flushFourteenthHandles()
        flushFifteenthHandles()
        flushSixteenthHandles()
        flushEighteenthHandles()
        flushSearchRequests()
        flushSeventeenthHandles()
        flushNineteenthHandles()
        flushTwentyFirstHandles()
        flushTwentiethHandles()
        flushTwentySecondHandles()
        flushTwentyThirdHandles()
        flushTwentyFourthHandles()
        flushPendingRequests()
        // The seventh pair is released only after the pending queue, not together with the first
        // six pairs.
        releaseSeventh(true)
        flushTwentySixthHandles()
        flushFifteenthHandles()
        flushTwentySeventhHandles()
        flushTwentyEighthHandles()
    }

    /**
     * With clearRequests false, firstRequests keeps its Polygons and only firstHandles is flushed.
     * With true, the Polygons are removed first and then the overlays. releaseSecond to
     * releaseSeventh follow the same steps on their own pair.
     */
    fun releaseFirst(clearRequests: Boolean = true) {
        if (clearRequests) {
            firstRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            firstRequests.clear()
        }
        // Runs whatever clearRequests is, so firstHandles is empty after any call that does not
        // throw.
        firstHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        firstHandles.clear()
    }

    fun releaseSecond(clearRequests: Boolean = true) {
        if (clearRequests) {
            secondRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            secondRequests.clear()
        }
        secondHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        secondHandles.clear()
    }

    fun releaseThird(clearRequests: Boolean = true) {
        if (clearRequests) {
            thirdRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            thirdRequests.clear()
        }
        thirdHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        thirdHandles.clear()
    }

    fun releaseFourth(clearRequests: Boolean = true) {
        if (clearRequests) {
            fourthRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            fourthRequests.clear()
        }
        fourthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        fourthHandles.clear()
    }

    fun releaseFifth(clearRequests: Boolean = true) {
        if (clearRequests) {
            fifthRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            fifthRequests.clear()
        }
        fifthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        fifthHandles.clear()
    }

    /**
     * Does the same as releaseFirst for the sixth pair, with one extra step: it writes a debug log
     * entry, but only when the Polygon list was cleared.
     */
    fun releaseSixth(clearRequests: Boolean = true) {
        if (clearRequests) {
            sixthRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            sixthRequests.clear()
            // Written after the clear, so it appears only if each Polygon removal in the loop
            // returned normally.
            DebugLog.log("clearWolbachiaWSPolygons")
        }

        sixthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        sixthHandles.clear()
    }

    fun releaseSeventh(clearRequests: Boolean = true) {
        if (clearRequests) {
            seventhRequests.forEach {
                try {
                    it.delegate.remove()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            seventhRequests.clear()
        }
        seventhHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        seventhHandles.clear()
    }

    /**
     * Removes each overlay in eighthHandles through removeOverlay() and then clears the list; an
     * empty list does nothing. The flush methods down to flushTwentyFourthHandles repeat this for
     * their own lists.
     */
    fun flushEighthHandles() {
        eighthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        eighthHandles.clear()
    }

    fun flushNinthHandles() {
        ninthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        ninthHandles.clear()
    }

    fun flushTenthHandles() {
        tenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        tenthHandles.clear()
    }

    fun flushEleventhHandles() {
        eleventhHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        eleventhHandles.clear()
    }

    fun flushTwelfthHandles() {
        twelfthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twelfthHandles.clear()
    }

    fun flushThirteenthHandles() {
        thirteenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        thirteenthHandles.clear()
    }

    fun flushFourteenthHandles() {
        fourteenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        fourteenthHandles.clear()
    }

    fun flushFifteenthHandles() {
        fifteenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        fifteenthHandles.clear()
    }

    fun flushSixteenthHandles() {
        sixteenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        sixteenthHandles.clear()
    }

    fun flushSeventeenthHandles() {
        seventeenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        seventeenthHandles.clear()
    }

    fun flushEighteenthHandles() {
        eighteenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        eighteenthHandles.clear()
    }

    /**
     * Flushes the only Circle list. As in the other flush methods, a failing remove() leaves all
     * of its Circles in the list.
     */
    fun flushSearchRequests() {
        searchRequests.forEach {
            try {
                it.delegate.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        searchRequests.clear()
    }

    fun flushNineteenthHandles() {
        nineteenthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        nineteenthHandles.clear()
    }

    fun flushTwentyFirstHandles() {
        twentyFirstHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentyFirstHandles.clear()
    }

    fun flushTwentiethHandles() {
        twentiethHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentiethHandles.clear()
    }

    fun flushTwentySecondHandles() {
        twentySecondHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentySecondHandles.clear()
    }

    fun flushTwentyThirdHandles() {
        twentyThirdHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentyThirdHandles.clear()
    }

    fun flushTwentyFourthHandles() {
        twentyFourthHandles.forEach {
            try {
                it.delegate.removeOverlay()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        twentyFourthHandles.clear()
    }

    /**
     * Calls removeCluster on the file-private delegate, which is built afresh from an empty block
     * on each access, and then forgets the cluster. When no cluster is set, it only assigns null.
     */
    fun releaseCluster() {
        try {
            cluster?.run { delegate.removeCluster() }
        } catch (e: RemoteException) {
            // If removeCluster throws, the rethrow skips the assignment below, so cluster stays
            // set.
            throw RuntimeRemoteException(e)
        }
        cluster = null
    }

    /**
     * Does the same as releaseCluster but for otherCluster, and works independently of it.
     * Releasing one leaves the other field as it was.
     */
    fun releaseOtherCluster() {
        try {
            otherCluster?.run { delegate.removeCluster() }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        otherCluster = null
    }

    /**
     * Helpers for ids of the form key:value. All three join or split on ':' only, with no
     * escaping.
     */
    companion object {

        // Joins key and value as "key:value"; a missing value leaves an empty part.
        @JvmStatic
        fun pack(key: String, value: String? = null): String = "$key:${value ?: ""}"

        /**
         * split always returns at least one part, so this never yields null for any id. For
         * example, keyOf("a:b") gives "a", and keyOf("a") also gives "a". A key that itself
         * contains ':' does not survive a round trip: pack("x:y", "z") reads back as key "x".
         */
        @JvmStatic
        fun keyOf(id: String): String? = id.split(":").getOrNull(0)

        /**
         * Returns only the second part, so valueOfPart("a:b:c") gives "b" and drops "c". An id
         * with no ':' falls back to an empty string, which means pack(key) and pack(key, "") read
         * back the same.
         */
        @JvmStatic
        fun valueOfPart(id: String): String = id.split(":").getOrNull(1) ?: ""
    }
}
