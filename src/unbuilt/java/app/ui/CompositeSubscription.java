/*
 * Groups Releasable objects so that one unsubscribe call releases them all. add keeps a child in a
 * lazily created list, or releases the child at once if the group is already unsubscribed.
 * unsubscribe sets the volatile flag and detaches the list under the object lock. It then releases
 * the children outside the lock and turns their failures into one thrown exception.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class CompositeSubscription implements Releasable {
    /**
     * Null until the first add, and set back to null by unsubscribe.
     */
    private List<Releasable> subscriptions;
    public volatile boolean unsubscribed;

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed;
    }

    public final void add(Releasable t) {
        if (t.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                // Rechecked under the lock because unsubscribe may have run after the unlocked
                // check.
                if (!unsubscribed) {
                    List<Releasable> list = subscriptions;
                    if (list == null) {
                        list = new LinkedList<>();
                        subscriptions = list;
                    }
                    list.add(t);
                    return;
                }
            }
        }
        // Reached when the group is already unsubscribed, so a late child is released immediately
        // rather than kept.
        t.unsubscribe();
    }

    @Override
    public final void unsubscribe() {
        if (!unsubscribed) {
            List<Releasable> list;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                list = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeFromAll(list);
        }
    }

    /**
     * Unsubscribe from all of the given subscribers, and throw an exception if there are any problems.
     *
     * @param subscribers collection of subscribers to unsubscribe
     */
    private static void unsubscribeFromAll(Collection<Releasable> subscribers) {
        if (subscribers == null) {
            return;
        }
        List<Throwable> es = null;
        // A failure is recorded and the loop continues, so one throwing child does not stop the
        // rest from being released.
        for (Releasable s : subscribers) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        if (es != null && !es.isEmpty()) {
            // A single failure is rethrown as itself when unchecked and wrapped otherwise. Two or
            // more are combined into a CompositeException.
            if (es.size() == 1) {
                Throwable t = es.get(0);
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else if (t instanceof Error) {
                    throw (Error) t;
                } else {
                    throw new RuntimeException(t);
                }
            }
            throw new rx.exceptions.CompositeException(es);
        }
    }
}
