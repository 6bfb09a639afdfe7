/*
 * Captures a dispatcher, a bundle, two state entries and a long when constructed, and when run
 * passes them unchanged to a static method on StateDispatcher. This lets that call be handed to
 * anything that accepts a Runnable and be performed later.
 */
package app.ui;

import android.os.Bundle;

final class DeferredAccessRunner implements Runnable {
    private final Bundle bundle;
    private final StateEntry readBottom;
    private final StateEntry writeBottom;
    private final long value;
    private final StateDispatcher owner;

    DeferredAccessRunner(StateDispatcher owner, Bundle bundle,
                         StateEntry readBottom, StateEntry writeBottom, long value) {
        this.bundle = bundle;
        this.readBottom = readBottom;
        this.writeBottom = writeBottom;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // All fields are final and set only in the constructor, so each run repeats the same call
        // with the same arguments.
        StateDispatcher.access$000(this.owner, this.bundle, this.readBottom, this.writeBottom,
                this.value);
    }
}
