/*
 * Reads string settings from the Gservices content provider and caches each looked-up key in
 * static maps shared by all callers. The first getString creates the cache and registers a
 * GservicesObserver on CONTENT_URI and its descendants. Once that observer sets invalidated, the
 * next getString clears every cache and starts a new generation. A cache miss queries the provider
 * outside the class lock and stores the result through putIfCurrent.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class GservicesReader {
    public static final Uri CONTENT_URI;
    public static final Uri PREFIX_URI;
    private static boolean initialized;
    /**
     * Replaced by a fresh Object on every reset; putIfCurrent compares it by identity to detect
     * stale query results.
     */
    private static Object generation;
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    static HashMap<String, String> cache;
    /**
     * Set by GservicesObserver on any change and consumed by the next getString.
     */
    static final AtomicBoolean invalidated;
    static final HashMap<String, Boolean> boolCache;
    static final HashMap<String, Integer> intCache;
    static final HashMap<String, Long> longCache;
    static final HashMap<String, Float> floatCache;
    static final String[] EMPTY_ARRAY;

    static {
        CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
        PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
        // Both patterns must match the whole value and ignore case, so "Yes" matches TRUE_PATTERN
        // and "OFF" matches FALSE_PATTERN.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
        FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
        invalidated = new AtomicBoolean();
        boolCache = new HashMap<>();
        intCache = new HashMap<>();
        longCache = new HashMap<>();
        floatCache = new HashMap<>();
        EMPTY_ARRAY = new String[0];
    }

    public static String getString(ContentResolver contentResolver, String str, String str2) {
        String str3;
        Object obj;
        synchronized (GservicesReader.class) {
            HashMap<String, String> hashMap = GservicesReader.cache;
            // The default is held in str3 so that each early return yields it.
            str3 = str2;
            if (hashMap == null) {
                GservicesReader.invalidated.set(false);
                GservicesReader.cache = new HashMap<>();
                GservicesReader.generation = new Object();
                GservicesReader.initialized = false;
                // Passing true also covers descendant URIs such as PREFIX_URI.
                contentResolver.registerContentObserver(GservicesReader.CONTENT_URI, true, new GservicesObserver(null));
            } else if (GservicesReader.invalidated.getAndSet(false)) {
                GservicesReader.cache.clear();
                GservicesReader.boolCache.clear();
                GservicesReader.intCache.clear();
                GservicesReader.longCache.clear();
                GservicesReader.floatCache.clear();
                GservicesReader.generation = new Object();
                GservicesReader.initialized = false;
            }
            // The generation is captured under the lock before the query so putIfCurrent can check
            // it later.
            obj = GservicesReader.generation;
            // A cached null also counts as a hit and returns the default without a query.
            if (GservicesReader.cache.containsKey(str)) {
                String cached = GservicesReader.cache.get(str);
                if (cached != null) {
                    str3 = cached;
                }
                return str3;
            }
            int length = GservicesReader.EMPTY_ARRAY.length;
        }
        // Runs outside the lock with the key as the only selection argument, so a slow provider
        // does not block cached reads on other threads.
        Cursor query = contentResolver.query(GservicesReader.CONTENT_URI, null, null, new String[]{str}, null);
        if (query == null) {
            return str3;
        }
        try {
            // With no row, null is cached for the key, so later calls return the default without a
            // query.
            if (!query.moveToFirst()) {
                GservicesReader.putIfCurrent(obj, str, null);
                return str3;
            }
            // Column 1 holds the setting's value.
            String value = query.getString(1);
            if (value != null) {
                value = value.equals(null) ? null : value;
            }
            GservicesReader.putIfCurrent(obj, str, value);
            return value != null ? value : str3;
        } finally {
            query.close();
        }
    }

    // Stores the value only if the cache was not reset since the lookup began.
    private static void putIfCurrent(Object obj, String str, String str2) {
        synchronized (GservicesReader.class) {
            // If the observer fires and another getString resets the cache while this query runs,
            // generation no longer matches and the result is dropped.
            if (obj == GservicesReader.generation) {
                GservicesReader.cache.put(str, str2);
            }
        }
    }
}
