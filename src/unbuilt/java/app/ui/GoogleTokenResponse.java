/*
 * Tracks a value of type T for a set of listeners. Subclasses supply readInitialState,
 * startTracking and stopTracking. Tracking starts when the first listener is added and stops when
 * the last is removed. setData pushes changed values to the listeners on a background executor.
 * All of this runs under one lock, which guards both the listener set and data.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class GoogleTokenResponse<T> {
    protected final Context appContext;
    /**
     * A LinkedHashSet drops duplicate listeners and keeps them in the order they were added, which
     * is also the order they are notified.
     */
    private final Set<ChangeListener<T>> callbacks = new LinkedHashSet();
    T data;

    private final Object lock = new Object();
    protected final ExecutorProvider taskExecutor;

    static {
        Logger.setTag("ConstraintTracker");
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract T readInitialState();

    GoogleTokenResponse(Context context, ExecutorProvider executorProvider) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = executorProvider;
    }

    public final void addListener(ChangeListener<T> listener) {
        synchronized (this.lock) {
            // A listener that is already registered makes add return false, so it is not notified
            // again.
            if (this.callbacks.add(listener)) {
                // Only the first listener triggers readInitialState and startTracking; later ones
                // just receive the current data.
                if (this.callbacks.size() == 1) {
                    this.data = readInitialState();
                    Logger.debug();
                    getClass().getSimpleName();
                    startTracking();
                }
                listener.onChanged(this.data);
            }
        }
    }

    public final void removeListener(ChangeListener<T> listener) {
        synchronized (this.lock) {
            // stopTracking runs only when a real removal empties the set, so removing an unknown
            // listener does nothing.
            if (this.callbacks.remove(listener) && this.callbacks.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setData(final T t) {
        synchronized (this.lock) {
            // Skips a value that is the same reference or equal to the current one. For example,
            // setting null while data is null changes nothing.
            if (this.data != t && (this.data == null || !this.data.equals(t))) {
                this.data = t;
                // Listeners are copied under the lock, so the background run sees the set as it
                // was at this change.
                final List<ChangeListener<T>> listeners = new ArrayList<>(this.callbacks);
                this.taskExecutor.getBackgroundExecutor().execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        for (ChangeListener<T> listener : listeners) {
                            listener.onChanged(t);
                        }
                    }
                });
            }
        }
    }
}
