/*
 * Task that, while holding the lock on target.RemoteActionCompatParcelizer, clears the target's
 * IconCompatParcelizer flag. Unless AudioAttributesCompatParcelizer is set, it also calls
 * write.RemoteActionCompatParcelizer() and then the target's AudioAttributesCompatParcelizer().
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateRunnable implements Runnable {
    public final PlaybackStateCompat compat;

    public StateRunnable(PlaybackStateCompat compat) {
        this.compat = compat;
    }

    @Override
    public final void run() {
        PlaybackStateCompat target = this.compat;

        Intrinsics.IconCompatParcelizer(target, "");
        // All reads and writes of the flags happen under this one lock.
        synchronized (target.RemoteActionCompatParcelizer) {
            target.IconCompatParcelizer = false;
            int i = target.read;
            if (!target.AudioAttributesCompatParcelizer) {
                target.write.RemoteActionCompatParcelizer();
                target.AudioAttributesCompatParcelizer();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
