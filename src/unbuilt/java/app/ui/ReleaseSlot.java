/*
 * Holds a pending aob action in an AtomicReference and runs it at most once. write swaps in the
 * shared NO_OP marker and runs whatever was there, and read reports whether that swap has
 * happened.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.anT;
import app.ui.aob;

public final class ReleaseSlot implements anT {

    public static final aob NO_OP = new aob() {
        @Override
        public final void RemoteActionCompatParcelizer() {
        }
    };

    public final AtomicReference<aob> state;

    /**
     * Starts empty, so write only marks the slot released without running anything.
     */
    public ReleaseSlot() {
        this.state = new AtomicReference<aob>();
    }

    private ReleaseSlot(aob action) {
        this.state = new AtomicReference<aob>(action);
    }

    public static ReleaseSlot of(aob action) {
        return new ReleaseSlot(action);
    }

    @Override
    public final boolean read() {
        return state.get() == NO_OP;
    }

    @Override
    public final void write() {
        aob current = state.get();
        // Fast path for an already-released slot. Correctness still rests on getAndSet below,
        // since two threads can both pass this check.
        if (current == NO_OP) {
            return;
        }

        // Swapping in NO_OP makes the pending action run at most once.
        aob pending = state.getAndSet(NO_OP);
        if (pending != null && pending != NO_OP) {
            pending.RemoteActionCompatParcelizer();
        }
    }
}
