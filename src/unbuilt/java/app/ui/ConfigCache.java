/*
 * One loader exists per Uri; on first use it reads every key/value row of that provider in one
 * query and serves later lookups from the held map. Reads use a volatile field, with a lock around
 * the first load. invalidate clears that field under the same lock, runs the onChange callback and
 * then notifies listeners, so the next read queries again. unregisterAll detaches every observer
 * and empties the registry, after which getInstance builds and registers fresh loaders.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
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
import java.util.List;
import java.util.Map;

/**
 * Caches the key/value pairs read from a content provider and drops the cache when the provider
 * reports a change.
 */
public final class ConfigCache implements FlagLoader {
  /**
   * Registry keyed by Uri; for a Uri already present, getInstance returns the stored loader and
   * ignores the resolver and callback passed in.
   */
  private static final Map<Uri, ConfigCache> INSTANCES = new CompactMap<>();

  private static final String[] PROJECTION = {"key", "value"};

  private final ContentResolver resolver;
  private final Uri uri;
  private final Runnable onChange;

  private final ContentObserver observer =
      new ConfigCacheObserver(this, null);

  private final Object lock = new Object();

  private final List<ConfigChangeListener> listeners = new ArrayList<>();

  private volatile Map<String, String> cachedMap;

  public static ConfigCache getInstance(ContentResolver resolver, Uri uri, Runnable onChange) {
    synchronized (ConfigCache.class) {
      ConfigCache cache = INSTANCES.get(uri);
      // If the constructor throws SecurityException while registering the observer, nothing is
      // stored and null is returned.
      try {
        if (cache == null) {
          cache = new ConfigCache(resolver, uri, onChange);
          INSTANCES.put(uri, cache);
        }
      } catch (java.lang.SecurityException e) {

      }
      return cache;
    }
  }

  @Override
  public Object getFlag(String key) {
    String value = getAll().get(key);
    return value;
  }

  public Map<String, String> getAll() {
    Map<String, String> cache = cachedMap;
    if (cache == null) {
      synchronized (lock) {
        cache = cachedMap;
        if (cache == null) {
          cache = fetchAll();
          cachedMap = cache;
        }
      }
    }
    // A failed load leaves the field null, so this call returns an empty map and the next call
    // tries the provider again.
    return cache != null ? cache : Collections.emptyMap();
  }

  private Map<String, String> fetchAll() {
    // Disk reads are allowed on this thread during the query, and the previous policy is restored
    // in finally.
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    try {
      return CallWrapper.call(
          () -> {
            Cursor cursor =
                resolver.query(
                    uri,
                    PROJECTION,
                    null,
                    null,
                    null);
            if (cursor == null) {
              return Collections.emptyMap();
            }
            try {
              int size = cursor.getCount();
              if (size == 0) {
                return Collections.emptyMap();
              }
              // Up to 256 entries go into a compact map.
              Map<String, String> flagsMap =
                  size <= 256 ? new CompactMap<>(size) : new HashMap<>(size, 1.0f);
              while (cursor.moveToNext()) {
                flagsMap.put(cursor.getString(0), cursor.getString(1));
              }
              return flagsMap;
            } finally {
              cursor.close();
            }
          });
    } catch (java.lang.SecurityException | SQLiteException | IllegalStateException e) {
      Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
      return null;
    } finally {
      StrictMode.setThreadPolicy(savedPolicy);
    }
  }

  private ConfigCache(ContentResolver resolver, Uri uri, Runnable onChange) {
    Preconditions.checkNotNull(resolver);
    Preconditions.checkNotNull(uri);
    this.resolver = resolver;
    this.uri = uri;
    this.onChange = onChange;
    resolver.registerContentObserver(uri, false, observer);
  }

  static void unregisterAll() {
    synchronized (ConfigCache.class) {
      for (ConfigCache loader : INSTANCES.values()) {
        loader.resolver.unregisterContentObserver(loader.observer);
      }
      INSTANCES.clear();
    }
  }

  public void invalidate() {
    // Clearing under the load lock means a load already in progress finishes and stores its map
    // first, then gets cleared, so a stale map is not left behind.
    synchronized (lock) {
      cachedMap = null;
      onChange.run();
    }
    synchronized (this) {
      for (ConfigChangeListener listener : listeners) {
        listener.onConfigChanged();
      }
    }
  }
}
