/*
 * Wraps ValueHolder so each value set reaches the single registered observer at most once.
 * setValue raises a pending flag, and the wrapped observer delivers a value only when it can clear
 * that flag.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each set value at most once; an observer is only registered while none is active.
 */
public final class SingleEvent<T> extends ValueHolder<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(ObserverOwner owner, ValueObserver<? super T> observer) {
        // While an observer is active, any further observe call is dropped, with neither
        // registration nor error.
        if (!hasActiveObservers()) {
            SingleEvent<T> event = this;
            super.observe(owner, new ValueObserver<T>() {
                @Override
                public void onChanged(T t) {
                    if (event.pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }

    @Override
    public final void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
