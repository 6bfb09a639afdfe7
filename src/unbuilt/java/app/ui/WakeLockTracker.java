/*
 * Creates partial wake locks tagged "WorkManager: " plus a name and records each one with its tag
 * in a weak map, so an entry disappears once its lock is garbage-collected. logHeldWakeLocks
 * copies the map under its lock, then visits the copied locks that are still held.
 */
package app.ui;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WakeLockTracker {
    /**
     * Weak keys keep this registry from holding wake locks in memory; every access synchronizes on
     * the map.
     */
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks;

    static {
        WorkLogger.createTag("WakeLocks");
        wakeLocks = new WeakHashMap();
    }

    public static PowerManager.WakeLock createWakeLock(Context context, String name) {
        String tag = "WorkManager: " + name;
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, and "power" is the power service name.
        PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, tag);
        WeakHashMap weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, tag);
        }
        return newWakeLock;
    }

    public static void logHeldWakeLocks() {
        // The entries are copied under the lock and checked outside it, so isHeld is never called
        // while other threads are blocked from the map.
        Map hashMap = new HashMap();
        WeakHashMap weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            hashMap.putAll(weakHashMap);
        }
        for (PowerManager.WakeLock wakeLock : (Set<PowerManager.WakeLock>) hashMap.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                // Message arguments for the held wake lock; the logger call does not receive them.
                Object[] args = new Object[1];
                args[0] = hashMap.get(wakeLock);
                WorkLogger.get();
            }
        }
    }
}
