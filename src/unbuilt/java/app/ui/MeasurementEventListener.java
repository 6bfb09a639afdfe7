/*
 * Keeps an observable list and an observable set of StackEntry values, each in a mutable flow that
 * is handed out only through a read-only wrapper, so outside code can watch the values but not set
 * them. add and truncateAt rewrite the list while holding a fair lock, so concurrent updates apply
 * one after another; removeFromSet changes the set without that lock. Subclasses supply logEvent,
 * and an enabled flag is stored for callers.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public abstract class MeasurementEventListener {
    final MutableValueFlow<List<StackEntry>> listState;
    private final ValueFlow<List<StackEntry>> listFlow;
    private final MutableValueFlow<Set<StackEntry>> setState;
    private final ValueFlow<Set<StackEntry>> setFlow;
    private boolean enabled;
    /**
     * A fair lock grants access to waiting threads in the order they arrived.
     */
    private final ReentrantLock lock = new ReentrantLock(true);

    public MeasurementEventListener() {
        MutableValueFlow<List<StackEntry>> list = ValueFlows.mutableOf(EmptyListValue.INSTANCE);
        listState = list;
        MutableValueFlow<Set<StackEntry>> set = ValueFlows.mutableOf(EmptySetValue.INSTANCE);
        setState = set;
        ValueFlow<List<StackEntry>> listView = new ReadOnlyValueFlow<>(list);
        listFlow = listView;
        ValueFlow<Set<StackEntry>> setView = new ReadOnlyValueFlow<>(set);
        setFlow = setView;
    }

    public abstract StackEntry logEvent(Destination destination, Bundle bundle);

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final ValueFlow<List<StackEntry>> getListFlow() {
        return this.listFlow;
    }

    public final ValueFlow<Set<StackEntry>> getSetFlow() {
        return this.setFlow;
    }

    public void add(StackEntry entry) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            MutableValueFlow<List<StackEntry>> state = this.listState;
            state.setValue(ListUtils2.plus(state.getValue(), entry));
            // Unlocking on the normal path and again in the catch, which rethrows, releases the
            // lock whatever happens.
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public void truncateAt(StackEntry entry, boolean flag) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            MutableValueFlow<List<StackEntry>> state = this.listState;
            Iterable<StackEntry> iterable = state.getValue();
            // Keeps only the entries before the given one.
            List<StackEntry> arrayList = new ArrayList<>();
            // Example: [A, B, C] cut at B becomes [A], cut at A becomes empty, and with no match
            // it becomes a new list of all entries; only the first equal entry counts.
            for (StackEntry current : iterable) {
                if (Equality.areEqual(current, entry)) {
                    break;
                }
                arrayList.add(current);
            }
            state.setValue(arrayList);
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public void removeFromSet(StackEntry entry) {
        MutableValueFlow<Set<StackEntry>> state = this.setState;
        state.setValue(SetUtils.minus(state.getValue(), entry));
    }
}
