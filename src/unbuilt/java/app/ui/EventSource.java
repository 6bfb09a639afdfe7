/*
 * Source of numbered updates that come with two long values, delivered to listeners on the Android
 * Handler each one registered with. Dispatcher keeps listener and handler pairs in a
 * CopyOnWriteArrayList. dispatch posts one keyPairFor task per holder that is not flagged. remove
 * flags every holder of a listener and then drops it.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface EventSource {
    void register(Handler handler, Listener listener);

    fold state();

    long position();

    void unregister(Listener listener);

    interface Listener {
        void onUpdate(int event, long first, long second);

        final class Dispatcher {
            final CopyOnWriteArrayList<ListenerHolder> holders = new CopyOnWriteArrayList<>();

            public final void remove(Listener listener) {
                // Matches by identity and removes every holder for that listener, not only the
                // first.
                for (ListenerHolder holder : this.holders) {
                    if (holder.listener == listener) {
                        // The flag matters because a dispatch running on another thread iterates a
                        // snapshot that may still contain this holder, and it skips flagged ones.
                        holder.removed = true;
                        this.holders.remove(holder);
                    }
                }
            }

            public final void dispatch(int event, long first, long second) {
                for (ListenerHolder holder : this.holders) {
                    if (!holder.removed) {
                        // Each task runs on the holder's own handler thread, not on the caller's.
                        holder.handler.post(new keyPairFor(holder, event, first, second));
                    }
                }
            }

            static final class ListenerHolder {
                final Handler handler;
                final Listener listener;
                boolean removed;

                public ListenerHolder(Handler handler, Listener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }
    }
}
