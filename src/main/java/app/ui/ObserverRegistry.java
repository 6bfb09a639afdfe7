/*
 * Groups observers by registration id, holding each one through a WeakReference so the registry
 * itself does not keep them alive.
 */
package app.ui;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ObserverRegistry {
    private SparseIntArray counts = new SparseIntArray();
    private HashMap<Integer, HashSet<WeakReference<Observer>>> observers = new HashMap<>();

    public interface Observer {}

    public final void register(int registrationId, Observer observer) {
        HashSet<WeakReference<Observer>> set = observers.get(registrationId);
        if (set == null) {
            set = new HashSet<>();
            observers.put(registrationId, set);
        }
        // WeakReference compares by identity, so registering the same observer twice stores two
        // entries.
        set.add(new WeakReference<>(observer));
    }
}
