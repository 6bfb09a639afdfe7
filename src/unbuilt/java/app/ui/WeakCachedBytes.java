/*
 * Caches the bytes from a subclass's computeBytes behind a WeakReference. The garbage collector
 * can reclaim the array, and getBytes then rebuilds it. Locking on the instance makes concurrent
 * callers share one computation.
 */
package app.ui;

import java.lang.ref.WeakReference;

abstract class WeakCachedBytes extends PinIconBase {
    private static final WeakReference EMPTY = new WeakReference((Object) null);
    private WeakReference cachedRef = EMPTY;

    WeakCachedBytes(byte[] data) {
        super(data);
    }

    protected abstract byte[] computeBytes();

    // Recomputes the bytes whenever the weakly held copy has been collected.
    @Override
    final byte[] getBytes() {
        byte[] bArr;
        synchronized (this) {
            bArr = (byte[]) this.cachedRef.get();
            if (bArr == null) {
                // Holding the new array in a local keeps it strongly reachable, so it cannot be
                // collected before it is returned.
                byte[] computeBytes = computeBytes();
                this.cachedRef = new WeakReference(computeBytes);
                bArr = computeBytes;
            }
        }
        return bArr;
    }
}
