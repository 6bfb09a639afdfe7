/*
 * Caches availability results per minimum APK version in a SparseIntArray, where -1 means no
 * entry. getOrAssignId returns 0 for clients whose requiresPlayServices is false, and a stored
 * result when one exists. It also returns 0 when a higher version is stored as 0. Otherwise it
 * asks the checker, stores the answer under the version and returns it.
 */
package app.ui;

import android.content.Context;
import android.util.SparseIntArray;

public final class ResourceIdCache {
    private final SparseIntArray idMap = new SparseIntArray();
    private AvailabilityChecker allocator;

    public ResourceIdCache() {
        this(PlayServicesAvailability.getInstance());
    }

    public final int getOrAssignId(Context context, ServiceApi.Client client) {
        ArgChecks.checkNotNull(context);
        ArgChecks.checkNotNull(client);
        if (!client.requiresPlayServices()) {
            return 0;
        }
        int minVersion = client.getMinApkVersion();
        int cachedId = getCachedId(context, minVersion);
        if (cachedId != -1) {
            return cachedId;
        }
        SparseIntArray sparseIntArray = this.idMap;
        int size = sparseIntArray.size();
        int status = 0;
        int index = 0;
        // Example: the cache holds {20: 0} and version 15 is requested. Key 20 is above 15 with
        // value 0, so the loop breaks with status 0, and 0 is stored for 15 without calling the
        // checker.
        while (true) {
            if (index >= size) {
                status = -1;
                break;
            }
            int keyAt = sparseIntArray.keyAt(index);
            // a higher version already cached with result 0 covers this one
            if (keyAt > minVersion && sparseIntArray.get(keyAt) == 0) {
                break;
            }
            index++;
        }
        int result = status == -1 ? this.allocator.checkAvailability(context, minVersion) : status;
        // The chosen result is stored under minVersion, so the next call for that version returns
        // it from getCachedId.
        this.idMap.put(minVersion, result);
        return result;
    }

    public final void clear() {
        this.idMap.clear();
    }

    public final int getCachedId(Context context, int i) {
        return this.idMap.get(i, -1);
    }

    public ResourceIdCache(AvailabilityChecker availability) {
        ArgChecks.checkNotNull(availability);
        this.allocator = availability;
    }
}
