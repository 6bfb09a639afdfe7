/*
 * Loads key/value rows from a content provider URI into a map and answers lookups from it, keeping
 * at most one loader per URI in a static registry. getInstance creates a loader on first request,
 * and its constructor registers a ConfigObserver on that URI. getValue queries the provider only
 * when no map is cached. When the provider reports a change, invalidate clears the cache so the
 * next getValue queries again. unregisterAll detaches every registered observer and empties the
 * registry.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigContentLoader implements ConfigSource {
    /**
     * Holds one loader per URI, guarded by the class monitor in getInstance and unregisterAll.
     */
    private static final Map<Uri, ConfigContentLoader> INSTANCES;
    /**
     * When the cursor is copied, column 0 is read as the key and column 1 as the value.
     */
    public static final String[] PROJECTION;
    private final Object lock;
    private final List<ConfigListener> listeners;
    private final ContentObserver observer;
    private final ContentResolver resolver;
    private final Uri uri;
    /**
     * Null means not loaded yet, invalidated or failed; written under lock, read without it.
     */
    private volatile Map<String, String> flags;

    static {
        INSTANCES = new CompactMap<>();
        PROJECTION = new String[] {"key", "value"};
    }

    private ConfigContentLoader(ContentResolver contentResolver, Uri uri) {
        this.lock = new Object();
        this.listeners = new ArrayList<ConfigListener>();
        this.observer = new ConfigObserver(this, null);
        this.resolver = contentResolver;
        this.uri = uri;
        // These getClass calls throw NullPointerException on null arguments before the observer is
        // registered.
        contentResolver.getClass();
        uri.getClass();
        // A SecurityException from registration escapes the constructor, and getInstance then
        // returns null without caching anything.
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    final static void unregisterAll() {
        synchronized (ConfigContentLoader.class) {
            for (ConfigContentLoader loader : INSTANCES.values()) {
                loader.resolver.unregisterContentObserver(loader.observer);
            }
            INSTANCES.clear();
        }
    }

    public static ConfigContentLoader getInstance(ContentResolver contentResolver, Uri uri) {
        synchronized (ConfigContentLoader.class) {
            ConfigContentLoader loader = INSTANCES.get(uri);
            if (loader == null) {
                try {
                    loader = new ConfigContentLoader(contentResolver, uri);
                }
                catch (SecurityException securityException) {
                    return null;
                }
                try {
                    INSTANCES.put(uri, loader);
                }
                catch (SecurityException securityException) {
                }
            }
            return loader;
        }
    }

    @Override
    public final Object getValue(String key) {
        // Double-checked load: the volatile field is read once here and again under lock, so only
        // one thread runs the query.
        Map<String, String> map = this.flags;
        if (map == null) {
            synchronized (this.lock) {
                map = this.flags;
                if (map == null) {
                    // Permits disk reads for the provider query on this thread; the previous
                    // policy is restored in the finally block.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        // If the first query throws SecurityException, the lambda runs again with
                        // the calling identity cleared.
                        map = IdentityHelper.callWithClearedIdentity(() -> {
                                Cursor cursor = ConfigContentLoader.this.resolver.query(ConfigContentLoader.this.uri, PROJECTION, null, null, null);
                                if (cursor == null) {
                                    return Collections.emptyMap();
                                }
                                try {
                                    Map<String, String> hashMap;
                                    int n = cursor.getCount();
                                    if (n == 0) {
                                        return Collections.emptyMap();
                                    }
                                    // Small result sets use the compact map, larger ones a HashMap.
                                    if (n <= 256) {
                                        hashMap = new CompactMap<>(n);
                                    } else {
                                        // Capacity n with load factor 1.0 lets all rows fit
                                        // without a resize; for n = 300 the table gets 512 slots
                                        // with a threshold of 512.
                                        HashMap<String, String> hashMap2 = new HashMap<String, String>(n, 1.0f);
                                        hashMap = hashMap2;
                                    }
                                    while (cursor.moveToNext()) {
                                        // A repeated key keeps the value from its last row.
                                        hashMap.put(cursor.getString(0), cursor.getString(1));
                                    }
                                    return hashMap;
                                }
                                finally {
                                    cursor.close();
                                }
                            });
                    }
                    catch (SecurityException | SQLiteException | IllegalStateException runtimeException) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // Storing null leaves the failure uncached, so the next getValue queries
                        // again.
                        map = null;
                    }
                    finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    this.flags = map;
                }
            }
        }
        Map<String, String> map3 = map;
        // Until a load succeeds, every key reads as null.
        if (map == null) {
            map3 = Collections.emptyMap();
        }
        return map3.get(key);
    }

    /**
     * ConfigObserver calls this on provider changes. It drops the cached map and FlagCache under
     * lock, then notifies listeners under this object's monitor, which is a separate lock.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.flags = null;
            FlagCache.invalidateAll();
        }
        synchronized (this) {
            Iterator<ConfigListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onConfigChanged();
            }
            return;
        }
    }
}
