/*
 * Wraps a loader and a bundle as a Runnable whose run passes both to BundleLoader.access$200, so
 * the load can be scheduled for later.
 */
package app.ui;

import android.os.Bundle;

final class BundleLoadTask implements Runnable {
    private final Bundle bundle;
    private final BundleLoader loader;

    BundleLoadTask(BundleLoader loader, Bundle bundle) {
        this.bundle = bundle;
        this.loader = loader;
    }

    @Override
    public final void run() {
        BundleLoader.access$200(this.loader, this.bundle);
    }
}
