package app.ui

import android.graphics.Bitmap
import androidx.collection.LruCache

/**
 * In-memory LRU cache for bitmaps that passes evicted and oversized bitmaps on to a delegate cache.
 *
 * Thread-safe.
 */
internal class LruBitmapMemoryCache(
    /** Receives bitmaps that are evicted from or don't fit into this cache. */
    private val delegate: FallbackBitmapCache,

    /** Tracks the bitmaps that are held by this cache. */
    private val bitmapPool: BitmapPool,

    /**
     * The maximum size of the in-memory LRU cache limited by number of bytes allocated.
     */
    maxSize: Int,

    private val policy: CachePolicy?

) : BitmapMemoryCache {
    /** In-memory LRU cache for bitmaps, sized by their allocation size. */
    private val cache: LruCache<MemoryCache.Key, Entry>

    init {
            cache =
                    object : LruCache<MemoryCache.Key, Entry>(maxSize) {
                override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: Entry,
                    newValue: Entry?
            ) {
                // LruCache calls this on eviction, on remove and when put replaces a key; if the
                // pool does not release the bitmap, it moves to the delegate with its pinned flag
                // and size.
                if (
                    !bitmapPool.release(
                        oldValue.getBitmap()

                    )
                ) {
                    delegate.put(
                        key,
                        oldValue.getBitmap(),
                        oldValue.isPinned(),
                        oldValue.size
                    )
                }
            }

            // Entries are weighed by their allocation size, so maxSize is a byte budget; e.g.
            // maxSize 8,000,000 holds two hundred 40,000-byte entries.
            override fun sizeOf(key: MemoryCache.Key, value: Entry): Int {
                return value.size
            }
        }
    }

    // BitmapMemoryCache
    override fun get(key: MemoryCache.Key): CachedBitmap.Value? {
        return lookup(key)
    }

    // BitmapMemoryCache
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, isPinned: Boolean) {
        synchronized(this) {
            val size = BitmapUtils.getAllocationSize(bitmap)
            // A bitmap exactly as large as maxSize still fits, and storing it evicts every other
            // entry.
            if (size <= cache.maxSize()) {
                // The bitmap fits into the memory tier: track it and cache it.
                bitmapPool.acquire(bitmap)
                // Putting over an existing key sends the old entry through entryRemoved.
                cache.put(key, Entry(bitmap, isPinned, size))
                return
            }

            // Too large for the memory tier: drop any older entry for the key, and if there was
            // none, pass the bitmap on to the delegate.
            if (cache.remove(key) == null) {
                delegate.put(key, bitmap, isPinned, size)
            }
        }
    }

    // BitmapMemoryCache
    override fun trimMemory(level: Int) {
        // From TRIM_MEMORY_BACKGROUND (40) up, clear the cache; from TRIM_MEMORY_RUNNING_LOW (10)
        // up to TRIM_MEMORY_UI_HIDDEN (20), evict half of it.
        synchronized(this) {
            // Levels below 10 and from 20 to 39 leave the cache untouched.
            when {
                level >= 40 -> {
                    synchronized(this) {
                        // No size is below -1, so every entry is evicted, even zero-sized ones.
                        cache.trimToSize(-1)
                    }
                }

                level in 10 until 20 -> {
                    // size() is the byte total, so this halves bytes held, not entries; e.g.
                    // 6,000,000 trims to 3,000,000.
                    cache.trimToSize(cache.size() / 2)
                }
            }
        }
    }

    /** Attempts to retrieve a bitmap from the cache. */
    private fun lookup(key: MemoryCache.Key): Entry? {
        // get also marks the entry most recently used, so lookups delay its eviction.
        return synchronized(this) { cache.get(key) }
    }

    /** Represents the necessary data types for an entry in the in-memory LRU cache. */
    private class Entry(
        private val bitmap: Bitmap,
        private val pinned: Boolean,
        val size: Int
    ) : CachedBitmap.Value {

        /** Returns the cached bitmap. */
        override fun getBitmap(): Bitmap {
            return bitmap
        }

        /** Returns whether the bitmap was stored as pinned. */
        override fun isPinned(): Boolean {
            return pinned
        }
    }

    companion object
}
