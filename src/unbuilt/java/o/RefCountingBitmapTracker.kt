/*
 * Reference-counts bitmaps by identity hash and recycles one when release leaves its count at zero
 * or below on a pinned entry. Entries hold weak references, so each lookup checks that the
 * referent is the same bitmap. All public methods hold the tracker's lock and end with trimCache,
 * and recycles are reported to bitmapHandler on the main thread.
 */
package o

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference

class RefCountingBitmapTracker(
    private val recycler: BitmapRecycler,
    private val bitmapHandler: BitmapHandler,
    private val logger: CacheLogger?
) : BitmapTracker {
    class Entry(val reference: WeakReference<Bitmap>, var pinned: Boolean) { var count: Int = 0 }

    var entries = EntryArray<Entry>()
    var operationCount = 0

    override fun acquire(bitmap: Bitmap) { synchronized(this) {
        // Identity hashes can collide, so the key alone does not identify the bitmap.
        val id = System.identityHashCode(bitmap)
        val entry = getOrCreateEntry(id, bitmap)
        entry.count++

        if (logger != null && logger.logLevel() <= Log.VERBOSE) {
            val count = entry.count
            val pinned = entry.pinned
        }

        trimCache()
    }}

    override fun release(bitmap: Bitmap): Boolean { synchronized(this) {
        val id = System.identityHashCode(bitmap)

        // Unknown bitmaps, or a key now held by another bitmap, are left untouched and report
        // false.
        val entry = findEntry(id, bitmap) ?: return false
        entry.count--

        if (logger != null && logger.logLevel() <= Log.VERBOSE) {
            val count = entry.count
            val pinned = entry.pinned
        }

        // Example: a pinned bitmap acquired twice and then released twice has its count fall from
        // 2 to 1 to 0, and only the second release recycles it.
        val recycle = entry.count <= 0 && entry.pinned
        if(recycle) {
            entries.remove(id)

            recycler.recycle(bitmap)
            // The handler is notified on the main thread.
            mainHandler.post { bitmapHandler.onReleased(bitmap) }
        }

        trimCache()

        return recycle
    }}

    override fun setPinned(bitmap: Bitmap, pinned: Boolean) { synchronized(this) {
        val id = System.identityHashCode(bitmap)

        if(pinned) {
            // Pinning an already tracked bitmap leaves its entry unchanged; only an untracked
            // bitmap gets a new pinned entry with count 0.
            if (null == findEntry(id, bitmap)) entries.put(id, Entry(WeakReference(bitmap), true))
        }
        else getOrCreateEntry(id, bitmap).pinned = false

        trimCache()
    }}

    // Drops the entries whose bitmaps have been garbage collected.
    private fun trimCache() {
        val stale = operationCount++ >= 50
        if(stale) {
            val staleKeys = mutableListOf<Int>()
            for(index in 0 until entries.size()) if (null == entries.valueAt(index).reference.get()) staleKeys.add(index)
            for(key in staleKeys) entries.removeAt(key)
        }
    }

    private fun findEntry(key: Int, bitmap: Bitmap): Entry? {
        val entry = entries[key]
        return if (null == entry || entry.reference.get() !== bitmap) null else entry
    }

    private fun getOrCreateEntry(key: Int, bitmap: Bitmap): Entry {
        val entry = findEntry(key, bitmap)
        return if (null != entry) entry else {
            Entry(WeakReference(bitmap), false).also { entries.put(key, it) }
        }
    }

    companion object { private val mainHandler = Handler(Looper.getMainLooper()) }
}
