/*
 * Runs two tasks on the main thread once, just before the view's next draw after this listener is
 * added to its tree observer; later pre-draw calls only let drawing proceed.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frontRunnable;
    private final Runnable postRunnable;

    private final AtomicReference<View> viewRef;

    public PreDrawOnceListener(View view, Runnable runnable, Runnable frontRunnable) {
        this.viewRef = new AtomicReference<>(view);
        this.postRunnable = runnable;
        this.frontRunnable = frontRunnable;
    }

    @Override
    public boolean onPreDraw() {
        // getAndSet clears the view atomically, so a repeated call sees null and posts nothing
        // again.
        View target = this.viewRef.getAndSet(null);
        if (target == null) {
            return true;
        }
        target.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.postRunnable);
        // Although it is posted after postRunnable, it goes to the queue's front, so frontRunnable
        // runs first.
        this.handler.postAtFrontOfQueue(this.frontRunnable);
        return true;
    }
}
